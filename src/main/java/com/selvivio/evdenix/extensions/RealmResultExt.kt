package com.selvivio.evdenix.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults
import timber.log.Timber

fun <T : RealmModel> RealmResults<T>.addFirstResultChangeListener(
    lifecycleOwner: LifecycleOwner,
    listener: (T) -> Unit
) {
    // Only managed results can take change listeners, so unmanaged ones are ignored with a
    // warning.
    if (!isManaged) {
        Timber.w("attempted to add change listener to un-managed realm results")
        return
    }
    val realmChangeListener = object : RealmChangeListener<RealmResults<T>> {
        override fun onChange(t: RealmResults<T>) {
            // Empty results do not reach the listener. Only the first element is ever passed.
            t.firstOrNull()?.let(listener)
        }
    }

    val lifecycleEventObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun listen() {
            this@addFirstResultChangeListener.addChangeListener(realmChangeListener)
            // The current first element is delivered at once, so the caller does not wait for the
            // next change.
            this@addFirstResultChangeListener.firstOrNull()?.let { listener(it) }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun removeListener() {
            // This removes the listener on stop. It is registered again on the next start
            // event.
            this@addFirstResultChangeListener.removeChangeListener(realmChangeListener)
        }
    }
    lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)

}

/**
 * The same as above for a listener of the whole results, returned as an observer for the caller
 * to add to a lifecycle: on start it is registered and called with the current results, on stop
 * it is removed.
 */
fun <T : RealmModel> RealmResults<T>.addFirstResultChangeListener(
    listener: RealmChangeListener<RealmResults<T>>
): LifecycleObserver = object : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun listen() {
        this@addFirstResultChangeListener.addChangeListener(listener)
        listener.onChange(this@addFirstResultChangeListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun removeListener() {
        this@addFirstResultChangeListener.removeChangeListener(listener)
    }
}
