/*
 * Keeps local component records in step with connected BLE devices and with user edits. onConnect
 * turns a connected device and its family into stored components, clears stale system data for
 * bridge devices and attaches the bike. It also starts background reads of pedal-sensor or
 * wheel-position settings on componentServiceScope. The add, update and remove methods change
 * stored components and bikes, and when they change something they request an upload through
 * SyncUploadService. The suspend helpers wrap listener-based device calls in suspendCoroutine, and
 * storeCharacteristicMap writes characteristic data into whichever Realm model class is annotated
 * for that characteristic.
 */
package com.selvivio.evdenix.service

import evdenix.type.flight_attendant.AntPedalSensorType
import com.selvivio.evdenix.annotation.BleCharacteristic
import com.selvivio.evdenix.exception.SramkitException
import com.selvivio.evdenix.model.Bike
import com.selvivio.evdenix.store.BikeStore
import com.selvivio.evdenix.store.ComponentStore
import com.selvivio.evdenix.store.DfuComponentStore
import com.selvivio.evdenix.type.DeviceType
import com.selvivio.evdenix.type.PositionOnBike
import com.selvivio.evdenix.type.SramkitError
import com.selvivio.sramkit.DataMapListener
import com.selvivio.sramkit.DeviceFactory
import com.selvivio.sramkit.Error
import com.selvivio.sramkit.FaAntPedSelection
import com.selvivio.sramkit.FaAntPedSelectionListener
import com.selvivio.sramkit.SramDevice
import com.selvivio.sramkit.TyrewizConfig
import com.selvivio.sramkit.TyrewizConfigListener
import com.selvivio.sramkit.getDataMap
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.transaction
import com.vicpin.krealmextensions.transactionManaged
import io.realm.Realm
import io.realm.RealmModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.KMutableProperty
import kotlin.reflect.typeOf
import kotlin.text.toDoubleOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

object ComponentService {

    /**
     * Shared IO scope for the fire-and-forget device reads that onConnect starts; no reference to
     * their jobs is kept here.
     */
    private val componentServiceScope =
        CoroutineScope(Dispatchers.IO)

