// Stand-in for Realm Java (io.realm): the Realm Java the app was written for is not served here,
// and Realm 10.4+ runs on an Android native core that does not load on this JVM. This is a small
// in-memory replacement of the parts the app calls.
package io.realm

enum class Sort { ASCENDING, DESCENDING }

/** Conditions on a class's rows, all of which must hold; fields are named as in the class. */
class RealmQuery<E : RealmModel> internal constructor(private val realm: Realm, private val clazz: Class<E>) {
    private val conditions = mutableListOf<(RealmModel) -> Boolean>()
    private var order: Comparator<RealmModel>? = null

    /** Numbers of any type compare by value, as Realm's typed overloads do. */
    fun equalTo(fieldName: String, value: Any?) = where(fieldName) {
        if (it is Number && value is Number) it.toDouble() == value.toDouble() else it == value
    }

    fun isNotNull(fieldName: String) = where(fieldName) { it != null }

    /** Nulls sort first in ascending order. */
    @Suppress("UNCHECKED_CAST")
    fun sort(fieldName: String, sortOrder: Sort): RealmQuery<E> {
        val field = Rows.field(clazz, fieldName)
        val ascending = compareBy<RealmModel> { field.get(it) as Comparable<Any>? }
        order = if (sortOrder == Sort.ASCENDING) ascending else ascending.reversed()
        return this
    }

    fun findAll(): RealmResults<E> = realm.track(RealmResults(realm, this))

    /** Runs at once, like findAll. */
    fun findAllAsync() = findAll()

    fun findFirst(): E? = rows().firstOrNull()?.let { realm.track(realm.managed<E>(it)) }

    internal fun rows(): List<RealmModel> =
        realm.rows(clazz).filter { row -> conditions.all { it(row) } }.let { rows -> order?.let { rows.sortedWith(it) } ?: rows }

    private fun where(fieldName: String, test: (Any?) -> Boolean): RealmQuery<E> {
        // A field name the class lacks throws NoSuchElementException from Rows.field here, in
        // where and in sort alike, while Realm Java throws IllegalArgumentException.
        val field = Rows.field(clazz, fieldName)
        conditions += { test(field.get(it)) }
        return this
    }
}

/**
 * The live result of a query: after each commit that changes which rows match (or replaces one
 * of them) it is run again and its listeners are called.
 */
class RealmResults<E : RealmModel> internal constructor(private val realm: Realm, private val query: RealmQuery<E>) :
    AbstractList<E>() {
    private var rows = query.rows()
    private var items = rows.map { realm.managed<E>(it) }
    private val listeners = mutableListOf<RealmChangeListener<RealmResults<E>>>()

    /** Results always come from a Realm. */
    val isManaged: Boolean
        get() = true

    override val size: Int
        get() = items.size

    override fun get(index: Int) = items[index]

    fun addChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        listeners += listener
    }

    fun removeChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        listeners -= listener
    }

    /** Deletes the matching rows; true when there were any. */
    fun deleteAllFromRealm(): Boolean = query.rows().also { realm.delete(it) }.isNotEmpty()

    internal fun update() {
        val now = query.rows()
        if (now.size == rows.size && now.indices.all { now[it] === rows[it] }) return
        rows = now
        items = rows.map { realm.managed<E>(it) }
        listeners.toList().forEach { it.onChange(this) }
    }
}
