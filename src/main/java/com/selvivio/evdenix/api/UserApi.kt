/*
 * Retrofit endpoints for listing users and patching the current user's own record; both return
 * Response so callers can check the status code.
 */
package com.selvivio.evdenix.api

import com.selvivio.evdenix.model.User
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH

interface UserApi {
    @GET("/api/users/")
    @Headers("Accept:application/json")
    suspend fun get(): Response<List<User>>

    @PATCH("/api/users/self/")
    @Headers("Accept:application/json")
    suspend fun patch(
        @Body body: User
    ): Response<User>
}
