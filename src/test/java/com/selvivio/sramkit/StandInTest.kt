// The SDK's Java classes over the libsramkit stand-in (stubs/sramkit) and its simulated devices.
package com.selvivio.sramkit

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class StandInTest {
    companion object {
        init {
            System.loadLibrary("sramkit")
        }
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .also { shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true) }
    private val manager = SramDeviceManager.instanceWithScanner(AndroidBleScanner(activity))
    private val seen = mutableListOf<String>()

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun connect(key: String): SramDevice {
        val device = manager.findDiscoveredDeviceByKey(key)!!
        device.connect(object : SramDeviceListener() {
            override fun onConnect(device: SramDevice) {
                seen += "connected ${device.deviceKey}"
            }

            override fun onDisconnect(device: SramDevice) {}
            override fun onConnectError(device: SramDevice, cause: Error) = fail(cause.message)
            override fun onCharacteristicRead(device: SramDevice, service128: String, char128: String, data: ByteArray, cause: Error) {}
            override fun onCharacteristicWrite(device: SramDevice, service128: String, char128: String, cause: Error) {}
        })
        idle()
        return device
    }

    @Before
    fun discover() {
        assertTrue(manager.start(object : SramDeviceManagerListener() {
            override fun onDeviceFound(device: SramDevice) {
                seen += "found ${device.deviceKey}"
            }

            override fun onError(error: Error) = fail(error.message)
        }))
        idle()
    }

    @Test
    fun discoversDevicesAndConnectsWithABroadcast() {
        assertEquals(
            listOf("found 1030-1203001", "found 71-2104001", "found 3001-3100001", "found 3002-3200001", "found 3003-3300001"),
            seen
        )
        activity.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                seen += "${intent.action} ${intent.getStringExtra("device")}"
            }
        }, IntentFilter("com.selvivio.sramkit.connect"))
        val tyrewiz = connect("1030-1203001")
        assertTrue(tyrewiz.connected)
        assertEquals(listOf("connected 1030-1203001", "com.selvivio.sramkit.connect 1030-1203001"), seen.drop(5))
        assertTrue(SramDevice.isTyrewiz(tyrewiz.modelId) && SramDevice.isQuarq(tyrewiz.modelId))
        assertEquals(listOf("3001-3100001", "3002-3200001"), manager.findDiscoveredDeviceByKey("3001-3100001")!!.family.map { it.deviceKey })
        assertNull(DeviceFactory.getKilo(tyrewiz))
    }

    @Test
    fun configsAndDataAreKeptAndReadBack() {
        val tyrewiz = DeviceFactory.getTyrewiz(connect("1030-1203001"))!!
        var tyre: TyrewizConfig? = null
        val tyreListener = object : TyrewizConfigListener() {
            override fun onConfig(device: SramDevice, config: TyrewizConfig) {
                tyre = config
            }

            override fun onError(device: SramDevice, error: Error) = fail(error.message)
        }
        tyrewiz.setConfig(TyrewizConfig(true, TyrewizWheel.REAR, false, 0, true, 2500), tyreListener)
        idle()
        tyre = null
        tyrewiz.getConfig(tyreListener)
        idle()
        assertEquals(listOf(TyrewizWheel.REAR, 1400, 2500), listOf(tyre!!.wheel, tyre!!.lowPressure, tyre!!.highPressure))

        val quarq = connect("71-2104001")
        var kilo: KiloConfig? = null
        val kiloListener = object : KiloConfigListener() {
            override fun onConfig(device: SramDevice, config: KiloConfig) {
                kilo = config
            }

            override fun onError(device: SramDevice, error: Error) = fail(error.message)
        }
        val slope = KiloConfig(false, false, false, false, false, false, false, false, false, false, true, 31.5f, false, 0, 0f, 0, 0L, 0L)
        DeviceFactory.getKilo(quarq)!!.setConfig(slope, kiloListener)
        idle()
        kilo = null
        DeviceFactory.getKilo(quarq)!!.getConfig(kiloListener)
        idle()
        assertEquals(listOf(31.5f, 30.0f, 812), listOf(kilo!!.slope, kilo!!.factorySlope, kilo!!.offset))

        quarq.setDataMap("cycle_power_crank_length", mapOf("crank_length" to 175.0), object : DataMapListener {
            override fun onData(device: SramDevice, data: Map<String, Any>) {
                seen += data.toString()
            }

            override fun onError(device: SramDevice, error: Error) = fail(error.message)
        })
        idle()
        assertEquals("{crank_length=175.0, success=true}", seen.last())
    }

    @Test
    fun dfuRunsToSuccessAndABadFileIsAnError() {
        val device = connect("3001-3100001")
        val listener = object : SramDfuListener() {
            override fun onEntered(sramDevice: SramDevice) {
                seen += "entered"
            }

            override fun onProgress(sramDevice: SramDevice, received: Int, total: Int, packetReceiptNotifications: Int) {
                seen += "$packetReceiptNotifications%"
            }

            override fun onError(sramDevice: SramDevice, error: Error) {
                seen += "error ${error.message}"
            }

            override fun onSuccess(sramDevice: SramDevice) {
                seen += "success"
            }
        }
        val image = File.createTempFile("app", ".zip").apply {
            deleteOnExit()
            ZipOutputStream(outputStream()).use { it.putNextEntry(ZipEntry("app.bin")); it.write(1) }
        }
        seen.clear()
        device.startDfu(FwFile(3001, "3.1.0", image.path, "", "", 0, "", 0, ""), listener)
        idle(2000)
        assertEquals(listOf("entered") + (1..10).map { "${it * 10}%" } + "success", seen)
        assertEquals("3.1.0", SramDevice.parseSemanticVersion(device.versions.app))

        seen.clear()
        device.startDfu(FwFile(3001, "3.2.0", "/nonexistent/app.zip", "", "", 0, "", 0, ""), listener)
        idle(2000)
        assertEquals(listOf("entered", "error invalid_firmware"), seen)
        assertEquals("3.1.0", SramDevice.parseSemanticVersion(device.versions.app))
    }

    @Test
    fun unsimulatedNativesFailNamingThemselves() {
        val error = assertThrows(UnsupportedOperationException::class.java) { SramDevice.revFromString("1.0.0") }
        assertTrue(error.message!!, error.message!!.endsWith("SramDevice\$CppProxy.revFromString is not simulated"))
        val device = manager.findDiscoveredDeviceByKey("1030-1203001")!!
        assertThrows(UnsupportedOperationException::class.java) { device.setTimeout(5) }
    }
}
