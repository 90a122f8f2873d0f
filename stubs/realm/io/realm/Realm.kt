// Stand-in for Realm Java (io.realm): the Realm Java the app was written for is not served here,
// and Realm 10.4+ runs on an Android native core that does not load on this JVM. This is a small
// in-memory replacement of the parts the app calls.
package io.realm

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.Closeable

/**
 * One thread's handle on a configuration's data. Objects are copied in and out; the objects and
 * results it hands out are managed: after a commit that changes them they are refreshed and
 * their listeners called, at once on this thread, through its Looper from another thread (a
 * thread without a Looper refreshes on refresh()).
 */
class Realm private constructor(val configuration: RealmConfiguration) : Closeable {
    private val store = configuration.store
    private val thread = Thread.currentThread()
    private val looper = Looper.myLooper()
    private val liveObjects = mutableListOf<RealmObject>()
    private val liveResults = mutableListOf<RealmResults<*>>()

    val schema = RealmSchema(configuration)

    var isClosed = false
        private set

    fun <E : RealmModel> where(clazz: Class<E>) = RealmQuery(this, clazz)

    fun beginTransaction() = store.begin()

    fun commitTransaction() = store.commit()

    fun cancelTransaction() = store.cancel()

    /** Stores a copy of [obj] and of what it links (rows with the same primary key are replaced). */
    fun <E : RealmModel> copyToRealm(obj: E): E = track(managed<E>(store.put(obj)))

    /**
     * Here this is the same as copyToRealm, which replaces a row with the same primary key. In
     * Realm only copyToRealmOrUpdate replaces, and copyToRealm throws
     * RealmPrimaryKeyConstraintException.
     */
    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E = copyToRealm(obj)

    /** An unmanaged copy, linked objects included. */
    fun <E : RealmModel> copyFromRealm(obj: E): E = Rows.copy(obj) { copyFromRealm(it) }

    fun refresh() = update()

    override fun close() {
        isClosed = true
        store.instances.remove(this)
        liveObjects.clear()
        liveResults.clear()
    }

    internal fun rows(clazz: Class<*>) = store.rows(clazz)

    internal fun delete(rows: List<RealmModel>) = rows.forEach { store.remove(it) }

    @Suppress("UNCHECKED_CAST")
    internal fun <E : RealmModel> managed(row: RealmModel): E = (store.read(row) as E).also {
        if (it is RealmObject) {
            it.realm = this
            it.row = row
        }
    }

    internal fun <E : RealmModel> track(obj: E): E = obj.also { if (it is RealmObject) liveObjects += it }

    internal fun <E : RealmModel> track(results: RealmResults<E>) = results.also { liveResults += it }

    internal fun changed() {
        when {
            thread === Thread.currentThread() -> update()
            looper != null -> Handler(looper).post { update() }
        }
    }

    private fun update() {
        if (isClosed) return
        for (obj in liveObjects.toList()) {
            val row = store.current(obj.row!!)
            if (row === obj.row) continue
            if (row == null) {
                liveObjects.remove(obj)
            } else {
                Rows.copyFields(store.read(row), obj)
                obj.row = row
            }
            obj.notifyListeners()
        }
        liveResults.toList().forEach { it.update() }
    }

    companion object {
        @Volatile private var defaultConfiguration: RealmConfiguration? = null

        /** Starts a new, empty default configuration (its data lives in memory only). */
        @JvmStatic
        fun init(context: Context) {
            defaultConfiguration = RealmConfiguration()
        }

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        fun getDefaultInstance(): Realm =
            getInstance(checkNotNull(defaultConfiguration) { "Call Realm.init(Context) before using Realm" })

        @JvmStatic
        fun getInstance(configuration: RealmConfiguration) = Realm(configuration).also { configuration.store.instances += it }
    }
}
