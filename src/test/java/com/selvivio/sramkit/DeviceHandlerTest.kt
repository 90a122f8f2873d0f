/*
 * Drives DeviceHandler through Robolectric's Bluetooth shadows: a simulated connection and service
 * discovery, then GATT actions. The tests expect actions to run one at a time, queued behind a
 * busy one until gattActionHandled releases it. Notifications should go to the device's listener
 * until setGattCallback takes them over. A disconnect should drop queued actions, clear the gatt
 * and make later reads fail. Each listener callback logs a line into events, and the assertions
 * compare that log.
 */
package com.selvivio.sramkit

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class DeviceHandlerTest {
    companion object {
        /**
         * Runs once, when the class loads, so the sramkit native library is loaded before any test
         * builds a device.
         */
        init {
            System.loadLibrary("sramkit")
        }
    }

    private val events = mutableListOf<String>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")

    // the device as the scanner makes it, with a listener in the native core's place
    private val device = AndroidBleDevice(activity, bluetoothDevice, listOf(), mapOf(), AndroidBleScanner(activity)).apply {
        setListener(object : BleDeviceListener() {
            override fun onConnect(device: BleDevice) {
                events += "connect"
            }

            override fun onDisconnect(device: BleDevice) {
                events += "disconnect"
            }

            override fun onAdvertisementDataUpdated(device: BleDevice) {}

            override fun onCharacteristicRead(device: BleDevice, service: String, characteristic: String, data: ByteArray, error: Error) {
                // A read is logged as "read", its data and its error code, so empty data leaves
                // two spaces, as in "read  UNKNOWN".
                events += "read ${String(data)} ${error.code}"
            }

            override fun onCharacteristicWrite(device: BleDevice, service: String, characteristic: String, error: Error) {
                events += "write ${error.code}"
            }
        })
    }
    private val handler = DeviceHandler(device)
    /**
     * The characteristic allows read, write and notify. It carries the descriptor into which
     * setCharacteristicNotification is expected to write ENABLE_NOTIFICATION_VALUE.
     */
    private val characteristic = BluetoothGattCharacteristic(
        UUID.fromString("b86a722c-d89e-44fb-b9d8-f4c5c7861a22"),
        BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE or
            BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
    ).apply {
        addDescriptor(
            BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE
            )
        )
    }

    /**
     * The simulated connection change follows connect(), which leaves the handler connecting. The
     * service is added to the shadow gatt before discover() so that discovery can find it.
     */
    private fun connectAndDiscover() {
        handler.connect(bluetoothDevice, activity)
        assertTrue(handler.connecting)
        shadowOf(bluetoothDevice).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        val service = BluetoothGattService(UUID.fromString("b86a722b-d89e-44fb-b9d8-f4c5c7861a22"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(characteristic)
        shadowOf(handler.gatt).addDiscoverableService(service)
        handler.discover()
    }

    @Test
    fun connectsDiscoversAndRunsOneGattActionAtATime() {
        connectAndDiscover()
        assertTrue(handler.connected)
        assertFalse(handler.connecting)
        assertEquals(listOf("connect"), events)
        assertEquals(listOf(characteristic), handler.gatt.getService(characteristic.service.uuid).characteristics)
        assertFalse(handler.hasPendingActions())

        // This action never calls gattActionHandled, so it holds the queue. The read and write
        // below wait, and only "busy" is logged.
        handler.runGattAction { events += "busy" }
        characteristic.value = "abc".toByteArray()
        handler.readCharacteristic(characteristic)
        handler.writeCharacteristic(characteristic, "xyz".toByteArray())
        assertEquals(listOf("connect", "busy"), events)
        assertTrue(handler.hasPendingActions())

        // Releasing the busy action runs the queued read and then the write, in queue order, and
        // leaves nothing pending.
        handler.gattActionHandled()
        assertEquals(listOf("connect", "busy", "read abc NONE", "write NONE"), events)
        assertArrayEquals("xyz".toByteArray(), shadowOf(handler.gatt).latestWrittenBytes)
        assertFalse(handler.hasPendingActions())
    }

    @Test
    fun notificationsReachTheDeviceUntilACallbackTakesOver() {
        connectAndDiscover()
        shadowOf(handler.gatt).allowCharacteristicNotification(characteristic)
        handler.setCharacteristicNotification(characteristic, true)
        // Enabling notifications writes ENABLE_NOTIFICATION_VALUE into the descriptor, and the
        // next assertion shows that no action stays queued.
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, characteristic.descriptors[0].value)
        assertFalse(handler.hasPendingActions())

        characteristic.value = "n1".toByteArray()
        // A notification reaches the device listener as a successful read of the new value.
        handler.onCharacteristicChanged(handler.gatt, characteristic)
        assertEquals("read n1 NONE", events.last())

        val taken = mutableListOf<String>()
        // Once a BluetoothGattCallback is set, notifications and write results go to it instead of
        // the device. That gives "changed" and two "write 0", 0 being GATT_SUCCESS, and no new
        // device events.
        handler.setGattCallback(object : BluetoothGattCallback() {
            override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
                taken += "changed"
            }

            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                taken += "write $status"
            }
        })
        handler.onCharacteristicChanged(handler.gatt, characteristic)
        handler.writeCharacteristic(characteristic, "fw".toByteArray())
        // The second write completes right after the first, so writes under a taken-over callback
        // leave no action waiting.
        handler.writeCharacteristic(characteristic, "fw2".toByteArray())
        assertEquals(listOf("changed", "write 0", "write 0"), taken)
        assertEquals(listOf("connect", "read n1 NONE"), events)
        assertFalse(handler.hasPendingActions())
    }

    @Test
    fun disconnectDropsQueuedActionsAndLaterReadsFail() {
        connectAndDiscover()
        handler.runGattAction { events += "busy" }
        // This read is queued behind the busy action when the link drops.
        handler.readCharacteristic(characteristic)
        shadowOf(bluetoothDevice).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
        // The queued read never reports: the disconnect empties the queue, tells the listener once
        // and clears the gatt.
        assertEquals(listOf("connect", "busy", "disconnect"), events)
        assertFalse(handler.connected)
        assertFalse(handler.hasPendingActions())
        assertNull(handler.gatt)

        // With no gatt, a read fails at once with empty data and UNKNOWN.
        handler.readCharacteristic(characteristic)
        assertEquals("read  UNKNOWN", events.last())
    }
}
