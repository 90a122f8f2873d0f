/*
 * Keeps the stored drivetrain settings in step with the multishift configuration of a
 * BLE-connected SRAM component. Reads go through loadConfig, which asks the device for its configs
 * and applies each one to the stored settings with updateSettingsFromConfig. Writes build IN and
 * OUT configs, either from the live settings or from an on/off or per-side choice, and send them
 * to the master component. The configs the device sends back are then applied to the store the
 * same way. Each device call wraps a listener API in suspendCoroutine, and Kotlin allows a
 * continuation to be resumed only once.
 */
package com.selvivio.evdenix.service.drivetrain

import com.selvivio.evdenix.model.DrivetrainSettingsModel
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.store.DrivetrainSettingsStore
import com.selvivio.evdenix.type.drivetrain.MultishiftMaxCog
import com.selvivio.sramkit.DeviceFactory
import com.selvivio.sramkit.MultishiftConfig
import com.selvivio.sramkit.MultishiftListener
import com.selvivio.sramkit.MultishiftPosition
import com.selvivio.sramkit.SramDevice
import com.selvivio.sramkit.Error as SramError
import com.vicpin.krealmextensions.save
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

// region holder singleton
object MultishiftService {

    /**
     * Raised through loadConfig's continuation when the device returns no configs, no device key
     * or an error.
     */
    class MultishiftServiceException(m: String) : DrivetrainService.DrivetrainException(m)


    // region update settings from config


    fun updateSettingsFromConfig(config: MultishiftConfig, componentId: String): DrivetrainSettingsModel {

        /**
         * findOrCreate gives a component seen for the first time a new record, so values read from
         * the device are kept even on first contact.
         */
        val settings = DrivetrainSettingsStore.findOrCreate(componentId)
        Timber.d("updating settings from config:$config")

        /**
         * Only fields whose has flag is set are copied, and the rest keep their stored values. For
         * example, an IN config with hasMaxShifts true and both delay flags false changes only
         * max_shifts_inboard.
         */
        config.position.let {
            when (it) {
                MultishiftPosition.IN -> {
                    if (config.hasMaxShifts) {
                        settings.max_shifts_inboard = config.maxShifts
                    }
                    if (config.hasInitDelayMs) {
                        settings.multishift_inboard_delay = config.initDelayMs
                    }
                    if (config.hasStepDelayMs) {
                        settings.multishift_inboard_step_delay = config.stepDelayMs
                    }
                }
                MultishiftPosition.OUT -> {
                    if (config.hasMaxShifts) {
                        settings.max_shifts_outboard = config.maxShifts
                    }
                    if (config.hasInitDelayMs) {
                        settings.multishift_outboard_delay = config.initDelayMs
                    }
                    if (config.hasStepDelayMs) {
                        settings.multishift_outboard_step_delay = config.stepDelayMs
                    }
                }
                else -> {
                    return settings
                }
            }

            //  multishift counts as enabled only when neither side is OFF
            settings.multishift_enabled =
                (settings.getMaxCogsInboard() != MultishiftMaxCog.OFF) &&
                        (settings.getMaxCogsOutBoard() != MultishiftMaxCog.OFF)

            // One call changes only one side, so the enabled flag uses the stored value of the
            // other side. Applying IN and then OUT gives the final flag only after the OUT config.
            settings.save()
            return settings

        }


    }

    // endregion update settings from config

    // region getters and setters

    fun getMultishiftConfig(
        position: MultishiftPosition,
        hasInitDelayMs: Boolean = false,
        initDelayMs: Int = 0,
        hasStepDelayMs: Boolean = false,
        stepDelayMs: Int = 0,
        hasMaxShifts: Boolean = false,
        maxShifts: Int
    ): MultishiftConfig {

        // Fields whose has flag is left false keep the default of 0 and are marked as absent in
        // the config.
        val config = MultishiftConfig(
            position,
            hasInitDelayMs,
            initDelayMs,
            hasStepDelayMs,
            stepDelayMs,
            hasMaxShifts,
            maxShifts
        )

        return config
    }

