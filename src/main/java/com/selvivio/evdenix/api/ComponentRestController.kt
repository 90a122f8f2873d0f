/*
 * Creates components with post and updates them by resource id with patch; each call is logged,
 * run through Api.request, and returns the response body.
 */
package com.selvivio.evdenix.api

import com.selvivio.evdenix.model.Component
import com.selvivio.evdenix.service.EnvironmentService
import timber.log.Timber

object ComponentRestController {
    var baseUrl: String = EnvironmentService.getNexusEndpoint()

    /**
     * Built once from the initial baseUrl, so later changes to baseUrl do not reach it.
     */
    val api: ComponentApi = NexusApiFactory
        .build(baseUrl)
        .create(ComponentApi::class.java)

    suspend fun post(component: Component): Component? {
        Timber.d("post() component:$component")
        return Api.request {
            api.post(component)
        }.body()
    }

    suspend fun patch(resourceId: Int, component: Component): Component? {
        Timber.d("patch()")
        return Api.request {
            api.patch(resourceId, component)
        }.body()
    }
}
