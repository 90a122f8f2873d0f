/*
 * Fetches a firmware type's beta level from the firmware server endpoint, logging the call and
 * returning the response body through Api.request.
 */
package com.selvivio.evdenix.api

import com.selvivio.evdenix.model.FirmwareBetaLevel
import com.selvivio.evdenix.service.EnvironmentService
import com.selvivio.evdenix.type.FirmwareType
import timber.log.Timber

object FirmwareRestController {
    var baseUrl: String = EnvironmentService.getFirmwareServerEndpoint()

    val api: FirmwareApi = NexusApiFactory
        .build(baseUrl)
        .create(FirmwareApi::class.java)

    suspend fun getBetaLevel(type: FirmwareType): FirmwareBetaLevel? {
        Timber.d("getBetalLevel()")
        return Api.request {
            // The path segment is the type's lowercased toString, so a type printing as "Abc"
            // requests /abc/firmware/verifybeta.
            api.getBetaLevel(type.toString().toLowerCase())
        }.body()
    }
}
