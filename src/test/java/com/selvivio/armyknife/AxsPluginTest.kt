/*
 * Drives AxsPlugin through Host as the web layer would. Screen-opening methods must bring the
 * named activity to the front, carrying component_id and firmware_id as the componentId and
 * firmwareId extras. Their calls resolve only once that screen has gone, with its result code
 * under data.result_code. The account methods run against LocalServer: signing up, logging in and
 * syncing, which pulls a bike added on the server into BikeService. Each test builds its own Host
 * in start, so every call and answer counts from a fresh bridge.
 */
package com.selvivio.armyknife

import android.app.Activity
import android.view.View
import com.getcapacitor.JSObject
import com.selvivio.evdenix.LocalServer
import com.selvivio.evdenix.R
import com.selvivio.evdenix.service.BikeService
import com.selvivio.evdenix.service.LocaleService
import com.selvivio.evdenix.service.drivetrain.EnhancedModeService
import com.selvivio.evdenix.type.ResultCode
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

    /**
     * Waits for the first answer to the call and returns all of it, including its success flag,
     * not just data.
     */
    private fun call(method: String, options: JSObject = JSObject()) = host.answer(host.call("AxsPlugin", method, options))

    /** Opens a screen through the plugin: it comes to the front with the parameters as its extras. */
    private fun open(method: String, screen: Class<out Activity>, options: JSObject = JSObject()): String {
        val call = host.call("AxsPlugin", method, options)
        host.await { host.front.javaClass == screen }
        assertEquals(options.optString("component_id", null), host.front.intent.getStringExtra("componentId"))
        assertEquals(options.optString("firmware_id", null), host.front.intent.getStringExtra("firmwareId"))
        return call
    }

    /**
     * The screen's result comes back once, as the resolved promise's data; the !! fails the test
     * if the call was rejected instead.
     */
    private fun result(call: String) = host.answer(call).getJSObject("data")!!

    @Test
    fun opensEachScreenWithItsExtrasAndResolvesWithItsResult() {
        val derailleur = JSObject().put("component_id", "3001-3100001")
        // The derailleur is connected before any screen opens, because the detail and drivetrain
        // screens read it from the connected devices.
        host.answer(host.call("SearchViewPlugin", "connect", derailleur))

        val detail = open("openComponentDetail", ComponentDetailActivity::class.java, derailleur)
        // the micro adjustment, opened first, shows the gear the derailleur tells
        host.click("row_micro_adjustment")
        host.await { "5/12" in host.texts() }
        // The first back leaves the micro adjustment and the second leaves the detail screen; no
        // result was set, so the call resolves with RESULT_CANCELED.
        host.back()
        host.back()
        assertEquals(Activity.RESULT_CANCELED, result(detail).getInt("result_code"))

        // the device's enhanced mode off, whatever an earlier test left: on, the screen first asks for a cassette
        EnhancedModeService.writeConfig("3001-3100001", EnhancedModeService.getEnhancedModeConfg(
            hasEnabled = true, enabled = false, mode = 0, sequence = 0, compensatingSize = 0))
        // Lets the written config reach the device before the drivetrain screen reads it.
        host.settle()
        val drivetrain = open("openDrivetrainSettings", DrivetrainSettingsActivity::class.java, derailleur)
        // the system's front derailleur has its model from the server, so enhanced mode is offered
        host.await { host.front.findViewById<View>(R.id.switch_enhanced_mode)?.isShown == true }
        host.back()
        assertEquals(Activity.RESULT_CANCELED, result(drivetrain).getInt("result_code"))

        val language = open("openLanguageSelect", LanguageSelectActivity::class.java)
        // the first language of the list
        host.click("radio_btn")
        host.back()
        assertEquals(Activity.RESULT_OK, result(language).getInt("result_code"))
        // The locale picked on the screen is the one LocaleService keeps, so both must name the
        // same locale.
        assertEquals(LocaleService.localeResult.getStringExtra("selectedLocale")!!, result(language).getString("selectedLocale"))

        // The derailleur options are copied first, because put changes and returns the same
        // object, and firmware_id must not leak into the earlier calls' options.
        val firmware = open("openFirmwareUpdate", FirmwareUpdateActivity::class.java, JSObject(derailleur.toString()).put("firmware_id", "3.2.0"))
        host.back()
        // leaving asks first; cancelling the update disconnects the device, so this screen comes last
        host.click("button2")
        // The screen resolves with the SDK's DFU result code, not an Activity result code.
        assertEquals(ResultCode.EnterredDfu.code, result(firmware).getInt("result_code"))
    }

    @Test
    fun logsInAndSyncsWithTheServer() {
        // The password is the one LocalServer expects, so sign-up and log-in both pass.
        val rider = JSObject().put("username", "webrider").put("email", "webrider@localhost").put("password", LocalServer.PASSWORD)
        assertTrue(call("signUp", rider).getBoolean("success"))
        val user = call("logIn", rider).getJSObject("data")!!
        // The user the log-in returns carries the server account's sub as auth0_sub, which ties
        // the app's user to that account.
        assertEquals(LocalServer.server.accounts.find("webrider@localhost").sub, user.getString("auth0_sub"))

        // The bike exists only on the server until sync runs, so the list afterwards proves sync
        // pulled it down.
        LocalServer.server.backend.addBike("webrider@localhost", "Trail", null)
        assertTrue(call("sync").getBoolean("success"))
        assertEquals(listOf("Trail"), BikeService.getBikes().map { it.name })
    }
}
