/*
 * Fetches firmware lists through the sramkit manager, stores each received file in FirmwareStore,
 * and answers update and recovery questions from that store. newManager must run before any
 * request method, because they all use the lateinit _manager. Callback-based requestList calls
 * become suspend functions through suspendCoroutine, which resumes in onFinished, and the blocking
 * entry points wrap them in runBlocking. Download and error flags are exposed read-only as
 * LiveData.
 */
package com.selvivio.evdenix.service

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.github.g00fy2.versioncompare.Version
import com.selvivio.evdenix.api.FirmwareRestController
import com.selvivio.evdenix.model.FirmwareBetaLevel
import com.selvivio.evdenix.store.ComponentStore
import com.selvivio.evdenix.store.DfuComponentStore
import com.selvivio.evdenix.store.FirmwareStore
import com.selvivio.evdenix.type.FirmwareType
import com.selvivio.evdenix.util.Util
import com.selvivio.sramkit.AndroidFwManager
import com.selvivio.sramkit.Error
import com.selvivio.sramkit.FwFile
import com.selvivio.sramkit.FwManager
import com.selvivio.sramkit.FwManagerListener
import com.selvivio.sramkit.Logger

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.runBlocking

import nl.komponents.kovenant.Deferred
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.deferred

import timber.log.Timber

object FirmwareService {
    /**
     * Passed to the manager's setTimeout each time newManager builds one.
     */
    const val REQUEST_TIMEOUT = 10
    /**
     * A getter rather than a stored value, so each request uses whatever endpoint
     * EnvironmentService returns at call time.
     */
    private val firmwareServer: String
        get() = EnvironmentService.getFirmwareServerEndpoint()
    private val _downloadInProgress = MutableLiveData<Boolean>(false)
    private val _errorRequestingFirmware = MutableLiveData<Boolean>(false)
    val downloadInProgress:LiveData<Boolean> = _downloadInProgress
    val errorRequestingFirmware:LiveData<Boolean> = _errorRequestingFirmware

    public class FirmwareServiceException(message: String): Exception(message)

    /**
     * Assigned only in newManager; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var _manager: FwManager

    /**
     * Replaces any earlier manager, and the new instance gets its timeout set before it is
     * returned. The cast fails with ClassCastException if LoggingService does not implement
     * Logger.
     */
    fun newManager(activity: Activity): FwManager {
        val logger = LoggingService as Logger
        val android = AndroidFwManager(activity, logger)
        _manager = android
        _manager.setTimeout(REQUEST_TIMEOUT)

        return _manager
    }

    private object fwManagerListener: FwManagerListener() {
        override fun onError(error: Error) {
            Timber.d("fwManagerListener error:${error}.message")
            _downloadInProgress.value = false
            _errorRequestingFirmware.value = false
        }

        /**
         * Sets the progress flag true for every callback, even when the file is null, and stores
         * only non-null files.
         */
        override fun onFile(file: FwFile?) {
            Timber.d("fwManagerListener:onFile()")
            _downloadInProgress.value = true

            if ((file != null)) {
                FirmwareStore.fromSramkitFirmwareFile(file)
            }

        }

        override fun onFinished() {
            Timber.d("fwManagerListener:onFinished()")
            _downloadInProgress.value = false
        }
    }

    /**
     * runBlocking holds the calling thread until the REST call finishes, so a call from the main
     * thread blocks the UI for that time.
     */
    fun getFirmwareBetaLevel(firmwareType: FirmwareType):FirmwareBetaLevel = runBlocking { getFirmwareBetaLevelInternal(firmwareType)}

    internal suspend fun getFirmwareBetaLevelInternal(firmwareType: FirmwareType): FirmwareBetaLevel {
        Timber.d("getFirmwareBetaLevelInternal()")
        // Offline returns a default FirmwareBetaLevel without touching beta, while a null response
        // below gets beta set to 0 explicitly.
        if(!Util.isNetworkAvailable()) { return FirmwareBetaLevel() }

        val level = FirmwareRestController.getBetaLevel(firmwareType)

        if(level != null) return level

        val defaultLevel = FirmwareBetaLevel()
        defaultLevel.beta = 0

        return defaultLevel
    }

    /**
     * True only when the component exists, has a model, the store holds a latest public firmware
     * for that model, and that version is strictly higher. For example, "1.4.0" against "1.3.9"
     * gives true and "1.4.0" against "1.4.0" gives false. Every other case gives false.
     */
    fun updateIsAvailable(componentId:String): Boolean {
        val component = ComponentStore.find(componentId)

        if(component != null) {
            val modelId = component.model
            if(modelId != null) {
                val firwmwareFile = FirmwareStore.getLatestPublicFirmware(modelId)
                if(firwmwareFile != null) {
                    return Version(firwmwareFile.version).isHigherThan(component.semantic_app)
                }
            }
        }

        return false
    }

