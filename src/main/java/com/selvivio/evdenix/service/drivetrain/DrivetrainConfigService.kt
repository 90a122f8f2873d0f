/*
 * Loads a drivetrain component's configuration over BLE and copies the rear derailleur gear and
 * trim counts into the persisted settings model. loadConfig suspends the caller, looks up the
 * device and its drivetrain service, and turns the callback-style getConfig listener into a single
 * resume of the coroutine. On success, updateSettigsFromConfig finds or creates the stored record,
 * overwrites the two fields, saves it and returns it. Every failure surfaces as
 * DrivetrainConfigException, a DrivetrainException subtype.
 */
package com.selvivio.evdenix.service.drivetrain

import com.selvivio.evdenix.model.DrivetrainSettingsModel
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.store.DrivetrainSettingsStore
import com.selvivio.sramkit.DeviceFactory
import com.selvivio.sramkit.DrivetrainConfig
import com.selvivio.sramkit.DrivetrainConfigListener
import com.selvivio.sramkit.SramDevice
import com.vicpin.krealmextensions.save
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object DrivetrainConfigService {
    fun updateSettigsFromConfig(componentId:String, config:DrivetrainConfig) : DrivetrainSettingsModel {
        // Only the two rd fields are overwritten; other values already on a found record stay as
        // they were.
        val settings = DrivetrainSettingsStore.findOrCreate(componentId)
        settings.rd_num_gear = config.rdNumGears
        settings.rd_num_trim = config.rdNumTrim
        settings.save()
        return settings
    }

    suspend fun loadConfig(componentId:String) : DrivetrainSettingsModel {
        // A continuation may be resumed only once, so each listener branch below resumes it a
        // single time, either with a value or with an exception.
        return suspendCoroutine { continuation ->
            val sramkitDevice = CoreBleService.getSramkitDevice(componentId)
            if (sramkitDevice != null) {
                val drivetrainService = DeviceFactory.getDrivetrain(sramkitDevice)
                if (drivetrainService != null) {
                    drivetrainService.getConfig(object: DrivetrainConfigListener() {
                        override fun onConfig(device: SramDevice?, config: DrivetrainConfig?) {
                            if (device?.deviceKey != null) {
                                if (config != null) {
                                    // The record is stored under the key reported by the
                                    // callback's device, not under the componentId passed in.
                                    continuation.resume(updateSettigsFromConfig(device.deviceKey, config))
                                }
                                else {
                                    // A failure inside a listener callback resumes the
                                    // continuation with the exception, so the suspended
                                    // caller sees it.
                                    continuation.resumeWithException(DrivetrainConfigService.DrivetrainConfigException("drivetrainService.getConfig : onConfig : config:${config}"))
                                }
                            }
                            else  {
                                continuation.resumeWithException(DrivetrainConfigService.DrivetrainConfigException("drivetrainService.getConfig : onConfig : device.deviceKey=${device?.deviceKey}"))
                            }
                        }
                        override fun onError(device: SramDevice?, error: com.selvivio.sramkit.Error) {
                            continuation.resumeWithException(DrivetrainConfigService.DrivetrainConfigException("drivetrainService.getConfig : error : ${error}.message"))
                        }
                    })
                }
                else  {
                    // This is thrown synchronously inside the suspendCoroutine block, so it
                    // reaches the caller of loadConfig directly and no listener is ever
                    // registered.
                    throw DrivetrainConfigService.DrivetrainConfigException("DeviceFactory.getDrivetrain(sramkitDevice) couldn't load drivetrain service")
                }
            }
            else  {
                throw DrivetrainConfigService.DrivetrainConfigException("error getting sramkit device")
            }
        }
    }

    class DrivetrainConfigException(m: String) : DrivetrainService.DrivetrainException(m)
}
