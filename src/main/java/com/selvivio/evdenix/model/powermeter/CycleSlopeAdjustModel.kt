package com.selvivio.evdenix.model.powermeter

import com.selvivio.evdenix.annotation.BleCharacteristic
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/**
 * Realm record keeping a single integer slope adjustment per component, tagged with the
 * cycle_slope_adjust characteristic.
 */
@BleCharacteristic(charName = "cycle_slope_adjust")
open class CycleSlopeAdjustModel : RealmObject() {

    @PrimaryKey
    @Index
    open var component_id: String = ""

    var adjust: Int? = null
}
