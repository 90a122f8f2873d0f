// Stand-in for krealmextensions (com.github.vicpin:krealmextensions, Kotlin extensions over Realm
// Java): not served here. Written from the app's calls, over the in-memory Realm stand-in.
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.Sort

/** Model classes asking for numbered primary keys put this on their @PrimaryKey field. */
@Target(AnnotationTarget.FIELD)
annotation class AutoIncrementPK

/** The configurations of classes kept outside the default Realm. */
object RealmConfigStore {
    /** The app keeps every class in the default Realm, so there is none to find. */
    fun fetchConfiguration(modelClass: Class<out RealmModel>): RealmConfiguration? = null
}

fun RealmConfiguration.realm(): Realm = Realm.getInstance(this)

/** Runs [action] in a transaction (joining one this thread has open), then closes this Realm. */
fun Realm.transaction(action: (Realm) -> Unit) = use { transactionManaged(action) }

/** Runs [action] in a transaction (joining one this thread has open), leaving this Realm open. */
fun Realm.transactionManaged(action: (Realm) -> Unit) {
    beginTransaction()
    try {
        action(this)
    } catch (e: Throwable) {
        cancelTransaction()
        throw e
    }
    commitTransaction()
}

/** Inserts or, by primary key, replaces this object and the objects it links. */
fun <T : RealmModel> T.save() = Realm.getDefaultInstance().transaction { it.copyToRealmOrUpdate(this) }

/** The receiver only names the class; results are unmanaged copies. */
fun <T : RealmModel> T.queryFirst(query: RealmQuery<T>.() -> Unit): T? = Realm.getDefaultInstance().use { realm ->
    realm.where(javaClass).apply(query).findFirst()?.let { realm.copyFromRealm(it) }
}

fun <T : RealmModel> T.query(query: RealmQuery<T>.() -> Unit): List<T> = Realm.getDefaultInstance().use { realm ->
    realm.where(javaClass).apply(query).findAll().map { realm.copyFromRealm(it) }
}

fun <T : RealmModel> T.queryAll(): List<T> = query {}

fun <T : RealmModel> T.querySorted(fieldName: String, order: Sort, query: RealmQuery<T>.() -> Unit): List<T> =
    Realm.getDefaultInstance().use { realm ->
        realm.where(javaClass).apply(query).sort(fieldName, order).findAll().map { realm.copyFromRealm(it) }
    }

fun <T : RealmModel> T.delete(query: RealmQuery<T>.() -> Unit) = Realm.getDefaultInstance().transaction {
    it.where(javaClass).apply(query).findAll().deleteAllFromRealm()
}

fun <T : RealmModel> T.deleteAll() = delete {}

fun <T : RealmModel> T.hasPrimaryKey(realm: Realm) = realm.schema[javaClass.simpleName]?.primaryKey != null

fun <T : RealmModel> T.isAutoIncrementPK() =
    javaClass.declaredFields.any { it.isAnnotationPresent(AutoIncrementPK::class.java) }

/** Numbers the objects' primary keys on from the highest one stored. */
fun <T : RealmModel> Collection<T>.initPk(realm: Realm) {
    val clazz = firstOrNull()?.javaClass ?: return
    val field = clazz.getDeclaredField(realm.schema[clazz.simpleName]!!.primaryKey!!).apply { isAccessible = true }
    var next = realm.where(clazz).findAll().maxOfOrNull { (field.get(it) as Number).toLong() + 1 } ?: 1
    for (obj in this) {
        val key = next++
        field.set(obj, if (field.type == Long::class.java || field.type == Long::class.javaObjectType) key else key.toInt())
    }
}
