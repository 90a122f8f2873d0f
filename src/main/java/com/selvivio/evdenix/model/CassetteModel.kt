/*
 * Realm record of a cassette's gears, keyed by local id.
 */
package com.selvivio.evdenix.model

import com.google.gson.annotations.SerializedName
import com.selvivio.evdenix.type.drivetrain.GearRatio

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CassetteModel : RealmObject() {
    @PrimaryKey
    @SerializedName("local_id")
    var local_id: String = ""
    @SerializedName("gears")
    var gears: RealmList<Int>? = null

    /**
     * This has no backing field, so it is not stored and is recomputed from local_id on every
     * read.
     */
    val ratio: GearRatio
        get() = GearRatio.fromCassetteId(this.local_id)
}
