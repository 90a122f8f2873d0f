/*
 * Realm-stored settings for one user, keyed by user id.
 */
package com.selvivio.evdenix.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AKPreference : RealmObject() {
    @PrimaryKey
    var user_id: Int? = null
    var flight_attendant_onboarding: Boolean = false
    var first_run: Boolean = false

    /**
     * This runs after the field initializers, so new objects start with first_run true.
     */
    init {
        this.first_run = true
    }
}
