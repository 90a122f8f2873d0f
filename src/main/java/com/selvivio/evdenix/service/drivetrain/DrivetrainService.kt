/*
 * Prepares all drivetrain settings for a component by running the status, config, enhanced-mode
 * and multishift loaders in that fixed order. The sequence is offered both as a Kovenant promise
 * and as a suspend function.
 */
package com.selvivio.evdenix.service.drivetrain

import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.sramkit.DeviceFactory
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.deferred
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.yield

object DrivetrainService {
    open class DrivetrainException(m: String) : Exception(m)
    /**
     * Unconfined runs each launched coroutine on the calling thread until its first suspension.
     * After that it continues on whichever thread resumes it, such as a BLE listener callback.
     */
    val scope = CoroutineScope(Dispatchers.Unconfined) + Job()

    fun getSramkitDrivetrainService(componentId: String) : com.selvivio.sramkit.DrivetrainService? {
        val device = CoreBleService.getSramkitDevice(componentId)
        device?.let {
            return DeviceFactory.getDrivetrain(it)
        }
        return null
    }


    fun prepareSettingsModel(componentId: String) : Promise<Unit, DrivetrainException> {
        Timber.d("prepareAll(componentId:$componentId)")
        val deferred = deferred<Unit,DrivetrainException>()
        // The first loader that throws stops the sequence. Only DrivetrainException and its
        // subtypes reject the promise here.
        scope.launch {
            try {
                DrivetrainStatusService.loadStatus(componentId)
                DrivetrainConfigService.loadConfig(componentId)
                EnhancedModeService.loadConfig(componentId)
                MultishiftService.loadConfig(componentId)
                deferred.resolve(Unit)
            }
            catch (e: DrivetrainException) {
                deferred.reject(e)

            }
        }
        return deferred.promise
    }

    suspend fun suspendPrepareSettingsModel(componentId:String) {
        Timber.d("suspendPrepareSettingsModel")
        DrivetrainStatusService.loadStatus(componentId)
        // yield lets other coroutines run between steps. It throws if the caller's job has been
        // cancelled, so the later loaders are skipped.
        yield()
        DrivetrainConfigService.loadConfig(componentId)
        yield()
        EnhancedModeService.loadConfig(componentId)
        yield()
        MultishiftService.loadConfig(componentId)
    }




}
