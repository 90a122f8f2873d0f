/*
 * Retrofit interface that POSTs a Gson-serialized FcmTokenRequestBody to the fcmtokens route and
 * returns the raw response body.
 */
package com.selvivio.armyknife.legacy.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FcmTokenApiHttp {
    @Headers("Accept:application/json")
    @POST("/api/fcmtokens/")
    fun saveFcmToken(@Body requestBody: FcmTokenRequestBody): Call<ResponseBody>
}
