/*
 * Drives the app's device services against SimulatedDevices. Each test connects components by key
 * and acts through a service, a view model or a direct sramkit call. It then checks what lands in
 * the local store or what the device answers. Setup installs both content providers, gives the
 * activity no active network and plants a Timber tree that copies receiver log lines into seen. It
 * then scans, so every test starts with the found devices already listed. Asynchronous results are
 * settled either by idling the main looper or, for store writes, by waiting with LocalServer.await
 * on a condition.
 */
package com.selvivio.evdenix

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.selvivio.evdenix.model.Component
import com.selvivio.evdenix.model.FlightAttendantSettingsModel
import com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel
import com.selvivio.evdenix.powermeter.model.KiloConfigModel
import com.selvivio.evdenix.provider.ContextContentProvider
import com.selvivio.evdenix.provider.EnvironmentContentProvider
import com.selvivio.evdenix.service.BroadcastReceiverService
import com.selvivio.evdenix.service.ComponentService
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.service.FlightAttendantService
import com.selvivio.evdenix.service.drivetrain.EnhancedModeService
import com.selvivio.evdenix.store.DrivetrainSettingsStore
import com.selvivio.evdenix.store.ComponentStore
import com.selvivio.evdenix.type.PositionOnBike
import com.selvivio.evdenix.type.ResultModel
import com.selvivio.evdenix.type.powermeter.SlopeCommand
import com.selvivio.evdenix.ui.fragment.common.ComponentFragment
import com.selvivio.evdenix.ui.fragment.powermeter.PowerMeterViewModel
import com.selvivio.sramkit.DeviceFactory
import com.selvivio.sramkit.Error
import com.selvivio.sramkit.FwFile
import com.selvivio.sramkit.KiloConfig
import com.selvivio.sramkit.KiloConfigListener
import com.selvivio.sramkit.SramDevice
import com.selvivio.sramkit.SramDeviceManagerListener
import com.selvivio.sramkit.SramDfuListener
import com.selvivio.sramkit.TyrewizConfig
import com.selvivio.sramkit.TyrewizConfigListener
import com.selvivio.sramkit.TyrewizWheel
import com.vicpin.krealmextensions.queryFirst
import evdenix.type.flight_attendant.OverrideAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

// The app's device services over the sramkit SDK, the libsramkit stand-in and its simulated devices.
@RunWith(RobolectricTestRunner::class)
class DeviceServicesTest {
    /**
     * Ordered record of events from the Timber tree, the scan listener and each test's own
     * listeners. Assertions read its count, its members or its last entry. JUnit makes a new
     * instance per test, so it starts empty each time. Within a test it is cleared before an exact
     * sequence is compared.
     */
    private val seen = mutableListOf<String>()
    private lateinit var activity: Activity

    /**
     * Advances the main looper's clock by the given time and runs the tasks that fall due; with
     * the default 0 it runs only what is already due. The tests call it after each device call and
     * before asserting on that call's callbacks.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Before
    fun start() {
        // what the system does for the manifest's providers; offline, so nothing syncs
        Robolectric.setupContentProvider(ContextContentProvider::class.java)
        Robolectric.setupContentProvider(EnvironmentContentProvider::class.java)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The network info is cleared before the scan and before any test body, so the app's
        // network checks see no connection from the start.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Keeps only messages that start with sramkitReceiver and cuts each one before " data". An
        // entry can then be matched exactly, as "sramkitReceiver -> connect:
        // com.selvivio.sramkit.connect", whatever payload follows.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (message.startsWith("sramkitReceiver")) seen += message.substringBefore(" data")
            }
        })
        // Each device the scan reports adds "found <deviceKey>" to seen, and a scan error fails
        // the test at once.
        SimulatedDevices.scan(activity, object : SramDeviceManagerListener() {
            override fun onDeviceFound(device: SramDevice) {
                seen += "found ${device.deviceKey}"
            }

            override fun onError(error: Error) = fail(error.message)
        })
    }

    /**
     * Timber trees are global, so the one planted in start is removed here; otherwise a later
     * test's tree would not be the only one writing to that test's seen list.
     */
    @After
    fun stop() = Timber.uprootAll()

