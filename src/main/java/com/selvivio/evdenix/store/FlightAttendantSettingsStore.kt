/*
 * Keeps flight attendant settings in Realm, one record per bridge component id. Every findOrCreate
 * call also runs updateSystemComponents, which walks the components that ComponentStore returns
 * for the bridge's system and resolves each one's model through ComponentModelStore. From those it
 * stores the model ids of the front shock, rear shock and pedal sensor. getFrontShock and
 * getRearShock turn those ids back into ComponentModel rows, and updateFromSkConfig copies the
 * fields that an sramkit FaConfig marks as present.
 */
package com.selvivio.evdenix.store

import evdenix.type.flight_attendant.OverrideAction
import com.selvivio.evdenix.model.ComponentModel
import com.selvivio.evdenix.model.FlightAttendantSettingsModel
import com.selvivio.evdenix.type.DeviceType
import com.selvivio.sramkit.FaConfig
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import timber.log.Timber

object FlightAttendantSettingsStore {

    /**
     * Both branches refresh the system component ids and save the record, so each lookup also
     * writes to the database.
     */
    fun findOrCreate(componentId: String): FlightAttendantSettingsModel {
        Timber.d("findByComponentId()")
        val item = FlightAttendantSettingsModel().queryFirst { equalTo("bridge_component_id", componentId) }
        if (item != null) {
            Timber.d("found settings componentId:$componentId")
            updateSystemComponents(componentId, item)
            return item
        } else {
            with(FlightAttendantSettingsModel()) {
                bridge_component_id = componentId
                save()
                updateSystemComponents(componentId, this)
                return this
            }
        }
    }

    /**
     * A component is skipped when it has no model, no ComponentModel is found for it, it has no
     * device type, or the type is not one of the three handled here. A later component of the same
     * type overwrites the id set by an earlier one. The record is saved even when no system is
     * found.
     */
    private fun updateSystemComponents(componentId: String, settingsModel: FlightAttendantSettingsModel) {
        Timber.d("updateSystemComponents(componentId=${componentId})")
        val system = ComponentStore.findSystem(componentId)
        if (system != null) {
            Timber.d("found system $system")
            system.forEach { c ->
                c.model?.let { systemComponentModelId ->
                    Timber.d("systemComponentModelId:$systemComponentModelId")
                    val model = ComponentModelStore.findByModelId(systemComponentModelId)
                    model?.device_type?.let { deviceType ->
                        val device = DeviceType.deviceFromInt(deviceType)
                        Timber.d("deviceType:$device")
                        when (device) {
                            DeviceType.FRONTSHOCK -> {
                                settingsModel.model_id_fafs = c.model
                            }
                            DeviceType.REARSHOCK -> {
                                settingsModel.model_id_fars = c.model
                            }
                            DeviceType.PEDALSENSOR -> {
                                settingsModel.model_id_faps = c.model
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        settingsModel.save()
    }

    /**
     * Returns null when no front shock id was recorded for the system or no ComponentModel exists
     * for that id.
     */
    fun getFrontShock(componentId: String): ComponentModel? {
        val modelId = findOrCreate(componentId).model_id_fafs
        modelId?.let {
            return ComponentModelStore.findByModelId(it)
        }
        return null
    }

    fun getRearShock(componentId: String): ComponentModel? {
        val modelId = findOrCreate(componentId).model_id_fars
        modelId?.let {
            return ComponentModelStore.findByModelId(it)
        }
        return null
    }

    /**
     * Only fields whose has-flag is set are overwritten, so a partial config leaves the other
     * stored values unchanged; the override state is converted through OverrideAction and stored
     * as its action value.
     */
    fun updateFromSkConfig(componentId: String, config: FaConfig) {
        Timber.d( "updateFromSkConfig(componentId:${componentId}, config:$config)" )
        val model = this.findOrCreate(componentId)
        if (config.hasLscFront) {
            model.lsc_front = config.lscFront
        }

        if (config.hasLscRear) {
            model.lsc_rear = config.lscRear
        }

        if (config.hasAlgoBias) {
            model.algo_bias = config.algoBias
        }

        if (config.hasOverrideState) {
            val action = OverrideAction.fromSkOverrideState(config.overrideState)
            model.override_state = action.action
        }

        if (config.hasDarkMode) {
            model.dark_mode = config.darkMode
        }

        model.save()

    }
}
