/*
 * Realm record holding one calibration value per component, tagged with the
 * cycle_power_calibration characteristic name.
 */
package com.selvivio.evdenix.model.powermeter

import com.selvivio.evdenix.annotation.BleCharacteristic
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

@BleCharacteristic(charName = "cycle_power_calibration")
open class CyclePowerCalibrationModel : RealmObject() {
    @PrimaryKey
    @Index
    open var component_id: String = ""

    var calibration: Int? = null
}
