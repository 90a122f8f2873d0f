/*
 * Realm-stored record describing one component model, filled by Gson from JSON whose keys match
 * the SerializedName values. Every field is nullable, so a key missing from the JSON leaves that
 * property null instead of failing the parse.
 */
package com.selvivio.evdenix.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm subclasses RealmObject types at runtime, and Kotlin classes are
 * final by default.
 */
open class ComponentModel : RealmObject() {

    /**
     * The primary key lets Realm hold at most one stored row per model_id value.
     */
    @SerializedName("model_id")
    @PrimaryKey
    var model_id: Int? = null

    @SerializedName("model_code")
    var model_code: String? = null

    @SerializedName("device_type")
    var device_type: Int? = null

    @SerializedName("manufacturer")
    var manufacturer: Int? = null

    @SerializedName("network_description")
    var network_description: String? = null

    @SerializedName("part_description")
    var part_description: String? = null

    @SerializedName("device_group_type")
    var device_group_type: Int? = null

    @SerializedName("mobile_display_name_key")
    var mobile_display_name_key: String? = null

    @SerializedName("mobile_display_icon")
    var mobile_display_icon: String? = null

    @SerializedName("mobile_display_marker")
    var mobile_display_marker: String? = null

    @SerializedName("network_display_icon")
    var network_display_icon: String? = null

    /**
     * Nullable Boolean, so an absent key reads as null rather than false.
     */
    @SerializedName("published")
    var published: Boolean? = null

    @SerializedName("firmware_part_number")
    var firmware_part_number: String? = null

    @SerializedName("firmware_type")
    var firmware_type: String? = null

    @SerializedName("mobile_display_icon_url")
    var mobile_display_icon_url: String? = null

    @SerializedName("mobile_display_icon_mod_url")
    var mobile_display_icon_mod_url: String? = null

    @SerializedName("mobile_display_marker_url")
    var mobile_display_marker_url: String? = null

    @SerializedName("network_display_icon_url")
    var network_display_icon_url: String? = null

    @SerializedName("srambond_image")
    var srambond_image: String? = null

    @SerializedName("srambond_image_url")
    var srambond_image_url: String? = null

}
