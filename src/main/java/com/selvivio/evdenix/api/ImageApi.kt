/*
 * Declares a multipart PATCH that uploads one image part to a bike by id and is answered with a
 * Bike.
 */
package com.selvivio.evdenix.api

import com.selvivio.evdenix.model.Bike
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.Part
import retrofit2.http.Path

interface ImageApi {

    @Multipart
    @Headers("Accept:application/json")
    @PATCH("/api/bikes/{resourceId}/")
    suspend fun uploadBikeImage(
        @Path("resourceId") resourceId: Int,
        @Part image: MultipartBody.Part
    ): Response<Bike>

}
