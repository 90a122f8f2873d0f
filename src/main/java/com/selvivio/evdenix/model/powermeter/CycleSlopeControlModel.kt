/*
 * Realm record for slope control, tagged with cycle_slope_control. Each component has one row
 * holding an integer command.
 */
package com.selvivio.evdenix.model.powermeter

import com.selvivio.evdenix.annotation.BleCharacteristic
import com.selvivio.evdenix.annotation.WriteableBleProperty
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

@BleCharacteristic(charName = "cycle_slope_control")
open class CycleSlopeControlModel : RealmObject() {
    @PrimaryKey
    @Index
    open var component_id: String = ""

    /**
     * This is the only field marked writable in this model, under the property name "command".
     */
    @WriteableBleProperty("command")
    var command: Int? = null
}
