/*
 * Drives a component detail screen from a component id. Setting the id finds or creates the
 * component, resolves its model, then fills LiveData flags for micro-adjust, firmware download
 * state, update availability and power meter settings. The beta flag loads once at construction.
 * Suspending work runs in main-dispatcher coroutines under one Job, which is cancelled when the
 * view model is cleared.
 */
package com.selvivio.evdenix.ui.view.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selvivio.evdenix.extensions.hasCharacteristics
import com.selvivio.evdenix.model.Component
import com.selvivio.evdenix.model.ComponentModel
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.service.FirmwareService
import com.selvivio.evdenix.service.drivetrain.DrivetrainStatusService
import com.selvivio.evdenix.store.ComponentModelStore
import com.selvivio.evdenix.store.ComponentStore
import com.selvivio.evdenix.type.CharacteristicType
import com.selvivio.evdenix.type.DeviceType
import com.selvivio.evdenix.type.FirmwareType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class ComponentDetailViewModel: ViewModel() {
    private val _showBeta = MutableLiveData<Boolean>(false)
    private val _showMicroAdjust = MutableLiveData<Boolean>(false)
    private val _componentId  = MutableLiveData<String>("")
    private val _updateAvailable = MutableLiveData<Boolean>(false)
    private var _downloadInProgress = MutableLiveData<Boolean>(false)
    private var _errorDownloadingFirmware = MutableLiveData<Boolean>(false)

    private var _showPowerMeterSettings = MutableLiveData(false)

    /**
     * Parent of every coroutine in uiScope, so cancelling it in onCleared stops the init coroutine
     * and the lookup coroutines alike.
     */
    private var vmJobs = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + vmJobs)

    val showBeta: LiveData<Boolean>
        get() = _showBeta
    val showMicroAdjust: LiveData<Boolean>
        get() = _showMicroAdjust
    val componentId : LiveData<String>
        get() = _componentId
    val updateAvailable : LiveData<Boolean>
        get() = _updateAvailable
    val downloadingFirmware : LiveData<Boolean>
        get() = _downloadInProgress
    val errorRequestingFirmware: LiveData<Boolean>
        get() = _errorDownloadingFirmware

    val showPowerMeterSettings: LiveData<Boolean>
        get() = _showPowerMeterSettings

    /**
     * Reassigned on each setComponentId call; componentModel is assigned only when the model
     * lookup finds a match, so it stays unassigned otherwise.
     */
    lateinit var component : Component
    lateinit var componentModel : ComponentModel

    init {
        uiScope.launch {
            val betaLevel = FirmwareService.getFirmwareBetaLevel(FirmwareType.BAMBAM)
            // Any beta level above zero shows beta options: level 0 hides them and level 1 shows
            // them.
            _showBeta.value = ( betaLevel.beta > 0 )
        }
    }

    fun setComponentId(componentId: String) {
        _componentId.value = componentId
        onComponentIdSet()
    }

    private fun onComponentIdSet() {
        Timber.d("onComponentIdSet")
        _componentId.value?.let { componentId ->
            component = ComponentStore.findOrCreate(componentId)

            // Fall back to the model id encoded as the prefix of the component id
            val modelId = component.model ?: run{
                try {
                    // An id such as "12-abc" gives model 12. A non-integer prefix throws and is
                    // logged, and the return below exits onComponentIdSet itself because let and
                    // run are inline, leaving component set but no flag updated.
                    val namePart = componentId.split("-")[0]
                    namePart.toInt()
                } catch ( e: Exception) {
                    Timber.e(e, "onComponentIdSet : couldn't get model id")
                    return
                }
            }

            val theModel = ComponentModelStore.findByModelId(modelId)
            // With no matching model, none of the flags below change.
            theModel?.let { aModel ->
                componentModel = aModel

                val devType = DeviceType.deviceFromInt(componentModel.device_type)

                uiScope.launch {
                    val supportsDrivetrainStatus = DrivetrainStatusService.systemSupportDrivetrainStatus(componentId)
                    // Micro-adjust is offered only for a rear derailleur whose system reports
                    // drivetrain status support.
                    val rearDerailleurMicroAdjust = (supportsDrivetrainStatus && (devType == DeviceType.REARDERAILLEUR))
                    _showMicroAdjust.value = rearDerailleurMicroAdjust
                }

                uiScope.launch {
                    _downloadInProgress.value = true
                    // The download call reports success, so the error flag is its negation; the
                    // in-progress flag brackets that suspended call.
                    _errorDownloadingFirmware.value = !FirmwareService.downloadAvailableFirmware(modelId)
                    _downloadInProgress.value = false

                    // Runs in the same coroutine as the download, so the check happens only after
                    // the download attempt returns.
                    _updateAvailable.value =
                        FirmwareService.updateIsAvailable(componentId)
                }

                val sramkitDevice = CoreBleService.getSramkitDevice(componentId)
                // When no device is found for the id, the power meter flag keeps its previous
                // value.
                sramkitDevice?.let {
                    _showPowerMeterSettings.value = it.hasCharacteristics(CharacteristicType.POWERMETER_REQ)
                }

            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        vmJobs.cancel()
    }
}
