/*
 * Starts Host, sometimes with an intent, and checks what MainActivity does when it starts. It
 * registers the five plugins, seeds component models, locales and cassettes, creates the
 * notification channel, and sends an extra's url out of the app. It also checks that simulateCrash
 * throws once the screen it opened goes back without data, and that the exception comes out
 * through Host.back.
 */
package com.selvivio.armyknife

import android.app.NotificationManager
import android.content.Intent
import com.selvivio.evdenix.service.LocaleService
import com.selvivio.evdenix.store.CassetteStore
import com.selvivio.evdenix.store.ComponentModelStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// MainActivity's start in its host, and the crash it throws on purpose.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsTheBridgeWithItsPluginsSeedsCreatesTheChannelAndOpensTheNotificationUrl() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("notification_url", "http://localhost/notifications/7")
        // The intent reaches MainActivity's setup, so the url is handled during Host's
        // construction.
        val host = Host(intent)

        for (plugin in listOf("SearchViewPlugin", "SramkitPlugin", "AxsPlugin", "BikeListViewPlugin", "BluetoothDevicePlugin")) {
            // The plugin's name is passed as the assert's message, so a failure names the missing
            // plugin.
            assertNotNull(plugin, host.main.bridge.getPlugin(plugin)?.instance)
        }
        assertNotNull(ComponentModelStore.findByModelId(3001))
        assertTrue(LocaleService.getAvailableLocales().isNotEmpty())
        assertTrue(CassetteStore.findAll().isNotEmpty())
        assertNotNull(host.main.getSystemService(NotificationManager::class.java).getNotificationChannel("AXSweb"))
        // The url has no activity in the app, so it arrives as the one intent that left the app.
        val opened = host.outside.single()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertEquals("http://localhost/notifications/7", opened.dataString)
    }

    @Test
    fun simulateCrashThrowsWhenTheScreenItOpenedAnswersWithoutData() {
        val host = Host()
        host.call("AxsPlugin", "simulateCrash")
        // NotificationResultActivity is opened by a later turn of the looper, not during call, so
        // settle must run first.
        host.settle()
        assertEquals(NotificationResultActivity::class.java, host.front.javaClass)

        // Going back finishes the screen, and the result handed back to MainActivity inside the
        // settle that back runs is what throws.
        val crash = assertThrows(RuntimeException::class.java) { host.back() }
        assertEquals("[AxsPlugin] simulateCrash(): A simulated crash has just occurred.", crash.message)
    }
}