    /**
     * Called whenever a ble device is connected. If this device is a master of a system, ensure
     * all vassals are added to the database. If this device is a system vassal, ensure master
     * details are populated.
     */
    fun onConnect(
        sramkitDevice: SramDevice
    ) {

        Timber.d("onConnect()")
        // If the device is in DFU mode, don't attempt to upload data to server.
        if (sramkitDevice.sramData.dfuModeActive) {
            // A device in DFU mode is only recorded in the DFU store. No component, bike link or
            // upload follows for it.
            DfuComponentStore.fromSramkitDevice(sramkitDevice)
            return
        }

        // Create or update model for primary device being connected to. This handles the "top-level" device
        // in the case that device with bluetooth connection is a component of a system that includes multiple other components
        // This means that this component *may not* be a top level component it could also be VASSAL
        // We respect it here in case it is actually a bridged upper-level component
        var component = ComponentStore.fromSramkitDevice(sramkitDevice)


        Timber.d("onConnect() created or updated: %s", component.local_id)


        // Looks up the bike by the component's stored local_bike_id. A null result leaves the bike
        // fields of this component and of its family untouched below.
        val bike = Bike().queryFirst { equalTo("local_id", component.local_bike_id) }

        // For a bridge device, stale system records are cleared before the family is saved again.
        // They are cleared by bike when the bike exists, otherwise by the bridge's own local_id.
        if (bike != null && component.is_bridge_device) {
            // Upon reconnect and uploading, it's possible a pairing equates to the same result with new data
            // Best to ensure any cached data is destroyed before adding the new (potentially identical) system data
            ComponentStore.removeComponentSystem(bike.local_id)

        } else if (component.is_bridge_device) {
            ComponentStore.removeSystemByBridgeId(component.local_id)
        }

        // Copies both the server-side bike id and the local bike id.
        if (bike != null) {
            component.bike = bike.id
            component.local_bike_id = bike.local_id
        }

        // Save local component before beginning further tasks with it
        ComponentStore.save(component)

        // If this component is a super component determine it's position
        // on the bike (currently only tyrewiz)
        if (DeviceType.deviceFromInt(sramkitDevice.deviceType) == DeviceType.FRONTSHOCK) {
            // get the shock pedal selection and update
            componentServiceScope.launch {
                // The returned sensor id is discarded here, because getSavedPedalSensorId already
                // stores the selection through updateComponentFromPedSelection.
                getSavedPedalSensorId(sramkitDevice.deviceKey)
            }
        } else if (
            sramkitDevice.connected
            && DeviceType.deviceFromInt(sramkitDevice.deviceType) == DeviceType.QUARQ_TYREWIZ
        ) {
            // The wheel position is read only while the device is connected. The captured
            // component is saved again when the config callback resumes, which can be after
            // onConnect has returned.
            componentServiceScope.launch {
                val position = getTyrewizPositionOnBike(sramkitDevice)
                component.position_on_bike = position.position
                component.save()
            }

        }

        // get other components to verify any possible props set
        val otherDevices = sramkitDevice.family

        // Each family member other than the connected device becomes a stored component and is
        // linked to the bike. When the connected device is a bridge, the member also points back
        // to it through master model, serial and bridge id.
        otherDevices.forEach {
            Timber.d("onConnect() checking: %s against %s", it.deviceKey, component.local_id)

            //don't handle master, already done
            if (it.deviceKey == component.local_id) {
                Timber.d("onConnect() skipping master: %s", component.local_id)
                return@forEach
            }

            val pairedComponent = ComponentStore.fromSramkitDevice(it)
            Timber.d("onConnect() pairedComponent: %s", pairedComponent)

            if (bike != null) {
                pairedComponent.local_bike_id = bike.local_id
                pairedComponent.bike = bike.id
            }

            // Make sure the relationships between the vassal here and the bridged component
            // still remain fresh
            if (component.is_bridge_device){
                // These three fields are rewritten on every connect, so a vassal always carries
                // the current bridge's model, serial and local id.
                pairedComponent.master_model = component.model
                pairedComponent.master_serial = component.serial
                pairedComponent.bridge_component_id = component.local_id
            }
            // Each paired component is saved on its own, whether or not the bike was found.
            ComponentStore.save(pairedComponent)

            // The check uses the connected device's type and key, not the family member's. For a
            // front shock, the same pedal read is therefore launched once more for each other
            // family member.
            if (DeviceType.deviceFromInt(sramkitDevice.deviceType) == DeviceType.FRONTSHOCK) {
                // get the shock pedal selection and update
                componentServiceScope.launch {
                    getSavedPedalSensorId(sramkitDevice.deviceKey)
                }
            }
        }

        // Completion of saving the locally connected device informs us
        // to kick off a mobile sync process for any new components not associated with the server's knowledge
        if (!sramkitDevice.sramData.dfuModeActive) {
            // This runs after all the local saves above, so newly created components are in the
            // store when the upload is requested.
            SyncUploadService.uploadUserComponentSetAsync()
        }
    }


    /**
     * Assigns each listed local component id to the bike found by bikeId. Missing components are
     * logged and skipped. When the bike is missing, nothing is changed and no upload is requested.
     */
    fun addComponents(
        bikeId: String,
        components: Array<String>
    ) {
        Timber.d("addComponents()")
        val bike = BikeStore.find(bikeId)
        if (bike != null) {
            Timber.d("addComponents() bike.local_id: %s", bike.local_id)
            Timber.d("addComponents() bike nexus id: %s", bike.id)
            Timber.d("addComponents() bike.name: %s", bike.name)
            components.forEach { componentId ->
                Timber.d("addComponents() attempting to add %s to %s", componentId, bikeId)
                val component = ComponentStore.find(componentId)

                if (component != null) {
                    // Sets both bike ids, matching what onConnect sets for a component on a known
                    // bike.
                    component.local_bike_id = bike.local_id
                    component.bike = bike.id
                    ComponentStore.save(component)
                } else {
                    Timber.w("addComponents() could not find local component: %s", componentId)
                }
            }

            SyncUploadService.uploadUserComponentSetAsync()
            // The bike is saved after its components, with none of its fields changed here.
            BikeStore.save(bike)

        } else {
            Timber.d("addComponents() no bike found for %s", bikeId)
        }
    }

    /**
     * Merges data into the component's dataMap; an unknown componentId does nothing. A "wheel"
     * entry also sets position_on_bike: for example, wheel "1" gives
     * PositionOnBike.from(1).position. A non-numeric wheel value throws NumberFormatException
     * before anything is saved.
     */
    fun updateComponent(componentId: String, data: HashMap<String, Any>) {
        Timber.d("updateComponent() componentId:$componentId with data:$data")
        val component = ComponentStore.find(componentId)
        component?.let {component ->
            val dataMap = component.dataMap
            if (data.keys.contains("wheel")) {
                // The value is converted with toString first, so an Int 1 and a String "1" both
                // parse to 1.
                component.position_on_bike = PositionOnBike.from(data["wheel"].toString().toInt()).position
            }
            // The whole map, including "wheel", is copied into dataMap and overwrites any existing
            // keys.
            dataMap.putAll(data)
            ComponentStore.save(component)
            SyncUploadService.uploadUserComponentSetAsync()
        }
    }

