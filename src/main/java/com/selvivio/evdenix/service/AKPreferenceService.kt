/*
 * Reads and writes two boolean flags on the single preference record from
 * AKPreferenceStore.find(). Both methods fetch that record on every call, and only setPreference
 * persists changes, through save().
 */
package com.selvivio.evdenix.service

import com.selvivio.evdenix.store.AKPreferenceStore
import com.selvivio.evdenix.type.AKPreferenceType
import com.vicpin.krealmextensions.save
import timber.log.Timber

object AKPreferenceService {

    // Preference Handlers
    fun getPreference(prefType: AKPreferenceType?): Boolean {
        Timber.d("getPreference")
        var result = false;

        val preference = AKPreferenceStore.find()

        // A null type returns false. Any enum value not matched below also returns false, because
        // result starts as false.
        if (prefType == null) return result

        when(prefType) {
            AKPreferenceType.COMPLETED_FA_ONBOARDING -> {
                result = preference.flight_attendant_onboarding
            }
            AKPreferenceType.FIRST_RUN -> {
                result = preference.first_run
            }
            else -> {}
        }

        return result
    }

    // Preference Handlers
    fun setPreference(prefType: AKPreferenceType, prefValue: Boolean) {
        val preference = AKPreferenceStore.find()

        // Types other than the two handled here fall to the empty else branch, so nothing is
        // changed or saved for them.
        when(prefType) {
            AKPreferenceType.COMPLETED_FA_ONBOARDING -> {
                preference.flight_attendant_onboarding = prefValue
                preference.save()
            }
            AKPreferenceType.FIRST_RUN -> {
                preference.first_run = prefValue
                preference.save()
            }
            else -> {}
        }
    }
}
