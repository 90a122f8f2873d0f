package com.selvivio.armyknife

import android.app.Activity
import com.getcapacitor.JSObject
import com.selvivio.evdenix.LocalServer
import com.selvivio.evdenix.service.BikeService
import com.selvivio.evdenix.ui.activity.ComponentDetailActivity
import com.selvivio.evdenix.ui.activity.DrivetrainSettingsActivity
import com.selvivio.evdenix.ui.activity.FirmwareUpdateActivity
import com.selvivio.evdenix.ui.activity.LanguageSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The app's screens, account and sync through AxsPlugin.
@RunWith(RobolectricTestRunner::class)
class AxsPluginTest {
    private lateinit var host: Host

    @Before
    fun start() {
        host = Host()
    }

    private fun call(method: String, options: JSObject = JSObject()) = host.answer(host.call("AxsPlugin", method, options))

    @Test
    fun opensEachScreenWithItsExtrasAndResolvesWithItsResult() {
        val derailleur = JSObject().put("component_id", "3001-3100001")
        host.answer(host.call("SearchViewPlugin", "connect", derailleur))
        val screens = listOf(
            Triple("openComponentDetail", derailleur, ComponentDetailActivity::class.java),
            Triple("openFirmwareUpdate", JSObject().put("component_id", "3001-3100001").put("firmware_id", "3.2.0"), FirmwareUpdateActivity::class.java),
            Triple("openDrivetrainSettings", derailleur, DrivetrainSettingsActivity::class.java),
            Triple("openLanguageSelect", JSObject(), LanguageSelectActivity::class.java))
        for ((method, options, screen) in screens) {
            val call = host.call("AxsPlugin", method, options)
            host.await { host.front.javaClass == screen }
            assertEquals(options.optString("component_id", null), host.front.intent.getStringExtra("componentId"))
            assertEquals(options.optString("firmware_id", null), host.front.intent.getStringExtra("firmwareId"))

            host.back()
            val result = host.answer(call).getJSObject("data")!!
            if (screen == LanguageSelectActivity::class.java) {
                assertEquals(Activity.RESULT_OK, result.getInt("result_code"))
                assertTrue(result.has("selectedLocale"))
            }
        }
    }

    @Test
    fun logsInAndSyncsWithTheServer() {
        val rider = JSObject().put("username", "webrider").put("email", "webrider@localhost").put("password", LocalServer.PASSWORD)
        assertTrue(call("signUp", rider).getBoolean("success"))
        val user = call("logIn", rider).getJSObject("data")!!
        assertEquals(LocalServer.server.accounts.find("webrider@localhost").sub, user.getString("auth0_sub"))

        LocalServer.server.backend.addBike("webrider@localhost", "Trail")
        assertTrue(call("sync").getBoolean("success"))
        assertEquals(listOf("Trail"), BikeService.getBikes().map { it.name })
    }
}
