/*
 * Bridges Capacitor plugin calls from the web layer to the sramkit library. It covers firmware
 * listing and DFU updates, controller button assignments, and settings for power meter, Kilo,
 * Tyrewiz and Airwiz devices. Every plugin method posts its work to the main looper so sramkit
 * callbacks also arrive on the main thread. Device-specific methods find their target from the
 * call's device model_id and serial_number, and streaming methods save the call so it can resolve
 * many times. One FwManager serves all firmware requests, so each request first sets the auth
 * token it needs; files fetched by getFirmwareUpdate are cached in AKFirmwareService, where
 * updateDeviceFirmware looks them up by version. The running DFU controller is kept so lifecycle
 * pause and resume and cancelFirmwareUpdate can act on it, and a barometer reading taken at load
 * and on resume is pushed once to connected Tyrewiz devices.
 */
package com.selvivio.armyknife.legacy.native_plugin

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import com.getcapacitor.JSObject
import com.getcapacitor.NativePlugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.selvivio.armyknife.legacy.AKDeviceUtils
import com.selvivio.armyknife.legacy.service.AKFirmwareService
import com.selvivio.armyknife.native_plugin.BluetoothPlugin
import com.selvivio.evdenix.service.ComponentService
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.service.EnvironmentService
import com.selvivio.evdenix.service.FirmwareService
import com.selvivio.evdenix.store.ComponentStore
import com.selvivio.sramkit.AirwizConfig
import com.selvivio.sramkit.AirwizConfigListener
import com.selvivio.sramkit.AirwizPosition
import com.selvivio.sramkit.AirwizStatus
import com.selvivio.sramkit.AirwizStatusListener
import com.selvivio.sramkit.CyclepowerCalibration
import com.selvivio.sramkit.CyclepowerCalibrationListener
import com.selvivio.sramkit.CyclepowerConfig
import com.selvivio.sramkit.CyclepowerConfigListener
import com.selvivio.sramkit.CyclepowerStatus
import com.selvivio.sramkit.CyclepowerStatusListener
import com.selvivio.sramkit.DeviceFactory
import com.selvivio.sramkit.Error
import com.selvivio.sramkit.FwFile
import com.selvivio.sramkit.FwManager
import com.selvivio.sramkit.FwManagerBetaListener
import com.selvivio.sramkit.FwManagerListener
import com.selvivio.sramkit.FwManagerUpdateListener
import com.selvivio.sramkit.KiloConfig
import com.selvivio.sramkit.KiloConfigListener
import com.selvivio.sramkit.ReactionConfig
import com.selvivio.sramkit.ReactionListener
import com.selvivio.sramkit.ReactionPosition
import com.selvivio.sramkit.SramDevice
import com.selvivio.sramkit.SramDeviceManager
import com.selvivio.sramkit.SramDfuController
import com.selvivio.sramkit.SramDfuListener
import com.selvivio.sramkit.TyrewizConfig
import com.selvivio.sramkit.TyrewizConfigListener
import com.selvivio.sramkit.TyrewizStatus
import com.selvivio.sramkit.TyrewizStatusListener
import com.selvivio.sramkit.TyrewizWheel
import com.selvivio.sramkit.Version
import java.util.Hashtable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@NativePlugin
class SramkitPlugin: BluetoothPlugin() {

    /**
     * Only used for logging at load, next to the sramkit library's semantic version.
     */
    private val VERSION = "1.1.4"

    var barometer: Sensor? = null
    var sensorManager: SensorManager? = null
    /**
     * Token handed in by setFirmwareAuthToken. It is kept here because the shared manager's token
     * changes with each request, and only getFirmwareBetaLevel and beta list requests give it back
     * to the manager.
     */
    var authToken: String = ""
    /**
     * Created in load and shared by every firmware request, so its auth token is whatever the last
     * request set; the !! uses below assume load has already run.
     */
    internal var manager: FwManager? = null
    /**
     * Handle to the running DFU: set when updateDeviceFirmware starts one, and nulled on success,
     * on error and on cancel. The lifecycle handlers pause and resume it while an update is in
     * progress.
     */
    internal var controller: SramDfuController? = null

