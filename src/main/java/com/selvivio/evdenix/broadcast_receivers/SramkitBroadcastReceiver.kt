/*
 * Receives sramkit broadcast intents and routes each one by its action. onReceive ignores any
 * intent without a "device" extra and maps the action through SramkitBroadcast.from. It then
 * notifies subscribed fragments, forwards the intent or its data bundle to the flight attendant,
 * enhanced mode or drivetrain status services, stores characteristic data in ComponentService, or
 * only logs. No state is kept between calls.
 */
package com.selvivio.evdenix.broadcast_receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.selvivio.evdenix.extensions.toMap
import com.selvivio.evdenix.service.BroadcastReceiverService
import com.selvivio.evdenix.service.ComponentService
import com.selvivio.evdenix.service.FlightAttendantService
import com.selvivio.evdenix.service.drivetrain.DrivetrainStatusService
import com.selvivio.evdenix.service.drivetrain.EnhancedModeService
import com.selvivio.evdenix.type.SramkitBroadcast
import timber.log.Timber

/**
 * Being an object, the same instance is used wherever it is registered; it has no fields, so each
 * onReceive works only from its intent.
 */
object SramkitBroadcastReceiver : BroadcastReceiver() {

  // handle incoming sramkit broadcasts
  override fun onReceive(ctx: Context?, intent: Intent?) {
    // default broadcast
    var broadcast = SramkitBroadcast.NONE
    // verify Intent state
    intent?.extras?.getString("device")?.let { deviceAddress ->
      // log device address
      Timber.d("Broadcast received from device:" + deviceAddress)

      // determine broadcast value
      intent.action?.let { action -> broadcast = SramkitBroadcast.from(action) }

      // An intent whose action is null keeps the NONE default and reaches the logging branch
      // below; every other case picks its handler by the mapped broadcast.
      when (broadcast) {
        SramkitBroadcast.CONNECT -> {
          Timber.d("sramkitReceiver -> connect: " + broadcast.broadcast + " data: " + intent.getBundleExtra("data"))
        }
        // Each fragment in BroadcastReceiverService.subscribedFragments is told of the disconnect,
        // in list order; no other service is called here.
        SramkitBroadcast.DISCONNECT -> {
          BroadcastReceiverService.subscribedFragments.forEach {
            it.onDisconnect()
          }
        }
        SramkitBroadcast.FA_STATUS -> {
          Timber.d("sramkitReceiver -> fa status: " + broadcast.broadcast)
        }
        SramkitBroadcast.FA_CONFIG -> {
          Timber.d("sramkitReceiver -> fa config: " + broadcast.broadcast)
          FlightAttendantService.onFaConfigBroadcast(deviceAddress, intent)
        }
        SramkitBroadcast.ENHANCED_MODE -> {
          Timber.d("sramkit broadcast -> ENHANCED_MODE: " + broadcast.broadcast)
          // Enhanced mode is forwarded only when a data bundle is present, and its keys are logged
          // after the service call.
          intent.getBundleExtra("data")?.let { bundle ->
            EnhancedModeService.onEnhancedModeBroadcast(deviceAddress, bundle)
            // log keys
            bundle.keySet().forEach {
              Timber.d("sramkit broadcast -> ENHANCED_MODE: data: key:" + it)
            }
          }
        }
        SramkitBroadcast.DRIVETRAIN_STATUS -> {
          Timber.d("sramkit broadcast -> DRIVETRAIN_STATUS: " + broadcast.broadcast)
          // pass the drivetrain status on to its service
          DrivetrainStatusService.onDrivetrainStatus(deviceAddress, intent)
        }
        SramkitBroadcast.DRIVETRAIN_CONFIG -> {
          Timber.d("sramkit broadcast -> DRIVETRAIN_CONFIG: " + broadcast.broadcast)
        }
        SramkitBroadcast.REACTION -> {
          Timber.d("sramkit broadcast -> REACTION: " + broadcast.broadcast)
        }
        SramkitBroadcast.REACTIONS -> {
          Timber.d("sramkit broadcast -> REACTIONS: " + broadcast.broadcast)
        }
        SramkitBroadcast.POWERMETER_CALIBRATION -> {
          Timber.d("sramkit broadcast -> POWERMETER_CALIBRATION: " + broadcast.broadcast)
        }
        SramkitBroadcast.TYREWIZ_REFERENCE -> {
          Timber.d("sramkit broadcast -> TYREWIZ_REFERENCE: " + broadcast.broadcast)
        }
        SramkitBroadcast.TYREWIZ_STATUS -> {
          Timber.d("sramkit broadcast -> TYREWIZ_STATUS: " + broadcast.broadcast)
        }
        SramkitBroadcast.NONE -> {
          Timber.d("sramkit broadcast -> NONE: " + broadcast.broadcast)
        }
        // These six measurement broadcasts share one path: the data bundle becomes a map stored
        // under the action's last dot-separated segment, so an action such as
        // a.b.cycle_power_vector gives the key cycle_power_vector. If the bundle, device or action
        // is missing, nothing is stored.
        SramkitBroadcast.CYCLE_POWER_MEASUREMENT,
        SramkitBroadcast.CYCLE_POWER_SPEED_CADENCE_MEASUREMENT,
        SramkitBroadcast.CYCLE_POWER_CRANK_LENGTH,
        SramkitBroadcast.SIAB_TORQUE_SERVICE,
        SramkitBroadcast.CYCLE_POWER_CALIBRATION,
        SramkitBroadcast.CYCLE_POWER_VECTOR -> {
          // store the data map under the last segment of the action
          intent.getBundleExtra("data")?.toMap()?.let { map ->
            intent.extras?.getString("device")?.let { device ->
              intent.action?.split(".")?.lastOrNull()?.let { action ->
                Timber.d("storing characteristic map for action : " + intent.action)
                ComponentService.storeCharacteristicMap(device, action, map)
              }
            }
          }
        }
        // Unlike the measurement path, no intent data is read here; only the device address and
        // the three slope characteristic names are passed to ComponentService.
        SramkitBroadcast.CYCLE_SLOPE_CONTROL -> {
          intent.extras?.getString("device")?.let { device ->
            ComponentService.storeCharacteristicData(
              device,
              CharacteristicName.CYCLE_SLOPE_MULTIPLIER,
              CharacteristicName.CYCLE_SLOPE_STEP_SIZE,
              CharacteristicName.CYCLE_SLOPE_ADJUST
            )
          }
        }
        else -> {

        }
      }
    }
  }
}
