/*
 * Seeds the component-model catalogue in ComponentModelStore and looks models up by id from that
 * store. Models come from the REST controller when a network is available. The bundled raw JSON
 * resource is used instead when there is no network or the fetch returns null.
 */
package com.selvivio.evdenix.service

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvivio.evdenix.R
import com.selvivio.evdenix.api.ComponentModelRestController
import com.selvivio.evdenix.model.ComponentModel
import com.selvivio.evdenix.provider.ContextContentProvider
import com.selvivio.evdenix.store.ComponentModelStore
import java.lang.reflect.Type
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import com.selvivio.evdenix.util.Util

object ComponentModelService {

    fun seed() {

        Timber.d("seed: start:")

        if (Util.isNetworkAvailable()) {

            // use network, falling back to the local resource when nothing is returned
            runBlocking {
                // Calling async and then await at once inside runBlocking blocks the caller until
                // the fetch has returned.
                val componentModels = async {
                    ComponentModelRestController.getComponentModels()
                }.await()

                // Any non-null result, even an empty list, goes to the store and does not trigger
                // the local fallback.
                if (null != componentModels) {
                    Timber.d("seed: got models: $componentModels")
                    ComponentModelStore.updateComponentModels(componentModels)
                } else {
                    seedLocal()
                }
            }
        } else {
            seedLocal()
        }
    }

    private fun seedLocal() {
        Timber.d("seedLocal: start:")

        // use local resource
        val jsonInputStream = ContextContentProvider.getApplicationContext().resources.openRawResource(R.raw.components)
        val componentModelsJson = jsonInputStream.bufferedReader().use { it.readText() }
        // TypeToken builds the runtime type List<ComponentModel> so Gson knows the element class,
        // which erasure would otherwise hide.
        val collectionType: Type = TypeToken.getParameterized(MutableList::class.java, ComponentModel::class.java).type
        val componentModelsList: List<ComponentModel> = Gson().fromJson(componentModelsJson, collectionType)

        ComponentModelStore.updateComponentModels(componentModelsList)
    }

    fun findByModelId(modelId: Int): ComponentModel? {
        return ComponentModelStore.findByModelId(modelId)
    }
}
