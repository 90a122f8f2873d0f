/*
 * Keeps the stored drivetrain settings model in step with the gear and trim the rear derailleur
 * reports. Status arrives in one of two ways: an Android Intent carrying a "data" bundle, or a
 * request to the sramkit drivetrain service through loadStatus, which turns the listener callback
 * into a suspend function. Both paths get the model from DrivetrainSettingsStore.findOrCreate and
 * save it. systemSupportDrivetrainStatus sends the same status request only as a probe and turns
 * each outcome into a Boolean.
 */
package com.selvivio.evdenix.service.drivetrain

import android.content.Intent

import com.selvivio.evdenix.model.DrivetrainSettingsModel
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.store.DrivetrainSettingsStore
import com.selvivio.sramkit.DeviceFactory
import com.selvivio.sramkit.DrivetrainStatus
import com.selvivio.sramkit.DrivetrainStatusListener
import com.selvivio.sramkit.SramDevice
import com.selvivio.sramkit.Error
import com.vicpin.krealmextensions.save

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import timber.log.Timber

object DrivetrainStatusService {

  /***
   *
   * @param m
   */
  class DrivetrainStatusException(m: String ) : DrivetrainService.DrivetrainException(m)

  /***
   *
   * @param componentId
   * @param status
   */
  fun updateSettingsFromStatus(componentId: String, status : DrivetrainStatus) : DrivetrainSettingsModel {

    /**
     * findOrCreate returns a model for any key, so an unknown component does not cause a failure
     * here. Only the two rear-derailleur fields are overwritten, and all other settings keep their
     * stored values.
     */
    val model = DrivetrainSettingsStore.findOrCreate(componentId)
    model.rd_current_gear = status.rdPosition
    model.rd_current_trim = status.rdTrim
    model.save()

    return model
  }

  /***
   *
   * @param intent
   */
  fun onDrivetrainStatus(componentId: String, intent: Intent? ) {

    Timber.d("onDrivetrainStatus(componentId=$componentId)")

    // A null intent leaves the stored model untouched. An intent without a "data" bundle does the
    // same, because run is skipped on null.
    if(intent == null) {
      return
    }

    intent.getBundleExtra("data")?.run {

      val model = DrivetrainSettingsStore.findOrCreate(componentId)

      Timber.d("onDrivetrainStatus got got bundle extra")

      // The safe casts turn a missing key, or a value of another type, into null. That null is
      // then written into the model, which clears the earlier gear or trim instead of keeping it.
      val trim = get("rd_trim") as? Int
      val gear = get("rd_position") as? Int

      model.rd_current_trim = trim
      model.save()
      Timber.d("updated driveTrainSettings")
      model.rd_current_gear = gear
      model.save()
      Timber.d("updated driveTrainSettings")

    }

  }

  /**
   * The lookups below throw straight from the block before any request is sent. Listener outcomes
   * come back through cont, so the caller either receives the saved settings model or gets the
   * exception.
   */
  suspend fun loadStatus(componentId: String) = suspendCoroutine<DrivetrainSettingsModel>  {
      cont ->

    // Get our device
    val sramkitDevice = CoreBleService.getSramkitDevice(componentId) ?:
    throw DrivetrainStatusException("error getting sramkit device")

    // Get the drivetrain service of the device
    val drivetrainService = DeviceFactory.getDrivetrain(sramkitDevice) ?:
    throw DrivetrainStatusException("DeviceFactory.getDrivetrain(sramkitDevice) couldn't load drivetrain service")

    drivetrainService.getStatus(object : DrivetrainStatusListener() {
      override fun onStatus(device: SramDevice?, dtStatus: DrivetrainStatus?) {

        // The model is stored under the key the callback reports, which may differ from
        // componentId; with no key or status cont is resumed with an exception.
        val deviceKey = device?.deviceKey ?:
        return cont.resumeWithException(DrivetrainStatusException("drivetrainService.getStatus : onStatus : device.deviceKey:${device?.deviceKey}"))

        // A reply with a device key but no status resumes the caller with an exception. Otherwise
        // the status is stored under deviceKey, and that saved model is returned.
        if (dtStatus == null) {
          cont.resumeWithException(DrivetrainStatusException("drivetrainService.getStatus : onStatus status:$dtStatus"))
        } else {
          val settings = updateSettingsFromStatus(deviceKey, dtStatus)
          cont.resume(settings)
        }

      }

      // The continuation is resumed with this error, so the suspended caller gets it.
      override fun onError(device: SramDevice?, error: Error) {
        cont.resumeWithException(DrivetrainStatusException("drivetrainService.getStatus : onError : message:$error.message"))
      }
    })

  }

  suspend fun systemSupportDrivetrainStatus(componentId: String) = suspendCoroutine<Boolean>  {
      cont ->

    Timber.d("systemSupportDrivetrainStatus(componentId:$componentId)")

    // Get our device
    val sramkitDevice = CoreBleService.getSramkitDevice(componentId)

    // Resuming a continuation twice throws, so each early resume is followed by
    // return@suspendCoroutine. This stops the block before it can reach the request below.
    if (sramkitDevice == null) {
      cont.resume(false)
      return@suspendCoroutine
    }

    // Get the drivetrain service of the device
    val drivetrainService = DeviceFactory.getDrivetrain(sramkitDevice)
    if (drivetrainService == null) {
      cont.resume(false)
      return@suspendCoroutine
    }

    drivetrainService.getStatus(object : DrivetrainStatusListener() {
      override fun onStatus(device: SramDevice?, status: DrivetrainStatus?) {
        // Any onStatus call counts as support, even one whose status is null. Only onError yields
        // false.
        cont.resume(true)
      }
      override fun onError(device: SramDevice?, error : Error) {
        cont.resume(false)
      }
    })
  }

}
