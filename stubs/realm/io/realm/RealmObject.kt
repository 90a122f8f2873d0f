// Stand-in for Realm Java (io.realm): the Realm Java the app was written for is not served here,
// and Realm 10.4+ runs on an Android native core that does not load on this JVM. This is a small
// in-memory replacement of the parts the app calls.
package io.realm

/** Marks a class whose objects Realm stores. */
interface RealmModel

/**
 * Base of the app's model classes. An object that a Realm handed out (findFirst, copyToRealm...)
 * is managed: its Realm refreshes its fields and calls its listeners after each commit that
 * changes its row.
 */
abstract class RealmObject : RealmModel {
    @Transient internal var realm: Realm? = null
    /** The stored row this managed object was last filled from. */
    @Transient internal var row: RealmModel? = null
    @Transient private val listeners = mutableListOf<RealmObjectChangeListener<RealmModel>>()

    val isManaged: Boolean
        get() = realm != null

    @Suppress("UNCHECKED_CAST")
    fun <E : RealmModel> addChangeListener(listener: RealmObjectChangeListener<E>) {
        listeners += listener as RealmObjectChangeListener<RealmModel>
    }

    fun removeAllChangeListeners() = listeners.clear()

    /**
     * The change set passed here is always empty, while Realm Java's reports which fields changed
     * and whether the object was deleted.
     */
    internal fun notifyListeners() = listeners.toList().forEach { it.onChange(this, ObjectChangeSet()) }
}

/** A list field of a model; its RealmModel elements are stored as links. */
class RealmList<E> : ArrayList<E>()

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}

fun interface RealmObjectChangeListener<T : RealmModel> {
    fun onChange(t: T, changeSet: ObjectChangeSet?)
}

/** What changed in an object; the app only passes it on. */
class ObjectChangeSet internal constructor()
