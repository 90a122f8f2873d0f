/*
 * Exposes the multishift switch as LiveData, and the multishift property reads and writes it.
 * updateFromSettings copies multishift_enabled from userDrivetrainSettings, which is lateinit and
 * must be assigned first. A null setting keeps the current value.
 */
package com.selvivio.evdenix.ui.view.drivetrain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selvivio.evdenix.model.DrivetrainSettingsModel

class MultishiftViewModel : ViewModel() {

    lateinit var userDrivetrainSettings: DrivetrainSettingsModel

    private val _multishiftOn = MutableLiveData(false)
    val multishiftOn: LiveData<Boolean> = _multishiftOn

    var multishift: Boolean
        get() = multishiftOn.value ?: false
        set(value) {
            _multishiftOn.value = value
        }

    fun updateFromSettings() {
        userDrivetrainSettings.multishift_enabled?.let { multishift = it }
    }
}
