/*
 * Shows each native dialog fragment over a bare FragmentActivity under the tag "dialog" and
 * presses its buttons. It checks which of the callbacks handed to the constructor ran and whether
 * the dialog still shows. Setup seeds RawDataService with the network cleared, then puts the
 * network back. recreate() stands for a turn of the phone and checks that the dialog's fragment
 * does not come back.
 */
package com.selvivio.evdenix.ui

import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.selvivio.evdenix.R
import com.selvivio.evdenix.provider.ContextContentProvider
import com.selvivio.evdenix.provider.EnvironmentContentProvider
import com.selvivio.evdenix.service.RawDataService
import com.selvivio.evdenix.ui.fragment.dialog.SrambondDlgFragment
import com.selvivio.evdenix.ui.fragment.dialog.VideoDialogFragment
import com.selvivio.evdenix.ui.fragment.dialog.WakeSystemDlgFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

// The native dialogs, shown over an activity as their callers show them.
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * Callback calls in the order they happened; a new test instance means it starts empty for
     * each test.
     */
    private val seen = mutableListOf<String>()
    private lateinit var controller: ActivityController<FragmentActivity>
    private lateinit var activity: FragmentActivity

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The fixed tag lets recreate() and the close checks find the fragment. requireDialog() needs
     * the show transaction to have run, which is why idle() comes first.
     */
    private fun show(fragment: DialogFragment): Dialog {
        fragment.show(activity.supportFragmentManager, "dialog")
        idle()
        return fragment.requireDialog().also { assertTrue(it.isShowing) }
    }

    // the phone turns: the activity comes back with no dialog
    private fun recreate() {
        // recreate() destroys the old activity, so the field must point to the new one before any
        // lookup.
        activity = controller.recreate().get()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
    }

    @Before
    fun start() {
        Robolectric.setupContentProvider(ContextContentProvider::class.java)
        Robolectric.setupContentProvider(EnvironmentContentProvider::class.java)
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
        // seeded offline, as the start does without a network
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        // The current network is saved so it can be restored once seeding, run without one, is
        // done.
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        RawDataService.seed()
        shadowOf(cm).setActiveNetworkInfo(online)
    }

    @Test
    fun srambondAuthorizesOnItsButtonAndTellsOfADismissBeforeBonding() {
        // The first callback records authorize and returns true, and the last records a dismiss.
        // The 3001 in between selects the image that is checked for below.
        val bonding = SrambondDlgFragment({ seen += "authorize"; true }, 3001, { seen += "dismissed without bond" })
        val dialog = show(bonding)
        // the rear derailleur's Srambond image from its model's srambond_image
        assertNotNull(dialog.findViewById<ImageView>(R.id.img_srambond).drawable)
        dialog.findViewById<android.view.View>(R.id.btn_authorize).performClick()
        idle()
        assertEquals(listOf("authorize"), seen)
        // After authorize the dialog is closed and the dismiss callback has not run.
        assertFalse(dialog.isShowing)

        seen.clear()
        val cancelled = show(SrambondDlgFragment({ seen += "authorize"; true }, 3001, { seen += "dismissed without bond" }))
        // cancel(), not a button, is what triggers only the dismiss callback.
        cancelled.cancel()
        idle()
        assertEquals(listOf("dismissed without bond"), seen)

        // the phone turns while it shows: the dialog, whose callbacks are gone, closes
        show(SrambondDlgFragment({ seen += "authorize"; true }, 3001, { seen += "dismissed without bond" }))
        recreate()
    }

    @Test
    fun wakeSystemAndVideoDialogsOpenAndClose() {
        val wake = WakeSystemDlgFragment()
        // Closing removes the fragment as well, not just the dialog's window.
        show(wake).findViewById<android.view.View>(R.id.btn_close).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))

        // the video needs a network
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        // Gives the active network a Wi-Fi transport, which the video dialog needs before it will
        // play.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        val video = show(VideoDialogFragment("file:///android_asset/none.mp4"))
        // A player is attached to the view as soon as the dialog shows.
        assertNotNull(video.findViewById<PlayerView>(R.id.video_view).player)
        video.findViewById<android.view.View>(R.id.btn_close).performClick()
        idle()
        assertFalse(video.isShowing)
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))

        // and turning the phone closes it, its url gone
        show(VideoDialogFragment("file:///android_asset/none.mp4"))
        recreate()
    }
}
