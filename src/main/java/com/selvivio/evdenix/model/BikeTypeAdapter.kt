/*
 * Converts bikes to and from JSON by hand. Serialization writes only id, name, owner and archived.
 * Deserialization builds a fresh Bike, copies each field present in the object, and parses any
 * component_set array with a separate Gson instance that uses ComponentTypeAdapter.
 */
package com.selvivio.evdenix.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.selvivio.evdenix.extensions.getNullSafe

import java.lang.reflect.Type

class BikeTypeAdapter : JsonSerializer<Bike>, JsonDeserializer<Bike> {

    /**
     * A null src yields an object whose four properties are all JSON null.
     */
    override fun serialize(src: Bike?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonObject().apply {
            addProperty("id", src?.id)
            addProperty("name", src?.name)
            addProperty("owner", src?.owner)
            addProperty("archived", src?.archived)
        }
    }

    /**
     * A null json gives a Bike with only default values. local_id is never read from JSON, so each
     * parse gets a new UUID.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Bike {
        return Bike().apply {
            json?.asJsonObject?.let {
                // Each assignment runs only when getNullSafe returns an element, so keys that are
                // absent keep their defaults.
                it.getNullSafe("archived")?.let { this.archived = it.asBoolean }
                it.getNullSafe("brand")?.let { this.brand = it.asString }
                it.getNullSafe("history_url")?.let { this.history_url = it.asString }
                it.getNullSafe("id")?.let { this.id = it.asInt }
                it.getNullSafe("image")?.let { this.image = it.asString }
                it.getNullSafe("last_history_date")?.let { this.last_history_date = it.asInt }
                it.getNullSafe("model")?.let { this.model = it.asString }
                it.getNullSafe("name")?.let { this.name = it.asString }
                it.getNullSafe("owner")?.let { this.owner = it.asString }
                it.getNullSafe("purchase_date")?.let { this.purchase_date = it.asInt }
                it.getNullSafe("year")?.let { this.year = it.asInt }
                it.getNullSafe("weight")?.let { this.weight = it.asFloat }
                it.getNullSafe("weight")?.let { this.weight = it.asFloat }
                // sort_date is filled from the same last_history_date key.
                it.getNullSafe("last_history_date")?.let { this.sort_date = it.asInt }
                if (it.has("component_set")) {
                    val componentSet = it["component_set"]
                    // Any value that is not an array, including JSON null, leaves component_set as
                    // its default empty list.
                    if (!componentSet.isJsonNull && componentSet is JsonArray) {
                        val componentTypeAdapter = GsonBuilder()
                                .registerTypeAdapter(Component::class.java, ComponentTypeAdapter())
                                .create()
                        this.component_set = componentSet
                                .map {
                                    // Each element is parsed on its own, and the mapped list
                                    // replaces the default.
                                    componentTypeAdapter.fromJson(it, Component::class.java)
                                }
                    }
                }
            }
        }
    }
}
