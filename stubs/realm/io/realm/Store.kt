// Stand-in for Realm Java (io.realm): the Realm Java the app was written for is not served here,
// and Realm 10.4+ runs on an Android native core that does not load on this JVM. This is a small
// in-memory replacement of the parts the app calls.
package io.realm

import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock

/**
 * The data of one configuration: a table per class, rows keyed by the @PrimaryKey value (a class
 * without one keys each row by itself, so it only inserts). Rows are copies nobody else holds and
 * are replaced, never changed, so a transaction works on a copy of the table maps and its commit
 * publishes that copy. One thread writes at a time; a thread may nest transactions, and the
 * outermost commit or cancel decides. Reads outside a transaction see the last commit.
 */
internal class Store {
    private val lock = ReentrantLock()
    @Volatile private var committed: Map<Class<*>, Map<Any?, RealmModel>> = emptyMap()
    private var working: MutableMap<Class<*>, MutableMap<Any?, RealmModel>>? = null
    val instances = CopyOnWriteArrayList<Realm>()

    val inTransaction: Boolean
        get() = lock.isHeldByCurrentThread

    private fun tables() = if (inTransaction) working!! else committed

    fun begin() {
        lock.lock()
        // A thread may begin again while it already holds the lock, which only raises the hold
        // count; Realm Java throws IllegalStateException when a thread begins a transaction on a
        // Realm already in one.
        if (lock.holdCount == 1) working = committed.mapValuesTo(HashMap()) { LinkedHashMap(it.value) }
    }

    fun commit() {
        val outermost = lock.holdCount == 1
        if (outermost) {
            committed = working!!
            working = null
        }
        lock.unlock()
        if (outermost) instances.forEach { it.changed() }
    }

    fun cancel() {
        if (lock.holdCount == 1) working = null
        lock.unlock()
    }

    fun rows(c: Class<*>): List<RealmModel> = tables()[c]?.values?.toList() ?: emptyList()

    /** The row now stored under the same key as [row], or null once it is deleted. */
    fun current(row: RealmModel): RealmModel? = tables()[row.javaClass]?.get(key(row))

    /** Stores a copy of [obj] and of the objects it links, replacing rows with the same key. */
    fun put(obj: RealmModel): RealmModel {
        check(inTransaction) { "Not in a write transaction" }
        val row = Rows.copy(obj) { put(it) }
        working!!.getOrPut(row.javaClass) { LinkedHashMap() }[key(row)] = row
        return row
    }

    fun remove(row: RealmModel) {
        check(inTransaction) { "Not in a write transaction" }
        working!![row.javaClass]?.remove(key(row))
    }

    /** A new object with the row's fields; links are read from the rows they point to now. */
    fun read(row: RealmModel): RealmModel = Rows.copy(row) { link -> current(link)?.let { read(it) } }

    private fun key(row: RealmModel): Any? = Rows.primaryKey(row.javaClass).let { if (it != null) it.get(row) else row }
}

/** Reflection over a model class's stored fields: all but static, transient and @Ignore ones. */
internal object Rows {
    private val fields = ConcurrentHashMap<Class<*>, List<Field>>()

    fun fields(c: Class<*>): List<Field> = fields.getOrPut(c) {
        generateSequence(c) { it.superclass }
            .takeWhile { it != RealmObject::class.java && it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
            .filter { !it.isAnnotationPresent(Ignore::class.java) }
            .onEach { it.isAccessible = true }
            .toList()
    }

    fun field(c: Class<*>, name: String): Field = fields(c).first { it.name == name }

    fun primaryKey(c: Class<*>): Field? = fields(c).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

    /**
     * A new object of [src]'s class, built with its no-argument constructor (so @Ignore fields keep
     * their defaults), with [src]'s stored fields; linked objects, also inside RealmLists, go
     * through [link], and a link it maps to null is dropped.
     */
    fun <T : RealmModel> copy(src: T, link: (RealmModel) -> RealmModel?): T {
        val dst = src.javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        for (f in fields(src.javaClass)) {
            f.set(dst, when (val value = f.get(src)) {
                is RealmModel -> link(value)
                is RealmList<*> -> RealmList<Any?>().also { list ->
                    value.forEach { if (it is RealmModel) link(it)?.let(list::add) else list.add(it) }
                }
                else -> value
            })
        }
        return dst
    }

    fun copyFields(src: RealmModel, dst: RealmModel) = fields(src.javaClass).forEach { it.set(dst, it.get(src)) }
}