    fun getMultishiftConfig(position: MultishiftPosition): MultishiftConfig {

        // Builds the config that switches a side back on. The stored limit is reused unless it is
        // null or equal to OFF, in which case ALL is sent. So enabling never writes OFF. For
        // example, a stored max_shifts_inboard equal to MultishiftMaxCog.OFF.value produces
        // maxShifts = MultishiftMaxCog.ALL.value. Delays are not flagged, so they are not sent.
        return when (position) {

            MultishiftPosition.IN -> {

                val liveSettings = DrivetrainSettingsStore.getLiveSettings()
                val maxCogsInboard = liveSettings?.max_shifts_inboard
                val maxShifts: Int  = if ((maxCogsInboard != MultishiftMaxCog.OFF.value) && (maxCogsInboard != null)) {
                    liveSettings?.max_shifts_inboard ?: MultishiftMaxCog.ALL.value
                } else {
                    MultishiftMaxCog.ALL.value
                }

                val result = getMultishiftConfig(
                    MultishiftPosition.IN,
                    hasMaxShifts = true,
                    maxShifts = maxShifts
                )

                result
            }

            MultishiftPosition.OUT -> {
                val liveSettings = DrivetrainSettingsStore.getLiveSettings()
                val maxCogsOutBoard = liveSettings?.max_shifts_outboard
                val maxShifts: Int = if ((maxCogsOutBoard != MultishiftMaxCog.OFF.value) && (maxCogsOutBoard != null)) {
                    liveSettings?.max_shifts_outboard
                        ?: MultishiftMaxCog.ALL.value
                } else {
                    MultishiftMaxCog.ALL.value
                }

                getMultishiftConfig(
                    MultishiftPosition.OUT,
                    hasMaxShifts = true,
                    maxShifts = maxShifts
                )
            }
        }

    }

    /**
     * IN comes before OUT, so when the device echoes this order back, the enabled flag is
     * recomputed last from the OUT side.
     */
    fun getMultishiftOnConfigs(): ArrayList<MultishiftConfig> {

        return arrayListOf(
            getMultishiftConfig(MultishiftPosition.IN),
            getMultishiftConfig(MultishiftPosition.OUT)
        )
    }

    /**
     * Sets only the limit to OFF on both sides. Delay fields are left unflagged, so the stored
     * delays survive.
     */
    fun getMultishiftOffConfigs(): ArrayList<MultishiftConfig> {

        return arrayListOf(
            getMultishiftConfig(
                MultishiftPosition.IN,
                hasMaxShifts = true,
                maxShifts = MultishiftMaxCog.OFF.value
            ),
            getMultishiftConfig(
                MultishiftPosition.OUT,
                hasMaxShifts = true,
                maxShifts = MultishiftMaxCog.OFF.value
            )
        )
    }

