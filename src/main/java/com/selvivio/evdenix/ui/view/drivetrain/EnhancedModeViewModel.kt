/*
 * Holds the enhanced-mode switches of a drivetrain screen as LiveData and derives two display
 * flags from them. Cog options show only when both enhanced and compensating are true, and more
 * info shows only while enhanced is on. The setters for enhanced and compensating recompute these
 * flags, so the screen should change state through the properties. updateFromSettings reads
 * userDrivetrainSettings, which is lateinit and must be assigned before the call.
 */
package com.selvivio.evdenix.ui.view.drivetrain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selvivio.evdenix.model.DrivetrainSettingsModel
import com.selvivio.evdenix.type.drivetrain.EnhancedModeMode

import timber.log.Timber

class EnhancedModeViewModel : ViewModel() {

    lateinit var userDrivetrainSettings: DrivetrainSettingsModel

    private val _enhancedOn = MutableLiveData(false)
    val enhancedOn: LiveData<Boolean> = _enhancedOn

    private val _compensatingSelected = MutableLiveData(false)
    val compensatingSelected: LiveData<Boolean> = _compensatingSelected

    private val _moreInfo = MutableLiveData(false)
    val moreInfo: LiveData<Boolean> = _moreInfo

    private val _showCogOptions = MutableLiveData(false)
    val showCogOptions: LiveData<Boolean> = _showCogOptions

    /**
     * Turning enhanced off also clears moreInfo, and the getter for showMoreInfo reads moreInfo.
     * For example, with showMoreInfo true, setting enhanced to false sets moreInfo to false, and
     * setting enhanced back to true computes true && false, so it stays false.
     */
    var enhanced: Boolean
        get() = enhancedOn.value ?: false
        set(value) {
            _enhancedOn.value = value

            _showCogOptions.value = compensating && enhanced
            _moreInfo.value = enhanced && showMoreInfo
        }

    var showMoreInfo: Boolean
        get() = moreInfo.value ?: false
        set(value) {
            _moreInfo.value = value
        }

    var compensating: Boolean
        get() = compensatingSelected.value ?: false
        set(value) {
            _compensatingSelected.value = value
            _showCogOptions.value = compensating && enhanced
        }

    fun updateFromSettings() {
        userDrivetrainSettings.enhanced_mode_enabled?.let { enhanced = it }
        // A null setting keeps the current value. Compensating is true only when fromInt maps the
        // stored number to COMPENSATING.
        userDrivetrainSettings.enhanced_mode?.let { compensating = EnhancedModeMode.fromInt(it) == EnhancedModeMode.COMPENSATING }
        _showCogOptions.value = compensating && enhanced
        Timber.d("updateFromSettings() showCogOptions:" + (compensating && enhanced).toString())
    }

}
