package com.selvivio.evdenix.api

import com.selvivio.evdenix.model.User
import com.selvivio.evdenix.service.EnvironmentService
import timber.log.Timber

/**
 * Controller to handle [User] related business logic.
 */
object UserRestController {
    // endpoint url
    var baseUrl = EnvironmentService.getNexusEndpoint()

    // user rest api to get/patch
    val api: UserApi = NexusApiFactory.build(baseUrl).create(UserApi::class.java)

    /**
     * Patches a provided [user] and returns the updated [User], if any
     *
     * @param user
     * @return updated [User]
     */
    suspend fun patch(user: User): User? {
        // The return is nullable because the response body can be null, so callers must handle a
        // missing User rather than assume the patch succeeded.
        Timber.d("patch()")
        return Api.request { api.patch(user) }.body()
    }

    /**
     * Gets a list of [User] accounts
     *
     * @return [User] list
     */
    suspend fun get(): List<User>? {
        Timber.d("get()")
        return Api.request { api.get() }.body()
    }
}
