/*
 * Holds one component's record as a Realm object whose fields Gson maps to snake_case JSON keys
 * through SerializedName. Stored rows are keyed by local_id. dataMap is marked Ignore, so Realm
 * leaves it out, and callers fill it through addComponentData. toString renders the record as JSON
 * through ComponentTypeAdapter.
 */
package com.selvivio.evdenix.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.selvivio.evdenix.extensions.addAll
import com.selvivio.evdenix.store.StoreUtils
import com.selvivio.evdenix.type.PositionOnBike
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

@Suppress("unused")
open class Component : RealmObject() {
    /**
     * Realm primary key, so each stored Component needs a distinct local_id or it will address the
     * same row as another.
     */
    @PrimaryKey @SerializedName("local_id") var local_id: String = ""
    @SerializedName("id") var id: Int? = null
    @SerializedName("is_bridge_device") var is_bridge_device: Boolean = false
    @SerializedName("is_connected") var is_connected : Boolean = false
    @SerializedName("is_discovered") var is_discovered : Boolean = false
    @SerializedName("is_sldyn_discovered") var is_sldyn_discovered : Boolean = false
    @SerializedName("master_serial") var master_serial: String = ""
    @SerializedName("serial") var serial: String = ""
    @SerializedName("model") var model: Int? = null
    @SerializedName("manufacturer") var manufacturer: Int? = null
    @SerializedName("app") var app: Int? = null
    @SerializedName("bootloader") var bootloader: Int? = null
    @SerializedName("bike") var bike: Int? = null
    @SerializedName("archived") var archived: Boolean = false
    @SerializedName("master_model") var master_model: Int? = null
    @SerializedName("last_history_date") var last_history_date: Int? = null
    @SerializedName("battery_status") var battery_status: Int? = null
    @SerializedName("history_url") var history_url: String = ""
    @SerializedName("semantic_app") var semantic_app: String = ""
    @SerializedName("semantic_boot") var semantic_boot: String = ""
    @SerializedName("dfu_mode_active") var dfu_mode_active: Boolean = false
    /**
     * Filled from StoreUtils.timestamp() each time an instance is constructed, so a new object
     * never starts without a value here.
     */
    @SerializedName("last_local_history_date") var last_local_history_date: Int = StoreUtils.timestamp()
    @SerializedName("local_bike_id") var local_bike_id: String = ""
    @SerializedName("owner") var owner: String = ""
    /**
     * The fields from here on have no SerializedName, so Gson's default naming uses the Kotlin
     * property name as the JSON key.
     */
    var ant_pedal_sensor_type: Int = 0
    var ant_pedal_sensor_id: Int = 0
    var position_on_bike = PositionOnBike.UNKNOWN.position
    var bridge_component_id: String? = null
    /**
     * Ignore keeps this map out of Realm, so its contents live only on this in-memory instance and
     * a copy read back from the database starts with an empty map.
     */
    @Ignore var dataMap: HashMap<String, Any?> = HashMap()
    var faSettingsModel: FlightAttendantSettingsModel? = null
    var componentModel: ComponentModel? = null

    /**
     * Merges dataObj into dataMap through the addAll extension; nothing reaches Realm here because
     * dataMap is ignored.
     */
    fun addComponentData(dataObj: Any) {
        dataMap.addAll(dataObj)
    }

    override fun toString(): String {
        // Registering ComponentTypeAdapter means Component is written by that adapter rather than
        // by Gson's field reflection.
        val gson = GsonBuilder().registerTypeAdapter(Component::class.java, ComponentTypeAdapter()).create()
        return gson.toJson(this, Component::class.java)
    }
}
