/*
 * Hosts the Capacitor bridge. onCreate registers five native plugins and starts the locale and
 * raw-data services. If the launching intent carries extras, it forwards the "notification_url"
 * extra to a browsable ACTION_VIEW activity. It then creates the notification channel. The
 * companion object loads the "sramkit" native library once, when the class is first initialized,
 * before any instance runs onCreate.
 */
package com.selvivio.armyknife

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.getcapacitor.BridgeActivity
import com.getcapacitor.Plugin
import com.selvivio.armyknife.legacy.native_plugin.AxsPlugin
import com.selvivio.armyknife.legacy.native_plugin.SramkitPlugin
import com.selvivio.armyknife.native_plugin.BikeListViewPlugin
import com.selvivio.armyknife.native_plugin.BluetoothDevicePlugin
import com.selvivio.armyknife.native_plugin.SearchViewPlugin
import com.selvivio.evdenix.service.LocaleService
import com.selvivio.evdenix.service.RawDataService
import timber.log.Timber

class MainActivity : BridgeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The anonymous ArrayList subclass adds the plugin classes in its own initializer, so the
        // list is complete before init receives it.
        init(
            savedInstanceState,
            object : ArrayList<Class<out Plugin>>() {
                init {
                    Timber.d("Initializing plugins")
                    add(SearchViewPlugin::class.java)
                    add(SramkitPlugin::class.java)
                    add(AxsPlugin::class.java)
                    add(BikeListViewPlugin::class.java)
                    add(BluetoothDevicePlugin::class.java)
                }
            }
        )
        // These run on every onCreate, including each recreation of the activity, and only after
        // the bridge has been initialized.
        LocaleService.startWithApplication(application)
        RawDataService.seed()
        // gets the incoming intent from the notification
        val startIntent = intent
        // attempts to open the url
        if (startIntent.extras != null) {
            val openUrlIntent = Intent(Intent.ACTION_VIEW)
            // only hand the url to activities that accept links opened from a browser
            openUrlIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            // With no component and no selector, the system resolves the intent implicitly to
            // whichever browsable activity handles the URL.
            openUrlIntent.component = null
            openUrlIntent.selector = null
            try {
                // attempt to get the url from the notification extras
                Timber.d("startIntent.getExtras: %s", startIntent.extras)
                // Extras can be present without this key; getString then returns null, Uri.parse
                // throws NullPointerException, and the launch only logs a warning.
                openUrlIntent.data = Uri.parse(startIntent.extras!!.getString("notification_url"))
                // Both failures are caught, so onCreate always goes on to create the notification
                // channel.
                startActivity(openUrlIntent)
            } catch (npe: NullPointerException) {
                // no notification url in the extras
                Timber.w(npe, "uri string was null")
            } catch (anfe: ActivityNotFoundException) {
                // no browsable activity can open the url
                Timber.w(anfe, "no activity to open uri")
            }
        }
        createNotificationChannel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("[MainActivity] onActivityResult: requestCode: %s", requestCode)
        // Only request code 666 with no result data throws. Any other code, or a result that
        // carries data, is only logged.
        if (requestCode == 666 && data == null) {
            Timber.d("[MainActivity] onActivityResult: simulating crash: ")
            throw RuntimeException("[AxsPlugin] simulateCrash(): A simulated crash has just occurred.")
        }
    }

    // Create channel to show notifications.
    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.default_notification_channel_id)
            val description = getString(R.string.default_notification_channel_desc)
            // The channel ID is the literal "AXSweb"; the visible name comes from the
            // default_notification_channel_id resource. Registering an existing ID again does not
            // add a duplicate channel.
            val channel = NotificationChannel("AXSweb", name, NotificationManager.IMPORTANCE_HIGH)
            channel.description = description
            // Register channel with system; you can't change the importance
            // or other notification behaviors after this.
            val notificationManager = getSystemService(NotificationManager::class.java)
            // If the service lookup returns null, no channel is created.
            notificationManager?.createNotificationChannel(channel)
        }
    }

    companion object {
        init {
            System.loadLibrary("sramkit")
        }
    }
}
