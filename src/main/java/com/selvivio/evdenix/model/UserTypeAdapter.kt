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
     * Only language_code is written out, so a serialize and deserialize round trip drops every
     * other field and returns a User with just that value set.
     */
    override fun serialize(src: User?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val userJsonObj = JsonObject()
        userJsonObj.addProperty("language_code", src?.language_code)
        return userJsonObj
    }

    /**
     * A null or non-object JSON yields a fresh User with its defaults rather than null; a
     * non-object element makes asJsonObject throw.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): User {
        val user = User()

        // Each field is set only when getNullSafe returns a value, so absent keys keep the User
        // defaults. A value of the wrong JSON type, such as a string for id, throws from asInt.
        json?.asJsonObject?.let { userObj ->
            getNullSafe(userObj, "id")?.let { user.id = it.asInt }
            getNullSafe(userObj, "username")?.let { user.username = it.asString }
            getNullSafe(userObj, "email")?.let { user.email = it.asString }
            getNullSafe(userObj, "firmware_level")?.let { user.firmware_level = it.asInt }
            getNullSafe(userObj, "url")?.let { user.url = it.asString }
            getNullSafe(userObj, "auth0_sub")?.let { user.auth0_sub = it.asString }
            getNullSafe(userObj, "first_name")?.let { user.first_name = it.asString }
            getNullSafe(userObj, "last_name")?.let { user.last_name = it.asString }
            getNullSafe(userObj, "email_confirmed")?.let { user.email_confirmed = it.asBoolean }
            getNullSafe(userObj, "phone_number")?.let { user.phone_number = it.asString }
            getNullSafe(userObj, "phone_number_confirmed")?.let { user.phone_number_confirmed = it.asBoolean }
            getNullSafe(userObj, "nickname")?.let { user.nickname = it.asString }
            getNullSafe(userObj, "units")?.let { user.units = it.asString }
            getNullSafe(userObj, "beta")?.let { user.beta = it.asBoolean }
            getNullSafe(userObj, "birthdate")?.let { user.birthdate = it.asString }
            getNullSafe(userObj, "ftp")?.let { user.ftp = it.asInt }
            getNullSafe(userObj, "lactate_threshold")?.let { user.lactate_threshold = it.asInt }
            getNullSafe(userObj, "gender")?.let { user.gender = it.asString }
            getNullSafe(userObj, "height")?.let { user.height = it.asInt }
            getNullSafe(userObj, "weight")?.let { user.weight = it.asInt }
            getNullSafe(userObj, "create_ts")?.let { user.create_ts = it.asInt }
            // age is read as a string, unlike the other numeric fields.
            getNullSafe(userObj, "age")?.let { user.age = it.asString }
            getNullSafe(userObj, "srammodels_unpublished")?.let { user.srammodels_unpublished = it.asBoolean }
        }



        return user
    }

}
