/*
 * Converts User objects to and from Gson JSON. serialize emits only the language code. deserialize
 * starts from a default User and copies in each listed key whose getNullSafe lookup returns a
 * value, leaving the User default in place for every other field. Keys that are not in the list
 * are ignored.
 */
package com.selvivio.evdenix.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.selvivio.evdenix.extensions.getNullSafe
import java.lang.reflect.Type

/**
 * UserTypeAdapter for a custom serialization / deserialization.
 * Only fields present and non-null in the JSON are applied to the user.
 */
class UserTypeAdapter : JsonSerializer<User>, JsonDeserializer<User> {
    /**
     * Writes a single language_code property. A null src or a null code is added as JsonNull, so
     * whether it appears in the output depends on the Gson null-serialization setting.
     */
    override fun serialize(src: User?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val userJsonObj = JsonObject()
        userJsonObj.addProperty("language_code", src?.language_code)
        return userJsonObj
    }

    /**
     * Builds the user in a fixed order, one key at a time. Any value of the wrong kind makes its
     * as* conversion throw, which aborts the whole call.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): User {
        val user = User()

        // A null json yields a plain default User. A non-object element, such as an array, makes
        // asJsonObject throw instead.
        json?.asJsonObject?.let { userObj ->
            userObj.getNullSafe("id")?.let { user.id = it.asInt }
            userObj.getNullSafe("username")?.let { user.username = it.asString }
            userObj.getNullSafe("email")?.let { user.email = it.asString }
            userObj.getNullSafe("firmware_level")?.let { user.firmware_level = it.asInt }
            userObj.getNullSafe("url")?.let { user.url = it.asString }
            userObj.getNullSafe("auth0_sub")?.let { user.auth0_sub = it.asString }
            userObj.getNullSafe("first_name")?.let { user.first_name = it.asString }
            userObj.getNullSafe("last_name")?.let { user.last_name = it.asString }
            // The boolean flags use asBoolean, so a JSON string such as "true" is parsed rather
            // than rejected.
            userObj.getNullSafe("email_confirmed")?.let { user.email_confirmed = it.asBoolean }
            userObj.getNullSafe("phone_number")?.let { user.phone_number = it.asString }
            userObj.getNullSafe("phone_number_confirmed")?.let { user.phone_number_confirmed = it.asBoolean }
            userObj.getNullSafe("nickname")?.let { user.nickname = it.asString }
            userObj.getNullSafe("units")?.let { user.units = it.asString }
            userObj.getNullSafe("beta")?.let { user.beta = it.asBoolean }
            userObj.getNullSafe("birthdate")?.let { user.birthdate = it.asString }
            userObj.getNullSafe("ftp")?.let { user.ftp = it.asInt }
            userObj.getNullSafe("lactate_threshold")?.let { user.lactate_threshold = it.asInt }
            userObj.getNullSafe("gender")?.let { user.gender = it.asString }
            userObj.getNullSafe("height")?.let { user.height = it.asInt }
            userObj.getNullSafe("weight")?.let { user.weight = it.asInt }
            userObj.getNullSafe("create_ts")?.let { user.create_ts = it.asInt }
            // age is read as a string, unlike the other numeric profile fields, which use asInt.
            userObj.getNullSafe("age")?.let { user.age = it.asString }
            userObj.getNullSafe("srammodels_unpublished")?.let { user.srammodels_unpublished = it.asBoolean }
            userObj.getNullSafe("language_code")?.let { user.language_code = it.asString }
        }



        // Fields absent from the JSON keep whatever defaults User declares.
        return user
    }

}
