/*
 * Sets up simulated sramkit devices the way the app meets them. scan enables Bluetooth, creates
 * the app's scanner and registers its receivers, then starts the device manager. It idles the
 * looper so every found device is reported before it returns. connect needs a key found by an
 * earlier scan and hands the connection to ComponentService, which stores the device. scanOffline
 * does a screen test's whole start: providers, offline, seed data, then a scan.
 */
package com.selvivio.evdenix

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.net.ConnectivityManager
import android.os.Looper
import com.selvivio.evdenix.provider.ContextContentProvider
import com.selvivio.evdenix.provider.EnvironmentContentProvider
import com.selvivio.evdenix.service.RawDataService
import com.selvivio.evdenix.service.BroadcastReceiverService
import com.selvivio.evdenix.service.ComponentService
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.sramkit.Error
import com.selvivio.sramkit.SramDevice
import com.selvivio.sramkit.SramDeviceListener
import com.selvivio.sramkit.SramDeviceManager
import com.selvivio.sramkit.SramDeviceManagerListener
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The simulated devices as the app reaches them: the scanner started on an activity, then a device
// connected with ComponentService storing it as a component.
object SimulatedDevices {
    /**
     * The native library loads the first time the object is used.
     */
    init {
        // as MainActivity does
        System.loadLibrary("sramkit")
    }

    fun scan(activity: Activity, listener: SramDeviceManagerListener) {
        // Bluetooth must be on before the scanner is created.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        CoreBleService.newScanner(activity)
        // The receivers are registered before the manager starts, so the broadcasts it sends are
        // heard.
        BroadcastReceiverService.registerReceivers(activity)
        SramDeviceManager.instance().start(listener)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun connect(key: String): SramDevice {
        // The key must come from an earlier scan, otherwise the lookup is null and this throws.
        val device = CoreBleService.getSramkitDevice(key)!!
        device.connect(object : SramDeviceListener() {
            // Only a connect does work here, storing the component; a connect error fails the test
            // and the other callbacks are ignored.
            override fun onConnect(device: SramDevice) = ComponentService.onConnect(device)
            override fun onDisconnect(device: SramDevice) {}
            override fun onConnectError(device: SramDevice, cause: Error) = fail(cause.message)
            override fun onCharacteristicRead(device: SramDevice, service128: String, char128: String, data: ByteArray, cause: Error) {}
            override fun onCharacteristicWrite(device: SramDevice, service128: String, char128: String, cause: Error) {}
        })
        // Runs the queued connection work, so the component is stored when connect returns.
        shadowOf(Looper.getMainLooper()).idle()
        return device
    }

    // a screen test's start: the providers, offline, the seed data, every device found
    fun scanOffline() {
        Robolectric.setupContentProvider(ContextContentProvider::class.java)
        Robolectric.setupContentProvider(EnvironmentContentProvider::class.java)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(host.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // The seed data is in place before any device is found.
        RawDataService.seed()
        scan(host, object : SramDeviceManagerListener() {
            // Found devices are ignored here; callers look them up by key afterwards.
            override fun onDeviceFound(device: SramDevice) {}
            override fun onError(error: Error) = fail(error.message)
        })
    }
}
