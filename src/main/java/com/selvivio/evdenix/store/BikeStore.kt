/*
 * Reads, saves and deletes Bike records keyed by local_id, and lists the active user's unarchived
 * bikes newest first. Each save stamps the owner and the sort_date timestamp, which that listing
 * orders by.
 */
package com.selvivio.evdenix.store

import com.selvivio.evdenix.model.Bike
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.querySorted
import com.vicpin.krealmextensions.save
import io.realm.Sort
import timber.log.Timber

object BikeStore {
    fun findOrCreate(primaryKey: String? = ""): Bike {
        Timber.d("findOrCreate()")
        // When nothing matches, this returns a new unsaved Bike, so callers always get a non-null
        // value.
        return Bike().queryFirst { equalTo("local_id", primaryKey) } ?: Bike()
    }

    fun find(primaryKey: String): Bike? {
        Timber.d("find()")
        return Bike().queryFirst { equalTo("local_id", primaryKey) }
    }

    fun save(bike: Bike): String? {
        Timber.d("save()")
        // The owner is overwritten only when an active user exists and has a non-null auth0_sub.
        // Otherwise the bike keeps whatever owner it had.
        UserStore.getActiveUser()?.run {
            auth0_sub?.let { bike.owner = it }
        }

        bike.sort_date = StoreUtils.timestamp()
        Thread.sleep(1)
        bike.last_local_history_date = StoreUtils.timestamp()

        Timber.d("save() bike.last_history_date ${bike.last_history_date}")
        Timber.d("save() bike.last_history_date %s", bike.last_local_history_date)

        bike.save()
        return bike.local_id
    }

    fun abandon(localId: String) {
        Timber.d("abandon()")
        Bike().delete { equalTo("local_id", localId) }
    }

    fun findBikesForActiveUser(): List<Bike> {
        Timber.d("findBikesForActiveUser()")
        val user = UserStore.getActiveUser()

        // With no active user, this returns an empty list without running any query.
        return user?.let {
            Bike().querySorted("sort_date", Sort.DESCENDING) {
                equalTo("owner", it.auth0_sub)
                equalTo("archived", false)
            }
        } ?: mutableListOf()
    }
}
