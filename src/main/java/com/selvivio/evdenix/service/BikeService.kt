/*
 * Loads the active user's bikes with their components attached, and saves or archives bikes, then
 * uploads each change through SyncUploadService. The two save methods share one flow and differ
 * only in blocking versus suspending upload.
 */
package com.selvivio.evdenix.service

import com.selvivio.evdenix.model.Bike
import com.selvivio.evdenix.store.BikeStore
import com.selvivio.evdenix.store.ComponentStore
import timber.log.Timber

object BikeService {
    /**
     * Returns a list of all the Bikes belonging to the ACTIVE_USER.
     * This calls BikeStore.findBikesForActiveUser() to get the list of bikes
     * then assigns the Components to the Bike.
     *
     * @return a list of Bikes
     */
    fun getBikes(): List<Bike> {
        Timber.d("getBikes()")
        val bikes = BikeStore.findBikesForActiveUser()
        for (bike: Bike in bikes) {
            // Components are stored apart from bikes, so each bike's component_set is filled by a
            // separate lookup on its local_id.
            bike.component_set = ComponentStore.findAllByBikeId(bike.local_id)
        }
        Timber.d("getBikes() returning %s bikes", bikes.size)
        return bikes
    }

    @Throws(InterruptedException::class)
    fun saveBike(local_id: String?, name: String, local_image_uri: String?): String? {
        Timber.d("saveBike()")

        var bike = BikeStore.findOrCreate(local_id)

        // A new image is copied only when the given uri differs from the stored one. Passing the
        // same uri, or null for a bike with no image, keeps the current image fields.
        if (local_image_uri != bike.local_image_uri) {
            val imageName = ImageService.createImageName()
            val imageUri = ImageService.getLocalImageUri(local_image_uri, imageName)

            // If the image cannot be placed locally, the bike is neither saved nor uploaded, and
            // null is returned.
            if (imageUri == null) {
                return null
            }
            bike.local_image_uri = imageUri
            bike.local_image_name = imageName
        }

        bike.name = name
        val id = BikeStore.save(bike)

        // The !! throws if BikeStore.save returned a null id, after the bike is already saved but
        // before upload and image cleanup.
        SyncUploadService.uploadBikeBlocking(id!!)
        ImageService.cleanBikeImages()
        return id
    }

    suspend fun saveBikeCont(local_id: String?, name: String, local_image_uri: String?): String? {
        Timber.d("saveBike()")

        var bike = BikeStore.findOrCreate(local_id)

        if (local_image_uri != bike.local_image_uri) {
            val imageName = ImageService.createImageName()
            val imageUri = ImageService.getLocalImageUri(local_image_uri, imageName)

            if (imageUri == null) {
                return null
            }
            bike.local_image_uri = imageUri
            bike.local_image_name = imageName
        }

        bike.name = name
        val id = BikeStore.save(bike)

        // Same steps as saveBike, but the upload suspends instead of blocking the thread.
        SyncUploadService.uploadBike(id!!)
        ImageService.cleanBikeImages()
        return id
    }

    /**
     * Archives the bike and uploads the change.
     */
    @Throws(InterruptedException::class)
    fun deleteBike(localBikeId: String) {
        Timber.d("deleteBike()")
        val existingBike = BikeStore.find(localBikeId)
        if (existingBike != null) {
            // Deleting only sets archived and saves, so the record stays in the store. An unknown
            // id does nothing.
            existingBike.archived = true
            BikeStore.save(existingBike)
            Timber.d("deleteBike() bike " + existingBike)
            SyncUploadService.uploadBikeBlocking(existingBike.local_id)
        }
    }

}