    /**
     * Writes every given config to the master component in one request. It resolves to true only
     * when the device echoes the configs back together with a device key. Echoed configs are
     * stored under the key reported in the callback, not under masterId.
     */
    suspend fun writeAllMultishiftConfigs(configs: ArrayList<MultishiftConfig>): Boolean {

        return suspendCoroutine { co ->

            val masterId = DrivetrainSettingsStore.getLiveSettings()?.master_component_id

            // If no master component is set in the live settings, this returns false without any
            // BLE traffic.
            if (masterId == null) {
                co.resume(false)
                return@suspendCoroutine
            }

            // A null here means no SRAM device is known for that id, which is reported as a plain
            // false.
            val sramkitDevice = CoreBleService.getSramkitDevice(masterId)

            if (sramkitDevice == null) {
                co.resume(false)
                return@suspendCoroutine
            }

            // A device that offers no multishift service also ends in false, so callers cannot
            // tell the three lookup failures apart.
            val multishiftService = DeviceFactory.getMultishift(sramkitDevice)

            if (multishiftService == null) {
                co.resume(false)
                return@suspendCoroutine
            }

            Timber.d("setAllMultishifts configs:$configs")

            // The call returns at once. The continuation is resumed later from onAllMultishifts or
            // onError, whichever the device reports.
            multishiftService.setAllMultishifts(
                configs,
                object : MultishiftListener() {

                    // When both the configs and the device key are present, settings are saved
                    // and the coroutine resumes with true; otherwise it resumes with false.
                    override fun onAllMultishifts(
                        device: SramDevice?,
                        multiShiftConfigs: ArrayList<MultishiftConfig>?
                    ) {
                        Timber.d("onAllMultishifts")

                        if (multiShiftConfigs == null) {
                            co.resume(false)
                            return
                        }

                        val id = device?.deviceKey
                        if (id == null) {
                            co.resume(false)
                            return
                        }

                        multiShiftConfigs.forEach {

                            updateSettingsFromConfig(it, id)
                        }
                        co.resume(true)
                    }

                    // Per-config callbacks update the store but do not resume. If the same config
                    // later arrives again in onAllMultishifts, applying it twice leaves the same
                    // values.
                    override fun onMultishift(device: SramDevice?, config: MultishiftConfig?) {
                        Timber.d("onMultishift")
                        if (config == null) {
                            return
                        }
                        val id = device?.deviceKey
                        if (id == null) {
                            return
                        }
                        updateSettingsFromConfig(config, id)
                    }

                    override fun onError(device: SramDevice?, error: SramError) {
                        Timber.d("onError m:${error}.message")
                        co.resume(false)
                    }
                }
            )
        }
    }


    /**
     * Enabling sends each side's stored limit (or ALL), and disabling sends OFF for both sides.
     * The Boolean from the write is dropped, so callers get no success flag.
     */
    suspend fun setMultiShiftEnabled(enabled: Boolean) {

        Timber.d("setMultiShiftEnabled($enabled)")

        if (enabled) {
            val configs = getMultishiftOnConfigs()
            writeAllMultishiftConfigs(configs = configs)
        }
        else if (!enabled) {
            val configs = getMultishiftOffConfigs()
            writeAllMultishiftConfigs(configs = configs)
        }
    }

    /**
     * Passing OFF switches only the inboard side off, and the stored multishift_enabled then
     * becomes false once the device echoes the config.
     */
    suspend fun setMultishiftInboard(maxCogs: MultishiftMaxCog) {

        Timber.d("setMultishiftUp($maxCogs)")

        val config = getMultishiftConfig(MultishiftPosition.IN, hasMaxShifts = true, maxShifts = maxCogs.value)
        writeMultishiftConfig(config = config)
    }

    /**
     * Mirrors setMultishiftInboard for the outboard side, including the effect of OFF on
     * multishift_enabled.
     */
    suspend fun setMultishiftOutboard(maxCogs: MultishiftMaxCog) {

        Timber.d("setMultishiftDown($maxCogs)")

        val config = getMultishiftConfig(MultishiftPosition.OUT, hasMaxShifts = true, maxShifts = maxCogs.value)
        writeMultishiftConfig(config = config)
    }

