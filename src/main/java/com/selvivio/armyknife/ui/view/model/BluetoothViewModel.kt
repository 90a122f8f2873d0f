/*
 * Holds one Bluetooth state for an activity's plugins. The device manager's scan reports found
 * devices, and connect and the srambond calls wrap device listeners in suspending results. Each
 * change calls update on every registered plugin. A disconnect reaches the plugins and, when set,
 * the saved disconnect call, which is resolved once per disconnect. The serialize methods turn
 * discovered devices and the user's bikes into JSON for the web layer.
 */
package com.selvivio.armyknife.ui.view.model

import androidx.lifecycle.ViewModel
import com.getcapacitor.JSArray
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import com.selvivio.armyknife.interfaces.BluetoothPluginInterface
import com.selvivio.armyknife.model.AKBikeModel
import com.selvivio.armyknife.model.AKDeviceModel
import com.selvivio.evdenix.service.BikeService
import com.selvivio.evdenix.service.ComponentService
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.sramkit.DataMapListener
import com.selvivio.sramkit.Error
import com.selvivio.sramkit.SramDevice
import com.selvivio.sramkit.SramDeviceListener
import com.selvivio.sramkit.SramDeviceManager
import com.selvivio.sramkit.SramDeviceManagerListener
import com.selvivio.sramkit.Uuids
import com.selvivio.sramkit.getDataMap
import com.selvivio.sramkit.setDataMap
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * The activity's one Bluetooth state, shared by its plugins (ViewModelProvider(activity)): scans
 * through the device manager, connects devices, and tells the registered plugins of each change.
 */
class BluetoothViewModel : ViewModel() {
    /**
     * Filled by registerInterface and never emptied; a plugin registered twice is updated twice.
     */
    private val _interfaces = mutableListOf<BluetoothPluginInterface>()

    /** Saved so it keeps receiving a result for each device that disconnects. */
    var devicePluginDisconnectCallback: PluginCall? = null
        set(value) {
            value?.save()
            field = value
        }

    private val _deviceManagerListener = object : SramDeviceManagerListener() {
        override fun onDeviceFound(device: SramDevice) {
            Timber.d("onDeviceFound : ${device.deviceKey}")
            // Any found device triggers a full update of every plugin; the device itself is not
            // passed on.
            update()
        }

        override fun onError(error: Error) {
            // Scanner errors are only logged; nothing restarts the scan here.
            Timber.w("scanner error : ${error.message}")
        }
    }

    fun registerInterface(bluetoothPluginInterface: BluetoothPluginInterface) {
        _interfaces.add(bluetoothPluginInterface)
    }

    private fun update() {
        _interfaces.forEach { it.update() }
    }

    fun startScanning() {
        // The same listener object is passed on every start, including from restartScanner.
        SramDeviceManager.instance().start(_deviceManagerListener)
    }

    fun onScannerEnabled() {
        startScanning()
    }

    /** Bluetooth stays off: the connections and the discovered devices are gone. */
    fun onBleDisabled() {
        CoreBleService.resetConnections()
    }

    fun restartScanner() {
        SramDeviceManager.instance().stop()
        startScanning()
    }

    fun findSramDevice(componentId: String): SramDevice? {
        // Looked up through CoreBleService by component id, not in the manager's discovered list.
        return CoreBleService.getSramkitDevice(componentId)
    }

    /**
     * Resumes with true once connected (the device is stored and the plugins updated), false on a
     * connect error. A later disconnect is told to the plugins and the disconnect callback.
     */
    suspend fun connect(device: SramDevice): Boolean = suspendCancellableCoroutine { continuation ->
        device.connect(object : SramDeviceListener() {
            // The listener stays attached after the first result, so a later connect of the device
            // runs ComponentService.onConnect and update again. The isActive checks keep the
            // continuation from resuming twice or after cancellation.
            override fun onConnect(device: SramDevice) {
                ComponentService.onConnect(device)
                update()
                if (continuation.isActive) continuation.resume(true)
            }

            override fun onDisconnect(device: SramDevice) {
                Timber.d("onDisconnect : ${device.deviceKey}")
                _interfaces.forEach { it.notifyDisconnect(device) }
                // Resolves the saved disconnect call with the device key as component_id; a
                // disconnect never resumes the connect coroutine.
                devicePluginDisconnectCallback?.success(JSObject().put("component_id", device.deviceKey))
            }

            override fun onConnectError(device: SramDevice, cause: Error) {
                Timber.w("onConnectError : ${device.deviceKey} : ${cause.message}")
                if (continuation.isActive) continuation.resume(false)
            }

            // Reads and writes are not used by this listener.
            override fun onCharacteristicRead(device: SramDevice, service128: String, char128: String, data: ByteArray, cause: Error) {}

            override fun onCharacteristicWrite(device: SramDevice, service128: String, char128: String, cause: Error) {}
        })
    }

