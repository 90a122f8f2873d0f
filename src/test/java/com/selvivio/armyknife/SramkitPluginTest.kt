/*
 * Drives SramkitPlugin as the web layer would, against the simulated devices and LocalServer.
 * Device methods take a device object built from a component id, and results are read from the
 * answers Host kept for each call. Firmware listing and updates answer many times: once per file
 * or progress step, then a final status. The tests also cover cancelling, pausing while the app is
 * away, controller reactions, power meter and tyre configs, and the barometer reference a tyre
 * gets on return. Each test starts a fresh Host, so devices begin disconnected.
 */
package com.selvivio.armyknife

import com.getcapacitor.JSObject
import com.selvivio.evdenix.LocalServer
import com.selvivio.evdenix.service.AuthService
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.store.ComponentStore
import com.selvivio.sramkit.BleDataListener
import com.selvivio.sramkit.Error
import com.selvivio.sramkit.SramDevice
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// SramkitPlugin's firmware, controller, power meter and tyre jobs through the bridge, over the
// simulated devices and the server stand-in.
@RunWith(RobolectricTestRunner::class)
class SramkitPluginTest {
    /**
     * Component ids take the form "model-serial", matching what connect and send split.
     */
    private val tyrewiz = "1030-1203001"
    private val powermeter = "71-2104001"
    private val derailleur = "3001-3100001"
    private lateinit var host: Host

    @Before
    fun start() {
        host = Host()
    }

    private fun connect(componentId: String) = host.answer(host.call("SearchViewPlugin", "connect", JSObject().put("component_id", componentId)))

    /** Sends a call for a device; returns its callback id. */
    private fun send(method: String, componentId: String?, options: JSObject = JSObject()): String {
        // "3001-3100001" becomes model_id 3001 and serial_number "3100001"; a null id adds no
        // device, for methods that take none and for the missing-device rejection.
        componentId?.split('-')?.let { options.put("device", JSObject().put("model_id", it[0].toInt()).put("serial_number", it[1])) }
        return host.call("SramkitPlugin", method, options)
    }

    /**
     * Waits only for the first answer; status and progress calls that answer more than once are
     * read through results instead.
     */
    private fun call(method: String, componentId: String?, options: JSObject = JSObject()) = host.answer(send(method, componentId, options))

    private fun data(method: String, componentId: String?, options: JSObject = JSObject()) = call(method, componentId, options).getJSObject("data")!!

    /**
     * Reads the rejection's message, so the call must fail, or the !! throws.
     */
    private fun error(method: String, componentId: String?, options: JSObject = JSObject()) = call(method, componentId, options).getJSObject("error")!!.getString("message")

    private fun results(callbackId: String) = host.answersTo(callbackId).map { it.getJSObject("data")!! }

    /**
     * Each found file is one answer, and a last answer carries fw_status, so waiting for that one
     * waits for the whole list.
     */
    private fun listFirmware(componentId: String, beta: Boolean = false): List<JSObject> {
        // The test passes a limit of 0 and beta as given, and expects the full list in the
        // answers.
        val list = send("getFirmwareUpdate", componentId, JSObject().put("limit", 0).put("beta", beta))
        host.await { results(list).any { it.has("fw_status") } }
        return results(list)
    }

    /** Lists the derailleur's firmware and updates it to 3.1.0; returns the update's callback id. */
    private fun update(): String {
        // The list is fetched first, because the update names a version from it.
        listFirmware(derailleur)
        return send("updateDeviceFirmware", derailleur, JSObject().put("firmwareVersion", "3.1.0"))
    }

    @Test
    fun listsADevicesFirmwareOneResultPerFileThenFinished() {
        // Destructuring reads the first two answers: the one file, then the finished status.
        val (file, finished) = listFirmware(derailleur)
        assertEquals(3001, file.getInt("modelId"))
        assertEquals("3.1.0", file.getString("version"))
        assertTrue(file.getString("url").endsWith("3001_3.1.0_app.zip"))
        assertEquals("finished", finished.getString("fw_status"))
    }