    /**
     * Sends a single config to the master component. Its result comes from onAllMultishifts and
     * depends on whether an earlier onMultishift callback flagged a problem.
     */
    suspend fun writeMultishiftConfig(config: MultishiftConfig): Boolean {

        return suspendCoroutine { co ->

            val masterId = DrivetrainSettingsStore.getLiveSettings()?.master_component_id

            if (masterId == null) {
                co.resume(false)
                return@suspendCoroutine
            }

            val sramkitDevice = CoreBleService.getSramkitDevice(masterId)

            if (sramkitDevice == null) {
                co.resume(false)
                return@suspendCoroutine
            }

            val multishiftService = DeviceFactory.getMultishift(sramkitDevice)

            if (multishiftService == null) {
                co.resume(false)
                return@suspendCoroutine
            }

            // Captured by the listener and shared across its callbacks. It is set when an
            // onMultishift arrives without a device key or config, and read when onAllMultishifts
            // arrives.
            var hasError = false

            multishiftService.setMultishift(
                config,
                object : MultishiftListener() {

                    override fun onMultishift(device: SramDevice?, config: MultishiftConfig?) {

                        val id = device?.deviceKey
                        if (id == null) {
                            hasError = true
                            return
                        }
                        if (config != null) {
                            // Stored under the key the device reports, which is not necessarily
                            // the masterId used to find it.
                            updateSettingsFromConfig(config, id)
                        } else {
                            hasError = true
                        }
                    }

                    override fun onAllMultishifts(
                        device: SramDevice?,
                        configs: ArrayList<MultishiftConfig>?
                    ) {

                        // The configs passed here are not applied. Only the earlier onMultishift
                        // updates reach the store, so this callback just settles the outcome.
                        co.resume(!hasError)
                    }
                    // an error callback always reports failure
                    override fun onError(device: SramDevice?, error: SramError) {
                        // No store update happens on this path, so settings written by earlier
                        // onMultishift calls remain.
                        co.resume(false)
                    }
                }
            )
        }
    }

    /**
     * Reads all multishift configs from the named component, not the master, and returns its
     * updated settings record. Failures surface as exceptions rather than false.
     */
    suspend fun loadConfig(componentId: String): DrivetrainSettingsModel {

        return suspendCoroutine { co ->

            val sramkitDevice =
                CoreBleService.getSramkitDevice(componentId) ?: throw DrivetrainStatusService.DrivetrainStatusException(
                    "error getting sramkit device"
                )

            val multishiftService = DeviceFactory.getMultishift(sramkitDevice) ?: throw DrivetrainStatusService.DrivetrainStatusException(
                "DeviceFactory.getDrivetrain(sramkitDevice) couldn't load drivetrain service"
            )

            // Only the device's callbacks resume the continuation: onAllMultishifts with the
            // record or an exception, and onError with an exception.
            multishiftService.getAllMultishifts(
                object : MultishiftListener() {

                    override fun onAllMultishifts(
                        device: SramDevice?,
                        multiShiftConfigs: ArrayList<MultishiftConfig>?
                    ) {
                        Timber.d("onAllMultishifts")

                        if (multiShiftConfigs == null) {
                            // This exception is passed to the suspended coroutine, so the caller
                            // of loadConfig is resumed with it.
                            co.resumeWithException(MultishiftServiceException("multishiftService.getAllMultishifts : onAllMultishifts : configs:$multiShiftConfigs"))
                            return
                        }

                        val id = device?.deviceKey

                        if (id == null) {
                            co.resumeWithException(MultishiftServiceException("multishiftService.getAllMultishifts : onAllMultishifts : device?.getDeviceKey():${device?.deviceKey}"))
                            return
                        }

                        multiShiftConfigs.forEach {

                            updateSettingsFromConfig(it, id)
                        }

                        // Re-reads the record after all configs are applied. The returned model
                        // therefore holds both sides and the recomputed enabled flag.
                        val s = DrivetrainSettingsStore.findOrCreate(id)

                        co.resume(s)
                    }

                    // Updates the store as single configs arrive but leaves resuming to
                    // onAllMultishifts or onError.
                    override fun onMultishift(device: SramDevice?, config: MultishiftConfig?) {
                        Timber.d("onMultishift")
                        if (config == null) {
                            return
                        }
                        val id = device?.deviceKey
                        if (id == null) {
                            return
                        }
                        updateSettingsFromConfig(config, id)
                    }

                    override fun onError(device: SramDevice?, error: SramError) {

                        // As with the other failures in this listener, this resumes the
                        // coroutine with an exception after a device error.
                        co.resumeWithException(MultishiftServiceException(" multishiftService.getAllMultishifts : onError : error=${error}.message"))
                    }

                }
            )
        }

    }


}