    /**
     * One shared listener instance, so that load and handleOnResume register the same object that
     * handleOnPause and onSensorChanged unregister.
     */
    private val sensorListener: SensorEventListener = object: SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // Forwards to the plugin's own handler, which pushes the reading and then stops
            // listening.
            this@SramkitPlugin.onSensorChanged(event)
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            // do nothing
        }
    }

    /**
     * Gives the same key as deviceKey, so both the extension and the plain function address one
     * device.
     */
    fun PluginCall.getComponentId(): String {
        return deviceKey(this)
    }

    /**
     * Looks the device up in CoreBleService by the component key; callers turn a null result into
     * an error response.
     */
    fun PluginCall.getSramkitDevice(): SramDevice? {
        return CoreBleService.getSramkitDevice(getComponentId())
    }

    /**
     * Builds "model_id-serial_number" from the call's device object, e.g. model_id 5 and
     * serial_number "AB12" give "5-AB12". Any failure, such as a missing device object or a
     * non-integer model_id, is swallowed and leaves the key empty.
     */
    internal fun deviceKey(call: PluginCall): String {
        var key = ""

        try {
            val device = call.data.getJSONObject("device")
            key = device.getInt("model_id").toString() + "-" + device.getString("serial_number")
        } catch (e: Exception) {
            // do nothing
        }
        return key
    }


    /**
     * Creates the shared firmware manager before any plugin call can use it, then starts listening
     * to the pressure sensor so the first reading reaches connected Tyrewiz devices.
     */
    override fun load() {
        super.load()

        // init sramkit firmware manager
        manager = FirmwareService.newManager(activity)

        // sensor manager setup
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null on hardware without a pressure sensor.
        barometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_PRESSURE)
        sensorManager!!.registerListener(sensorListener, barometer, SensorManager.SENSOR_DELAY_NORMAL)

        Timber.d("initialized version:" + VERSION)
        Timber.d("built using sramkit:" + Version.semanticVersion())
    }


    /**
     * Pauses a running DFU only while AKFirmwareService reports an update in progress, then stops
     * sensor updates while the app is in the background.
     */
    override fun handleOnPause() {
        super.handleOnPause()

        // if there's an ongoing firmware update, pause the controller:
        if (AKFirmwareService.sharedInstance().isFirmwareInProgress) {
            // The in-progress flag can be set while no controller exists here; that case is only
            // logged.
            if (controller != null) {
                controller?.pause()
                Timber.d("onPause: dfu controller paused:")
            } else {
                Timber.d("onPause: dfu is null:")
            }
        }

        // unregister sensor listener
        sensorManager!!.unregisterListener(sensorListener)
    }


    /**
     * Mirror of handleOnPause: resumes the paused DFU and registers the sensor listener again,
     * which yields one fresh pressure reading per resume.
     */
    override fun handleOnResume() {
        super.handleOnResume()

        // on resume, continue dfu if there's ongoing firmware update:
        if (AKFirmwareService.sharedInstance().isFirmwareInProgress) {
            if (controller != null) {
                controller?.resume()
                Timber.d("onResume: dfu controller resumed:")
            } else {
                Timber.d("onResume: dfu is null:")
            }
        }

        // register sensor listener
        sensorManager!!.registerListener(sensorListener, barometer, SensorManager.SENSOR_DELAY_NORMAL)
    }


    /**
     * Keeps the screen on for the length of a DFU. Window flags must be changed on the main
     * thread, so calls from other threads are posted to the main looper, while main-thread calls
     * apply the flag at once.
     */
    fun disableSleep() {
        if (Looper.myLooper() != context.mainLooper) {
            Handler(context.mainLooper).post {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }


    /**
     * Counterpart of disableSleep, called when a DFU succeeds, fails or is cancelled, with the
     * same main-thread handling.
     */
    fun enableDisplaySleep() {
        if (Looper.myLooper() != context.mainLooper) {
            Handler(context.mainLooper).post {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }


    // this will send current barometer pressure reading to all connected tyrewizes:
    fun onSensorChanged(event: SensorEvent) {
        // Pressure sensor values are in hPa, which equals mbar; toInt truncates, so 1013.8 becomes
        // 1013.
        val mbar = event.values[0].toInt()
        // A local device manager that shadows the firmware manager field of the same name.
        val manager = SramDeviceManager.instance()
        if (manager != null) {
            val devices = manager.discoveredDevices
            if (devices != null) {
                // Keeps only connected devices, and mapNotNull also drops any device for which
                // getTyrewiz gives null.
                val services = devices
                        .mapNotNull { if (it.connected) DeviceFactory.getTyrewiz(it) else null }

                for (service in services) {
                    // No listener is passed, so the reference pressure is sent without waiting for
                    // a reply.
                    service.setReference(mbar, null)
                }
            }
        }

        // we only need 1 pressure reading, so unregister the sensor:
        sensorManager!!.unregisterListener(sensorListener)
    }


    /**
     * Reads the endpoint from EnvironmentService on each call rather than caching it, so every
     * request uses the current environment.
     */
    fun getFirmwareServerUrl(): String {
        Timber.d("getFirmwareServerUrl: start:")
        val serverUrl = EnvironmentService.getFirmwareServerEndpoint()
        Timber.d("getFirmwareServerUrl: serverUrl: $serverUrl")
        return serverUrl
    }


    /**
     * Stores the token for later beta requests and sets it on the manager at once; resolves with
     * no data.
     */
    @PluginMethod
    fun setFirmwareAuthToken(call: PluginCall) {
        Handler(context.mainLooper).post {
            Timber.d("setFirmwareAuthToken: start:")
            authToken = call.getString("token")
            manager!!.setAuthToken(call.getString("token"))
            call.success()
        }
    }


    /**
     * Resolves once with {"level": n} for the given modelId, or rejects with the sramkit error
     * message.
     */
    @PluginMethod
    fun getFirmwareBetaLevel(call: PluginCall) {
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            Timber.d("getFirmwareBetaLevel: start:")
            val modelId = call.getInt("modelId")

            // set auth token, since this is an authorized call:
            manager!!.setAuthToken(authToken)
            Timber.d("getFirmwareBetaLevel: getFirmwareServerUrl: " + getFirmwareServerUrl())
            // The stored token is set on the manager just before this request, since an earlier
            // unauthorized request may have replaced it.
            manager!!.requestBetaLevel(getFirmwareServerUrl(), modelId, object: FwManagerBetaListener() {

                override fun onBetaLevel(level: Int) {
                    call.success(AKDeviceUtils.asJSONObject("level", level))
                }

                override fun onError(error: Error) {
                    call.error(error.message)
                }

            })
        }
    }


    /**
     * Asks the firmware server whether an update exists for modelId and firmwareVersion. Resolves
     * with {"result": true} or {"result": false}, or rejects with the sramkit error message.
     */
    @PluginMethod
    fun isFirmwareUpdateAvailable(call: PluginCall) {
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            Timber.d("isFirmwareUpdateAvailable: start:")
            val modelId = call.getInt("modelId")
            val version = call.getString("firmwareVersion")

            // unset the authToken, this is an unauthorized call
            manager!!.setAuthToken("")

            manager!!.requestUpdateAvailable(getFirmwareServerUrl(), modelId, version, object: FwManagerUpdateListener() {

                override fun onUpdateAvailable(isAvailable: Boolean) {
                    try {
                        // The JSONObject is converted to a JSObject for the response; a conversion
                        // failure rejects the call with the exception text.
                        val json = AKDeviceUtils.asJSONObject("result", isAvailable)
                        call.success(JSObject.fromJSONObject(json))
                    } catch (e: JSONException) {
                        call.error(e.toString())
                    }

                }

                override fun onError(error: Error) {
                    call.error(error.message)
                }

            })
        }
    }

    /**
     * Streams the firmware list. The saved call resolves once per file with the file's fields,
     * then once more with {"fw_status": "finished"}. On failure it rejects with
     * "fw_transaction_error:" followed by the message.
     */
    @PluginMethod(returnType = PluginMethod.RETURN_CALLBACK)
    fun getFirmwareUpdate(call: PluginCall) {
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            Timber.d("getFirmwareUpdate:")
            val limit = call.getInt("limit")
            val beta = call.getBoolean("beta")

            // The cached list is emptied even if the device lookup below fails, so a later
            // updateDeviceFirmware finds nothing until a list download succeeds.
            AKFirmwareService.sharedInstance().clearFirmwareList()
            val device = call.getSramkitDevice()
            if (device != null) {
                // Saving the call keeps it open, so onFile and onFinished can each resolve it in
                // turn.
                call.save()
                Timber.d("sramDeviceGetFirmware: sending: getFirmwareServerUrl: " + getFirmwareServerUrl().toString() + " modelId: " + device.modelId)

                // Only beta requests carry the stored token; all other list requests send an empty
                // token.
                manager!!.setAuthToken(if (beta) authToken else "")
                manager!!.requestList(getFirmwareServerUrl(), device.modelId, limit, object: FwManagerListener() {

                    // we receive the item of the list
                    override  fun onFile(file: FwFile) {
                        Timber.d("sramDeviceGetFirmware(): onFile: receiving file:")
                        // Each listed file goes into the shared cache that updateDeviceFirmware
                        // searches by version.
                        AKFirmwareService.sharedInstance().add(file);
                        Timber.d("onFile: --");
                        Timber.d("onFile: --");
                        Timber.d("onFile: version: ${file.version}")
                        Timber.d("onFile: url: ${file.url}")
                        Timber.d("onFile: blVersion: ${file.blVersion}")
                        Timber.d("onFile: blUrl: ${file.blUrl}")
                        Timber.d("onFile: releaseNotes: ${file.releaseNotes}")
                        Timber.d("onFile: --");
                        Timber.d("onFile: --");
                        call.success(AKDeviceUtils.asJSONObject(file))
                    }

                    // list retrieved successfully
                    override fun onFinished() {
                        Timber.d("sramDeviceGetFirmware(): onFinished: start:")
                        call.success(AKDeviceUtils.asJSONObject("fw_status", "finished"))
                    }

                    // the list retrieval failed
                    override fun onError(error: Error) {
                        Timber.d("sramDeviceGetFirmware(): onError: ${error.message}")
                        call.error("fw_transaction_error:${error.message}")
                        return
                    }
                })
            } else {
                call.error("Device not found")
            }
        }
    }

    /**
     * Starts a DFU and streams progress through the saved call. It rejects right away if the
     * device is unknown, the version is not cached, or the firmware model does not match the
     * device.
     */
    @PluginMethod(returnType = PluginMethod.RETURN_CALLBACK)
    fun updateDeviceFirmware(call: PluginCall) {
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            Timber.d("sramUpdateDeviceFirmware: start:")
            val version = call.getString("firmwareVersion")

            val device = call.getSramkitDevice()
            if (device == null) {
                call.error("sramUpdateDeviceFirmware: device not found: ${deviceKey(call)}")
                return@post
            }

            // Looks only in the list filled by an earlier getFirmwareUpdate call, so that call
            // must come first.
            val file = AKFirmwareService.sharedInstance().get(version)
            if (file == null) {
                call.error("sramUpdateDeviceFirmware: firmware not found: $version")
                return@post
            }

            // Quarq models skip the model check; for other models a file with modelId 7 passes on
            // a device with modelId 7 and is rejected on modelId 8.
            if (!SramDevice.isQuarq(device.modelId) && (file.modelId != device.modelId)) {
                call.error("sramUpdateDeviceFirmware: firmware/device mismatch: ${file.modelId}/${device.deviceKey}")
                return@post
            }

            // The screen is kept on from here until onSuccess, onError or cancelFirmwareUpdate
            // turns sleep back on.
            disableSleep()

            call.save()

            // Kept in the field so lifecycle pause and resume and cancelFirmwareUpdate can reach
            // the running DFU.
            controller = device.startDfu(file, object: SramDfuListener() {

                override fun onEntered(device: SramDevice) {
                    Timber.d("onEntered")
                    // Entering DFU mode is reported as progress 0, before any percent updates
                    // arrive.
                    call.success(AKDeviceUtils.asJSONObject("dfu_progress", 0))
                }

                override fun onProgress(device: SramDevice, step: Int, totalSteps: Int, percent: Int) {
                    Timber.d("onProgress percent: " + percent)
                    // Each step reports only the percent value; step and totalSteps are not passed
                    // to JavaScript.
                    call.success(AKDeviceUtils.asJSONObject("dfu_progress", percent))
                }

                override fun onSuccess(device: SramDevice) {
                    Timber.d("onSuccess: start:")
                    Timber.d("onSuccess: disonnecting device:")

                    // On success the device is disconnected, the in-progress flag cleared, the
                    // controller dropped and sleep re-enabled, and only then is {"dfu_status":
                    // "success"} sent.
                    device.disconnect()

                    AKFirmwareService.sharedInstance().clearFirmwareInProgress()
                    controller = null

                    enableDisplaySleep()

                    call.success(AKDeviceUtils.asJSONObject("dfu_status", "success"))
                }

                // Failures come back as a success payload, {"dfu_status": "error", "message":
                // ...}, so the saved callback gets them as data and not as a rejection. Before
                // that, the device is disconnected, the in-progress flag cleared and the DFU
                // aborted, then the controller is dropped and sleep re-enabled.
                override fun onError(device: SramDevice, error: Error) {
                    Timber.d("onError: ${error.message}")
                    Timber.d("onError: disonnecting device:")

                    device.disconnect()

                    AKFirmwareService.sharedInstance().clearFirmwareInProgress()

                    device.abortDfu()

                    controller = null

                    enableDisplaySleep()

                    val obj = AKDeviceUtils.asJSONObject("dfu_status", "error")
                    obj.put("message", error.message)

                    call.success(obj)
                }

            })

        }

    }


    /**
     * Stops any running DFU, drops the controller, lets the screen sleep again and restarts
     * scanning through the inherited view model. It resolves even when no DFU was running.
     */
    @PluginMethod
    fun cancelFirmwareUpdate(call: PluginCall) {
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            Timber.d("cancelFirmwareUpdate: start: ")

            Timber.d("cancelFirmwareUpdate:  successfully cancelled firmware update: ")

            if (null != controller) {
                controller!!.stop()
            }

            // reset the controller
            controller = null

            enableDisplaySleep()

            bluetoothViewModel.restartScanner()

            call.success()
        }
    }

    /**
     * Cancels through the shared manager, which is the same one getFirmwareUpdate and the other
     * firmware requests use; resolves even if manager is null.
     */
    @PluginMethod
    fun cancelFirmwareListDownload(call: PluginCall) {
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            Timber.d("cancelFirmwareListDownload: start: ")

            if (null != manager) {
                manager!!.cancel()
            }

            call.success()
        }
    }


    /**
     * Reads every button reaction from the device and groups them by device type. For example,
     * type 3 with FD mask 1 and SP mask 4 gives {"3": [{"button_mask": 1, "position": 0},
     * {"button_mask": 4, "position": 3}]}.
     */
    @PluginMethod
    fun getControllerAssignments(call: PluginCall) {
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            Timber.d("getControllerAssignments: start:")
            val reaction = DeviceFactory.getReaction(call.getSramkitDevice())
            if (reaction == null) {
                call.error("Not found")
                return@post
            }

            reaction.getAllReactions(object : ReactionListener() {
                override fun onAllReactions(device: SramDevice, reactions: ArrayList<ReactionConfig>) {
                    // Keys are the deviceType as text, and each value holds one map per reaction
                    // in the order the device returned them.
                    val root = Hashtable<String, ArrayList<Any>>()

                    for (reaction in reactions) {
                        Timber.d("onAllReactionsProtoRead: mapping reaction response: %s", reaction)
                        val key = reaction.deviceType.toString()
                        if (!root.containsKey(key)) {
                            root[key] = ArrayList()
                        }
                        val arrayList = root[key]!!
                        val arrayObject = Hashtable<String, Any>()
                        arrayObject["button_mask"] = reaction.buttonMask

                        // FD, RD_0, RD_1, SP and FA map to codes 0 to 4; any other position leaves
                        // the entry with only button_mask.
                        when (reaction.position) {
                            ReactionPosition.FD -> arrayObject["position"] = 0
                            ReactionPosition.RD_0 -> arrayObject["position"] = 1
                            ReactionPosition.RD_1 -> arrayObject["position"] = 2
                            ReactionPosition.SP -> arrayObject["position"] = 3
                            ReactionPosition.FA -> arrayObject["position"] = 4
                            else -> {
                            }
                        }
                        arrayList.add(arrayObject)
                        root[key] = arrayList
                    }

                    // The JSONObject map constructor also wraps the nested lists and maps, so the
                    // whole grouping becomes one JSON tree.
                    val rootObject = JSONObject(root)
                    Timber.d("onAllReactionsProtoRead: mapped json reaction response: %s", rootObject)

                    try {
                        call.success(JSObject.fromJSONObject(rootObject))
                    } catch (e: JSONException) {
                        call.error(e.toString())
                    }

                }

                override fun onReaction(device: SramDevice, reaction: ReactionConfig) {
                    // ignore
                }

                // A read failure is logged as an error and then rejects the call with the sramkit
                // message.
                override fun onError(device: SramDevice, error: Error) {
                    Timber.e("onAllReactionsProtoRead: error: message:%s", error.message)
                    call.error(error.message)
                }
            })
        }
    }

    /**
     * Expects "json" as an array of {"reaction", "deviceType", "mask"} objects and writes all of
     * them to the device in one setAllReactions call.
     */
    @PluginMethod
    fun saveDeviceReactions(call: PluginCall) {
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            Timber.d("saveDeviceReactions: start: ")

            try {
                val reactionsJsonArray: JSONArray = call.getArray("json")
                val reactions = ArrayList<ReactionConfig>()

                for (i in 0 until reactionsJsonArray.length()) {
                    val reactionJsonObject = reactionsJsonArray.getJSONObject(i)

                    Timber.d("saveDeviceReactions: start: saving: $reactionJsonObject")

                    val reactionPositionInt = reactionJsonObject.getInt("reaction")
                    // The "reaction" number is used as an ordinal index into
                    // ReactionPosition.values().
                    val reactionPosition: ReactionPosition = ReactionPosition.values()[reactionPositionInt]
                    val deviceType = reactionJsonObject.getInt("deviceType")
                    val mask = reactionJsonObject.getInt("mask")

                    // Both boolean flags are always true for reactions built here.
                    val reaction = ReactionConfig(
                            reactionPosition, true, deviceType, true, mask)
                    reactions.add(reaction)
                }

                // The device is looked up only after all entries are parsed, so malformed JSON is
                // reported before "Not found".
                val reaction = DeviceFactory.getReaction(call.getSramkitDevice())
                if (reaction == null) {
                    call.error("Not found")
                    return@post
                }

                // Either callback resolves the call with no data.
                reaction.setAllReactions(reactions, object: ReactionListener() {
                    override fun onAllReactions(device: SramDevice, reactions: ArrayList<ReactionConfig>) {
                        call.success()
                    }

                    override fun onReaction(device: SramDevice, reaction: ReactionConfig) {
                        call.success()
                    }

                    override fun onError(device: SramDevice, error: Error) {
                        call.error(error.message)
                    }
                })
            } catch (e: JSONException) {
                call.error(e.toString())
            }
        }
    }

    /**
     * Registers or removes a live status stream for a power meter. While the listener stays
     * registered, each status resolves the saved call again with the status fields.
     */
    @PluginMethod(returnType = PluginMethod.RETURN_CALLBACK)
    fun powermeterSetStatusCallback(call: PluginCall) {
        Handler(context.mainLooper).post {
            Timber.d("powermeterSetStatusCallback: start:")
            // A callbackId of "-1" is taken as a request to remove the listener: the call is not
            // saved, and null is passed to setStatusListener.
            val keepCallback = "-1" != call.callbackId
            if (keepCallback) {
                call.save()
            }
            val service = DeviceFactory.getCyclepower(call.getSramkitDevice())
            if (service == null) {
                call.error("Not Found")
                return@post
            }

            // Passing null here clears the device's status listener, so status updates stop.
            service.setStatusListener(if (keepCallback) object : CyclepowerStatusListener() {
                override fun onStatus(device: SramDevice, status: CyclepowerStatus) {
                    Timber.d("powermeterSetStatusCallback onStatus")
                    call.success(AKDeviceUtils.asJSONObject(status))
                }

                override fun onError(device: SramDevice, error: Error) {
                    Timber.d("powermeterSetStatusCallback onError")
                    call.error(error.message)
                }
            } else null)
        }
    }

    /**
     * Resolves once with the power meter config fields, or rejects with "Not found" or the sramkit
     * error message.
     */
    @PluginMethod
    fun powermeterGetConfig(call: PluginCall) {
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            Timber.d("powermeterGetConfig:")
            val cyclepower = DeviceFactory.getCyclepower(call.getSramkitDevice())
            if (cyclepower == null) {
                call.error("Not found")
                return@post
            }

            cyclepower.getConfig(object : CyclepowerConfigListener() {
                override fun onConfig(device: SramDevice, config: CyclepowerConfig) {
                    call.success(AKDeviceUtils.asJSONObject(config))
                }

                override fun onError(device: SramDevice, error: Error) {
                    call.error(error.message)
                }
            })
        }
    }

    /**
     * Writes a power meter config built from "json" and resolves with the config the device
     * reports back.
     */
    @PluginMethod
    fun powermeterSetConfig(call: PluginCall) {
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            Timber.d("powermeterSetConfig:")
            try {
                val jsonObject = call.data.getJSONObject("json")

                val cyclepower = DeviceFactory.getCyclepower(call.getSramkitDevice())
                if (cyclepower == null) {
                    call.error("Not found")
                    return@post
                }

                // Starts from a default config, which AKDeviceUtils.fromJSONObject is given
                // together with the request JSON before the same object is sent.
                val config = CyclepowerConfig(false, 0f, false)
                AKDeviceUtils.fromJSONObject(config, jsonObject)

                cyclepower.setConfig(config, object : CyclepowerConfigListener() {
                    override fun onConfig(device: SramDevice, config: CyclepowerConfig) {
                        call.success(AKDeviceUtils.asJSONObject(config))
                    }

                    override fun onError(device: SramDevice, error: Error) {
                        call.error(error.message)
                    }
                })
            } catch (e: JSONException) {
                call.error(e.toString())
            }
        }
    }

    /**
     * Starts a calibration with fixed request values and resolves with {"result": ...} taken from
     * the returned calibration.
     */
    @PluginMethod
    fun powermeterCalibrate(call: PluginCall) {
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            Timber.d("powermeterCalibrate:")
            val cyclepower = DeviceFactory.getCyclepower(call.getSramkitDevice())
            if (cyclepower == null) {
                call.error("Not found")
                return@post
            }

            cyclepower.setCalibration(CyclepowerCalibration(false, 0, false), object: CyclepowerCalibrationListener() {

                override fun onCalibration(device: SramDevice, calibration: CyclepowerCalibration) {
                    try {
                        val json = JSONObject()
                        // The JSONObject is converted to a JSObject for the response; a conversion
                        // failure rejects the call with the exception text.
                        json.put("result", calibration.result)
                        call.success(JSObject.fromJSONObject(json))
                    } catch (e: JSONException) {
                        call.error(e.toString())
                    }
                }

                override fun onError(device: SramDevice, error: Error) {
                    call.error(error.message)
                }

            })
        }
    }

    /**
     * Resolves once with the Kilo config fields, or rejects with "Not found" or the sramkit error
     * message.
     */
    @PluginMethod
    fun kiloGetConfig(call: PluginCall) {
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            Timber.d("kiloGetConfig:")
            val kilo = DeviceFactory.getKilo(call.getSramkitDevice())
            if (kilo == null) {
                call.error("Not found")
                return@post
            }

            kilo.getConfig(object : KiloConfigListener() {
                override fun onConfig(device: SramDevice, config: KiloConfig) {
                    call.success(AKDeviceUtils.asJSONObject(config))
                }

                override fun onError(device: SramDevice, error: Error) {
                    call.error(error.message)
                }
            })
        }
    }

    /**
     * Writes a Kilo config built from "json" and resolves with the config the device reports back.
     */
    @PluginMethod
    fun kiloSetConfig(call: PluginCall) {
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            Timber.d("kiloSetConfig:")
            try {
                val jsonObject = call.data.getJSONObject("json")

                val kilo = DeviceFactory.getKilo(call.getSramkitDevice())
                if (kilo == null) {
                    call.error("Not found")
                    return@post
                }

                // Every field starts as false or zero; the object is then passed with the request
                // JSON to AKDeviceUtils.fromJSONObject before it is sent.
                val config = KiloConfig(
                        false, false, false, false, false,
                        false, false, false, false, false,
                        false, 0f, false, 0, 0f,
                        0, 0L,0L)

                AKDeviceUtils.fromJSONObject(config, jsonObject)

                kilo.setConfig(config, object : KiloConfigListener() {

                    override fun onConfig(device: SramDevice, config: KiloConfig) {
                        call.success(AKDeviceUtils.asJSONObject(config))
                    }

                    override fun onError(device: SramDevice, error: Error) {
                        call.error(error.message)
                    }

                })
            } catch (e: JSONException) {
                call.error(e.toString())
            }
        }
    }


    /**
     * Registers or removes a live status stream on a Tyrewiz or Airwiz device, with the same "-1"
     * callback rule as powermeterSetStatusCallback.
     */
    @PluginMethod(returnType = PluginMethod.RETURN_CALLBACK)
    fun tyrewizSetStatusCallback(call: PluginCall) {
        // Logs on the calling thread; the rest runs on the main looper.
        Timber.d("tyrewizSetStatusCallback: start:")
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            val keepCallback = "-1" != call.callbackId
            if (keepCallback) {
                call.save()
            }

            val device = call.getSramkitDevice()
            if (device != null) {
                // Both listeners are built up front, but only the one matching the device model is
                // registered.
                val tyrewizStatusListener = object : TyrewizStatusListener() {
                    override fun onStatus(device: SramDevice, status: TyrewizStatus) {
                        call.success(AKDeviceUtils.asJSONObject(status))
                    }

                    override fun onError(device: SramDevice, error: Error) {
                        call.error(error.message)
                    }
                }

                val airwizStatusListener = object : AirwizStatusListener() {
                    override fun onStatus(device: SramDevice?, status: AirwizStatus?) {
                        call.success(AKDeviceUtils.asJSONObject(status))
                    }

                    override fun onError(device: SramDevice, error: Error) {
                        call.error(error.message)
                    }
                }

                val tyrewiz = DeviceFactory.getTyrewiz(device)
                val airwiz = DeviceFactory.getAirwiz(device)

                // Models that are not Tyrewiz are handled as Airwiz.
                if (SramDevice.isTyrewiz(device.modelId)) {
                    if (tyrewiz == null) {
                        call.error("can't get tyrewiz service");
                        return@post
                    }
                    tyrewiz.setStatusListener(if (keepCallback) tyrewizStatusListener else null)
                } else {
                    if (airwiz == null) {
                        call.error("can't get service");
                        return@post
                    }

                    airwiz.setStatusListener(if (keepCallback) airwizStatusListener else null)
                }
            }
            else {
                call.error("couldn't get device!")
            }
        }
    }

    /**
     * Reads the config from the Tyrewiz or Airwiz service that matches the device model, and
     * resolves once with its fields.
     */
    @PluginMethod
    fun tyrewizGetConfig(call: PluginCall) {
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            Timber.d("tyrewizGetConfig:")
            val device = call.getSramkitDevice()
            if (device != null) {

                val tyrewiz = DeviceFactory.getTyrewiz(device)
                val airwiz = DeviceFactory.getAirwiz(device)

                if (SramDevice.isTyrewiz(device.modelId)) {
                    if (tyrewiz == null) {
                        call.error("Couldn't get tyrewiz service");
                        return@post
                    }

                    tyrewiz.getConfig(object : TyrewizConfigListener() {
                        override fun onConfig(device: SramDevice?, config: TyrewizConfig?) {
                            call.success(AKDeviceUtils.asJSONObject(config))
                        }

                        override fun onError(device: SramDevice?, error: Error) {
                            call.error(error.message)
                        }
                    })
                } else {
                    if (airwiz == null) {
                        call.error("couldn't get service")
                        return@post
                    }
                    airwiz.getConfig(object : AirwizConfigListener() {
                        override fun onConfig(device: SramDevice?, config: AirwizConfig?) {
                            call.success(AKDeviceUtils.asJSONObject(config))
                        }

                        override fun onError(device: SramDevice?, error: Error) {
                            call.error(error.message)
                        }
                    })
                }
            }
            else {
                call.error("Unable to get device")
            }
        }
    }

    /**
     * Saves the wheel setting to the stored component, then writes a Tyrewiz or Airwiz config
     * built from "json". On success it resolves by echoing the request data.
     */
    @PluginMethod
    fun tyrewizSetConfig(call: PluginCall) {
        // run on main thread, so that sramkit callbacks will also run on main thread:
        Handler(context.mainLooper).post {
            Timber.d("tyrewizSetConfig:")
            try {
                val sramDevice = call.getSramkitDevice()

                if (sramDevice == null) {
                    call.error("couldn't find device")
                    return@post
                }

                val jsonObject = call.data.getJSONObject("json")

                // sync the wheel data to the stored component
                val componentData = HashMap<String, Any>()
                // JSONObject.get throws JSONException when "wheel" is missing; the catch below
                // turns that into a rejection before anything is written to the device.
                componentData["wheel"] = jsonObject["wheel"]
                // The component is updated under the call's device key before the device write, so
                // it keeps the new wheel even if the write fails.
                ComponentService.updateComponent(deviceKey(call), componentData)

                // tyrewiz
                if (SramDevice.isTyrewiz(sramDevice.modelId)) {
                    // Starts from defaults with an unknown wheel; AKDeviceUtils.fromJSONObject is
                    // given this object with the request JSON before it is sent.
                    val config = TyrewizConfig(
                            false, TyrewizWheel.UNKNOWN, false, 0, false, 0)

                    AKDeviceUtils.fromJSONObject(config, jsonObject)

                    val tyrewiz = DeviceFactory.getTyrewiz(sramDevice)
                    if (tyrewiz != null) {
                        tyrewiz.setConfig(config, object : TyrewizConfigListener() {
                            override fun onConfig(device: SramDevice?, config: TyrewizConfig?) {
                                // Force a sync on the component data.
                                val componentId = sramDevice.deviceKey
                                // After the device confirms, the component found under the
                                // device's own key is saved again to force a sync; nothing is
                                // saved if none is found.
                                val component = ComponentStore.find(componentId)
                                if (component != null)
                                    ComponentStore.save(component)

                                // Resolves with the request data rather than the config the device
                                // returned.
                                call.success(call.data)
                            }

                            override fun onError(device: SramDevice?, error: Error) {
                                call.error(error.message)
                            }
                        })
                        // Returning here skips the error line below, which runs only when no
                        // Tyrewiz service was found.
                        return@post
                    }
                    call.error("couldn't get tyrewiz service")
                } else {
                    // Airwiz config starts with an unknown position and is passed to
                    // AKDeviceUtils.fromJSONObject with the request JSON in the same way.
                    val config = AirwizConfig( false, AirwizPosition.UNKNOWN, false, 0, false, 0)
                    AKDeviceUtils.fromJSONObject(config, jsonObject)

                    val service = DeviceFactory.getAirwiz(sramDevice)
                    if (service != null) {
                        service.setConfig(config, object : AirwizConfigListener() {
                            override fun onError(deivce: SramDevice?, error: Error) {
                                call.error(error.message)
                            }

                            override fun onConfig(deivce: SramDevice?, config: AirwizConfig?) {
                                // Like the Tyrewiz branch, the request data is echoed back, but no
                                // component sync follows.
                                call.success(call.data)
                            }
                        })
                        return@post
                    }
                    call.error("couldn't get service")
                }
            } catch (e: JSONException) {
                call.error(e.toString())
            }
        }
    }
}
