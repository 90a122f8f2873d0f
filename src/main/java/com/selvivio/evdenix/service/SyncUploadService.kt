/*
 * Pushes locally stored bikes and their components to the remote REST API. uploadBikesInternal
 * walks the active user's bikes and passes each local id to uploadBikeInternal. That method
 * decides whether to skip, drop, update or create the bike remotely. It then tags the bike's
 * components with the owner and remote bike id and sends them through uploadComponentSet and
 * uploadComponent. The public wrappers differ only in how the work runs: blocking the caller, as a
 * suspend call, or launched on GlobalScope, and each of them catches and logs exceptions.
 */
package com.selvivio.evdenix.service

import com.selvivio.evdenix.api.BikeRestController
import com.selvivio.evdenix.api.ComponentRestController
import com.selvivio.evdenix.api.ImageRestController
import com.selvivio.evdenix.model.Bike
import com.selvivio.evdenix.model.Component
import com.selvivio.evdenix.store.BikeStore
import com.selvivio.evdenix.store.ComponentStore
import com.selvivio.evdenix.store.UserStore
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.save
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import com.selvivio.evdenix.util.Util

/**
 * Holds no fields, so every call reads its state fresh from the stores and Realm queries.
 */
object SyncUploadService {

    internal suspend fun uploadBikesInternal() {
        Timber.d("uploadBikesInternal()")

        if (!Util.isNetworkAvailable()) {
            Timber.d("uploadBikesInternal() no networking available!")
            return
        }

        UserStore.getActiveUser()?.let{ activeUser->

            Bike().query {
                // Only bikes whose owner matches the active user's auth0_sub are selected. Each
                // one is looked up again by local id inside uploadBikeInternal.
                equalTo("owner", activeUser.auth0_sub)
            }.forEach {
                uploadBikeInternal(it.local_id)
            }

        } ?: Timber.d("uploadBikesInternal() no active user found!")
    }

    internal suspend fun uploadBikeInternal(localBikeId: String) {
        Timber.d("uploadBikeInternal()")

        if (!Util.isNetworkAvailable()) {
            Timber.d("uploadBikeInternal() no networking available!")
            return
        }

        BikeStore.find(localBikeId)?.let { bike ->
            Timber.d("uploadBikeInternal() found bike: %s", bike)

            Timber.d("uploadBikeInternal() checking last downloaded against last modified:")
            // A download newer than the last local edit means the local copy holds no unsent
            // changes, so both the GET and the upload are skipped.
            if (Bike.lastDownloadedDateIsMoreRecentThanLastModified(bike)) {
                Timber.d("uploadBikeInternal() the last download occurred after the last time this bike has been modified locally!")
                Timber.d("uploadBikeInternal() this just saved us 1 extra rest call to check the remote data and 1 extra rest call to upload data!")
                return
            }

            Timber.d("uploadBikeInternal() uploading %s", bike)

            // An archived bike that never received a remote id exists only locally, so it is
            // abandoned rather than uploaded. The early return also skips the component step.
            if (bike.archived && bike.id == null) {
                Timber.d("uploadBike() local bike has been deleted and never uploaded, deleting: %s", bike.local_id)
                BikeStore.abandon(bike.local_id)
                return
            }

            Timber.d("uploadBikeInternal() using remote nexus id:%s", bike.id)
            // Set only when a remote copy was fetched. If the id is null, or the GET returns null,
            // the bike falls through to the POST branch below.
            var updated = false

            bike.id?.let { bikeId ->
                BikeRestController.get(bikeId)?.let { remoteBike ->
                    updated = true
                    Timber.d("uploadBikeInternal() checking last upadated dates:")
                    // Returning here keeps the newer remote data and also skips the component step
                    // for this bike.
                    if (Bike.remoteIsMoreRecentThanLocal(remoteBike, bike)) {
                        Timber.d("uploadBikeInternal() remote bike has been updated more recently than the local bike!")
                        //remote is more recent than local, return now
                        return
                    }

                    Timber.d("uploadBikeInternal() updating: %s in nexus", bike.name)
                    BikeRestController.put(bikeId, bike)
                    Timber.d("uploadBikeInternal() uploading image")

                    // Archived bikes are still PUT so the remote side learns of the archiving, but
                    // their image is not sent.
                    if (!bike.archived) {
                        ImageRestController.uploadBikeImage(bikeId)
                    }
                }
            }

            if (!updated) {
                Timber.d("uploadBikeInternal() adding new bike: %s in nexus", bike.name)
                BikeRestController.post(bike)?.let { postedBike ->
                    bike.id = postedBike.id
                    // Persisting the returned id means the next run takes the GET/PUT path instead
                    // of posting the bike again.
                    bike.save()
                    Timber.d("uploadBikeInternal() set nexus id: %s", bike.id)
                    bike.id?.let {
                        nexusId ->
                        Timber.d("uploadBikeInternal() uploading image")

                        if (!bike.archived) {
                            ImageRestController.uploadBikeImage(nexusId)
                        }
                    }
                }
            }

            Timber.d("uploadBikeInternal() checking components:")
            // If the POST returned null, bike.id is still null here, and components are saved with
            // a null bike reference.
            UserStore.getActiveUser()?.let{ activeUser->
                Component().query {
                    equalTo("local_bike_id", bike.local_id)
                }.forEach { component->

                    Timber.d("uploadBikeInternal() checking component: %s", component.local_id)

                    // Components of an archived bike are abandoned; all others get the current
                    // owner and remote bike id before upload.
                    if (bike.archived) {
                        Timber.d("uploadBikeInternal() bike: %s is archived, abandoning component", bike.id)
                        ComponentStore.abandon(component)
                    }else{
                        Timber.d("uploadBikeInternal() updating component with remote bike id: %s", bike.id)
                        component.owner = activeUser.auth0_sub
                        component.bike = bike.id
                        ComponentStore.save(component)
                    }
                }
            } ?: run {
                Timber.d("uploadBikeInternal() no active user found!")
                // Without an active user, components are neither tagged nor uploaded.
                return
            }

            // The components are queried again after the loop, so the list reflects the saves and
            // abandons made above.
            Component().query {
                equalTo("local_bike_id", bike.local_id)
            }.let { components ->

                Timber.d("uploadBikeInternal() uploading %d components:", components.size)
                uploadComponentSet(components)

            }
        } ?: Timber.d("uploadBikeInternal() no bike found for %s", localBikeId)
    }

