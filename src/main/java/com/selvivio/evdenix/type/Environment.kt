/*
 * Names build environments; valueAsString parses an exact entry name and falls back to RELEASE for
 * anything else.
 */
package com.selvivio.evdenix.type

enum class Environment {
    DEBUG,
    STAGING,
    RELEASE;

    companion object {
        fun valueAsString(stringValue:String): Environment {
            return try {
                valueOf(stringValue)
            } catch (iae: IllegalArgumentException) {
                RELEASE
            }
        }
    }
}
