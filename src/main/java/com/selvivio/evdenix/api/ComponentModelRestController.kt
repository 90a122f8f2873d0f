/*
 * Singleton that fetches component models through a ComponentModelApi client built from the
 * configured endpoint.
 */
package com.selvivio.evdenix.api

import com.selvivio.evdenix.model.ComponentModel
import com.selvivio.evdenix.service.EnvironmentService
import timber.log.Timber

object ComponentModelRestController {

	var baseUrl: String = EnvironmentService.getNexusEndpoint()
	/**
	 * Created once when the object initializes, using baseUrl as it was at that moment.
	 */
	val api: ComponentModelApi = NexusApiFactory.build(baseUrl).create(ComponentModelApi::class.java)

	suspend fun getComponentModels(): List<ComponentModel>? {
		Timber.d("getComponentModels()")
		// Any failure of the request yields null
		return try {
			Api.request { api.get() }.body()
		} catch (e: Exception) {
			null
		}
	}
}
