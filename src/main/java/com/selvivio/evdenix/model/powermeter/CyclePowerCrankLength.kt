/*
 * Realm record pairing a component's crank length with a success code, tagged with the
 * cycle_power_crank_length characteristic.
 */
package com.selvivio.evdenix.model.powermeter

import com.selvivio.evdenix.annotation.BleCharacteristic
import com.selvivio.evdenix.annotation.WriteableBleProperty
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

@BleCharacteristic(charName = "cycle_power_crank_length")
open class CyclePowerCrankLength : RealmObject() {

    @PrimaryKey
    @Index
    open var component_id: String = ""

    /**
     * Only crank_length carries the writable marker. success has none.
     */
    @WriteableBleProperty("crank_length")
    var crank_length: Double? = null
    var success: Int? = null
}