    fun disconnect(device: SramDevice) {
        device.disconnect()
    }

    fun deviceHasSrambondService(device: SramDevice): Boolean {
        return device.hasBleService(Uuids.SRAMBOND_SERVICE)
    }

    /** Bonded when the device holds a Srambond token. */
    suspend fun isSrambonded(device: SramDevice): Boolean = srambondToken { device.getDataMap(Uuids.SRAMBOND_TOKEN, it) }

    /** Gives the device a token of this phone; true when the device then holds one. */
    suspend fun srambond(device: SramDevice): Boolean = srambondToken {
        // A new random UUID string is written on every call; success is judged by the token the
        // device reports back.
        device.setDataMap(Uuids.SRAMBOND_TOKEN, mapOf("token" to UUID.randomUUID().toString()), it)
    }

    /**
     * request returns false when the read or write could not be started; the coroutine then
     * resumes false at once, unless the listener already resumed it.
     */
    private suspend fun srambondToken(request: (DataMapListener) -> Boolean): Boolean = suspendCancellableCoroutine { continuation ->
        if (!request(object : DataMapListener {
            override fun onData(device: SramDevice, data: Map<String, Any>) {
                // True only for a non-empty String: {"token": "a1"} gives true, while "", a
                // missing key or a non-String value give false.
                if (continuation.isActive) continuation.resume(!(data["token"] as? String).isNullOrEmpty())
            }

            override fun onError(device: SramDevice, error: Error) {
                Timber.w("srambond : ${device.deviceKey} : ${error.message}")
                // A device error counts as not bonded.
                if (continuation.isActive) continuation.resume(false)
            }
        }) && continuation.isActive) continuation.resume(false)
    }

    /**
     * The discovered devices: each bridge or Quarq device with the other devices of its system in
     * system_devices, and apart from them the nearby parts that are in none of those systems.
     */
    fun serializeDiscoveredDevices(): JSObject {
        val systems = mutableListOf<AKDeviceModel>()
        val nearbyParts = mutableListOf<AKDeviceModel>()
        for (device in SramDeviceManager.instance().discoveredDevices) {
            val model = AKDeviceModel(device)
            // Each discovered device goes into exactly one list: systems when
            // isBridgeOrQuarqDevice is true, nearbyParts otherwise.
            if (model.isBridgeOrQuarqDevice()) {
                // The system's family minus the device itself, matched by deviceKey.
                model.system_devices = device.family.filter { it.deviceKey != device.deviceKey }.map { AKDeviceModel(it) }
                systems.add(model)
            } else {
                nearbyParts.add(model)
            }
        }
        // A nearby part already listed under some system is dropped, compared by AKDeviceModel
        // equality. Example: a bridge B with family B, P1, P2 plus discovered P1 and P3 gives
        // devices [B with P1, P2] and nearby_parts [P3].
        val inSystems = systems.flatMap { it.system_devices }
        // Json.encodeToString makes JSON text that JSArray parses back into an array.
        return JSObject()
            .put("devices", JSArray(Json.encodeToString(systems)))
            .put("nearby_parts", JSArray(Json.encodeToString(nearbyParts.filter { it !in inSystems })))
    }

    /** The active user's bikes, each with its components. */
    fun serializeBikes(): JSObject {
        val bikes = BikeService.getBikes().map { bike ->
            AKBikeModel(bike).apply { bike.component_set?.forEach { add(AKDeviceModel(it)) } }
        }
        return JSObject().put("bikes", JSArray(Json.encodeToString(bikes)))
    }
}
