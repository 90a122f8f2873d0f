package com.selvivio.evdenix.powermeter.model

import com.selvivio.evdenix.annotation.BleCharacteristic

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/**
 * Flags are stored as Int, not Boolean; use the extension properties to read them as Boolean or
 * KiloDirection. Every field is nullable, so null marks a value not yet stored.
 */
@BleCharacteristic(charName = "kilo_config")
open class KiloConfigModel: RealmObject() {
    @PrimaryKey
    @Index
    var component_id: String = ""
    var auto_zero: Int? = null
    var factory_offset: Int? = null
    var srm_mode: Int? = null
    var offset: Int? = null
    var slope: Int? = null
    var torque_direction: Int? = null
    var pedal_balance: Int? = null
    var factory_slope: Int? = null
    var lifetime_revolutions: Int? = null
    var lifetime_kilojoules: Int? = null
    var direction: Int? = null

}
