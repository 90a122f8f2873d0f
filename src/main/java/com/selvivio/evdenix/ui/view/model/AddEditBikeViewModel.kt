/*
 * Holds two UI flags for whether a save and whether a photo capture are in progress. Each is
 * exposed read-only as LiveData and can also be read as a plain Boolean that falls back to false
 * when unset.
 */
package com.selvivio.evdenix.ui.view.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AddEditBikeViewModel: ViewModel() {
    private val _saving = MutableLiveData<Boolean>(false)
    private val _takingPhoto = MutableLiveData<Boolean>(false)

    var userTakingPhoto : Boolean
        set(value) { _takingPhoto.value = value }
        get()   { return takingPhoto.value ?: false}

    fun isSaving() : Boolean {
        return saving.value ?: false
    }

    fun setSaving(value: Boolean) {
        _saving.value = value
    }

    val saving : LiveData<Boolean>
        get() = _saving
    val takingPhoto: LiveData<Boolean>
        get() = _takingPhoto
}