    fun removeComponent(componentId: String) {
        Timber.d("removeComponents()")
        // An unknown componentId does nothing and requests no upload.
        val component = ComponentStore.find(componentId)
        if (component != null) {

            // Removing a bridge device removes the whole system on its bike, or by bridge id when
            // it has no bike, while any other component is only abandoned.
            if (component.is_bridge_device) {
                // isNullOrEmpty treats both a null and an empty bike id as not attached to a bike.
                if (component.local_bike_id.isNullOrEmpty()) ComponentStore.removeSystemByBridgeId(component.local_id)
                else ComponentStore.removeComponentSystem(component.local_bike_id)
            } else {
                Timber.d(
                    "removeComponents() component is not a bridge device: %s",
                    component
                )
                ComponentStore.abandon(component)
            }

            // The bike is found through the removed component's local_bike_id and saved again when
            // it exists.
            val bike = BikeStore.find(component.local_bike_id)

            if (bike != null) {
                BikeStore.save(bike)

            }

            // The upload is requested whenever the component existed, whichever branch removed it.
            SyncUploadService.uploadUserComponentSetAsync()
        }
    }

    /**
     * Suspends until the device's config callback fires. A null config, a config without a wheel,
     * or an error all resolve to UNKNOWN rather than throwing. If neither callback fires, the
     * coroutine stays suspended.
     */
    suspend fun getTyrewizPositionOnBike(sramkitDevice: SramDevice): PositionOnBike {
        return suspendCoroutine { continuation ->
            DeviceFactory.getTyrewiz(sramkitDevice).getConfig(object : TyrewizConfigListener() {
                override fun onConfig(device: SramDevice?, config: TyrewizConfig?) {
                    Timber.d("getTyrewizPositionOnBike : onConfig")
                    config?.let {
                        // When hasWheel is false the result is UNKNOWN, whatever the wheel field
                        // holds.
                        if (!config.hasWheel) {
                            continuation.resume(
                                PositionOnBike.UNKNOWN
                            )
                        } else {
                            continuation.resume(
                                PositionOnBike.from(config.wheel)
                            )
                        }
                    } ?: run {
                        continuation.resume(PositionOnBike.UNKNOWN)
                    }

                }

                override fun onError(device: SramDevice?, error: Error) {
                    Timber.e("getTyrewizPositionOnBike : onError : error getting tyrewiz config, message:$error.message")
                    continuation.resume(PositionOnBike.UNKNOWN)
                }

            })

        }
    }

    fun updateComponentFromPedSelection(
        componentId: String,
        pedSelection: FaAntPedSelection
    ) {
        // findOrCreate means that a selection for an id with no stored component creates a record
        // before the sensor fields are set.
        val component = ComponentStore.findOrCreate(componentId)
        component.ant_pedal_sensor_id = pedSelection.devNum
        component.ant_pedal_sensor_type = pedSelection.pedType
        component.save()
    }

    /**
     * Resolves to the pedal sensor devNum read from the device, after storing the selection on the
     * component. It resolves null when no device service is available, when the callback lacks the
     * selection, device or key, or when the read fails. The stored record is keyed by the callback
     * device's deviceKey, not by the componentId argument.
     */
    suspend fun getSavedPedalSensorId(componentId: String): Int? {
        return suspendCoroutine { continuation ->
            DeviceFactory.getFa(CoreBleService.getSramkitDevice(componentId))?.let { fa ->
                fa.getAntPedSelection(object : FaAntPedSelectionListener() {
                    override fun onSelection(
                        device: SramDevice?,
                        pedSelection: FaAntPedSelection?
                    ) {
                        // Each missing piece resolves null, so none of these paths leaves the
                        // caller suspended.
                        pedSelection?.let { selection ->
                            device?.let {
                                device.deviceKey?.let { componentId ->
                                    updateComponentFromPedSelection(componentId, selection)
                                    continuation.resume(selection.devNum)
                                } ?: continuation.resume(null)
                            } ?: continuation.resume(null)
                        } ?: continuation.resume(null)
                    }

                    override fun onError(device: SramDevice?, error: Error) {
                        continuation.resume(null)
                    }

                })
            } ?: continuation.resume(null)
        }
    }

