/*
 * Manages the signed-in user: it caches an account built from the active stored user, switches the
 * active user after a server sync, reads and writes the analytics preference, and wipes local bike
 * and component data. The cached account is filled lazily by getActiveUserAccount and emptied only
 * by clearActiveUserAccount. setActiveUser leaves it alone, so it must be cleared before a
 * different user is activated if getActiveUserAccount is to reflect them.
 */
package com.selvivio.evdenix.service

import com.selvivio.evdenix.api.UserRestController
import com.selvivio.evdenix.model.Bike
import com.selvivio.evdenix.model.Component
import com.selvivio.evdenix.model.ComponentData
import com.selvivio.evdenix.model.ComponentModel
import com.selvivio.evdenix.model.DrivetrainSettingsModel
import com.selvivio.evdenix.model.FlightAttendantSettingsModel
import com.selvivio.evdenix.model.User
import com.selvivio.evdenix.store.UserStore
import com.selvivio.evdenix.type.AnalyticsPreferenceType
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import kotlinx.coroutines.runBlocking
import timber.log.Timber

object UserService {
    /**
     * Null means not yet built or cleared; getActiveUserAccount then rebuilds it from the store.
     */
    private var activeUserAccount: ActiveUserAccount? = null

    fun getActiveUserAccount(): ActiveUserAccount? {
        if (activeUserAccount != null) {
            return activeUserAccount
        }

        val user = UserStore.getActiveUser()

        if (user != null) {
            // Both fields must be non-empty; otherwise nothing is cached, and the next call
            // queries the store again.
            if (user.auth0_sub.isNotEmpty() && user.email.isNotEmpty()) {
                activeUserAccount = ActiveUserAccount(id = user.auth0_sub, email = user.email)
            } else {
                Timber.w("getActiveUserAccount() : one of user.id:${user.id} user.email:${user.email} was empty")
            }
        }

        return activeUserAccount
    }

    /**
     * Marks every stored user inactive, not only the current one.
     */
    fun clearActiveUserAccount() {
        /* mark all users inactive on logout */
        User().queryAll().forEach {
            it.is_active = false
            it.save()
        }

        this.activeUserAccount = null
    }

    /**
     * Blocks the calling thread; only the first returned user is saved, and a null response leaves
     * the local store unchanged.
     */
    private fun syncUser() = runBlocking {
        UserRestController.get()?.let { users ->
            val user = users.get(0)
            user.save()
        }
    }

    /**
     * The order is to sync from the server, mark the sub active, load or create that record, then
     * seed component models. The caller's thread blocks until all four steps finish.
     */
    fun setActiveUser(auth0Sub: String): User {
        return runBlocking {
            Timber.d("setActiveUser")

            syncUser()

            UserStore.storeActiveUser(auth0Sub)

            val activeUser = UserStore.findOrCreate(auth0Sub)

            ComponentModelService.seed()

            activeUser
        }
    }

    /**
     * Any firmware_level above 0 counts as beta; no active user gives false.
     */
    fun activeUserHasBetaFirmware(): Boolean {
        return UserStore.getActiveUser()?.let { user ->
            if (user.firmware_level > 0) {
                return true
            }

            return false
        } ?: return false
    }

    /**
     * The active user takes the setting when present; the anonymous user is written only when no
     * active user exists.
     */
    fun setFirebaseCollectionEnabled(enabled: Boolean) {
        UserStore.getActiveUser()?.let { user ->
            user.firebase_collection_enabled = AnalyticsPreferenceType.fromBoolean(enabled).preference
            user.save()

            return
        }
        UserStore.getAnonymousUser().let { anonymousUser ->
            anonymousUser.firebase_collection_enabled = AnalyticsPreferenceType.fromBoolean(enabled).preference
            anonymousUser.save()

            return
        }
    }

    /**
     * Uses the same fallback as the setter, reading the anonymous user only when no user is
     * active.
     */
    fun getFirebaseCollectionEnabled(): Int {
        UserStore.getActiveUser()?.let { user ->
            return user.firebase_collection_enabled
        }
        return UserStore.getAnonymousUser().firebase_collection_enabled
    }

    /**
     * Deletes all local records of these six model types; user records and the cached account are
     * left intact.
     */
    suspend fun clearUserData() {
        Timber.d("clearUserData")

        Bike().deleteAll()
        ComponentData().deleteAll()
        FlightAttendantSettingsModel().deleteAll()
        DrivetrainSettingsModel().deleteAll()

        ComponentModel().deleteAll()
        Component().deleteAll()
    }
}
