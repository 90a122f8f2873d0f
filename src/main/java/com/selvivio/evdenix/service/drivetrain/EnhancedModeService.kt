/*
 * Translates between the stored drivetrain settings model and the sramkit EnhancedmodeConfig,
 * whose fields each come with a has-flag that says whether the field is set. The setters read the
 * current settings, change one value, build a config with getEnhancedModeConfg and send it with
 * writeConfig. The device's answer comes back through the shared enhancedModeConfigListener, which
 * stores it via updateSettingsFromConfig. loadConfig reads the config on demand and suspends until
 * its own listener answers. onEnhancedModeBroadcast copies only the enabled flag from a broadcast
 * bundle.
 */
package com.selvivio.evdenix.service.drivetrain

import android.os.Bundle

import com.selvivio.evdenix.model.DrivetrainSettingsModel
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.store.ComponentStore
import com.selvivio.evdenix.store.DrivetrainSettingsStore
import com.selvivio.evdenix.type.DeviceType
import com.selvivio.evdenix.type.drivetrain.EnhancedModeCompensatingCogs
import com.selvivio.evdenix.type.drivetrain.EnhancedModeMode
import com.selvivio.sramkit.DeviceFactory
import com.selvivio.sramkit.EnhancedmodeConfig
import com.selvivio.sramkit.EnhancedmodeConfigListener
import com.selvivio.sramkit.SramDevice
import com.selvivio.sramkit.Error
import com.vicpin.krealmextensions.save

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import timber.log.Timber

object EnhancedModeService {

  /**
   * This extends DrivetrainService.DrivetrainException, so callers that catch the base type also
   * catch these failures.
   */
  class EnhancedModeServiceException(m: String) : DrivetrainService.DrivetrainException(m)

  // Stores the config the device reports back after a write
  val enhancedModeConfigListener = object : EnhancedmodeConfigListener() {
    override fun onConfig(device: SramDevice?, config: EnhancedmodeConfig?) {

      // A reply with no device or no config changes nothing; only a complete reply updates the
      // model.
      val deviceKey    = device?.deviceKey ?: return

      if( config == null ) {
        return
      }

      // update model
      updateSettingsFromConfig(config, deviceKey)

    }

    override fun onError(device: SramDevice?,error: Error) {
      // Write failures are only logged. The stored settings stay as they were, because the model
      // changes only in onConfig.
      Timber.w("error writing enhanced mode, m:$error.message")
    }
  }

  fun enhancedModeSupported(componentId: String) : Boolean {
    // Each component of the system is mapped to its DeviceType, and support needs at least one
    // front derailleur among them. A null system lookup gives false, and so does a system made
    // only of a rear derailleur and shifters.
    val deviceTypes = ComponentStore.findSystem(componentId)?.map { DeviceType.deviceFromInt(it.componentModel?.device_type) }
    return deviceTypes?.contains(DeviceType.FRONTDERAILLEUR) ?: false
  }

  /***
   *
   * @param componentId
   */
  fun updateSettingsFromConfig(config : EnhancedmodeConfig, componentId : String) : DrivetrainSettingsModel {

    Timber.d("updateSettingsFromConfig(config=$config, componentId=$componentId)")

    val dtSettings = DrivetrainSettingsStore.findOrCreate(componentId)

    // Only fields whose has-flag is set are copied, so a partial config leaves the other stored
    // values unchanged. For example, a config with only hasMode true updates enhanced_mode alone
    // before the single save.
    if ( config.hasEnabled   ) { dtSettings.enhanced_mode_enabled           = config.enabled   }
    if ( config.hasMode      ) { Timber.d("setting mode : ${config.mode}")
      dtSettings.enhanced_mode                 = config.mode      }
    if ( config.hasSequence  ) { dtSettings.sequential_sequence             = config.sequence  }
    if ( config.hasCompensatingSize ) {
      dtSettings.enhanced_mode_compensating_cogs = config.compensatingSize }

    dtSettings.save()

    return dtSettings

  }

  /**
   * Every has-flag defaults to false, while every value is required. A value passed without its
   * flag therefore goes out marked as not set, and the named flags decide which fields the config
   * marks as set.
   */
  fun getEnhancedModeConfg(hasEnabled: Boolean = false, enabled: Boolean, hasMode: Boolean = false, mode: Int,hasSequence: Boolean = false, sequence: Int, hasCompensatingSize: Boolean = false, compensatingSize: Int) =
      EnhancedmodeConfig(
          hasEnabled, enabled,
          hasMode, mode,
          hasSequence, sequence,
          hasCompensatingSize, compensatingSize
      )

  /***
   *
   * @param config
   */
  fun writeConfig(componentId: String, config: EnhancedmodeConfig) {
    Timber.d("writeConfig")
    // If no drivetrain service is found, the safe call sends nothing and no callback runs. All
    // writes share one listener, so a reply is not tied to the call that caused it.
    DrivetrainService.getSramkitDrivetrainService(componentId)?.setEnhancedmodeConfig(config, enhancedModeConfigListener)
  }

  /***
   *
   * @param componentId
   * @param compensatingCogs
   */
  fun setMaxCompensatingCog(componentId: String, compensatingCogs : EnhancedModeCompensatingCogs) {

    Timber.d("setCompensating($compensatingCogs)")

    // The current values come from getLiveSettings, not from the record for componentId. The
    // method returns silently when there are no live settings or no sequence type.
    val dtSettings = DrivetrainSettingsStore.getLiveSettings() ?: return
    val seq = dtSettings.getSequenceType()?.sequence ?: return
    val mode = dtSettings.getEnhancedModeType().mode

    // Enabled, mode and compensating size are flagged as set. The sequence is sent with its flag
    // false.
    writeConfig(
      componentId,
      getEnhancedModeConfg(
        hasEnabled = true, enabled = true,
        hasMode = true, mode= mode,
        sequence = seq,
        hasCompensatingSize = true, compensatingSize = compensatingCogs.setting)
    )
  }

