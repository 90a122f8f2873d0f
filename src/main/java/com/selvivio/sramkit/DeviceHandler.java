/*
 * Queue-driven GATT client for one AndroidBleDevice. Each request becomes a Runnable in actions,
 * and next() starts the head only while actionRunning is false. Every path, whether the GATT
 * callback or an immediate failure inside the Runnable, must end with gattActionHandled, which
 * clears the flag and starts the next action. The queue and the connection flags are guarded by
 * this object's lock, but actions run outside it. A disconnect clears the queue, the override
 * callback and the gatt field.
 */
package com.selvivio.sramkit;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.UUID;

/**
 * The GATT side of an AndroidBleDevice. Android's GATT takes one operation at a time, so
 * discovery, reads, writes and notification changes are queued and each runs once the one before
 * it has had its callback (gattActionHandled). Results go back to the device; a callback set with
 * setGattCallback takes over the characteristic events (firmware update protocols).
 */
public class DeviceHandler extends BluetoothGattCallback {
    /**
     * The descriptor that setCharacteristicNotification writes to switch the peripheral's
     * notifications or indications.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final AndroidBleDevice device;
    private final Queue<Runnable> actions = new ArrayDeque<Runnable>();
    /**
     * True from the moment next() hands out an action until gattActionHandled runs; while it is
     * true, new actions only queue.
     */
    private boolean actionRunning;
    private boolean connected;
    /**
     * Set by connect and cleared by either the connected or the disconnected state callback, so a
     * second connect while a connection is pending is ignored.
     */
    private boolean connecting;
    /**
     * When set, characteristic read, write and change events go here instead of to the device; it
     * is cleared on disconnect.
     */
    private BluetoothGattCallback gattCallback;

    /**
     * Null until connect assigns it and again after a disconnect.
     */
    BluetoothGatt gatt;

    public DeviceHandler(AndroidBleDevice device) {
        this.device = device;
    }

    public synchronized void connect(BluetoothDevice bluetoothDevice, Context context) {
        // Ignored while connected or while an attempt is pending, so a handler holds at most one
        // BluetoothGatt.
        if (connected || connecting) return;
        connecting = true;
        // autoConnect false asks for a direct connection, and TRANSPORT_LE forces Bluetooth LE on
        // dual-mode devices.
        gatt = bluetoothDevice.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
    }

    public void discover() {
        runGattAction(new Runnable() {
            public void run() {
                // If discovery cannot start, the queue is released now, since onServicesDiscovered
                // will not come.
                if (gatt == null || !gatt.discoverServices()) gattActionHandled();
            }
        });
    }

    public synchronized void disconnect() {
        // This only requests the disconnect; the state reset happens in onConnectionStateChange
        // when STATE_DISCONNECTED arrives.
        if (gatt != null) gatt.disconnect();
    }

    public synchronized boolean getConnected() {
        return connected;
    }

    public synchronized boolean getConnecting() {
        return connecting;
    }

    public synchronized boolean hasPendingActions() {
        // True while an action awaits its callback or more are queued, for example after a write
        // has started until onCharacteristicWrite.
        return actionRunning || !actions.isEmpty();
    }

    public void setGattCallback(BluetoothGattCallback callback) {
        // Replaces any earlier callback; null sends events back to the device.
        gattCallback = callback;
    }

    public void readCharacteristic(final BluetoothGattCharacteristic characteristic) {
        runGattAction(new Runnable() {
            public void run() {
                // A read that fails to start releases the queue before reporting GATT_FAILURE to
                // the device, so the next action may already have begun when the device hears of
                // it.
                if (gatt == null || !gatt.readCharacteristic(characteristic)) {
                    gattActionHandled();
                    device.onCharacteristicRead(characteristic, BluetoothGatt.GATT_FAILURE);
                }
            }
        });
    }

