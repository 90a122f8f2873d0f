/*
 * Converts a Component to and from JSON for Gson. serialize writes six core fields and then reads
 * the ComponentData rows stored in Realm for the component, nesting their non-null values under
 * "data". deserialize reads fifteen scalar fields plus "data" into dataMap. Serialization reads
 * the database while it runs, and it writes fewer fields than deserialization reads.
 */
package com.selvivio.evdenix.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.selvivio.evdenix.extensions.getNullSafe
import com.vicpin.krealmextensions.query
import timber.log.Timber
import java.lang.reflect.Type

/**
 * Gson adapter that writes a Component together with its stored ComponentData values
 * and reads a Component back, including its data map.
 */
class ComponentTypeAdapter: JsonSerializer<Component>, JsonDeserializer<Component> {
    @Throws(JsonParseException::class)
    override fun serialize(src: Component?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        Timber.d("serialize()")

        // Core component values
        val comp = JsonObject()
        // A null src or a null field is written as JSON null, so the key still appears.
        comp.addProperty("id", src?.id)
        comp.addProperty("bike", src?.bike)
        comp.addProperty("model", src?.model)
        comp.addProperty("manufacturer", src?.manufacturer)
        comp.addProperty("serial", src?.serial)
        comp.addProperty("is_bridge_device", src?.is_bridge_device)

        // Generate data map to include in the serialization
        val dataMapToAdd = HashMap<String, Any>()

        // Rows are matched on local_id, not id, so the data comes from the locally stored
        // component rows.
        val dataQuery = ComponentData().query { equalTo("componentKey", src?.local_id) }
        dataQuery.forEach { data ->
            data.value()?.let {
                // Entries whose value() is null are skipped. If two rows share a key, the later
                // one overwrites the earlier.
                dataMapToAdd.set(data.key, it)
            }
        }

        // If there were any data values, add them to the component JsonObject
        if (dataMapToAdd.count() > 0) {
            // A plain Gson is built here instead of using context, so the map is written with
            // default Gson rules.
            val gb = GsonBuilder().create()
            val dataMap = gb.toJsonTree(dataMapToAdd, HashMap::class.java)
            comp.add("data", dataMap)
            Timber.d("serialize() data as json: %s", dataMap)
        }

        return comp
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): Component {
        Timber.d("deserialize()")

        val component = Component()
        // A null element yields an empty Component.
        val jsonObject = json?.asJsonObject ?: return component

        // Each field is assigned only when getNullSafe returns an element, so keys that are absent
        // keep the Component defaults.
        jsonObject.getNullSafe("id")?.let { component.id = it.asInt }
        jsonObject.getNullSafe("bike")?.let { component.bike = it.asInt }
        jsonObject.getNullSafe("model")?.let { component.model = it.asInt }
        jsonObject.getNullSafe("battery_status")?.let { component.battery_status = it.asInt }
        jsonObject.getNullSafe("app")?.let { component.app = it.asInt }
        jsonObject.getNullSafe("bootloader")?.let { component.bootloader = it.asInt }
        jsonObject.getNullSafe("semantic_app")?.let { component.semantic_app = it.asString }
        jsonObject.getNullSafe("semantic_boot")?.let { component.semantic_boot = it.asString }
        jsonObject.getNullSafe("last_history_date")?.let { component.last_history_date = it.asInt }
        jsonObject.getNullSafe("owner")?.let { component.owner = it.asString }
        jsonObject.getNullSafe("serial")?.let { component.serial = it.asString }
        jsonObject.getNullSafe("is_bridge_device")?.let { component.is_bridge_device = it.asBoolean }
        jsonObject.getNullSafe("dfu_mode_active")?.let { component.dfu_mode_active = it.asBoolean }
        jsonObject.getNullSafe("archived")?.let { component.archived = it.asBoolean }
        jsonObject.getNullSafe("manufacturer")?.let { component.manufacturer = it.asInt }

        if (jsonObject.has("data")) {
            val jsonMap = jsonObject["data"]
            // An explicit JSON null for "data" leaves dataMap unchanged. Otherwise the map is
            // replaced wholesale, not merged.
            if (!jsonMap.isJsonNull) {
                // The target type is the runtime class of the current dataMap, so Gson gets no
                // generic type arguments from it.
                val stringMap = Gson().fromJson(jsonMap.toString(), component.dataMap.javaClass)
                component.dataMap = stringMap
            }
        }

        return component
    }
}
