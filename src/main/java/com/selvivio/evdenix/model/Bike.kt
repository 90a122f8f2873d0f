/*
 * Realm model of a bike, keyed by a random UUID local id, whose JSON form goes through
 * BikeTypeAdapter. Two companion checks compare timestamps to decide whether server or downloaded
 * data is newer than local edits, and both treat a missing local date as 0.
 */
package com.selvivio.evdenix.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import java.util.UUID

import timber.log.Timber

open class Bike : RealmObject() {
    @PrimaryKey
    @SerializedName("local_id")
    var local_id: String = UUID.randomUUID().toString()
    @SerializedName("local_image_name")
    var local_image_name: String = ""
    @SerializedName("local_image_uri")
    var local_image_uri: String = ""
    @SerializedName("last_local_history_date")
    var last_local_history_date: Int? = null
    @SerializedName("last_downloaded_date")
    var last_downloaded_date: Int? = null
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("year")
    var year: Int? = null
    @SerializedName("weight")
    var weight: Float? = null
    @SerializedName("last_history_date")
    var last_history_date: Int? = null
    @SerializedName("purchase_date")
    var purchase_date: Int? = null
    @SerializedName("owner")
    var owner: String = ""
    @SerializedName("brand")
    var brand: String? = null
    @SerializedName("model")
    var model: String? = null
    @SerializedName("name")
    var name: String = ""
    @SerializedName("image")
    var image: String? = null
    @SerializedName("data")
    var data: String = ""
    @SerializedName("history_url")
    var history_url: String? = null
    @SerializedName("archived")
    var archived: Boolean = false
    @SerializedName("sort_date")
    var sort_date: Int? = null
    @SerializedName("component_set")
    @Ignore
    var component_set: List<Component>? = arrayListOf()

    companion object {
        // Returns true only when the remote last_history_date is greater than the local
        // last_local_history_date. For example, a null local date (0) against a remote 5 gives
        // true, and a null remote date gives false.
        fun remoteIsMoreRecentThanLocal(remote: Bike, local: Bike): Boolean {
            val localDate = local.last_local_history_date ?: 0
            Timber.d("remoteIsMoreRecentThanLocal() checking: bike: %s", remote.name)
            Timber.d("remoteIsMoreRecentThanLocal() checking: localDate: %d", localDate)
            remote.last_history_date?.let {
                Timber.d("remoteIsMoreRecentThanLocal() checking: against: %d", it)
                Timber.d("remoteIsMoreRecentThanLocal() returning: %s", it > localDate)
                return (it > localDate)
            } ?: run {
                Timber.d("remoteIsMoreRecentThanLocal() no last history date was mapped:")
                return false
            }
        }

        // Applies the same rule to last_downloaded_date: the result is true only if that date is
        // set and later than the local edit date, so 10 against 7 gives true.
        fun lastDownloadedDateIsMoreRecentThanLastModified(bike: Bike): Boolean {
            val localDate = bike.last_local_history_date ?: 0
            bike.last_downloaded_date?.let {
                return it > localDate
            }
            return false
        }
    }


    /**
     * This serializes through BikeTypeAdapter, so the string contains only id, name, owner and
     * archived.
     */
    override fun toString(): String {
        val typeAdapter = GsonBuilder().registerTypeAdapter(Bike::class.java, BikeTypeAdapter()).create()
        return typeAdapter.toJson(this, Bike::class.java)
    }
}
