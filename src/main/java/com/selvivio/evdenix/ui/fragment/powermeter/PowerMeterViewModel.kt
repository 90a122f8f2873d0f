/*
 * Backs the power meter screen for one component. It opens a Realm, exposes live query results for
 * that component's slope, crank length, kilo configuration, power measurement, vector and
 * calibration rows, and sends setting changes to the device returned by CoreBleService. Each write
 * looks up the device by componentId and runs CoreBleService.writeModelToDevice in viewModelScope.
 * Slope and kilo writes publish InProgress to their LiveData, then publish the returned
 * ResultModel wrapped in an Event. Kilo setters start from a detached copy of the first stored
 * KiloConfigModel row, change one field and send the whole model.
 */
package com.selvivio.evdenix.ui.fragment.powermeter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvivio.evdenix.extensions.asLiveData
import com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel
import com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength
import com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel
import com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel
import com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel
import com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel
import com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel
import com.selvivio.evdenix.powermeter.ext.slopeCommand
import com.selvivio.evdenix.powermeter.ext.autoZeroEnabled
import com.selvivio.evdenix.powermeter.ext.cadenceDirection
import com.selvivio.evdenix.powermeter.ext.srmModeEnabled
import com.selvivio.evdenix.powermeter.ext.torqueDirection
import com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel
import com.selvivio.evdenix.powermeter.model.KiloConfigModel
import com.selvivio.evdenix.service.ComponentService
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.type.CharacteristicType
import com.selvivio.evdenix.type.Event
import com.selvivio.evdenix.type.ResultModel
import com.selvivio.evdenix.type.powermeter.KiloDirection
import com.selvivio.evdenix.type.powermeter.SlopeCommand
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * componentId filters every Realm query below by component_id and picks the device for each write.
 * The queries read it once, during construction, while writes read it at call time, so reassigning
 * this var changes where writes go but not which rows are observed.
 */
class PowerMeterViewModel(var componentId: String) : ViewModel() {

    /**
     * Every RealmResults field and copyFromRealm call below uses this one instance, which is
     * opened on the constructing thread and closed only in onCleared.
     */
    private val _realm = Realm.getDefaultInstance()

    /**
     * Runs after _realm is assigned and before the query properties below, because Kotlin runs
     * initializers and init blocks in declaration order; it passes this component's id and five
     * characteristic keys to ComponentService.
     */
    init {
        ComponentService.storeCharacteristicData(
            componentId,
            CharacteristicType.CYCLE_SLOPE_ADJUST.key,
            CharacteristicType.CYCLE_SLOPE_STEP_SIZE.key,
            CharacteristicType.CYCLE_SLOPE_MULTIPLIER.key,
            CharacteristicType.CYCLE_POWER_CRANK_LENGTH.key,
            CharacteristicType.KILO_CONFIG.key
        )
    }

    override fun onCleared() {
        super.onCleared()
        // The isClosed check avoids a second close; after closing, the RealmResults fields can no
        // longer be read.
        if (!_realm.isClosed) _realm.close()
    }

    // Slope Adjust

    val slopeAdjustModel: RealmResults<CycleSlopeAdjustModel> =
        _realm.where(CycleSlopeAdjustModel::class.java)
            .equalTo("component_id", componentId)
            .findAllAsync()

    /**
     * While the current event peeks as InProgress, writeSlopeCommand drops new commands.
     */
    private val _slopeAdjustUiState = MutableLiveData<Event<ResultModel<CycleSlopeControlModel>>>()
    val slopeAdjustUIState: LiveData<Event<ResultModel<CycleSlopeControlModel>>> = _slopeAdjustUiState.asLiveData()

    fun writeSlopeCommand(slopeCommand: SlopeCommand) {
        // ignore while a previous slope write is still in progress
        if (_slopeAdjustUiState.value?.peek() is ResultModel.InProgress) return

        // Set before the device lookup, so every exit below must replace it, or later slope
        // commands would stay blocked.
        _slopeAdjustUiState.value = Event(ResultModel.InProgress)

        // A fresh unmanaged model that carries only the command and is not stored in Realm here.
        val slopeControlModel = CycleSlopeControlModel()
        slopeControlModel.slopeCommand = slopeCommand

        val device = CoreBleService.getSramkitDevice(componentId)
        if (device != null) {
            // viewModelScope runs on the main thread, so assigning value after the suspending
            // write is allowed.
            viewModelScope.launch {
                val result = CoreBleService.writeModelToDevice(
                    sramDevice = device,
                    model = slopeControlModel
                )
                _slopeAdjustUiState.value = Event(result)
            }
        } else {
            // Replacing InProgress with Error also lifts the guard, so a later command can retry.
            _slopeAdjustUiState.value = Event(ResultModel.Error(Exception("Device not discovered")))
        }
    }

    /**
     * Step size and multiplier are only observed; no method here writes them.
     */
    val slopeStepSizeModel: RealmResults<CycleSlopeStepSizeModel> =
        _realm.where(CycleSlopeStepSizeModel::class.java)
            .equalTo("component_id", componentId)
            .findAllAsync()

