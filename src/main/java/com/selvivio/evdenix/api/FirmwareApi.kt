/*
 * Declares one JSON GET that fetches a firmware type's beta level.
 */
package com.selvivio.evdenix.api

import com.selvivio.evdenix.model.FirmwareBetaLevel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface FirmwareApi {
    /**
     * The leading slash resolves the path from the host root.
     */
    @Headers("Accept:application/json")
    @GET("/{firmwareType}/firmware/verifybeta")
    suspend fun getBetaLevel(
        @Path("firmwareType") firmwareType: String
    ): Response<FirmwareBetaLevel>
}
