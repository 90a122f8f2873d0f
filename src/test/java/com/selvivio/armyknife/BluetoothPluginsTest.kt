/*
 * Drives SearchViewPlugin and BluetoothDevicePlugin over the simulated devices. setCallback's
 * first answer lists every device, each system with the parts it owns nested under system_devices.
 * connect takes a component_id made of model id and serial number, and resolves or rejects with
 * the app's own error strings. Connecting the unbonded bridge device opens the SRAMBOND dialog. A
 * callback registered through BluetoothDevicePlugin hears a device that drops.
 */
package com.selvivio.armyknife

import com.getcapacitor.JSObject
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.store.ComponentStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.json.JSONArray
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Scanning, connecting and disconnecting through the Bluetooth plugins, over the simulated devices.
@RunWith(RobolectricTestRunner::class)
class BluetoothPluginsTest {
    private lateinit var host: Host

    @Before
    fun start() {
        host = Host()
    }

    private fun connect(componentId: String) =
        host.answer(host.call("SearchViewPlugin", "connect", JSObject().put("component_id", componentId)))

    /**
     * Makes a component id from a device entry; model_id 3001 with serial_number 3100001 gives
     * "3001-3100001", the same form connect takes.
     */
    private fun keys(devices: JSONArray) =
        (0 until devices.length()).map { devices.getJSONObject(it).run { "${getInt("model_id")}-${getString("serial_number")}" } }

    @Test
    fun setCallbackReceivesTheSimulatedDevicesEachSystemWithItsParts() {
        val list = host.answer(host.call("SearchViewPlugin", "setCallback")).getJSObject("data")!!

        val devices = list.getJSONArray("devices")
        assertEquals(listOf("1030-1203001", "71-2104001", "3001-3100001", "3003-3300001"), keys(devices))
        // the front derailleur and the fork are in the rear derailleur's system, not parts apart
        assertEquals(listOf("3004-3400001", "3002-3200001"), keys(devices.getJSONObject(2).getJSONArray("system_devices")))
        // Every part belongs to a system here, so none is listed on its own as nearby.
        assertEquals(0, list.getJSONArray("nearby_parts").length())
    }

    @Test
    fun connectResolvesForAComponentIdAndRejectsAMissingOrUnknownOne() {
        assertTrue(connect("1030-1203001").getBoolean("success"))
        // The plugin connects the same SDK device object that CoreBleService hands out.
        assertTrue(CoreBleService.getSramkitDevice("1030-1203001")!!.connected)
        // the operating data is stored by its fields, as the battery and versions are
        val data = ComponentStore.find("1030-1203001")!!.dataMap
        assertTrue(data.containsKey("operatingTime") && !data.containsKey("MAX_VALUE"))

        // With no component_id in the options, the call is rejected with parameter_error.
        val missing = host.answer(host.call("SearchViewPlugin", "connect"))
        assertEquals(host.main.getString(R.string.parameter_error), missing.getJSObject("error")!!.getString("message"))
        // Model 1030 exists but this serial number does not, so the call is rejected with
        // component_error rather than parameter_error.
        val unknown = connect("1030-1")
        assertEquals(host.main.getString(R.string.component_error), unknown.getJSObject("error")!!.getString("message"))
    }

    @Test
    fun connectingTheUnbondedBridgeAsksForSrambondAndAuthorizingBondsIt() {
        assertTrue(connect("3001-3100001").getBoolean("success"))
        // The dialog is opened after connect resolves, so the app is run until it settles before
        // looking.
        host.settle()
        assertNotNull(host.main.supportFragmentManager.findFragmentByTag("SRAMBOND"))

        // the dialog closes only once the device took the token (else it offers a retry)
        host.click("btn_authorize")
        assertNull(host.main.supportFragmentManager.findFragmentByTag("SRAMBOND"))
    }

    @Test
    fun theDisconnectCallbackHearsADeviceDrop() {
        // The callback is registered before connecting, so it is in place when the device drops.
        val callback = host.call("BluetoothDevicePlugin", "registerDisconnectCallback")
        connect("71-2104001")

        CoreBleService.getSramkitDevice("71-2104001")!!.disconnect()
        host.await { host.answersTo(callback).isNotEmpty() }
        // single() also checks that one drop gives exactly one answer.
        assertEquals("71-2104001", host.answersTo(callback).single().getJSObject("data")!!.getString("component_id"))
    }
}