    /**
     * Components are sent one at a time. An exception from one component stops the rest and
     * reaches the caller's wrapper.
     */
    internal suspend fun uploadComponentSet(components: List<Component>) {
        Timber.d("uploadComponentSet()")

        if (!Util.isNetworkAvailable()) {
            Timber.d("uploadComponentSet() no networking available!")
            return
        }

        components.forEach {
            uploadComponent(it)
        }
    }

    internal suspend fun uploadComponent(component: Component) {
        Timber.d("uploadComponent")

        // A component with an id is patched first. A non-null patch result ends the call, while a
        // null result falls through to the POST at the end.
        component.id?.let { componentId ->
            Timber.d("uploadComponent : component has id:$componentId")
            try {
                ComponentRestController.patch(componentId, component)?.let { patchedComponent ->
                    return
                }
            }catch (e:Exception){
                // A failed patch is retried as a POST, and the new id is stored locally.
                Timber.e(e,"uploadComponent : error : ComponentRestController.patch")
                Timber.d("uploadComponent : posting" )
                ComponentRestController.post(component)?.let { postedComponent ->
                    component.id = postedComponent.id
                    ComponentStore.save(component)
                    return
                }
            }
        }

        Timber.d("uploadComponent : component has no id - posting" )
        // Saving the returned id lets later runs patch this component instead of posting it again.
        ComponentRestController.post(component)?.let { postedComponent ->
            component.id = postedComponent.id
            ComponentStore.save(component)
        }
    }

    fun uploadBikes(){
        // Blocks the calling thread until every bike has been processed. Errors are logged and not
        // rethrown.
        runBlocking {
            try {
                uploadBikesInternal()
            }catch (e:Exception){
                Timber.e(e, "uploadBikes() error!")
            }
        }
    }

    /**
     * Same work as uploadBikeBlocking, but it runs in the caller's coroutine and does not block
     * the thread.
     */
    suspend fun uploadBike(localBikeId: String){
        Timber.d ("uploadBikeAsync")
        try {
            uploadBikeInternal(localBikeId)
        }catch (e:Exception){
            Timber.e(e, "uploadBikeAsync() error! local_bike_id: %s",  localBikeId)
        }
    }

    fun uploadBikeBlocking(localBikeId: String){
        runBlocking {
            try {
                uploadBikeInternal(localBikeId)
            }catch (e:Exception){
                Timber.e(e, "uploadBike() error! local_bike_id: %s",  localBikeId)
            }
        }
    }

    /**
     * Returns the launched Job so the caller can join or cancel it. This path covers all of the
     * active user's components, whatever bike they belong to.
     */
    fun uploadUserComponentSetAsync(): Job {
        return GlobalScope.launch {
            try {
                val components = ComponentStore.findComponentsForActiveUser()
                uploadComponentSet(components)
            }catch (e:Exception){
                Timber.e(e, "uploadUserComponentSetAsync() error!")
            }
        }
    }

}
