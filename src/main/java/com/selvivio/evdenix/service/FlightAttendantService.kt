/*
 * Bridges a Flight Attendant component between the app's stored settings and the device SDK.
 * Incoming config broadcasts are copied field by field into the component's settings record, and
 * readConfig pulls the full config from the device into the store. Each setter builds an FaConfig
 * with a single has-flag set and sends it through setSkFaConfig. The device's callback APIs are
 * wrapped in suspendCoroutine, so callers get a Boolean success result. All device access goes
 * through getFaService, which gives null when no device is found for the id.
 */
package com.selvivio.evdenix.service

import android.content.Intent

import evdenix.type.flight_attendant.OverrideAction

import com.selvivio.evdenix.store.FlightAttendantSettingsStore
import com.selvivio.sramkit.DeviceFactory
import com.selvivio.sramkit.Error
import com.selvivio.sramkit.FaConfig
import com.selvivio.sramkit.FaConfigListener
import com.selvivio.sramkit.FaService
import com.selvivio.sramkit.FaState
import com.selvivio.sramkit.SramDevice
import com.vicpin.krealmextensions.save

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import timber.log.Timber

object FlightAttendantService {

    /**
     * Does nothing when the intent or its "data" bundle is null.
     */
    fun onFaConfigBroadcast(componentId: String, intent: Intent?) {
        Timber.d("onFaConfigBroadcast() componentId:$componentId")

        intent
            ?.getBundleExtra("data")
            ?.run {
                // findOrCreate runs as soon as the bundle exists, even when none of the five keys
                // are present, so a record can be created with no values written.
                FlightAttendantSettingsStore.findOrCreate(componentId).let { skSesh ->
                    val rawLscFront = get("lscFront") as? Int
                    val rawLscRear = get("lscRear") as? Int
                    val rawAlgoBias = get("algoBias") as? Int
                    val rawFaState = get("overrideState") as? Int
                    val rawDarkMode = get("darkMode") as? Boolean

                    // Every present value triggers its own save, so a bundle carrying all five
                    // keys saves the record five times.
                    rawLscFront?.let { lscFront ->
                        skSesh.apply {
                            lsc_front = lscFront
                        }.save()
                    }

                    rawLscRear?.let { lscRear ->
                        skSesh.apply {
                            lsc_rear = lscRear
                        }.save()
                    }

                    rawAlgoBias?.let { algoBias ->
                        skSesh.apply {
                            algo_bias = algoBias
                        }.save()
                    }

                    rawFaState?.let { faState ->
                        skSesh.apply {
                            override_state = faState
                        }.save()
                    }

                    rawDarkMode?.let { darkMode ->
                        skSesh.apply {
                            dark_mode = darkMode
                        }.save()
                    }
                }
            }
    }

    /**
     * A null result here is what makes every device call below resume with false.
     */
    private fun getFaService(componentId: String): FaService? {
        val skDevice = CoreBleService.getSramkitDevice(componentId)
        return skDevice?.let { DeviceFactory.getFa(it) }
    }

    /**
     * Resumes true only when the callback brings both a device key and a config. If there is no FA
     * service, it resumes false at once without contacting the device.
     */
    suspend fun readConfig(componentId: String): Boolean = suspendCoroutine { continuation ->
        Timber.d("readConfig($componentId)")
        getFaService(componentId)
            ?.getConfig(object : FaConfigListener() {
                override fun onConfig(device: SramDevice?, faConfig: FaConfig?) {
                    val serial = device?.deviceKey
                    if (serial != null && faConfig != null) {
                        // The store is keyed here by the device's deviceKey, not by the
                        // componentId passed in.
                        FlightAttendantSettingsStore.updateFromSkConfig(serial, faConfig)
                        continuation.resume(true)
                    } else {
                        continuation.resume(false)
                    }
                }

                override fun onError(device: SramDevice?, error: Error) {
                    Timber.e("readConfig : error : ${error}.message")
                    continuation.resume(false)
                }
            })
            ?: continuation.resume(false)
    }

