/*
 * Social sign-in providers, each tied to its exact provider string.
 */
package com.selvivio.evdenix.type

public enum class SocialAuthProvider(val provider: String) {
    FACEBOOK("facebook"),
    APPLE("apple"),
    GOOGLE("google-oauth2"),
    STRAVA("Strava");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "strava" fails where "Strava" succeeds, and an
         * unknown value throws IllegalArgumentException.
         */
        fun from(search: String): SocialAuthProvider {
            return SocialAuthProvider.values().find {
                (it.provider == search)
            } ?: throw IllegalArgumentException("No SocialAuthProvider with value $search")
        }
    }

}
