package com.selvivio.evdenix.service

import com.selvivio.evdenix.api.BikeRestController
import com.selvivio.evdenix.api.ImageRestController
import com.selvivio.evdenix.model.Bike
import com.selvivio.evdenix.model.Component
import com.selvivio.evdenix.store.BikeStore
import com.selvivio.evdenix.store.ComponentStore
import com.selvivio.evdenix.store.StoreUtils
import com.selvivio.evdenix.store.UserStore
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import java.util.UUID

/**
 * Runs the download half of a sync on the calling thread; callers wait for it to finish.
 */
object SyncDownloadService {

    /**
     * Downloads the active user's bikes from the server and stores them locally.
     * This is the first half of the sync process.
     */
    fun downloadBikes() {
        // runBlocking blocks the caller until all network and store work completes, so this must
        // not be called on the main thread.
        runBlocking {
            Timber.d("downloadBikes()")
            try {
                downloadBikesInternal()
            } catch (re: Exception) {
                // Any failure ends the download for the remaining bikes, but the error is logged
                // and never reaches the caller.
                Timber.e(re.localizedMessage, "downloadBikes() error downloading bikes:")
            }
        }
    }

    private suspend fun downloadBikesInternal() {
        Timber.d("downloadBikesInternal()")

        val activeUser = UserStore.getActiveUser()
        if (activeUser == null) {
            Timber.d("downloadBikesInternal() no active user found!")
            return
        }

        val remoteBikes = BikeRestController.getBikes()

        // Now we will go through all the local bikes and make sure the remote
        // bikes still exist.  If not, they were deleted and we need to "abandon"
        // them locally (forever).
        for (localBike in Bike().query { equalTo("owner", activeUser.auth0_sub); isNotNull("id") }) {

            // This might be a local only bike - weird
            if (localBike.id == null) continue

            // Matching is by server id; if zero or several remote bikes share the id, singleOrNull
            // gives null and the local bike is abandoned.
            val filtered = remoteBikes.filter { rb -> rb.id == localBike.id }
            val filteredBike = filtered.singleOrNull()
            if (filteredBike == null) {
                Timber.d("downloadBikesInternal() found a synced bike that does not exist in the request: %s", localBike.name)
                BikeStore.abandon(localBike.local_id)
            }
        }

        remoteBikes.forEach { remoteBike ->
            Timber.d("downloadBikesInternal() attempting to sync remoteBike %s", remoteBike)

            // this should never be the case for a bike returned from the server
            if (remoteBike.id == null) return@forEach

            // here we try to lookup a local copy of this bike
            val localBikeId = remoteBike.id // the id coming from the server
            // A remote bike is matched to a stored one by server id, whatever its owner, so
            // local_id stays stable across syncs.
            val localBike = Bike().queryFirst { equalTo("id", localBikeId) }
            if (localBike != null) {
                // Newer local edits win, and the remote copy, its image and its components are all
                // skipped for this bike.
                if (!Bike.remoteIsMoreRecentThanLocal(remoteBike, localBike)) {
                    Timber.d("downloadBikesInternal() local bike is more recent than remote, skipping: %s", localBike)
                    return@forEach
                }

                // Overwite the local key with what is already in store
                remoteBike.local_id = localBike.local_id
                Timber.d("downloadBikesInternal() updated remote bike with primary key: %s", localBike)
            } else {
                Timber.d("downloadBikesInternal() this bike has never been stored locally!")
                // A bike first seen from the server gets a fresh random primary key.
                remoteBike.local_id = UUID.randomUUID().toString()
            }

            Timber.d("downloadBikes() updating local from remote: %s", remoteBike)

            try {
                val imageUri = ImageRestController.downloadImage(remoteBike)
                if (imageUri != null) {
                    remoteBike.local_image_uri = imageUri.imagePath
                    Timber.d("downloadBikesInternal() remote bike name: %s", remoteBike.name)
                    Timber.d("downloadBikesInternal() remote bike local_image_name %s", remoteBike.local_image_name)
                    Timber.d("downloadBikesInternal() remote bike local_image_uri %s", remoteBike.local_image_uri)
                }
            } catch (e: Exception) {
                Timber.e(e, "downloadBikesInternal() error downloading image")
                // Rethrown so a failed image stops the whole download loop rather than saving a
                // bike without its image.
                throw e
            }

            // Owner is only overwritten when the active user has a non-empty sub; otherwise the
            // server's owner value is kept.
            val user = UserStore.getActiveUser()
            val userSub= user?.auth0_sub
            if (user != null && userSub != null) {
                if (userSub.isNotEmpty())
                    remoteBike.owner = userSub
            } else {
                Timber.w("downloadBikesInternal user id empty : no owner set for remoteBike")
            }

            BikeStore.save(remoteBike)

            // We prevent this bike from uploading by making the last_downloaded_date
            // significantly bigger than the last_local_history_date.
            remoteBike.last_downloaded_date = StoreUtils.timestamp() + 10
            // Saved twice: once through BikeStore and again after the download date is pushed past
            // the history date.
            remoteBike.save()

            Timber.d("downloadBikesInternal() remote bike saved: last local history date: %d", remoteBike.last_local_history_date)
            Timber.d("downloadBikesInternal() remote bike saved: last_downloaded_date: %d", remoteBike.last_downloaded_date)

            // store the remote component set of this bike locally
            downloadComponentSet(remoteBike)
        }
    }

    /**
     * Mirrors the server component list for one bike: stored components missing from the list are
     * abandoned, the rest are saved.
     */
    private fun downloadComponentSet(remoteBike: Bike) {
        Timber.d("downloadComponentSet()")

        val remoteBikeId = remoteBike.id
        if (remoteBikeId == null) {
            Timber.d("downloadComponentSet() invalid remote bike id")
            return
        }

        val remoteBikeComponents = remoteBike.component_set
        if (remoteBikeComponents == null) {
            Timber.d("downloadComponentSet() invalid component set")
            return
        }

        val localComponents = Component().query { equalTo("bike", remoteBikeId) }
        localComponents.forEach { lc ->
            val filtered = remoteBikeComponents.filter { rc -> rc.id == lc.id }
            val filteredBike = filtered.singleOrNull()
            if (filteredBike == null) {
                Timber.d("downloadComponentSet() found a local component that does not exist in the request: %s", lc.local_id)
                ComponentStore.abandon(lc)
            }
        }

        remoteBikeComponents.forEach { rc ->
            val remoteComponentId = rc.id
            if (remoteComponentId != null) {
                // The local key is built from model and serial, so two components with equal model
                // and serial map to one stored record.
                rc.local_id = "${rc.model}-${rc.serial}"
                rc.bike = remoteBikeId
                rc.local_bike_id = remoteBike.local_id
                ComponentStore.save(rc)
            } else {
                Timber.w("downloadComponentSet() invalid remoteComponentId")
            }
        }
    }
}
