/*
 * Gson target for one notification in the GET response, where each SerializedName matches its JSON
 * key. Fields missing from the JSON keep their initializers.
 */
package com.selvivio.armyknife.legacy.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationResponse {
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("owner")
    var owner: String = ""

    @Expose
    @SerializedName("bike")
    var bike: Int? = null

    @Expose
    @SerializedName("component")
    var component: Int? = null

    @Expose
    @SerializedName("view_ts")
    var view_ts: Long? = null

    @Expose
    @SerializedName("notification_type")
    var notification_type: String = ""

    /**
     * title and body default to an empty string, not null, so a null here means the JSON held an
     * explicit null.
     */
    @Expose
    @SerializedName("title")
    var title: String? = ""

    @Expose
    @SerializedName("body")
    var body: String? = ""
}