    /**
     * Writes a selection made from both boolean arguments set to true, the given type and the
     * given id, then stores the selection the device echoes back. Resolves true on success and
     * false when no device service or callback data is available. On a device error it throws a
     * SramkitException subtype chosen from the error message.
     */
    suspend fun setAntPedalSensorId(
        componentId: String,
        pdealSensorId: Int,
        pedalSensorType: AntPedalSensorType
    ): Boolean {
        return suspendCoroutine { continuation ->
            Timber.d("setAntPedalSensorId(component:$componentId, pedalSensorId:$pdealSensorId)")

            DeviceFactory.getFa(CoreBleService.getSramkitDevice(componentId))?.let { fa ->
                fa.setAntPedSelection(
                    FaAntPedSelection(
                        true, pedalSensorType.type, true, pdealSensorId
                    ), object : FaAntPedSelectionListener() {
                        override fun onSelection(
                            device: SramDevice?,
                            pedalSelection: FaAntPedSelection?
                        ) {
                            // A missing device, key or selection resolves false and leaves stored
                            // data unchanged.
                            device?.let {
                                device.deviceKey?.let { componentId ->
                                    pedalSelection?.let { selection ->
                                        updateComponentFromPedSelection(componentId, selection)
                                        continuation.resume(true)
                                    } ?: run {
                                        Timber.d("setAntPedalSensorId no pedselection onselection")
                                        continuation.resume(false)
                                    }
                                } ?: run {
                                    Timber.d("setAntPedalSensorId no devicekey onselection")
                                    continuation.resume(false)
                                }
                            } ?: run {
                                Timber.d("setAntPedalSensorId no devicekey onselection")
                                continuation.resume(false)
                            }
                        }

                        override fun onError(device: SramDevice?, error: Error) {
                            Timber.d("setAntPedalSensorId : setAntPedSelection : onError : message=$error.message")
                            Timber.d("onError: sramkitErrorMapping:${SramkitError.fromString(error.message)}")

                            // Known error kinds become typed SramkitExceptions, and any other kind
                            // a plain SramkitException.
                            when (SramkitError.fromString(error.message)) {

                                SramkitError.UNDEFINED -> continuation.resumeWithException(
                                    SramkitException(
                                        error.message
                                    )
                                )
                                SramkitError.CONGESTED -> continuation.resumeWithException(
                                    SramkitException.Congested(
                                        error.message
                                    )
                                )
                                SramkitError.INSUFFICIENT_AUTHENTICATION -> continuation.resumeWithException(
                                    SramkitException.InsufficientAuthentication(
                                        error.message
                                    )
                                )
                                SramkitError.INSUFFICIENT_ENCRYPTION -> continuation.resumeWithException(
                                    SramkitException.InsufficientEncryption(
                                        error.message
                                    )
                                )
                                SramkitError.INVALID_LENGTH -> continuation.resumeWithException(
                                    SramkitException.InvalidLength(
                                        error.message
                                    )
                                )
                                SramkitError.NOT_PERMITTED -> continuation.resumeWithException(
                                    SramkitException.NotPermitted(
                                        error.message
                                    )
                                )
                                SramkitError.NOT_SUPPORTED -> continuation.resumeWithException(
                                    SramkitException.NotSupported(
                                        error.message
                                    )
                                )
                                else -> continuation.resumeWithException(
                                    SramkitException(error.message)
                                )
                            }

                        }
                    })
            } ?: run {
                // Reached when getFa returns null, so the device is never contacted.
                continuation.resume(false)
                Timber.d("setAntPedalSensorId couldn't get fa service")
            }
        }
    }

    /**
     * Requests each named characteristic from the discovered device and passes every returned map
     * to storeCharacteristicMap under the device key. If the device is not discovered nothing
     * happens, and read errors are only logged.
     */
    fun storeCharacteristicData(componentId: String, vararg charNames: String) {
        Timber.d("storeCharacteristicData(componentId:$componentId, chars:$charNames)")
        CoreBleService.getSramkitDevice(componentId)?.let { sramDevice ->
            charNames.forEach { char ->
                sramDevice.getDataMap(
                    char,
                    object : DataMapListener {
                        override fun onData(device: SramDevice, data: Map<String, Any>) {
                            // The key is read from the requesting sramDevice, not from the device
                            // passed to the callback.
                            val key = sramDevice.deviceKey
                            storeCharacteristicMap(key, char, data)
                        }

                        override fun onError(device: SramDevice, error: Error) {
                            Timber.e(SramkitException(error.message))
                        }
                    })
            }
        }
    }

