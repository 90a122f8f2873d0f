/*
 * Wraps one advertised BLE peripheral. It holds that peripheral's latest advertisement, meaning
 * its service UUID list and its data for each service. It passes connect, discover, disconnect,
 * notify, read and write requests to a per-device DeviceHandler whose gatt field holds the GATT
 * connection. Characteristic lookups go through that gatt field, so they return empty lists, false
 * or all-false capabilities until it is set. The on* callbacks repost to the activity's UI thread
 * before reaching the listener. The scanner is told when a connection starts and ends, so it can
 * pause and later resume scanning.
 */
package com.selvivio.sramkit;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AndroidBleDevice extends BleDevice {
    private AndroidBleScanner scanner;
    private Activity activity;
    private BluetoothDevice device;
    private BleDeviceListener listener;
    private List<ParcelUuid> advertisementUuids;
    private Map<ParcelUuid, byte[]>advertisementData;
    /**
     * One handler per device; its gatt field is null until a connection supplies it, and every
     * GATT lookup below checks for that first.
     */
    private DeviceHandler handler = new DeviceHandler(this);
    /**
     * Keyed by the service string followed by the characteristic string, exactly as passed in. A
     * lookup must use the same strings, including letter case, that were given to
     * characteristicNotify.
     */
    private Map<String, Boolean> notifies = new HashMap<String, Boolean>();
    private String name;
    private Logger logger;

    /**
     * Set to true by AndroidBleScanner on every advertisement for this address; it is protected so
     * the scanner in this package can write it.
     */
    protected boolean found = false;

    public AndroidBleDevice(Activity activity, BluetoothDevice device, List<ParcelUuid> advertisementUuids, Map<ParcelUuid, byte[]> advertisementData, BleScanner scanner) {
        this.activity = activity;
        this.device = device;
        this.advertisementUuids = advertisementUuids;
        this.advertisementData = advertisementData;
        // The cast means this constructor accepts only an AndroidBleScanner; any other BleScanner
        // subclass throws ClassCastException here.
        this.scanner = (AndroidBleScanner)scanner;
    }

    public Logger getLogger() { 
        // A logger set through setLogger takes precedence; otherwise the scanner's logger is used.
        return logger == null ? scanner.getLogger() : logger;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public void updateAdvertisement(List<ParcelUuid> advertisementUuids, Map<ParcelUuid, byte[]> advertisementData) {
        this.advertisementUuids = advertisementUuids;
        this.advertisementData = advertisementData;
        // This listener call runs on the caller's thread, which is the scan callback thread, not
        // posted to the UI thread like the on* callbacks below.
        if (listener != null)
            listener.onAdvertisementDataUpdated(this);
    }

    public void setListener(BleDeviceListener listener) { this.listener = listener; }
    public boolean hasListener() { return listener != null; }

    public synchronized void connect() { 
        // connectStart pauses an active scan and cancels classic discovery before the handler
        // begins connecting.
        scanner.connectStart();
        handler.connect(device, activity); 
    }
    public synchronized void discover() { handler.discover(); }
    public synchronized void disconnect() { handler.disconnect(); }

    public BluetoothDevice getDevice() { return device; }
    public BleScanner getScanner() {
        return scanner;
    }

    /**
     * The hardware address doubles as the id and is also the key under which the scanner stores
     * this device.
     */
    public String getUuid() { return device.getAddress();}
    public String getName() { if (name != null) return name; 
        // Falls back to the Bluetooth device name and then to an empty string, so callers never
        // get null.
        String tmp = device.getName(); if (tmp != null) return tmp; return ""; }
    public ArrayList<String> getAdvServices() { 
        ArrayList<String> services = new ArrayList<>();
        // The scanner passes an empty list instead of null when nothing was advertised, so this
        // loop can always run.
        for (ParcelUuid uuid : advertisementUuids) {
            services.add(uuid.toString());
        }
        return services; 
    }
    public byte[] getAdvData(String service) {
        // ParcelUuid.fromString throws IllegalArgumentException for a malformed UUID string; a
        // service absent from the advertisement yields an empty array.
        byte[] data = advertisementData.get(ParcelUuid.fromString(service));
        if (data == null) data = new byte[]{};
        return data;
    }
    public boolean getConnected() { 
        return handler.getConnected();
    }
    public boolean getConnecting() { 
        return handler.getConnecting();
    }

    public boolean hasPendingReads() {
        return handler.hasPendingActions();
    }


    public ArrayList<String> getServices() { 
        ArrayList<String> list = new ArrayList<String>();
        if (handler.gatt == null) return list;
        for (BluetoothGattService service : handler.gatt.getServices()) {
            list.add(service.getUuid().toString());
        }
        return list;
    }
    public ArrayList<String> getCharacteristics(String service) { 
        ArrayList<String> list = new ArrayList<String>();
        if (handler.gatt == null) return list;
        BluetoothGattService gattService = handler.gatt.getService(UUID.fromString(service));
        if (gattService != null) {
            for (BluetoothGattCharacteristic characteristic : gattService.getCharacteristics()) {
                list.add(characteristic.getUuid().toString());
            }
        }
        return list;
    }
    public BleCharacteristicCapabilities getCharacteristicCapabilities(String service, String characteristic) {
        BluetoothGattCharacteristic chr = getCharacteristic(service, characteristic);
        // An unknown service or characteristic, or no GATT yet, reports that nothing is supported.
        if (chr == null) return new BleCharacteristicCapabilities(false, false, false);
        int props = chr.getProperties();
        return new BleCharacteristicCapabilities(
                (props & BluetoothGattCharacteristic.PROPERTY_READ) != 0, 
                (props & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0, 
                (props & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0);
    }
    public boolean getCharacteristicNotify(String service, String characteristic) {
        Boolean notify = notifies.get(service + characteristic);
        return notify != null && notify;
    }
    public boolean characteristicNotify(String service, String characteristic, boolean notify)  {
        BluetoothGattCharacteristic chr = getCharacteristic(service, characteristic);
            // Returns false only when the characteristic cannot be found; otherwise the request is
            // handed to the handler.
            if (chr == null) return false;
            handler.setCharacteristicNotification(chr, notify);
            // The requested state is recorded once the request is passed on; true means the
            // request was queued, not that the peripheral confirmed it.
            notifies.put(service + characteristic, notify);
            return true;
    }
    public boolean characteristicRead(String service, String characteristic)  {
        BluetoothGattCharacteristic chr = getCharacteristic(service, characteristic);
        if (chr == null) return false;
        handler.readCharacteristic(chr);
        return true;
    }
    public boolean characteristicWrite(String service, String characteristic, byte[] value)  {
        BluetoothGattCharacteristic chr = getCharacteristic(service, characteristic);
        if (chr == null) return false;
        handler.writeCharacteristic(chr, value);
        return true;
    }

    public void onConnect() {
        // Both connect and disconnect call connectStop, so a scan paused by connect resumes either
        // way.
        scanner.connectStop();
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The listener is checked when the runnable runs on the UI thread, so a listener
                // cleared in between is not called.
                if (listener != null) 
                    listener.onConnect(AndroidBleDevice.this);
            }
        });
    }
    public void onDisconnect() {
        scanner.connectStop();
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (listener != null) 
                    listener.onDisconnect(AndroidBleDevice.this);
            }
        });
    }
    public void onCharacteristicRead(final BluetoothGattCharacteristic characteristic, final int status) {
        // The value is read on the callback thread before posting; a null value becomes an empty
        // array so the listener never receives null.
        byte[] tmp = characteristic.getValue();
        if (tmp == null) tmp = new byte[]{};
        final byte[] value = tmp;
        activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (listener != null) 
                        listener.onCharacteristicRead(AndroidBleDevice.this,
                                characteristic.getService().getUuid().toString().toLowerCase(),
                                characteristic.getUuid().toString().toLowerCase(),
                                value,
                                AndroidBleScanner.codeToError(status));
                }
                });
    }
    public void onCharacteristicWrite(final BluetoothGattCharacteristic characteristic, final int status) {
        activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (listener != null) 
                        listener.onCharacteristicWrite(AndroidBleDevice.this,
                                characteristic.getService().getUuid().toString().toLowerCase(),
                                characteristic.getUuid().toString().toLowerCase(),
                                AndroidBleScanner.codeToError(status));
                }
                });
    }

    private BluetoothGattCharacteristic getCharacteristic(String service, String characteristic) {
        if (handler.gatt == null) return null;
        // UUID.fromString throws IllegalArgumentException on a malformed string, for both the
        // service and the characteristic.
        BluetoothGattService gattService = handler.gatt.getService(UUID.fromString(service));
        if (gattService == null) return null;
        return gattService.getCharacteristic(UUID.fromString(characteristic));
    }

    public BluetoothGatt getGatt() {
        return handler.gatt;
    }

    /**
     * The wrapper calls gattActionHandled only after r returns normally, so r must finish its GATT
     * work inside run for the handler to move on.
     */
    public void runGattAction(final Runnable r) {
        handler.runGattAction(new Runnable() {
            public void run() {
                r.run();
                handler.gattActionHandled();
            }
        });
    }

    public void setGattCallback(BluetoothGattCallback callback) {
        handler.setGattCallback(callback);
    }

    public void log(String message) {
        // With its own logger the prefix omits the address; through the scanner's logger the
        // device address is added to the prefix.
        if (logger != null) logger.info("BleDevice:" + message);
        else scanner.getLogger().info("BleDevice(" + getUuid() + "):" + message);
    }
}
