/*
 * Retrofit interface with one suspending call that returns every component model as a list.
 */
package com.selvivio.evdenix.api

import com.selvivio.evdenix.model.ComponentModel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface ComponentModelApi {

	@GET("/api/models/")
	@Headers("Accept:application/json")
	suspend fun get(): Response<List<ComponentModel>>

}
