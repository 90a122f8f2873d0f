/*
 * Serializable bike record that owns a mutable list of device models, built either field by field
 * or copied from a Bike.
 */
package com.selvivio.armyknife.model

import com.selvivio.evdenix.model.Bike
import kotlinx.serialization.Serializable

@Serializable
data class AKBikeModel(
    var local_id: String,
    var name: String,
    var archived: Boolean,
    var local_image_name: String,
    var local_image_uri: String,
    val devices: MutableList<AKDeviceModel> = mutableListOf()
) {
    /**
     * Copies the five scalar fields; devices starts as a fresh empty list.
     */
    constructor(bikeModel: Bike) : this(
        local_id = bikeModel.local_id,
        name = bikeModel.name,
        archived = bikeModel.archived,
        local_image_name = bikeModel.local_image_name,
        local_image_uri = bikeModel.local_image_uri
    )

    /** Add a device to our list. */
    fun add(deviceModel: AKDeviceModel) {
        devices.add(deviceModel)
    }

    /** Two bikes are equal when they share the same local_id. */
    override fun equals(other: Any?) : Boolean {
        // Identity rests on local_id alone, so bikes differing in name, archive flag or devices
        // still compare equal.
        return (other as? AKBikeModel)?.let {
            this.local_id == it.local_id
        } ?: false
    }

    override fun hashCode(): Int {
        // Hashes only local_id to stay consistent with equals.
        return local_id.hashCode()
    }
}
