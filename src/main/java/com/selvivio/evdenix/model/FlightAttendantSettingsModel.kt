/*
 * Stores Flight Attendant tuning and mode settings as a Realm record linked to a bridge component
 * id. Each new instance gets its own random key and preset mode values. A debug method logs the
 * settings.
 */
package com.selvivio.evdenix.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID
import timber.log.Timber

/**
 * Realm object for Flight Attendant settings.
 */
@Suppress("PropertyName")
open class FlightAttendantSettingsModel : RealmObject() {

    /**
     * Each new instance draws a fresh random UUID string, so objects get distinct keys unless one
     * is assigned.
     */
    @PrimaryKey
    var local_id: String = UUID.randomUUID().toString()

    var bridge_component_id: String? = null

    var model_id_fafs: Int? = null

    var model_id_fars: Int? = null

    var model_id_faps: Int? = null

    var lsc_front: Int? = null

    var lsc_rear: Int? = null

    var algo_bias: Int? = null

    var dark_mode: Boolean? = null

    var fa_mode: Int? = null

    var override_state: Int? = null

    /**
     * Runs after the property initializers, so new objects start with dark mode off and fa_mode
     * and override_state at 1 instead of null.
     */
    init {
        dark_mode = false
        fa_mode = 1
        override_state = 1
    }

    /**
     * Logs only the tuning and mode fields; the ids are left out.
     */
    fun debugPrint() {
        val debugString = "*****Flight Attendant Settings debug print*****\n" +
                "\n" + "lsc_front:" + lsc_front + "\n" +
                "lsc_rear:" + lsc_rear + "\n" +
                "algo_bias:" + algo_bias + "\n" +
                "dark_mode:" + dark_mode + "\n" +
                "fa_mode:" + fa_mode + "\n" +
                "fa_override_state:" + override_state

        Timber.d(debugString)
    }
}
