/*
 * Realm record storing the latest cycle power readings for each component, tagged with
 * cycle_power_measurement. Every reading is nullable, and null means it has not been set.
 */
package com.selvivio.evdenix.model.powermeter

import com.selvivio.evdenix.annotation.BleCharacteristic
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@BleCharacteristic(charName = "cycle_power_measurement")
open class CyclePowerMeasurementModel : RealmObject() {
    /**
     * As the primary key, the component id permits only one measurement row per component.
     */
    @PrimaryKey
    open var component_id: String = ""

    var watts: Int? = null
    var revolutions: Int? = null
    var crank_time: Int? = null
    var torque_power: Int? = null
    var cadence: Int? = null
    var lifetime_revolutions: Int? = null
}
