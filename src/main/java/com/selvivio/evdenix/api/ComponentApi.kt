/*
 * Retrofit interface for creating and partially updating components, each sending a Component as
 * the JSON body.
 */
package com.selvivio.evdenix.api

import com.selvivio.evdenix.model.Component

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ComponentApi {

	/**
	 * The id in the path selects the component that the body patches.
	 */
	@Headers("Accept:application/json")
	@PATCH("/api/components/{resourceId}/")
	suspend fun patch(@Path("resourceId") resourceId: Int, @Body body: Component): Response<Component>


	@Headers("Accept:application/json")
	@POST("/api/components/")
	suspend fun post(@Body body: Component): Response<Component>
}
