/*
 * Realm record holding one fractional step size per component, tagged with the
 * cycle_slope_step_size characteristic name.
 */
package com.selvivio.evdenix.model.powermeter

import com.selvivio.evdenix.annotation.BleCharacteristic
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

@BleCharacteristic(charName = "cycle_slope_step_size")
open class CycleSlopeStepSizeModel : RealmObject() {
    @PrimaryKey
    @Index
    open var component_id: String = ""

    var size: Double? = null
}