    fun storeCharacteristicMap(componentId: String, characteristic: String, map: Map<String, Any?>): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            Timber.d("storeCharacteristicData(component:$componentId, char:$characteristic, map:$map)")
            try {
                val realm = Realm.getDefaultInstance()
                realm.transaction {
                    // Scans every model class in the Realm configuration, so if two classes share
                    // a characteristic name, whichever find reaches first is used.
                    val clazz = it.configuration.realmObjectClasses.find { model ->
                        val anno = model.getAnnotation(BleCharacteristic::class.java)
                        anno?.charName == characteristic
                    }
                    // The class is created through its no-argument constructor. A class without
                    // one throws, and the outer catch logs the exception.
                    clazz?.let { modelClass ->
                        var model = modelClass.newInstance() as RealmModel

                        // This instance is used to read the schema's primary-key name and to
                        // insert a new row when none exists.
                        Realm.getDefaultInstance().use { pkRealm ->
                            val pkFieldName = pkRealm.schema.get(model.javaClass.simpleName)?.primaryKey
                                ?: throw IllegalStateException("can't get primary key name! for T:$model")
                            Timber.d("querying T:$model pkFieldName:$pkFieldName pkValue:$componentId")

                            val databaseFetchedModel = Realm.getDefaultInstance().use { queryRealm ->
                                queryRealm.schema.get(model.javaClass.simpleName)?.primaryKey?.let { pk ->
                                    model.queryFirst { equalTo(pk, componentId) }
                                }
                            }

                            // If a realm object that matches the given component ID exists in the DB, use
                            // that instance. Note that if we are updating (instead of inserting) the object
                            // the ComponentID we're associating doesn't change so we don't need to
                            // explicitly set it.
                            databaseFetchedModel?.let { databaseFetchedModelInstance ->
                                model = databaseFetchedModelInstance
                            } ?: run {
                                /**
                                 * If there was nothing found in the table there are no records with the specified
                                 * component ID as a primary key so we need to first update the `model` instance
                                 * by setting the primary key property (e.g `component_id`) with the ID we want
                                 * to save in the database.
                                 */
                                try {
                                    // Reflection looks for the member whose name matches the
                                    // primary key. If it is not a mutable property, nothing is set
                                    // or inserted, and model stays a new unmanaged instance. An
                                    // IllegalArgumentException from the setter, for example a
                                    // non-String key given the String componentId, is thrown again
                                    // with a message naming the key field.
                                    val pkProperty = model::class.members.find { member ->
                                        member.name == pkFieldName
                                    } as? KMutableProperty<*>
                                    pkProperty?.let { property ->
                                        property.setter.call(model, componentId)
                                        pkRealm.transactionManaged { managedRealm ->
                                            managedRealm.copyToRealmOrUpdate(model)
                                        }
                                    }
                                } catch (e: IllegalArgumentException) {
                                    throw IllegalArgumentException("Primary key field $pkFieldName is incorrect type")
                                }
                            }
                        }

                        // Only members whose names are keys of map are kept. Casting a matching
                        // val or function to KMutableProperty throws ClassCastException, which
                        // ends the whole transaction and is logged by the outer catch.
                        val properties = model::class.members.filter {
                            map.containsKey(it.name)
                        }.map {
                            it as KMutableProperty<*>
                        }
                        for (property in properties) {
                            try {
                                val s = map[property.name]
                                // Nullable Double properties receive the value converted through
                                // its text, so 3 becomes 3.0, "3.5" becomes 3.5, and unparsable
                                // text becomes null. Any other type gets the raw value. A type
                                // mismatch throws in the setter, is logged, and only that property
                                // is skipped.
                                when(property.returnType) {
                                    typeOf<Double?>() -> s?.let {
                                        property.setter.call(model, s.toDouble())
                                    }
                                    else -> s?.let { property.setter.call(model, s) }
                                }
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                        // Runs inside the surrounding transaction, so an existing row is updated
                        // with the merged values.
                        it.copyToRealmOrUpdate(model)

                    }

                }
            } catch (e: Exception) {
                Timber.e(e)
            }

        }

    }


}

/**
 * Converts through the value's string form, so any value whose text parses as a double works, and
 * anything else yields null instead of throwing.
 */
private fun Any.toDouble(): Double? {
    return this.toString().toDoubleOrNull()
}