    @Test
    fun aBetaTesterHasTheBetaLevelTheBetaFileAndAnUpdateAvailable() {
        LocalServer.logIn("beta.tester@localhost")
        // The token of the beta tester logged in just before lets the firmware calls see that
        // user's beta level.
        call("setFirmwareAuthToken", null, JSObject().put("token", AuthService.getAuthToken()))
        assertEquals(1, data("getFirmwareBetaLevel", null, JSObject().put("modelId", 3001)).getInt("level"))
        // dropLast(1) drops the finished status, leaving only the files.
        assertEquals(listOf("3.1.0", "3.2.0"), listFirmware(derailleur, beta = true).dropLast(1).map { it.getString("version") })

        val available = JSObject().put("modelId", 3001)
        // put changes the same options object, so the second call replaces firmwareVersion: 3.0.5
        // gives true, and 3.1.0 gives false.
        assertTrue(data("isFirmwareUpdateAvailable", null, available.put("firmwareVersion", "3.0.5")).getBoolean("result"))
        assertFalse(data("isFirmwareUpdateAvailable", null, available.put("firmwareVersion", "3.1.0")).getBoolean("result"))
    }

    @Test
    fun updatesAConnectedDeviceWithProgressPausedWhileTheAppIsAway() {
        connect(derailleur)
        val update = update()
        // More than two answers means the update is under way before the app leaves.
        host.await { results(update).size > 2 }
        host.leave()
        val paused = results(update).size
        host.settle()
        // While the app is away, settling adds no progress answer.
        assertEquals(paused, results(update).size)

        host.comeBack()
        host.await { results(update).last().has("dfu_status") }
        // Progress counts up from 0 in steps of 5, and the last answer carries dfu_status.
        assertEquals(listOf(0, 5, 10), results(update).take(3).map { it.getInt("dfu_progress") })
        assertEquals("success", results(update).last().getString("dfu_status"))
        // The device now reports 3.1.0 as its app firmware version.
        assertEquals("3.1.0", SramDevice.parseSemanticVersion(CoreBleService.getSramkitDevice(derailleur)!!.versions.app))
    }

    @Test
    fun anUpdateOfADeviceThatIsNotConnectedEndsInError() {
        val update = update()
        host.await { results(update).isNotEmpty() }
        // Without a connection, the only answer is the error status, with no progress before it.
        assertEquals("error", results(update).single().getString("dfu_status"))
    }

    @Test
    fun cancellingStopsAnUpdateAndAListDownload() {
        connect(derailleur)
        val update = update()
        host.await { results(update).size > 1 }
        assertTrue(call("cancelFirmwareUpdate", null).getBoolean("success"))
        host.settle()
        // After the cancel, no answer carries a final dfu_status, and the device has left DFU
        // mode.
        assertTrue(results(update).none { it.has("dfu_status") })
        assertFalse(CoreBleService.getSramkitDevice(derailleur)!!.sramData.dfuModeActive)

        val list = send("getFirmwareUpdate", derailleur, JSObject().put("limit", 0).put("beta", false))
        // Cancelled before any file is reported, so no answer ever comes.
        assertTrue(call("cancelFirmwareListDownload", null).getBoolean("success"))
        host.settle()
        assertEquals(emptyList<JSObject>(), results(list))
    }

    @Test
    fun savesReactionsAndReadsThemBack() {
        connect(derailleur)
        val reaction = JSObject().put("reaction", 1).put("deviceType", 3).put("mask", 8)
        // saveDeviceReactions expects its list under json; each reaction needs a reaction, a
        // deviceType and a mask.
        assertTrue(call("saveDeviceReactions", derailleur, JSObject().put("json", JSONArray().put(reaction))).getBoolean("success"))

        val assignments = data("getControllerAssignments", derailleur)
        // Assignments are keyed by device type as a string; each value is a list of reactions with
        // a position.
        assertEquals(listOf(0, 1, 3, 4), positions(assignments.getJSONArray("3")))
        assertEquals(listOf(2), positions(assignments.getJSONArray("4")))
    }

    /**
     * Sorted, so the check does not depend on the order the answer lists them in.
     */
    private fun positions(reactions: JSONArray) = (0 until reactions.length()).map { reactions.getJSONObject(it).getInt("position") }.sorted()

