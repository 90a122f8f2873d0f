/*
 * Wraps the device manager for scanning, looking devices up by key and resetting connections, and
 * writes Realm models to devices. writeModelToDevice reads the model's @BleCharacteristic name and
 * collects its @WriteableBleProperty members into a field map. It sends that map to the device
 * and, on success, stores the device's reply through ComponentService.storeCharacteristicMap
 * before resuming with Success.
 */
package com.selvivio.evdenix.service

import android.app.Activity
import com.selvivio.evdenix.annotation.BleCharacteristic
import com.selvivio.evdenix.annotation.WriteableBleProperty
import com.selvivio.evdenix.exception.SramkitException
import com.selvivio.evdenix.type.ResultModel
import com.selvivio.sramkit.AndroidBleScanner
import com.selvivio.sramkit.DataMapListener
import com.selvivio.sramkit.SramDevice
import com.selvivio.sramkit.SramDeviceManager
import com.selvivio.sramkit.setDataMap
import io.realm.RealmModel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

object CoreBleService {

    fun newScanner(activity: Activity) {
        SramDeviceManager.instanceWithScanner(AndroidBleScanner(activity, LoggingService))
    }

    /**
     * Finds only devices the manager has discovered and returns null for any other key.
     */
    fun getSramkitDevice(componentId: String): SramDevice? {
        return SramDeviceManager.instance().findDiscoveredDeviceByKey(componentId)
    }

    fun resetConnections() {
        Timber.d("disconnectAll()")
        SramDeviceManager.instance().reset()
    }

    suspend fun <T : RealmModel> writeModelToDevice(sramDevice: SramDevice, model: T) : ResultModel<T> = suspendCancellableCoroutine {
        Timber.d("writeModelToDevice(model:$model")

        val bleCharacteristicAnnotation = model::class.java.getAnnotation(BleCharacteristic::class.java)

        val charName = bleCharacteristicAnnotation?.charName

        if (null != bleCharacteristicAnnotation && null != charName) {


            val map = mutableMapOf<String, Any>()

            try {

                val kotlinClass = model::class

                val members = kotlinClass.members

                // collect the values of all members marked as writeable BLE properties
                for (member in members) {
                    // Members whose value is null are left out. A reflection error is logged, and
                    // whatever was collected up to then is still written.
                    val annotations = member.annotations
                    for (annotation in annotations) {
                        when (annotation) {
                            is WriteableBleProperty -> {
                                val memberValue = member.call(model)
                                memberValue?.let {
                                    // Map keys come from the annotation's charField, not from the
                                    // Kotlin member name.
                                    map[annotation.charField] = memberValue
                                }
                            }
                            else -> Unit
                        }
                    }
                }

            } catch (e : Exception) {
                Timber.e(e)
            }

            Timber.d("writing map $map to device:${sramDevice.deviceKey}")

            sramDevice.setDataMap(charName, map, object : DataMapListener {
                override fun onData(device: SramDevice, data: Map<String, Any>) {
                    Timber.d("setDataMap : onData : data=${data.toString()}")

                    // The !! throws if the device has no key.
                    val componentId = sramDevice.deviceKey!!

                    // update caches

                    ComponentService.storeCharacteristicMap(componentId, charName, data)

                    // Resumes without waiting for the caching job. Success carries the model that
                    // was passed in, not the device's reply.
                    it.resume(ResultModel.Success(model))
                }

                override fun onError(device: SramDevice, error: com.selvivio.sramkit.Error) {
                    Timber.d("setDataMap : onError : error:${error.message}")

                    it.resume(ResultModel.Error(exception = SramkitException(error.message)))
                }

            })

        } else {
            // A model without the annotation or without a charName resolves to an Error result
            // instead of throwing.
            it.resume(ResultModel.Error(exception = IllegalArgumentException("No BleCharacteristic charName info associated with model : $model")))
        }
    }
}
