/*
 * Wraps the list that NotificationApi.get resolves with, which defaults to empty.
 */
package com.selvivio.armyknife.legacy.network

data class NotificationList(
        val notifications: ArrayList<NotificationApiGson> = arrayListOf<NotificationApiGson>()
) {
}
