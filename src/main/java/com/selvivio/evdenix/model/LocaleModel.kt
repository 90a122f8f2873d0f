/*
 * Realm-stored locale keyed by locale_code, holding its ionic locale code and display name.
 */
package com.selvivio.evdenix.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LocaleModel : RealmObject() {
        @PrimaryKey
        var locale_code: String? = null
        var ionic_locale_code: String? = null
        var name: String? = null
}
