/*
 * Singleton wrapper for listing, fetching, creating and updating bikes; each method sends its
 * BikeApi call through Api.request and returns the response body.
 */
package com.selvivio.evdenix.api

import com.selvivio.evdenix.model.Bike
import com.selvivio.evdenix.service.EnvironmentService
import timber.log.Timber

object BikeRestController {

	var baseUrl: String = EnvironmentService.getNexusEndpoint()
	/**
	 * Built once when the object initializes, so later reassigning baseUrl does not change this
	 * client.
	 */
	val api: BikeApi = NexusApiFactory.build(baseUrl).create(BikeApi::class.java)

	suspend fun getBikes(): List<Bike> {
		Timber.d("getBikes()")
		// A missing body becomes an empty list, so this never returns null.
		return Api.request { api.getBikes() }.body() ?: mutableListOf()
	}

	suspend fun get(resourceId: Int): Bike? {
		Timber.d("get()")
		return Api.request { api.get(resourceId) }.body()
	}

	suspend fun post(bike: Bike): Bike? {
		Timber.d("post()")
		return Api.request { api.save(bike) }.body()
	}

	suspend fun put(resourceId: Int, bike: Bike): Bike? {
		Timber.d("put()")
		return Api.request { api.put(resourceId, bike) }.body()
	}

}
