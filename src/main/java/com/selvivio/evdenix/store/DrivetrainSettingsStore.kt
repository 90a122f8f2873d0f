/*
 * Persists per-component drivetrain settings in Realm through the krealmextensions query and save
 * helpers, keyed by master_component_id. setLive clears the live flag on every stored record
 * before setting it on the record that matches the component, and getLiveSettings reads back the
 * first live record.
 */
package com.selvivio.evdenix.store

import com.selvivio.evdenix.model.DrivetrainSettingsModel
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import timber.log.Timber

object DrivetrainSettingsStore {

    fun getLiveSettings(): DrivetrainSettingsModel? = DrivetrainSettingsModel().queryFirst { equalTo("live", true) }

    /**
     * Returns the stored record for the component or, if none matches, saves and returns a new one
     * that holds only the id, so calling it again with the same id finds that record.
     */
    fun findOrCreate(componentId: String): DrivetrainSettingsModel {
        Timber.d("find(componentId=${componentId})")
        val item  = DrivetrainSettingsModel().queryFirst { equalTo("master_component_id", componentId) }
        if (item != null) {
            return item
        } else {
            with(DrivetrainSettingsModel()) {
                master_component_id = componentId
                save()
                Timber.d("created and saved settings for component id:$componentId")
                return this
            }
        }
    }

    fun setLive(componentId:String) {
        Timber.d( "setLive(componentId:$componentId)" )
        val settings = DrivetrainSettingsModel().queryAll()
        settings.forEach {
            it.live = false
            it.save()
        }
        // If no record matches the id, nothing is left live, because every flag was already
        // cleared above.
        val live = DrivetrainSettingsModel().queryFirst { equalTo("master_component_id", componentId) }
        if (live != null) {
            live.live = true
            live.save()
        }


    }
}