    /** Connects the device and sets a status callback; returns the first status it hears. */
    private fun status(method: String, componentId: String): JSObject {
        connect(componentId)
        // The callback answers each time the device reports, and only its first status is
        // returned.
        val status = send(method, componentId)
        host.await { results(status).isNotEmpty() }
        return results(status).first()
    }

    @Test
    fun powerMeterStatusConfigAndCalibration() {
        // The power meter reports 0 power when the crank is at rest.
        assertEquals(0, status("powermeterSetStatusCallback", powermeter).getInt("power"))

        val config = JSObject().put("crankLength", 175.0).put("hasCrankLength", true)
        // Setting the config answers with the config the device now holds, and getting it reads
        // the same value back.
        assertEquals(175.0, data("powermeterSetConfig", powermeter, JSObject().put("json", config)).getDouble("crankLength"), 0.0)
        assertEquals(175.0, data("powermeterGetConfig", powermeter).getDouble("crankLength"), 0.0)
        // the crank's 0.375 Nm at rest, in 1/32 Nm, moves into the offset
        assertEquals(824, data("powermeterCalibrate", powermeter).getInt("result"))
    }

    @Test
    fun kiloConfigIsSetAndRead() {
        connect(powermeter)
        val config = JSObject().put("srmMode", true).put("hasSrmMode", true)
        // srmMode is read back both from the set's answer and from a fresh get.
        assertTrue(data("kiloSetConfig", powermeter, JSObject().put("json", config)).getBoolean("srmMode"))
        assertTrue(data("kiloGetConfig", powermeter).getBoolean("srmMode"))
    }

    @Test
    fun tyreConfigIsSavedOnTheDeviceAndInTheStoreAndItsStatusHeard() {
        // The tyre's first status reports its pressure as 1750.
        assertEquals(1750, status("tyrewizSetStatusCallback", tyrewiz).getInt("pressure"))

        val config = JSObject().put("wheel", 2).put("hasWheel", true).put("lowPressure", 1500).put("hasLowPressure", true)
        // hasWheel and hasLowPressure mark which fields the config sets.
        call("tyrewizSetConfig", tyrewiz, JSObject().put("json", config))
        val held = data("tyrewizGetConfig", tyrewiz)
        assertEquals(2, held.getInt("wheel"))
        assertEquals(1500, held.getInt("lowPressure"))
        // Besides the device, the wheel setting is also kept in the component's dataMap.
        assertEquals(2, ComponentStore.find(tyrewiz)!!.dataMap["wheel"])
    }

    @Test
    fun connectedTyresGetTheBarometersReferenceWhenTheAppComesBack() {
        connect(tyrewiz)
        // Set before leaving, so the app reads this value when it comes back.
        host.pressure = 987.6f
        host.leave()
        host.comeBack()
        var reference: JSONObject? = null
        // The reference comes back as JSON bytes through a listener on the device's data.
        CoreBleService.getSramkitDevice(tyrewiz)!!.getData("tyrewiz_reference", object : BleDataListener() {
            override fun onData(device: SramDevice, data: ByteArray) {
                reference = JSONObject(String(data))
            }

            override fun onError(device: SramDevice, error: Error) {}
        })
        // The listener runs on another turn, so await steps until it has run.
        host.await { reference != null }
        // 987.6 hPa arrives as 987 mbar (1 hPa equals 1 mbar), so the fraction is cut off, not
        // rounded up to 988.
        assertEquals(987, reference!!.getInt("mbar"))
    }

    @Test
    fun rejectsAMissingDeviceOrArgument() {
        connect(tyrewiz)
        // The firmware list needs a device, so a call with none is rejected.
        assertEquals("Device not found", error("getFirmwareUpdate", null, JSObject().put("limit", 0).put("beta", false)))
        // kiloGetConfig on a tyre sensor is rejected with "Not found".
        assertEquals("Not found", error("kiloGetConfig", tyrewiz))
        // The JSONException's text passes straight into the rejection message.
        assertEquals("org.json.JSONException: No value for json", error("tyrewizSetConfig", tyrewiz))
        val reaction = JSObject().put("reaction", 1).put("deviceType", 3)
        // A reaction without mask is rejected, naming the missing key.
        assertEquals("org.json.JSONException: No value for mask", error("saveDeviceReactions", derailleur, JSObject().put("json", JSONArray().put(reaction))))
    }
}
