/*
 * Realm record mapping a unique device_key to a model_id.
 */
package com.selvivio.evdenix.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DfuComponent : RealmObject() {
    @PrimaryKey
    var device_key: String? = null
    var model_id: Int? = null
}