    /**
     * limit defaults to 0 and is passed to requestList unchanged. The result is false when
     * offline, and otherwise true only if no onError arrived before onFinished. Files are stored
     * as they arrive whether or not an error occurs.
     */
    suspend fun downloadAvailableFirmware(modelId: Int, limit:Int = 0):Boolean {
        return suspendCoroutine { continuation ->
            Timber.d("downloadAvailableFirmware(component(modelId):${modelId})")
            if(!Util.isNetworkAvailable()) {
                continuation.resume(false)
                return@suspendCoroutine
            }

            _manager.setAuthToken(AuthService.getAuthToken());
            // Captured by the listener: onError sets it and onFinished reads it. Any single error
            // makes the result false.
            var hasError: Boolean = false

            Timber.d("downloadAvailableFirmware:_manager.requestList(modelId:${modelId})")

            _manager.requestList(
                firmwareServer,
                modelId,
                limit,
                object : FwManagerListener() {
                    override fun onError(error: Error) {
                        hasError = true
                    }

                    override fun onFile(file: FwFile?) {
                        if ((file != null)) {
                            FirmwareStore.fromSramkitFirmwareFile(file)
                        }
                    }

                    override fun onFinished() {
                        // The coroutine resumes only here, so it stays suspended until the manager
                        // calls onFinished.
                        continuation.resume(!hasError)
                    }

                })
        }
    }

    /**
     * Asks for one entry without an auth token and, unlike downloadAvailableFirmware, skips the
     * network check. The result is read back from the store, so it can be a previously cached file
     * even when this request fails. It is null when the store has nothing for the model.
     */
    internal suspend fun retreiveLatestPublicFirmware(modelId: Int):String? =
        suspendCoroutine { continuation ->
            Timber.d("retreiveLatestPublicFirmware(modelId:${modelId})")
            _manager.setAuthToken("")
            _manager.requestList(
                firmwareServer,
                modelId,
                1,
                object : FwManagerListener() {
                    override fun onError(error: Error) {
                        Timber.i("retreiveLatestPublicFirmware : FwManagerListener : onError")
                    }

                    override fun onFile(file: FwFile?) {
                        Timber.i("retreiveLatestPublicFirmware : FwManagerListener : onFile")
                        if ((file != null)) {
                            FirmwareStore.fromSramkitFirmwareFile(file)
                        }
                    }

                    override fun onFinished() {

                        Timber.i("retreiveLatestPublicFirmware : FwManagerListener : onFinished")
                        val file = FirmwareStore.getLatestPublicFirmware(modelId);
                        val localId:String? = file?.local_id
                        continuation.resume(localId)
                    }

                })
        }

    /**
     * Missing fields on the stored record become 0 or "" so the FwFile constructor always receives
     * non-null values.
     */
    fun getSramFirwmwareFile(fwId:String): FwFile {
        Timber.d("getSramFirwmwareFile fwId:${fwId}")
        val f = FirmwareStore.findOrCreate(fwId)
        Timber.d("getSramFirwmwareFile debug print")
        f.debugPrint()
        return FwFile(
            f.model ?: 0,
            f.version?:"",
            f.app_url?:"",
            f.bootloader_version?:"",
            f.bootloader_url?:"",
            f.soft_device_num?:0,
            f.soft_device_version?:"",
            f.beta?:0,
            f.release_notes?:""
        )

    }

    /**
     * All the work runs synchronously, with runBlocking for the firmware lookup, so the returned
     * promise is already resolved or rejected.
     */
    @Throws(InterruptedException::class)
    fun getRecoveryFirmwareId(componentId: String): Promise<String, FirmwareServiceException> {
        Timber.d("getRecoveryFirmwareId for componentId:${componentId}")
        val deferredFirmwareId: Deferred<String, FirmwareServiceException> = deferred()

        val component = DfuComponentStore.find(componentId)
        val modelId = component?.model_id

        // A missing component and a component without a model_id both end here.
        if(modelId == null) {
            Timber.w("getRecoveryFirmwareId modelId was null for component:${componentId}")
            deferredFirmwareId.reject(FirmwareServiceException("modelId null"))
            return deferredFirmwareId.promise
        }

        Timber.d("getting fw key")
        val fwKey: String? = runBlocking { retreiveLatestPublicFirmware(modelId) }

        Timber.d("got fw key ${fwKey}")
        if(fwKey == null) {
            deferredFirmwareId.reject(FirmwareServiceException("unable to get latest public firmware for modelId:${modelId}"))
        } else {
            deferredFirmwareId.resolve(fwKey)
        }

        return deferredFirmwareId.promise
    }

}
