package com.selvivio.evdenix.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.snackbar.Snackbar
import com.selvivio.evdenix.R
import com.selvivio.evdenix.provider.ContextContentProvider
import com.selvivio.evdenix.ui.fragment.common.ToolbarFragment
import kotlin.math.absoluteValue
import timber.log.Timber

/**
 * Shared UI and system helpers, called without an instance.
 */
object Util {
    fun makeSnackbar(view: View, message: String, length: Int = Snackbar.LENGTH_SHORT): Snackbar {
        return Snackbar.make(view, message, length)
    }

    /**
     * this is just cleaner than making [Context] weak for the sake of using it for
     * localized Strings and not leaking [Context] as this is purely going to be used for
     * localized strings and [ContextContentProvider.getApplicationContext] is the proper
     * [Context] for localization
     */
    fun getLocalizedString(ctx: Context = ContextContentProvider.getApplicationContext(), resID: Int): String {
        return ctx.resources.getString(resID)
    }

    /**
     * will be used rarely enough that we'll just grab
     * [ContextContentProvider] each time the method is
     * called
     */
    fun isLocationPermissionAllowed() =
        ContextCompat.checkSelfPermission(
            ContextContentProvider.getApplicationContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED


    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    fun isNetworkAvailable(ctx: Context = ContextContentProvider.getApplicationContext()): Boolean {
        val cm = ctx.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // From API 23 (M) the active network is judged by its transports; older devices use the
        // deprecated NetworkInfo.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // activeNetwork is null with no connection, and getNetworkCapabilities then returns
            // null, which gives false.
            val cap = cm.getNetworkCapabilities(cm.activeNetwork)
            cap?.let {
                // Only these four transports count, so a network with any other transport, VPN
                // alone for example, reports false.
                if(it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return true
            }
            return false
        } else {
            val activeNetwork = cm.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }
    }


    /** Adds a ToolbarFragment to the given container, or replaces the one already there.
     * An optional callback allows the caller to perform actions when back button is pressed.
     */
    fun setupToolbar(fm: FragmentManager, title: String, containerId: Int = R.id.toolbar_fragment, onBackPressAction: (() -> Unit)? = null, backIcon: Int? = null) {
        Timber.d("setupToolbar")

        // Whatever fragment already sits in the container is replaced, even when it is not a
        // toolbar.
        val oldTb = fm.findFragmentById(containerId)
        val tb = ToolbarFragment(title, onBackPressAction, backIcon)
        val transaction: FragmentTransaction = fm.beginTransaction()

        oldTb?.let {
            Timber.d("replacing toolbar")
            transaction.replace(containerId, tb)
        } ?: run {
            Timber.d("adding toolbar")
            transaction.add(containerId, tb)
        }

        // commit is asynchronous, and it throws if it is called after the host's state is saved.
        transaction.commit()
    }

    /**
     * The listener replaces any touch listener already on the view, and a null context leaves the
     * view untouched.
     */
    fun performActionOnSwipeDown(view: View, context: Context?, onSwipeDownAction: (() -> Unit)? = null) {
        if(!view.isClickable) {
            Timber.w("performActionOnSwipeDown : adding gesture detector to view that is not clickable")
        }
        context?.let { ctx ->
            val gestureDetector = GestureDetectorCompat(ctx, object: GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // A fling can arrive with a null start event, so there is no distance to
                    // measure.
                    if (e1 == null || e2 == null) return false
                    val diffY = e2.y - e1.y
                    when {
                        // Only a downward drag of more than 200 pixels counts, for example from
                        // y=100 to y=350; the absoluteValue check adds nothing beyond diffY > 0.
                        diffY.absoluteValue > 200 && diffY > 0 -> run {
                            if(onSwipeDownAction == null) {
                                Timber.w("dismissOnSwipeDown listener added, but no action provided")
                            }
                            onSwipeDownAction?.invoke()
                            return true
                        }
                        else -> return false
                    }
                }
            })

            // The detector's result is returned, so touches that are not flings fall through to
            // the view's click handling.
            view.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        } ?: run {
            Timber.w("dismissOnSwipeDown provided null context")
        }
    }

    /** Returns the resource ID of the drawable with the given name,
     * or null when no name is passed in */
    fun imageResFromPath(path: String?, ctx: Context): Int? {
        // getIdentifier returns 0 when no drawable has that name, so callers get 0 rather than
        // null for unknown names.
        return path?.let {
            ctx.resources.getIdentifier(it, "drawable", ctx.packageName)
        }
    }
}
