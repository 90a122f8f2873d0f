package com.selvivio.evdenix.extensions

import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.transactionManaged
import io.realm.Realm
import io.realm.RealmModel
import kotlin.reflect.KMutableProperty
import timber.log.Timber

/*
Query for the current T on a specified primary key named field
 */
inline fun <T : RealmModel> T.find(pk: String): T? {
    return Realm.getDefaultInstance().use {
        // The schema is looked up by the receiver's Java simple class name. A class with no
        // primary key returns null instead of querying.
        val pkName = it.schema[this.javaClass.simpleName]?.primaryKey ?: return null
        return this.queryFirst { equalTo(pkName, pk) }
    }

}

/*
Query for the current T on a specified primary key named field
 */
inline fun <T : RealmModel> T.find(pk: Int): T? {
    return Realm.getDefaultInstance().use {
        val pkName = it.schema[this.javaClass.simpleName]?.primaryKey ?: return null
        return this.queryFirst { equalTo(pkName, pk) }
    }

}

/*
Query for the current T on its primary key named field, creating it if not found
 */
inline fun <T : RealmModel> T.findOrCreate(pk: String): T {
    Realm.getDefaultInstance().use {
        //Find
        val pkFieldName = it.schema[this.javaClass.simpleName]?.primaryKey
            ?: throw IllegalStateException("can't get primary key name! for T:$this")
        Timber.d("querying T:$this pkFieldName:$pkFieldName pkValue:$pk")
        // If a record already exists, the stored object is returned and the receiver is left
        // untouched.
        val res = find(pk)
        if (res != null) return res
        //Create
        try {
            // The primary key is set on the receiver by reflection, matching the member name to
            // the schema's key name. If no mutable property matches, nothing is written and the
            // receiver comes back unsaved.
            val prop = this::class.members.firstOrNull { it.name == pkFieldName }
            if (prop is KMutableProperty<*>) {
                prop.setter.call(this, pk)
                it.transactionManaged { it.copyToRealmOrUpdate(this) }
            }
        } catch (e: IllegalArgumentException) {
            // A key value of the wrong type makes the reflective setter throw. It is rethrown with
            // the field name.
            throw IllegalArgumentException("Primary key field $pkFieldName is incorrect type")
        }
        // This returns the receiver itself, not a managed copy from Realm.
        return this
    }
}
