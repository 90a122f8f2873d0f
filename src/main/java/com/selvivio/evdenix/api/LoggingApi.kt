/*
 * Retrofit endpoint that posts one JSON log object to the logging server and returns no data.
 */
package com.selvivio.evdenix.api

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LoggingApi {
    @POST("/api/v3/ArmyKnife/json_log")
    @Headers("Accept:application/json")
    suspend fun post(@Body body: JsonObject)
}
