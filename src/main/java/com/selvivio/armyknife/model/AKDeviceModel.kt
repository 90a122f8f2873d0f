/*
 * Models a bike device as a serializable record, built either from a live SramDevice or from a
 * stored Component. Both secondary constructors first fill the primary fields from their source.
 * They then look up a ComponentModel by model_id and copy its catalog fields through
 * initWithComponentModel. For TyreWiz devices that step also takes the position and data from the
 * stored Component. Identity rests on model_id plus serial_number, and two predicates sort devices
 * into bridge/Quarq devices and nearby parts.
 */
package com.selvivio.armyknife.model

import com.google.gson.GsonBuilder
import com.selvivio.evdenix.model.Component
import com.selvivio.evdenix.model.ComponentModel
import com.selvivio.evdenix.store.ComponentModelStore
import com.selvivio.evdenix.store.ComponentStore
import com.selvivio.evdenix.type.DeviceType
import com.selvivio.evdenix.type.PositionOnBike
import com.selvivio.sramkit.SramDevice
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import timber.log.Timber

/**
 * Every field is a var with an explicit SerialName, so the constructor bodies can overwrite the
 * primary values once catalog or store data is found.
 */
@Serializable
data class AKDeviceModel(


    @SerialName("model_id")
    var model_id: Int,

    @SerialName("serial_number")
    var serial_number: String,

    @SerialName("is_discovered")
    var is_discovered: Boolean,

    @SerialName("is_connected")
    var is_connected: Boolean,

    @SerialName("battery_status")
    var battery_status: Byte,

    @SerialName("dfu_mode_active")
    var dfu_mode_active: Boolean,

    @SerialName("bridge_device")
    var bridge_device: Boolean,

    @SerialName("semantic_app")
    var semantic_app: String,

    @SerialName("semantic_boot")
    var semantic_boot: String,

    @SerialName("system_devices")
    var system_devices: List<AKDeviceModel>,

    @SerialName("ant_pedal_sensor_id")
    var ant_pedal_sensor_id: Int = 0,

    @SerialName("ant_pedal_sensor_flavor")
    var ant_pedal_sensor_flavor: Int = 0,

    @SerialName("position_on_bike")
    var position_on_bike: Int = PositionOnBike.UNKNOWN.position,

    @SerialName("data")
    var data: JsonObject? = null,

    // Fields filled from the ComponentModel
    @SerialName("device_type")
    var device_type: Int,
    @SerialName("mobile_display_icon")
    var mobile_display_icon: String = "",
    @SerialName("mobile_display_icon_mod")
    var mobile_display_icon_mod: String = "",
    @SerialName("mobile_display_marker")
    var mobile_display_marker: String = "",
    @SerialName("mobile_display_name_key")
    var mobile_display_name_key: String = "",
    @SerialName("network_description")
    var network_description: String = "",
    @SerialName("network_display_icon")
    var network_display_icon: String = "",
    @SerialName("part_description")
    var part_description: String = "",
    @SerialName("srambond_image")
    var srambond_image: String = "",
    @SerialName("published")
    var published: Boolean = false,
    @SerialName("device_group_type")
    var device_group_type: Int = 0,
    @SerialName("manufacturer")
    var manufacturer: Int = 0,
    @SerialName("model_code")
    var model_code: String = "",
    @SerialName("firmware_type")
    var firmware_type: String = "",
    @SerialName("firmware_part_number")
    var firmware_part_number: String = "",
    @SerialName("mobile_display_icon_url")
    var mobile_display_icon_url: String = "",
    @SerialName("mobile_display_marker_url")
    var mobile_display_marker_url: String = "",
    @SerialName("network_display_icon_url")
    var network_display_icon_url: String = "",
    @SerialName("srambond_image_url")
    var srambond_image_url: String = "",
) {

    // Computed once, when the object is built, from the initial model_id and serial_number; for
    // example model 12 with serial "A1" gives "12-A1". The same string is the key used for
    // ComponentStore lookups.
    val componentId: String = "$model_id-$serial_number"

    // Two devices are equal when model and serial match, whatever their connection, battery or
    // catalog fields hold; the other side's id is rebuilt from its current fields.
    override fun equals(other: Any?): Boolean {

        if (other !is AKDeviceModel) {
            return false
        }

        val otherCompId = "${other.model_id}-${other.serial_number}"

        return componentId == otherCompId
    }

    override fun hashCode(): Int {
        // Hashes the same two fields equals compares; for example model 5 with serial "X" gives
        // 155 plus "X".hashCode().
        return model_id * 31 + serial_number.hashCode()
    }

    // A live device counts as discovered, its version numbers are turned into semantic strings,
    // and its device_type holds only until a catalog entry replaces it.
    constructor(sramDevice: SramDevice) : this(
        model_id = sramDevice.modelId,
        serial_number = sramDevice.serialString,
        is_discovered = true,
        is_connected = sramDevice.connected,
        battery_status = sramDevice.battery.status,
        dfu_mode_active = sramDevice.sramData.dfuModeActive,
        bridge_device = sramDevice.sramData.bridgeDevice,
        semantic_app = SramDevice.parseSemanticVersion(sramDevice.versions.app),
        semantic_boot = SramDevice.parseSemanticVersion(sramDevice.versions.bootloader),
        system_devices = mutableListOf(),
        device_type = sramDevice.deviceType

    ) {
        Timber.d("constructor : sramDevice : serviceJson:${sramDevice.sramData}")

        // With no catalog entry for this model, the display fields keep their defaults and the ANT
        // pedal sensor values stay 0.
        val componentModel = ComponentModelStore.findByModelId(this.model_id)
        componentModel?.let {
            initWithComponentModel(it)
            // componentId is already set here, because the primary constructor's property
            // initializers run before this body.
            val stripedComponent = ComponentStore.find(this.componentId)
            stripedComponent?.let {
                ant_pedal_sensor_flavor = it.ant_pedal_sensor_type
                ant_pedal_sensor_id = it.ant_pedal_sensor_id
            }

        }
    }


    // A stored component counts as neither discovered nor connected. A null model becomes 0 and a
    // null battery status becomes -1, and device_type is -1 until a catalog entry fills it.
    constructor(stripedComponent: Component) : this(
        model_id = stripedComponent.model ?: 0,
        serial_number = stripedComponent.serial,
        is_discovered = false,
        is_connected = false,
        battery_status = (stripedComponent.battery_status ?: -1).toByte(),
        dfu_mode_active = stripedComponent.dfu_mode_active,
        bridge_device = stripedComponent.is_bridge_device,
        semantic_app = stripedComponent.semantic_app,
        semantic_boot = stripedComponent.semantic_boot,
        system_devices = mutableListOf(),
        ant_pedal_sensor_id = stripedComponent.ant_pedal_sensor_id,
        ant_pedal_sensor_flavor = stripedComponent.ant_pedal_sensor_type,
        position_on_bike = stripedComponent.position_on_bike,
        device_type = -1,
    ) {

        // Set before the catalog step, because for TyreWiz initWithComponentModel overwrites data
        // from the stored component again.
        data = serializeDeviceData(stripedComponent.dataMap)

        val componentModel = ComponentModelStore.findByModelId(this.model_id)
        componentModel?.let {
            initWithComponentModel(it)
        }
    }

    // Gson turns the map into a JSON string, which kotlinx.serialization then parses into a
    // JsonObject.
    private fun serializeDeviceData(dataMap: HashMap<String, Any?>): JsonObject {
        val stringDataMap = GsonBuilder().create().toJsonTree(dataMap, HashMap::class.java).toString()
        return Json.decodeFromString<JsonObject>(stringDataMap)
    }


    private fun initWithComponentModel(componentModel: ComponentModel) {

        // The catalog value replaces the device_type given by either constructor; a null catalog
        // value gives -1, and other null catalog fields fall back to "", false or 0.
        device_type = componentModel.device_type ?: -1
        mobile_display_icon = componentModel.mobile_display_icon ?: ""
        mobile_display_icon_mod = componentModel.mobile_display_icon_mod_url ?: ""
        mobile_display_marker = componentModel.mobile_display_marker ?: ""
        mobile_display_name_key = componentModel.mobile_display_name_key ?: ""
        network_description = componentModel.network_description ?: ""
        network_display_icon = componentModel.network_display_icon ?: ""
        part_description = componentModel.part_description ?: ""
        srambond_image = componentModel.srambond_image ?: ""
        published = componentModel.published ?: false
        device_group_type = componentModel.device_group_type ?: 0
        manufacturer = componentModel.manufacturer ?: 0
        model_code = componentModel.model_code ?: ""
        firmware_type = componentModel.firmware_type ?: ""
        firmware_part_number = componentModel.firmware_part_number ?: ""
        mobile_display_icon_url = componentModel.mobile_display_icon_url ?: ""
        mobile_display_marker_url = componentModel.mobile_display_marker_url ?: ""
        network_display_icon_url = componentModel.network_display_icon_url ?: ""
        srambond_image_url = componentModel.srambond_image_url ?: ""

        // Special situation for TW. Right here, we need to grab the data from the striped component.
        if (device_type == DeviceType.QUARQ_TYREWIZ.type) {
            // Runs for both constructors, so even a live TyreWiz gets its position and data from
            // the stored component when one exists.
            val stripedComponent = ComponentStore.find(this.componentId)
            stripedComponent?.let {
                try {
                    val quarqPosition = PositionOnBike.from(it.position_on_bike)
                    // When the stored position maps to UNKNOWN, the position comes from the
                    // "wheel" entry in the data; for example a wheel value of 2.0 gives position
                    // 2.
                    position_on_bike = when (quarqPosition) {
                        PositionOnBike.UNKNOWN -> {
                            // The position on bike for TW is inside of data, stored as a double under "wheel".
                            val dataMap = it.dataMap
                            val rawValueFromTW = dataMap["wheel"] as Double
                            rawValueFromTW.toInt()
                        }
                        else -> {
                            it.position_on_bike
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, such as a missing "wheel" key or a value that is not a Double,
                    // falls back to the stored raw position.
                    position_on_bike = it.position_on_bike
                }

                // The stored component's data map replaces whatever data held before.
                data = serializeDeviceData(it.dataMap)
            }
        }

    }

    fun isBridgeOrQuarqDevice(): Boolean {
        // Never true while DFU mode is active; otherwise true for bridge devices and for the three
        // Quarq device types.
        return !dfu_mode_active &&
                (bridge_device
                        || device_type == DeviceType.QUARQ_DUB_POWER_METER.type
                        || device_type == DeviceType.QUARQ_POWER_METER.type
                        || device_type == DeviceType.QUARQ_TYREWIZ.type)
    }

    // Since && binds tighter than ||, DFU mode alone returns true; otherwise the device must be
    // neither a bridge nor a Quarq type, which makes this the exact opposite of
    // isBridgeOrQuarqDevice.
    fun isNearbyPart(): Boolean {

        // Dfu mode still deserves to be looked at regardless
        return dfu_mode_active || !bridge_device
                && device_type != DeviceType.QUARQ_DUB_POWER_METER.type
                && device_type != DeviceType.QUARQ_POWER_METER.type
                && device_type != DeviceType.QUARQ_TYREWIZ.type
    }

}