    @Test
    fun discoversConnectsAndStoresAComponentSystem() {
        // The six found entries come from the scan in start. Finding a device does not put it in
        // CoreBleService, whose lookup of "1-1" still returns null.
        assertEquals(6, seen.count { it.startsWith("found ") })
        assertNull(CoreBleService.getSramkitDevice("1-1"))
        // Records onDisconnect into seen. It is unregistered at the end of the test so
        // BroadcastReceiverService does not keep it for later tests.
        val disconnects = object : ComponentFragment() {
            override fun onDisconnect() {
                seen += "fragment told of the disconnect"
            }
        }
        BroadcastReceiverService.registerFragment(disconnects)

        val derailleur = SimulatedDevices.connect("3001-3100001")
        assertTrue(derailleur.connected)
        assertTrue("sramkitReceiver -> connect: com.selvivio.sramkit.connect" in seen)
        // both receivers of device events are the app's own, closed to other apps' broadcasts
        val receivers = shadowOf(activity.application).registeredReceivers.filter { it.intentFilter.hasAction("com.selvivio.sramkit.connect") }
        // Exactly two distinct receiver classes, matched by simple name, are registered for the
        // connect action.
        assertEquals(setOf("Receiver", "SramkitBroadcastReceiver"), receivers.map { it.broadcastReceiver.javaClass.simpleName }.toSet())
        // RECEIVER_NOT_EXPORTED is checked as a bit in each registration's flags.
        assertTrue(receivers.all { it.flags and Context.RECEIVER_NOT_EXPORTED != 0 })
        // Only the derailleur was connected, yet it is stored as the bridge, and component
        // 3002-3200001 points back to it through bridge_component_id.
        assertTrue(ComponentStore.find("3001-3100001")!!.is_bridge_device)
        assertEquals("3001-3100001", ComponentStore.find("3002-3200001")!!.bridge_component_id)

        // The disconnect's broadcast runs on idle(), and the fragment's callback must be the last
        // entry recorded.
        derailleur.disconnect()
        idle()
        assertEquals("fragment told of the disconnect", seen.last())
        BroadcastReceiverService.unregisterFragment(disconnects)
    }

    @Test
    fun tyrewizAndKiloConfigsAreWrittenAndReadBack() {
        val tyrewiz = SimulatedDevices.connect("1030-1203001")
        // Reads the stored position straight from Realm. The test waits until the connect has
        // stored the front wheel before writing a rear config to the device.
        val wheel = { Component().queryFirst { equalTo("local_id", "1030-1203001") }?.position_on_bike }
        LocalServer.await { wheel() == PositionOnBike.WHEEL_FRONT.position }
        // Of the config's fields, only TyrewizWheel.REAR is checked later; the callback ignores
        // the echoed config and fails on an error.
        DeviceFactory.getTyrewiz(tyrewiz).setConfig(TyrewizConfig(true, TyrewizWheel.REAR, false, 0, false, 0), object : TyrewizConfigListener() {
            override fun onConfig(device: SramDevice, config: TyrewizConfig) {}
            override fun onError(device: SramDevice, error: Error) = fail(error.message)
        })
        idle()
        var position: PositionOnBike? = null
        // The Unconfined dispatcher starts the suspend call on this thread; idle() then runs the
        // looper so the call can finish and set position.
        CoroutineScope(Dispatchers.Unconfined).launch { position = ComponentService.getTyrewizPositionOnBike(tyrewiz) }
        idle()
        // The answer now comes from the device, REAR, although the store held FRONT above.
        assertEquals(PositionOnBike.WHEEL_REAR, position)

        // the power meter screen's model: reads kilo_config into the store, writes a change through
        // the data map and stores what the device echoes
        val powerMeter = SimulatedDevices.connect("71-2104001")
        val model = PowerMeterViewModel("71-2104001")
        // Waits for the model's first read of kilo_config, srm_mode 0, then checks that auto_zero
        // was read as 1.
        LocalServer.await { model.kiloConfigModel.firstOrNull()?.srm_mode == 0 }
        assertEquals(1, model.kiloConfigModel.first().auto_zero)
        // Writing true must bring a Success UI state and then a stored srm_mode of 1, each waited
        // for in turn.
        model.writeSrmControlEnabled(true)
        LocalServer.await { model.kiloSettingsUIState.value?.peek() is ResultModel.Success }
        LocalServer.await { KiloConfigModel().queryFirst { equalTo("component_id", "71-2104001") }?.srm_mode == 1 }
        // Asks the device directly, so the check does not depend on the store: srmMode reads back
        // true.
        DeviceFactory.getKilo(powerMeter).getConfig(object : KiloConfigListener() {
            override fun onConfig(device: SramDevice, config: KiloConfig) {
                seen += "srm mode ${config.srmMode}"
            }

            override fun onError(device: SramDevice, error: Error) = fail(error.message)
        })
        idle()
        assertEquals("srm mode true", seen.last())
    }

