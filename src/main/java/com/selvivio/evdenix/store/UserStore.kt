/*
 * Reads and persists user records with Realm query and save extensions: the active user is matched
 * by is_active, the anonymous user by a fixed local id, and a signed-in user by auth0_sub.
 * findOrCreate saves a new record when no match exists, and storeActiveUser builds on it so the
 * flag is set on a record that is already stored.
 */
package com.selvivio.evdenix.store

import com.selvivio.evdenix.model.AnonymousUser
import com.selvivio.evdenix.model.User
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import io.realm.annotations.RealmModule
import timber.log.Timber

@RealmModule(allClasses = true, library = true)
object UserStore {

    // SINGLETON BY KOTLIN

    fun getActiveUser(): User? {
        return User().queryFirst { equalTo("is_active", true) }
    }

    private const val ANONYMOUS_USER_ID = "anon"

    fun getAnonymousUser(): AnonymousUser {
        // Reuses the stored anonymous user; only the first call creates and saves one with the
        // default locale.
        AnonymousUser().queryFirst { equalTo("local_id", ANONYMOUS_USER_ID) }?.let {
            return it
        }

        Timber.d("anonymousUser no anonymous user created yet creating")
        return AnonymousUser().apply {
            local_id = ANONYMOUS_USER_ID
            localeModel = LocaleStore.getDefault()
            save()
        }
    }

    fun storeActiveUser(auth0Sub: String) {
        Timber.d("setActiveUser() auth0Sub:$auth0Sub")
        findOrCreate(auth0Sub).apply {
            this.is_active = true
            save()
        }
    }

    //findorcreate user
    fun findOrCreate(auth0Sub: String) : User {
        return User().queryFirst { equalTo("auth0_sub", auth0Sub) }
                ?: User()
                    .apply {
                        this.auth0_sub = auth0Sub
                    }
                    .also { it.save() }
    }
}
