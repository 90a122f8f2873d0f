/*
 * Retrofit endpoints for bike resources: list all, fetch one by id, create with POST and replace
 * with PUT. Each returns the raw Response so it can be passed to Api.request.
 */
package com.selvivio.evdenix.api

import com.selvivio.evdenix.model.Bike

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BikeApi {

    @GET("/api/bikes/")
    @Headers("Accept:application/json")
    suspend fun getBikes(): Response<List<Bike>>


    @GET("/api/bikes/{resourceId}/")
    @Headers("Accept:application/json")
    suspend fun get(@Path("resourceId") resourceId: Int): Response<Bike>

    @Headers("Accept:application/json")
    @POST("/api/bikes/")
    suspend fun save(@Body body: Bike): Response<Bike>

    @Headers("Accept:application/json")
    @PUT("/api/bikes/{resourceId}/")
    suspend fun put(@Path("resourceId") resourceId: Int, @Body body: Bike): Response<Bike>

}
