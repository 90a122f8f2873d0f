/*
 * Holds one slope multiplier per component as a Realm object, tagged with the
 * cycle_slope_multiplier characteristic name.
 */
package com.selvivio.evdenix.powermeter.model

import com.selvivio.evdenix.annotation.BleCharacteristic

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

@BleCharacteristic(charName = "cycle_slope_multiplier")
open class CycleSlopeMultiplierModel : RealmObject() {
    /**
     * Because component_id is the primary key, each component has at most one stored multiplier.
     */
    @PrimaryKey
    @Index
    var component_id: String = ""
    var multiplier: Double? = null
}
