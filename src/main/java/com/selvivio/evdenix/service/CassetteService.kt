package com.selvivio.evdenix.service

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvivio.evdenix.R
import com.selvivio.evdenix.model.CassetteModel
import com.selvivio.evdenix.provider.ContextContentProvider
import com.selvivio.evdenix.service.drivetrain.EnhancedModeService
import com.selvivio.evdenix.store.CassetteStore
import com.selvivio.evdenix.store.DrivetrainSettingsStore
import com.vicpin.krealmextensions.save
import timber.log.Timber

object CassetteService {

    fun seed () {
        Timber.d("seed")
        val context = ContextContentProvider.getApplicationContext()
        // The raw resource is read fully into memory; use closes the reader even if reading fails.
        val jsonString: String = context.resources.openRawResource(R.raw.cassettes).bufferedReader().use { it.readText() }
        val listType = TypeToken.getParameterized(MutableList::class.java, CassetteModel::class.java).getType()

        val cassettes: List<CassetteModel> = Gson().fromJson(jsonString, listType)

        for(cassette in cassettes) {
            val id = cassette.local_id
            val existing = CassetteStore.find(id)
            // Seeding only adds missing ids, so running it again never overwrites cassettes
            // already in the store.
            if(existing != null) continue

            CassetteStore.add(cassette)
        }
    }

    /**
     * Sets the Cassette for the drivetrain settings of the given component.
     * The Cassette is found using the cassetteId. After finding the
     * requested cassette it is set on the component's settings,
     * saved, and the gear ratio is updated.
     *
     * @param cassetteId Id of the cassette in the realm.
     * @param componentId Id of the drivetrain component.
     */
    fun updateDrivetrainCassette(cassetteId: String, componentId: String) {
        Timber.d("updateUserCassette($cassetteId)")
        val cassette = CassetteStore.find(cassetteId)
        // An unknown cassette id is ignored, and the settings and gear ratio are left unchanged.
        if(cassette != null) {
            val settings = DrivetrainSettingsStore.findOrCreate(componentId)
            settings.cassette = cassette
            settings.save()
            // The gear ratio is recalculated after the save, so it is based on the new cassette.
            EnhancedModeService.updateGearRatio(componentId)
            Timber.d("updatedUserCassette : $cassetteId")
        }
    }

}
