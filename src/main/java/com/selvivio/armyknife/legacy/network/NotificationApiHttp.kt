/*
 * Retrofit interface for a GET on the notifications route, where Gson parses the JSON array into
 * NotificationResponse objects.
 */
package com.selvivio.armyknife.legacy.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface NotificationApiHttp {
    @GET("/api/notifications/")
    @Headers("Accept:application/json")
    fun get(): Call<List<NotificationResponse>>
}
