/*
 * Shows the current and total gear and trim positions of one drivetrain component as
 * "current/total" text. Assigning a non-null componentId finds or creates that component's
 * settings row, marks it live and reads it through a Realm instance owned by this view model. It
 * then loads status and config in viewModelScope while loading is true, formats the text and
 * subscribes to changes on the row. onCleared removes the listeners and closes the Realm.
 */
package com.selvivio.evdenix.ui.view.drivetrain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selvivio.evdenix.model.DrivetrainSettingsModel
import com.selvivio.evdenix.service.drivetrain.DrivetrainConfigService
import com.selvivio.evdenix.service.drivetrain.DrivetrainStatusService
import com.selvivio.evdenix.store.DrivetrainSettingsStore

import io.realm.Realm
import io.realm.RealmObjectChangeListener

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import timber.log.Timber

class MicroAdjustmentViewModel : ViewModel() {

    var componentId: String? = null
        set(value) {
            field = value
            if (value != null) onComponentIdSet(value)
        }

    private var drivetrainSettingsModel: DrivetrainSettingsModel? = null
    /**
     * This instance is opened when the view model is created and closed in onCleared, so the row
     * read from it stays usable for the life of the view model.
     */
    private val realm: Realm = Realm.getDefaultInstance()

    private val _formattedTrim: MutableLiveData<String> = MutableLiveData("")
    private val _formattedGear: MutableLiveData<String> = MutableLiveData("")
    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val formattedTrim: LiveData<String> = _formattedTrim
    val formattedGear: LiveData<String> = _formattedGear
    val loading: LiveData<Boolean> = _loading

    private var numGear: String = ""
    private var numTrim: String = ""

    private var currentGear: String = ""
    private var currentTrim: String = ""

    fun onComponentIdSet(componentId: String){
        Timber.d("onComponentIdSet(componentId:$componentId)")
        DrivetrainSettingsStore.findOrCreate(componentId)
        DrivetrainSettingsStore.setLive(componentId)
        // Reads the settings row just found or created, which setLive marked live.
        drivetrainSettingsModel = realm.where(DrivetrainSettingsModel::class.java)
            .equalTo("live", true)
            .findFirst()
        viewModelScope.launch {

            // Loading is cleared whether the loads succeed or fail.
            _loading.value = true
            try {
                DrivetrainStatusService.loadStatus(componentId)
                DrivetrainConfigService.loadConfig(componentId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                _loading.value = false
            }
            updateFromSettings()
            // The listener is added once both loads have finished, so later changes to the
            // live row refresh the text.
            drivetrainSettingsModel?.addChangeListener(RealmObjectChangeListener<DrivetrainSettingsModel> { _, _ ->
                updateFromSettings()
            })
        }
    }

    fun updateFromSettings(){
        Timber.d("updateFromSettings")
        // The safe call gives a nullable value, and its toString turns null into the text "null",
        // while the current positions fall back to "?". With current gear 3 and 11 gears the text
        // is "3/11". Without a row the text is "?/null".
        numTrim = drivetrainSettingsModel?.rd_num_trim.toString()
        numGear = drivetrainSettingsModel?.rd_num_gear.toString()

        currentGear = (drivetrainSettingsModel?.rd_current_gear ?: "?").toString()
        currentTrim = (drivetrainSettingsModel?.rd_current_trim ?: "?").toString()

        _formattedTrim.value = "$currentTrim/$numTrim"
        _formattedGear.value = "$currentGear/$numGear"
    }

    /**
     * Listeners are removed from the row before its Realm is closed.
     */
    override fun onCleared() {
        super.onCleared()
        drivetrainSettingsModel?.removeAllChangeListeners()
        realm.close()
    }

}
