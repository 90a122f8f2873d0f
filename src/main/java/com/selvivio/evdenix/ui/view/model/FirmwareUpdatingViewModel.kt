/*
 * Tracks a firmware update screen through three steps. enteredUpdate shows progress with text
 * naming the firmware version, finishedUpdate hides progress and marks success, and onCancel hides
 * progress with a cancel message. All texts come from string resources through the Application
 * held by AndroidViewModel. The component id is kept as LiveData and resolved to a Component on
 * demand, and the download state is FirmwareService's shared LiveData.
 */
package com.selvivio.evdenix.ui.view.model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selvivio.evdenix.R
import com.selvivio.evdenix.model.Component
import com.selvivio.evdenix.model.FirmwareFile
import com.selvivio.evdenix.service.FirmwareService
import com.selvivio.evdenix.store.ComponentStore

class FirmwareUpdatingViewModel(app: Application): AndroidViewModel(app) {
        private val _componentId : MutableLiveData<String> = MutableLiveData("")
        private val _showProgress: MutableLiveData<Boolean> = MutableLiveData(false)
        /**
         * Calls getString during construction, which works because the AndroidViewModel
         * constructor has already stored the Application.
         */
        private val _textAboveProgress: MutableLiveData<String> = MutableLiveData<String>(getString(
            R.string.start_update_instructions))
        private val _textBelowProgress: MutableLiveData<String> = MutableLiveData("")
        private val _successfulUpdate : MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    var firmwareFile: FirmwareFile? = null

        val componentId: LiveData<String>
            get() = _componentId

        fun getComponent(): Component? {
            // Looks the component up again on every call, using the current id, rather than
            // caching it; a null id gives null.
            return _componentId.value?.let { componentId ->
                return ComponentStore.findOrCreate(componentId)
            }
        }

        private fun getApp(): Application {
            return getApplication()
        }

        /**
         * Points at FirmwareService's own LiveData, so observers see the service's download state
         * rather than anything set in this class.
         */
        var downloadingUpdate: LiveData<Boolean> = FirmwareService.downloadInProgress

    fun setComponentId(componentId : String) {
            _componentId.value = componentId
        }

    val showProgress: LiveData<Boolean>
        get() {
            return _showProgress
        }
    val textAboveProgress: LiveData<String>
        get() {
            return _textAboveProgress
        }
    val textBelowProgress: LiveData<String>
        get() {
            return _textBelowProgress
        }
    val successfulUpdate: LiveData<Boolean>
        get() {
            return _successfulUpdate
        }

    fun enteredUpdate() {
        _showProgress.value = true
        // firmwareFile is read at call time, so it must be assigned before enteredUpdate; a null
        // file passes a null version to the format.
        _textAboveProgress.value = getFormattedString(R.string.updating_firmware, firmwareFile?.version)
        _textBelowProgress.value = getString(R.string.update_instructions)
    }

    fun finishedUpdate() {
        _showProgress.value = false
        _successfulUpdate.value = true
        _textAboveProgress.value = getString(R.string.update_successful)
    }

    fun onCancel() {
        _showProgress.value = false
        // successfulUpdate is left as it was.
        _textAboveProgress.value = getString(R.string.update_canceled)
    }


        private fun getString(resId: Int): String {
            return getApp().resources.getString(resId)
        }
        private fun getFormattedString(resId: Int, arg: String?): String {
            return getApp().resources.getString(resId, arg)
        }
}
