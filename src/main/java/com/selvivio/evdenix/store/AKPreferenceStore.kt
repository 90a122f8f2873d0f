/*
 * Returns the preference record of the active user, or of the anonymous user when no one is
 * active. If that user has no record yet, it creates, saves and attaches a new one.
 */
package com.selvivio.evdenix.store

import com.selvivio.evdenix.model.AKPreference
import com.vicpin.krealmextensions.save
import timber.log.Timber

object AKPreferenceStore {
    fun find(): AKPreference {
        Timber.d("find")
        return UserStore.getActiveUser()?.let { activeUser ->
            activeUser.preferences ?:
                    AKPreference().apply {
                        // The new record is saved on its own first. The owning user is then saved
                        // again so the link is stored.
                        save()
                        activeUser.preferences = this
                        activeUser.save()
                    }
        }
                ?: UserStore.getAnonymousUser().preferences ?:
                AKPreference().apply {
                    save()
                    val anonymousUser = UserStore.getAnonymousUser()
                    anonymousUser.preferences = this
                    anonymousUser.save()
                }
    }
}