    /**
     * Every has-flag defaults to false, so a caller marks only the fields it means to write. For
     * example, setBias(id, 3) builds a config where only hasAlgoBias is true and algoBias is 3.
     * The other fields hold 0, FaState.UNDEFINED or false.
     */
    @Suppress("SameParameterValue", "SameParameter")
    private fun getSkConfig(
        hasLscFront: Boolean = false,
        lscFront: Int = 0,
        hasLscRear: Boolean = false,
        lscRear: Int = 0,
        hasAlgoBias: Boolean = false,
        algoBias: Int = 0,
        hasOverrideState: Boolean = false,
        overrideState: FaState = FaState.UNDEFINED,
        hasDarkMode: Boolean = false,
        darkMode: Boolean = false
    ): FaConfig {
        return FaConfig(
            hasLscFront,
            lscFront,
            hasLscRear,
            lscRear,
            hasAlgoBias,
            algoBias,
            hasOverrideState,
            overrideState,
            hasDarkMode,
            darkMode)
    }

    /**
     * Success means only that the device answered through onConfig. The config returned in that
     * callback is neither checked nor stored.
     */
    private suspend fun setSkFaConfig(componentId: String, config: FaConfig): Boolean = suspendCoroutine { continuation ->
        getFaService(componentId)
            ?.setConfig(config, object : FaConfigListener() {
                override fun onConfig(device: SramDevice?, config: FaConfig?) {
                    continuation.resume(true)
                }

                override fun onError(device: SramDevice?, error: Error) {
                    // The same log text is used whichever setter made the call.
                    Timber.e("setSystemLscFront error : ${error}.message")
                    continuation.resume(false)
                }
            })
            ?: continuation.resume(false)
    }

    /**
     * The front flag decides the target, and rear is never read. When front is true only lscFront
     * is sent. Otherwise the value goes to the rear, even when rear is false. For example,
     * setLsc(id, 5) with both defaults writes lscRear = 5.
     */
    suspend fun setLsc(componentId: String, lsc: Int, front: Boolean = false, rear: Boolean = false): Boolean {
        Timber.d("setSystemLscFront(component:$componentId, lsc:$lsc, front:$front, rear:$rear)")
        val config = if (front) {
            getSkConfig( hasLscFront = true, lscFront = lsc, )
        } else {
            getSkConfig(hasLscRear = true, lscRear = lsc )

        }
        return setSkFaConfig(componentId, config)
    }

    suspend fun setBias(componentId: String, bias: Int): Boolean {
        Timber.d("setBias(componentId:$componentId, bias:$bias)")
        return setSkFaConfig(componentId, getSkConfig(hasAlgoBias = true, algoBias =  bias))
    }

    suspend fun setOverrideAction(componentId: String, overrideAction: OverrideAction): Boolean {
        Timber.d("setOverrideAction(componentId:$componentId, action:$overrideAction)")
        // The action is converted to an FaState with OverrideAction.toFaState before it is sent.
        return setSkFaConfig(componentId, getSkConfig(hasOverrideState = true, overrideState = OverrideAction.toFaState(overrideAction)))
    }

    suspend fun setDarkMode(componentId: String, enabled: Boolean): Boolean {
        Timber.d("setDarkMode(componentId:$componentId, enabled:$enabled)")
        // Only the dark-mode field is flagged, so the other config fields are sent unflagged.
        return setSkFaConfig(componentId, getSkConfig(hasDarkMode = true, darkMode = enabled))
    }

    // Handy utils for debugging
    // region

    @Suppress("unused")
    fun debugPrintStatusBroadcast(intent: Intent?) {
        intent
            ?.getBundleExtra("data")
            ?.run {
                // Values are printed uncast, so a missing key shows as null.
                val hasMode = get("hasMode")
                val mode = get("mode")
                val hasState = get("hasState")
                val state = get("state")

                Timber.d("debugPrintStatusBroadcast\nhas_mode:$hasMode\nmode:$mode\nhas_state:$hasState\nstate:$state")
            }
    }

    @Suppress("unused")
    fun debugPrintConfigBroadcast(intent: Intent?) {
        intent
            ?.getBundleExtra("data")
            ?.run {
                // Reads the same five keys that onFaConfigBroadcast stores, printed raw without
                // the type checks used there.
                val lscFront = get("lscFront")
                val lscRear = get("lscRear")
                val algoBias = get("algoBias")
                val darkMode = get("darkMode")
                val override = get("overrideState")

                Timber.d("debugPrintConfigBroadcast()\nlscFront:$lscFront\nlscRear:$lscRear\nalgoBias:$algoBias\ndarkMode:$darkMode\nfaOverrideState:$override")
            }
    }

    // endregion
}
