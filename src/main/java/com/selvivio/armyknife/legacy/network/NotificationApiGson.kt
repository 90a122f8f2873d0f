/*
 * Mutable notification model copied from NotificationResponse, where nullable fields carry through
 * values the server left out.
 */
package com.selvivio.armyknife.legacy.network

data class NotificationApiGson(
        var id: Int,
        var owner: String,
        var bike: Int?,
        var component: Int?,
        var view_ts: Long?,
        var notification_type: String,
        var title: String?,
        var body: String?
) {
}
