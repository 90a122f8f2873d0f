/*
 * Describes a user account whose fields Gson maps to and from JSON through the SerializedName
 * keys, and which Realm persists as a RealmObject. Most fields are nullable and start as null. The
 * non-null ones start at an empty string, false, zero or a value taken from an enum. preferences
 * and locale_model hold nested objects rather than plain values.
 */
package com.selvivio.evdenix.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.selvivio.evdenix.type.AnalyticsPreferenceType

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import timber.log.Timber

open class User : RealmObject() {
    @SerializedName("id") var id: Int? = null
    @SerializedName("create_ts") var create_ts: Int? = null
    @SerializedName("email") var email: String = ""
    @SerializedName("phone_number") var phone_number: String? = null
    @SerializedName("birthdate") var birthdate: String? = null
    @SerializedName("nickname") var nickname: String? = null
    @SerializedName("first_name") var first_name: String? = null
    @SerializedName("last_name") var last_name: String? = null
    @SerializedName("weight") var weight: Int? = null
    @SerializedName("height") var height: Int? = null
    @SerializedName("age") var age: String? = null
    @SerializedName("gender") var gender: String? = null
    @SerializedName("username") var username: String? = null
    /**
     * Nullable, but starts as false rather than null, so an unset flag reads as not confirmed.
     */
    @SerializedName("email_confirmed") var email_confirmed: Boolean? = false
    @SerializedName("phone_number_confirmed") var phone_number_confirmed: Boolean? = false
    /**
     * Realm primary key, so no two stored users can share an auth0_sub value.
     */
    @SerializedName("auth0_sub") @PrimaryKey var auth0_sub: String = ""
    @SerializedName("beta") var beta: Boolean? = false
    @SerializedName("srammodels_unpublished") var srammodels_unpublished: Boolean = false
    @SerializedName("units") var units: String? = null
    @SerializedName("lactate_threshold") var lactate_threshold: Int? = null
    @SerializedName("ftp") var ftp: Int? = null
    @SerializedName("firmware_level") var firmware_level: Int = 0
    var preferences: AKPreference? = null
    @SerializedName("language_code") var language_code: String? = null
    @SerializedName("url") var url: String? = null
    /**
     * Defaults to the int held by AnalyticsPreferenceType.ENABLED, so collection starts enabled
     * until something changes it.
     */
    var firebase_collection_enabled: Int = AnalyticsPreferenceType.ENABLED.preference
    var is_active: Boolean = false
    // Setting the locale also keeps language_code in sync with its ionic locale code
    var locale_model: LocaleModel? = null
        set(value) {
            // Runs before the field is stored. A null locale also sets language_code to null, so
            // clearing the locale clears the language.
            language_code = value?.ionic_locale_code
            Timber.d("update localeModel also setting language_code to " + value?.ionic_locale_code)
            field = value
        }

    companion object {
        override fun toString(): String {
            val gson = GsonBuilder()
                    .registerTypeAdapter(User::class.java, UserTypeAdapter()).create()
            return gson.toJson(this, User::class.java)
        }
    }
}
