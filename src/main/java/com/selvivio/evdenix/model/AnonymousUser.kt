/*
 * Realm record for a user known only by a local id, linking locale and preference objects and
 * holding an analytics collection flag.
 */
package com.selvivio.evdenix.model

import com.selvivio.evdenix.type.AnalyticsPreferenceType

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AnonymousUser : RealmObject() {
    @PrimaryKey
    var local_id: String? = null
    var localeModel: LocaleModel? = null
    var preferences: AKPreference? = null
    var firebase_collection_enabled: Int = AnalyticsPreferenceType.ENABLED.preference
}