  /***
   *
   * @param componentId
   */
  fun updateGearRatio(componentId: String) {

    val dtSettings = DrivetrainSettingsStore.findOrCreate(componentId)
    // Unlike the setters, this method resends all four fields from the record for componentId,
    // each flagged as set. Nothing is written if enhanced_mode_enabled or enhanced_mode is null,
    // or if there is no sequence type.
    val compensatingCogsSize = dtSettings.getCompensatingCogsType().setting
    val seq = dtSettings.getSequenceType()?.sequence ?: return

    dtSettings.enhanced_mode_enabled
      ?.let { enabled ->
        dtSettings.enhanced_mode
          ?.let { mode ->
            writeConfig(
              componentId,
              getEnhancedModeConfg(
                true,
                enabled,
                true, mode,
                true, seq,
                true, compensatingCogsSize
              )
            )
          }
      }

  }

  /***
   *
   * @param componentId
   */
  fun setEnhancedMode(componentId: String, mode : EnhancedModeMode) {

    Timber.d("setEnhancedMode($mode)")

    val dtSettings = DrivetrainSettingsStore.getLiveSettings() ?: return
    val seq = dtSettings.getSequenceType()?.sequence ?: return
    val compensatingCogsSize = dtSettings.getCompensatingCogsType().setting

    Timber.d("writing mode:${mode.mode}")

    // Only enabled and mode carry set flags here; the sequence and compensating size go out
    // flagged false. mode.mode sends the numeric value of the chosen mode.
    writeConfig(
      componentId,
      getEnhancedModeConfg(
        hasEnabled = true, enabled = true,
        hasMode = true, mode= mode.mode,
        sequence = seq,
        compensatingSize = compensatingCogsSize)
    )

  }

  /***
   *
   * @param componentId
   * @param enabled
   */
  fun setEnhancedModeEnabled(componentId: String, enabled : Boolean) {

    Timber.d("setEnhancedModeEnabled($enabled)")

    val dtSettings = DrivetrainSettingsStore.getLiveSettings() ?: return
    val seq = dtSettings.getSequenceType()?.sequence ?: return
    val compensatingCogsSize = dtSettings.getCompensatingCogsType().setting
    val mode = dtSettings.getEnhancedModeType().mode

    Timber.d("writing mode:$mode")

    // Only the enabled flag is marked as set. Mode, sequence and size are filled in from the live
    // settings but flagged false. For example, setEnhancedModeEnabled(id, false) sends
    // hasEnabled=true and enabled=false.
    writeConfig(
      componentId,
      getEnhancedModeConfg(
        hasEnabled = true, enabled = enabled,
        mode = mode,
        sequence = seq,
        compensatingSize = compensatingCogsSize
      )
    )

  }

  /***
   *
   * @param componentId
   */
  fun onEnhancedModeBroadcast(componentId: String, data : Bundle) {

    Timber.d("onEnhancedModeBroadcast($componentId)")

    val dtSettings = DrivetrainSettingsStore.findOrCreate(componentId)

    // getInt returns 0 for a missing key, so a bundle without "enabled" stores false. Any value
    // other than 1 also counts as false.
    val enabled = data.getInt("enabled") == 1

    // print all
    val keys = data.keySet()

    // This loop only logs each entry; the enabled flag is the only value stored from the bundle.
    for( key in keys ) {
      Timber.d("key:${key}, value:${data.get(key)}")
    }


    dtSettings.enhanced_mode_enabled = enabled
    dtSettings.save()

  }

  /**
   * Lookup failures throw from the call, while callback failures resume cont with the
   * exception.
   */
  suspend fun loadConfig(componentId: String) = suspendCoroutine<DrivetrainSettingsModel>  {
      cont ->

    // Get our device
    val sramkitDevice = CoreBleService.getSramkitDevice(componentId) ?:
    throw DrivetrainStatusService.DrivetrainStatusException("error getting sramkit device")

    // Get the drivetrain service of the device
    val drivetrainService = DeviceFactory.getDrivetrain(sramkitDevice) ?:
    throw DrivetrainStatusService.DrivetrainStatusException("DeviceFactory.getDrivetrain(sramkitDevice) couldn't load drivetrain service")

    // A one-off listener answers this request, not the shared one. A reply without a device or a
    // config resumes the caller with EnhancedModeServiceException. Otherwise the config is stored
    // under the reported device key and the saved model is returned.
    drivetrainService.getEnhancedmodeConfig(object: EnhancedmodeConfigListener() {
      override fun onConfig(device: SramDevice?, config: EnhancedmodeConfig?) {
        if (device == null) {
          cont.resumeWithException(EnhancedModeServiceException("drivetrainService.getEnhancedmodeConfig : onConfig : device=$device"))
          return@onConfig
        }
        if (config != null) {
          val settings = updateSettingsFromConfig(config,device.deviceKey)
          cont.resume(settings)
          return@onConfig
        }
        cont.resumeWithException(EnhancedModeServiceException("drivetrainService.getEnhancedmodeConfig : onConfig : config=$device"))
      }

      // Callback failures use EnhancedModeServiceException, while the lookups above throw
      // DrivetrainStatusService.DrivetrainStatusException. Callers that need to handle both should
      // catch their shared base, DrivetrainService.DrivetrainException.
      override fun onError(device: SramDevice?, error: Error) {
        cont.resumeWithException(EnhancedModeServiceException("drivetrainService.getEnhancedmodeConfig : onError : error=$error.message"))
      }
    })

  }

}
