/*
 * Holds one component's kilo_config values as a Realm object keyed by component_id, and every
 * value is a nullable Int code. The extension accessors turn these codes into flags and
 * directions, and only auto_zero, srm_mode, torque_direction and direction have a
 * WriteableBleProperty name.
 */
package com.selvivio.evdenix.powermeter.model

import com.selvivio.evdenix.annotation.BleCharacteristic
import com.selvivio.evdenix.annotation.WriteableBleProperty

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

@BleCharacteristic(charName = "kilo_config")
open class KiloConfigModel: RealmObject() {
    @PrimaryKey
    @Index
    var component_id: String = ""
    /**
     * Each WriteableBleProperty name here is the same as the field it marks.
     */
    @WriteableBleProperty("auto_zero")
    var auto_zero: Int? = null
    var factory_offset: Int? = null
    @WriteableBleProperty("srm_mode")
    var srm_mode: Int? = null
    var offset: Int? = null
    var slope: Int? = null
    @WriteableBleProperty("torque_direction")
    var torque_direction: Int? = null
    var pedal_balance: Int? = null
    var factory_slope: Int? = null
    var lifetime_revolutions: Int? = null
    var lifetime_kilojoules: Int? = null
    /**
     * This is the code that cadenceDirection reads, kept apart from torque_direction.
     */
    @WriteableBleProperty("direction")
    var direction: Int? = null

}