    @Test
    fun firmwareUpdateRunsToSuccessAndABadFileIsAnError() {
        val device = SimulatedDevices.connect("3001-3100001")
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
        // A zip holding one app.bin entry of a single byte is enough for the update to run; the
        // file is deleted when the JVM exits.
        val image = File.createTempFile("app", ".zip").apply {
            deleteOnExit()
            ZipOutputStream(outputStream()).use { it.putNextEntry(ZipEntry("app.bin")); it.write(1) }
        }
        // Cleared so that entries from the connect do not come before the update's events.
        seen.clear()
        device.startDfu(FwFile(3001, "3.1.0", image.path, "", "", 0, "", 0, ""), listener)
        // Two seconds of looper time lets every progress step and the final callback run.
        idle(2000)
        // The expected order is entered, then ten progress steps from 10% to 100%, taken from the
        // packetReceiptNotifications argument, then success.
        assertEquals(listOf("entered") + (1..10).map { "${it * 10}%" } + "success", seen)
        // The device's app version, once parsed, is the file's 3.1.0.
        assertEquals("3.1.0", SramDevice.parseSemanticVersion(device.versions.app))

        seen.clear()
        // A path that does not exist: the update still reports entered, then fails with
        // invalid_firmware and reports no progress.
        device.startDfu(FwFile(3001, "3.2.0", "/nonexistent/app.zip", "", "", 0, "", 0, ""), listener)
        idle(2000)
        assertEquals(listOf("entered", "error invalid_firmware"), seen)
    }

    @Test
    fun enhancedModeAndFaConfigChangesAreBroadcastAndStoredByTheirHandlers() {
        SimulatedDevices.connect("3001-3100001")
        // the write's listener stores what the device answers; the broadcast's handler stores last
        EnhancedModeService.writeConfig("3001-3100001", EnhancedModeService.getEnhancedModeConfg(
            hasEnabled = true, enabled = true, mode = 0, sequence = 0, compensatingSize = 0))
        // One idle lets both the write's listener and the broadcast handler store, and the stored
        // flag ends true.
        idle()
        assertEquals(true, DrivetrainSettingsStore.findOrCreate("3001-3100001").enhanced_mode_enabled)

        SimulatedDevices.connect("3002-3200001")
        // setOverrideAction is a suspend call, started Unconfined and completed by the idle() that
        // follows.
        CoroutineScope(Dispatchers.Unconfined).launch { FlightAttendantService.setOverrideAction("3002-3200001", OverrideAction.LOCK) }
        idle()
        // Looked up by bridge_component_id equal to the key passed to the service. The lock leaves
        // both lsc values at 2 and override_state at LOCK's action.
        val settings = FlightAttendantSettingsModel().queryFirst { equalTo("bridge_component_id", "3002-3200001") }!!
        assertEquals(listOf(2, 2, OverrideAction.LOCK.action), listOf(settings.lsc_front, settings.lsc_rear, settings.override_state))
    }

    @Test
    fun slopeCommandsAndACalibrationReachThePowerMeterModels() {
        val powerMeter = SimulatedDevices.connect("71-2104001")
        val model = PowerMeterViewModel("71-2104001")
        val adjust = { model.slopeAdjustModel.firstOrNull()?.adjust }
        // Starts from adjust 0 and multiplier 1.0, so the steps below are measured from the
        // factory slope.
        LocalServer.await { adjust() == 0 && model.slopeMultiplierModel.firstOrNull()?.multiplier == 1.0 }
        model.writeSlopeCommand(SlopeCommand.INCREMENT)
        LocalServer.await { adjust() == 1 }
        // One INCREMENT gives adjust 1 and multiplier 1.005: 1.0 × (1 + 0.005), a 0.5% step,
        // compared within 1e-9.
        assertEquals(1.005, model.slopeMultiplierModel.first().multiplier!!, 1e-9)
        model.writeSlopeCommand(SlopeCommand.RESET)
        // RESET brings adjust back to 0 rather than stepping down by one.
        LocalServer.await { adjust() == 0 }

        // as the power meter screen's zero button: the device zeroes what it reads at rest, 0.375 Nm
        CoroutineScope(Dispatchers.Unconfined).launch { CoreBleService.writeModelToDevice(powerMeter, CyclePowerCalibrationModel()) }
        // Waits for a calibration of 824, written as 812 + 12 to show the 12 that the zero adds.
        LocalServer.await { model.powerCalibrationModel.firstOrNull()?.calibration == 812 + 12 }
    }
}
