/*
 * Thin singleton wrapper around NotificationApi: each call logs a Timber debug line, then returns
 * the API's Kovenant promise unchanged, leaving success and failure handling to the caller.
 */
package com.selvivio.armyknife.legacy.service

import com.selvivio.armyknife.legacy.network.NotificationApi
import com.selvivio.armyknife.legacy.network.NotificationList
import nl.komponents.kovenant.Promise
import timber.log.Timber

object NotificationService {

    fun getNotifications(accessToken: String): Promise<NotificationList, Exception> {
        Timber.d("[NotificationService] getNotifications(): start:")
        return NotificationApi.get(accessToken)
    }

    fun saveFcmToken(
        accessToken: String,
        fcmToken: String
    ): Promise<Unit, Exception> {
        Timber.d("[NotificationService] saveFcmToken: start:")
        // Both tokens are passed through as given; nothing is checked or stored here.
        return NotificationApi.saveFcmToken(accessToken, fcmToken)
    }
}