    val slopeMultiplierModel: RealmResults<CycleSlopeMultiplierModel> =
        _realm.where(CycleSlopeMultiplierModel::class.java)
            .equalTo("component_id", componentId)
            .findAllAsync()

    // Crank Length

    val crankLengthModel: RealmResults<CyclePowerCrankLength> =
        _realm.where(CyclePowerCrankLength::class.java)
            .equalTo("component_id", componentId)
            .findAllAsync()

    /**
     * Unlike the slope and kilo writes, this has no in-progress guard and no UI state: the write
     * result is discarded, and a missing device ends the call silently.
     */
    fun writeCrankLength(length: Double) {
        Timber.d("writeCrankLength(length:$length)")

        viewModelScope.launch {
            val device = CoreBleService.getSramkitDevice(componentId)
            if (device == null) return@launch

            val model = CyclePowerCrankLength()
            model.crank_length = length

            CoreBleService.writeModelToDevice(
                sramDevice = device,
                model = model
            )
        }
    }

    // Kilo Model

    private val _kiloSettingsUIState = MutableLiveData<Event<ResultModel<KiloConfigModel>>>()
    val kiloSettingsUIState: LiveData<Event<ResultModel<KiloConfigModel>>> = _kiloSettingsUIState.asLiveData()

    /**
     * Returns without writing when kiloConfigModel has no row yet, which holds until the async
     * query loads or when no config is stored for this component.
     */
    fun writeTorqueDirection(direction: KiloDirection) {
        Timber.d("writeTorqueDirection(direction:$direction)")

        // get current model
        val model = kiloConfigModel.firstOrNull() ?: return
        // copyFromRealm gives an unmanaged copy, so the setter below runs without a write
        // transaction and leaves the stored row unchanged.
        val updated = _realm.copyFromRealm(model)
        updated.torqueDirection = direction

        writeKiloConfigToDevice(updated)
    }

    /**
     * Same steps as writeTorqueDirection, changing only cadenceDirection.
     */
    fun writeCadenceDirection(direction: KiloDirection) {
        Timber.d("writeCadenceDirection(direction:$direction)")

        // get current model
        val model = kiloConfigModel.firstOrNull() ?: return
        val updated = _realm.copyFromRealm(model)
        updated.cadenceDirection = direction

        writeKiloConfigToDevice(updated)
    }

    fun writeAutoZeroEnabled(enabled: Boolean) {
        Timber.d("writeAutoZeroEnabled(enabled:$enabled)")

        // get current model
        val model = kiloConfigModel.firstOrNull() ?: return
        val updated = _realm.copyFromRealm(model)
        updated.autoZeroEnabled = enabled

        writeKiloConfigToDevice(updated)
    }

    fun writeSrmControlEnabled(enabled: Boolean) {
        Timber.d("writeSrmControlEnabled(enabled:$enabled)")

        // get current model
        val model = kiloConfigModel.firstOrNull() ?: return
        val updated = _realm.copyFromRealm(model)
        updated.srmModeEnabled = enabled

        writeKiloConfigToDevice(updated)
    }

    /**
     * All four kilo setters share this one guard, so a change sent while another kilo write is
     * pending is dropped, even if it touches a different field.
     */
    private fun writeKiloConfigToDevice(model: KiloConfigModel) {
        Timber.d("model.managed : ${model.isManaged}")

        if (_kiloSettingsUIState.value?.peek() is ResultModel.InProgress) return

        // As in writeSlopeCommand, InProgress is replaced both on the missing-device path and
        // after the write returns.
        _kiloSettingsUIState.value = Event(ResultModel.InProgress)

        val device = CoreBleService.getSramkitDevice(componentId)
        if (device == null) {
            _kiloSettingsUIState.value = Event(ResultModel.Error(Exception("invalid component id")))
            return
        }

        viewModelScope.launch {
            val result = CoreBleService.writeModelToDevice(
                sramDevice = device,
                model = model
            )
            // The ResultModel from the write is published unchanged, replacing InProgress.
            _kiloSettingsUIState.value = Event(result)

        }
    }

    /**
     * Though declared below the kilo setters that read it, it is assigned during construction,
     * before they can be called from outside; like the other queries, it loads asynchronously and
     * is empty until then.
     */
    val kiloConfigModel: RealmResults<KiloConfigModel> =
        _realm.where(KiloConfigModel::class.java)
            .equalTo("component_id", componentId)
            .findAllAsync()

    // Power Measurement

    val powerMeasurementModel: RealmResults<CyclePowerMeasurementModel> =
        _realm.where(CyclePowerMeasurementModel::class.java)
            .equalTo("component_id", componentId)
            .findAllAsync()

    // Power Vector

    val powerVectorModel: RealmResults<CyclePowerVectorModel> =
        _realm.where(CyclePowerVectorModel::class.java)
            .equalTo("component_id", componentId)
            .findAllAsync()

    // Power Calibration

    val powerCalibrationModel: RealmResults<CyclePowerCalibrationModel> =
        _realm.where(CyclePowerCalibrationModel::class.java)
            .equalTo("component_id", componentId)
            .findAllAsync()
}
