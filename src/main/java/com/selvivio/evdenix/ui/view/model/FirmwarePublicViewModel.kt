/*
 * Takes a firmware file and a component assigned directly by the caller. update() copies the
 * component id, the release notes and a formatted version label into LiveData for display, and a
 * separate call raises the update-available flag.
 */
package com.selvivio.evdenix.ui.view.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selvivio.evdenix.model.Component
import com.selvivio.evdenix.model.FirmwareFile

import timber.log.Timber

class FirmwarePublicViewModel : ViewModel() {
    var fwFile: FirmwareFile? = null
    var component: Component? = null

    private val _releaseNotes : MutableLiveData<String> = MutableLiveData("")
    private val _version : MutableLiveData<String> = MutableLiveData("")
    private val _componentId : MutableLiveData<String> = MutableLiveData("")

    private val _updateAvailable : MutableLiveData<Boolean> = MutableLiveData(false)

    fun update(){
        Timber.d("update()")
        // A null component or file leaves the matching LiveData unchanged, so update() must come
        // after these fields are assigned.
        component?.let {
            _componentId.value = it.local_id
        }
        fwFile?.let { firmwareFile ->
            _releaseNotes.value = firmwareFile.release_notes
            // A version of "2.1" gives the label "Version (2.1)".
            _version.value = "Version (" + firmwareFile.version + ")"
            Timber.d("set _releaseNotes.value : " + _releaseNotes.value)
        }
    }

    fun updateIsAvailable() {
        // Only ever sets true; nothing in this class clears it.
        _updateAvailable.value = true
    }

    val releaseNotes: LiveData<String>
        get() = _releaseNotes

    val version: LiveData<String>
        get() = _version

    val componentId: LiveData<String>
        get() = _componentId

    val updateAvailable: LiveData<Boolean>
        get() = _updateAvailable
}