    public void writeCharacteristic(final BluetoothGattCharacteristic characteristic, final byte[] value) {
        runGattAction(new Runnable() {
            public void run() {
                // Setting the value inside the action, not at queue time, keeps two queued writes
                // to the same characteristic from overwriting each other before the first is sent.
                characteristic.setValue(value);
                // A write that fails to start reports GATT_FAILURE straight to the device, even
                // when a gattCallback is set.
                if (gatt == null || !gatt.writeCharacteristic(characteristic)) {
                    gattActionHandled();
                    device.onCharacteristicWrite(characteristic, BluetoothGatt.GATT_FAILURE);
                }
            }
        });
    }

    /**
     * Turns notifications (or indications, when that is what the characteristic offers) on or off,
     * locally and in the peripheral's client configuration descriptor.
     */
    public void setCharacteristicNotification(final BluetoothGattCharacteristic characteristic, final boolean enable) {
        runGattAction(new Runnable() {
            public void run() {
                // setCharacteristicNotification is tried before the null-descriptor check, so
                // without the descriptor the local setting still changes and the action ends
                // there.
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                if (gatt == null || !gatt.setCharacteristicNotification(characteristic, enable) || descriptor == null) {
                    gattActionHandled();
                    return;
                }
                // Indication wins whenever the characteristic offers it, even if it also offers
                // notification; properties with PROPERTY_INDICATE set get ENABLE_INDICATION_VALUE.
                boolean indicate = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
                descriptor.setValue(!enable ? BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                        : indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                        : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                // On success, the queue waits for onDescriptorWrite to release it.
                if (!gatt.writeDescriptor(descriptor)) gattActionHandled();
            }
        });
    }

    /**
     * Queues a GATT action; it runs now if nothing else is running. The action, or the GATT
     * callback it waits for, must call gattActionHandled.
     */
    public void runGattAction(Runnable action) {
        synchronized (this) {
            // The lock covers only the queue; next() runs the action outside it.
            actions.add(action);
        }
        // If another action is running, next() returns at once and this one waits in the queue.
        next();
    }

    public void gattActionHandled() {
        synchronized (this) {
            actionRunning = false;
        }
        // Each action must call this exactly once; an extra call clears actionRunning while a
        // later action may still await its callback.
        next();
    }

    private void next() {
        Runnable action;
        synchronized (this) {
            // The check and the poll happen under one lock, so two threads cannot both start an
            // action.
            if (actionRunning || actions.isEmpty()) return;
            actionRunning = true;
            action = actions.poll();
        }
        // The action runs outside the lock, so one that fails at once can call gattActionHandled
        // and re-enter next(); for example, three queued reads with gatt null nest three calls
        // deep.
        action.run();
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Other states change nothing, and status is not checked for either branch.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            synchronized (this) {
                connected = true;
                connecting = false;
            }
            // The flags change before the device is told, so getConnected already returns true
            // inside onConnect.
            device.onConnect();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            synchronized (this) {
                connected = false;
                connecting = false;
                // Queued actions are dropped without running, and the device gets no failure for
                // them.
                actions.clear();
                actionRunning = false;
                gattCallback = null;
                this.gatt = null;
            }
            // The instance passed to the callback is closed, because the field was just set to
            // null.
            gatt.close();
            // From here connect may be called again, since connected and connecting are both
            // false.
            device.onDisconnect();
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // The discovery status is ignored; only the queue moves on.
        gattActionHandled();
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (gattCallback != null) gattCallback.onCharacteristicRead(gatt, characteristic, status);
        else device.onCharacteristicRead(characteristic, status);
        // The queue is released after the event is delivered, so the next action starts only once
        // the listener has seen this result.
        gattActionHandled();
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (gattCallback != null) gattCallback.onCharacteristicWrite(gatt, characteristic, status);
        else device.onCharacteristicWrite(characteristic, status);
        gattActionHandled();
    }

    /**
     * A notification reaches the device as a successful read of the characteristic.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // A change is not a queued action, so the queue is not released here.
        if (gattCallback != null) gattCallback.onCharacteristicChanged(gatt, characteristic);
        else device.onCharacteristicRead(characteristic, BluetoothGatt.GATT_SUCCESS);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Any descriptor write, failed or not, ends the pending setCharacteristicNotification
        // action.
        gattActionHandled();
    }
}
