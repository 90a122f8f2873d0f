package com.selvivio.evdenix.service

import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.selvivio.evdenix.broadcast_receivers.SramkitBroadcastReceiver
import com.selvivio.evdenix.type.SramkitBroadcast
import com.selvivio.evdenix.ui.fragment.common.ComponentFragment
import timber.log.Timber

object BroadcastReceiverService {
    /**
     * Fragments must call unregisterFragment when they go away, or this set keeps them alive.
     */
    val subscribedFragments = mutableSetOf<ComponentFragment>()

    /**
     * Builds an IntentFilter of the sramkitActions and registers the
     * SramkitBroadcastReceiver
     */
    fun registerReceivers(ctx: Context) {
        Timber.d("BroadcastReceiverService: sramkitReceiver: registerReceivers: Start")
        val intentFilter = IntentFilter()
        for (sBroadcast: SramkitBroadcast in SramkitBroadcast.values()) {
            Timber.d("BroadcastReceiverService: adding action to sramKitIntent " + sBroadcast.broadcast)
            intentFilter.addAction(sBroadcast.broadcast)
        }

        // One shared receiver object handles every Sramkit action, so calling this twice without
        // unregistering registers it twice. Not exported: only this app's own broadcasts reach it.
        ContextCompat.registerReceiver(ctx, SramkitBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Unregisters SramkitBroadcastReceiver from the context.
     */
    fun unregisterReceivers(ctx: Context) {
        Timber.d("unregisterReceivers")
        // Throws IllegalArgumentException if the receiver is not registered on this context.
        ctx.unregisterReceiver(SramkitBroadcastReceiver)
    }

    fun registerFragment(fragment: ComponentFragment) {
        subscribedFragments.add(fragment)
    }

    fun unregisterFragment(fragment: ComponentFragment) {
        subscribedFragments.remove(fragment)
    }
}
