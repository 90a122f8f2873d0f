/*
 * Realm record, one per component, holding a revolution count and an instantaneous torque, tagged
 * with cycle_power_vector.
 */
package com.selvivio.evdenix.model.powermeter

import com.selvivio.evdenix.annotation.BleCharacteristic
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

@BleCharacteristic(charName = "cycle_power_vector")
open class CyclePowerVectorModel : RealmObject() {
    @PrimaryKey
    @Index
    open var component_id: String = ""

    var revolutions: Int? = null

    var inst_torque: Double? = null
}
