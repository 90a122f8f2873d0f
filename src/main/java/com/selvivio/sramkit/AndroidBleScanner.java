/*
 * Discovers BLE peripherals through the Android Bluetooth adapter and keeps one AndroidBleDevice
 * per address, creating it on the first advertisement and updating it afterwards. Below API 21 it
 * uses the legacy LeScanCallback and parses the raw advertising record itself; from API 21 it uses
 * ScanCallback, with a ScanFilter when a service UUID is given. startScan posts a five-second
 * watchdog that stops and restarts the scan, and every scan result removes that pending watchdog.
 * connectStart and connectStop, called by devices, pause and resume scanning around connections.
 * The class also creates timers, DFU controllers and managers, and maps GATT status codes to
 * Errors.
 */
package com.selvivio.sramkit;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

public class AndroidBleScanner extends BleScanner {
    private Logger logger;
    /**
     * Keyed by BluetoothDevice address; emptied by start and by reset.
     */
    private Map<String, AndroidBleDevice> devices = new HashMap<String, AndroidBleDevice>();
    private Activity activity;
    private BluetoothAdapter adapter;
    private BleScannerListener listener;

    /**
     * Set to true by start even when start then returns false; cleared only by stop.
     */
    private boolean scanning;
    /**
     * Set only by connectStart while scanning, and cleared when connectStop posts the restart.
     */
    private boolean paused;
    private boolean destroyed;
    /**
     * Service UUID string used as a filter; null or empty means every advertising device is
     * reported.
     */
    private String service;

    private BluetoothAdapter.LeScanCallback leScanCallback;
    private ScanCallback scanCallback;

    public AndroidBleScanner(Activity activity) {
        this(activity, new AndroidLogger());
    }

    public AndroidBleScanner(Activity activity, Logger logger) {
        this.activity = activity;
        this.logger = logger;
        logger.info("SramKit: " + Version.semanticVersion() + " - Qbabel: " + Version.qbabelVersion());
        logger.info("Android Build: " + Build.MANUFACTURER + " : " + Build.MODEL + " : " + Build.VERSION.SDK_INT);

        // The string is the value of Context.BLUETOOTH_SERVICE.
        BluetoothManager manager = (BluetoothManager)activity.getSystemService("bluetooth");
        adapter = manager.getAdapter();

        // Uses the same API 21 threshold that startScan and stopScan test, so the callback created
        // here always matches the scan API used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            leScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
                    // A result has arrived, so the pending watchdog restart is dropped.
                    handler.removeCallbacks(doStopStartScan);
                    Vector<ParcelUuid>serviceUuids = new Vector<ParcelUuid>();
                    Map<ParcelUuid, byte[]> serviceData = new HashMap<ParcelUuid, byte[]>();

                    logger.debug("onLeScan: Record length:" + scanRecord.length);
                    // Walks the AD structures. Each one is a length byte, a type byte and length-1
                    // data bytes. For example, 03 03 34 12 gives length 3, type 0x03 and data 34
                    // 12, which is one 16-bit UUID.
                    for (int i = 0; i<scanRecord.length;) {
                        int length = scanRecord[i++] & 0xff;
                        // A zero length byte marks trailing padding, so parsing stops there.
                        if (length == 0) break;
                        // A structure whose declared length runs past the record is truncated, so
                        // parsing stops before reading it.
                        if (i + length > scanRecord.length) break;
                        byte type = scanRecord[i++];
                        switch(type) {
                            // In the Bluetooth advertising format, 0x02 and 0x03 are the
                            // incomplete and complete lists of 16-bit service UUIDs.
                            case 0x02:
                            case 0x03: {
                                // Steps two bytes at a time over the length-1 data bytes, keeping
                                // both bytes inside the structure. With length 5 there are 4 data
                                // bytes: k=0 and k=2 are read, and k=4 stops.
                                for (int k=0; k + 1 < length - 1; k+=2) {
                                    ParcelUuid tmp = new ParcelUuid(UUIDFrom16Bit(scanRecord, i+k));
                                    serviceUuids.add(tmp);
                                    logger.debug("onLeScan: Found service:" + tmp);
                                }
                                break;
                            }
                            // In the same format, 0x16 is service data that begins with a 16-bit
                            // service UUID.
                            case 0x16: {
                                // Needs at least the type byte plus the two UUID bytes.
                                if (length < 3) break;
                                ParcelUuid uuid = new ParcelUuid(UUIDFrom16Bit(scanRecord, i));
                                // The data runs from after the two UUID bytes to the end of the
                                // structure; for length 5 that is i+2 up to, but not including,
                                // i+4, which is 2 bytes.
                                byte[] data = Arrays.copyOfRange(scanRecord, i+2, i + length - 1);
                                serviceData.put(uuid, data);
                                logger.debug("onLeScan: Found data:" + uuid + " : " + data);
                                break;
                            }
                        }
                        // i points at the first data byte, so advancing by length-1 lands on the
                        // next length byte.
                        i = i + length - 1;
                    }

                    // The filter compares the 128-bit string form of each advertised 16-bit UUID,
                    // ignoring case; devices that do not match are never added to the map.
                    if (service != null && service.length() > 0) {
                        boolean valid = false;
                        for (ParcelUuid serviceUuid : serviceUuids) {
                            if (serviceUuid.toString().equalsIgnoreCase(service))  valid = true;
                        }
                        if (!valid) return;
                    }

                    AndroidBleDevice sramDevice = devices.get(device.getAddress());
                    if (sramDevice == null) {
                        sramDevice = new AndroidBleDevice(activity, device, serviceUuids, serviceData, AndroidBleScanner.this);
                        devices.put(device.getAddress(), sramDevice);
                    }
                    else
                    {
                        sramDevice.updateAdvertisement(serviceUuids, serviceData);
                    }
                    sramDevice.found = true;

                    final BleDevice bleDevice = sramDevice;
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            // scanning and listener are read on the UI thread when the result is
                            // delivered, so results queued before stop are dropped.
                            if (scanning && listener != null)
                                listener.onDeviceFound(bleDevice);
                        }
                    });
                }
            };
        }  // android-L+
        else {
            scanCallback = new ScanCallback() {
                @Override
                public void onScanFailed(int errorCode) {
                }

                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    handler.removeCallbacks(doStopStartScan);
                    BluetoothDevice device = result.getDevice();
                    List<ParcelUuid> serviceUuids = result.getScanRecord().getServiceUuids();
                    Map<ParcelUuid, byte[]> serviceData = result.getScanRecord().getServiceData();

                    AndroidBleDevice sramDevice = devices.get(device.getAddress());

                    // Null lists from the scan record are replaced, so AndroidBleDevice can
                    // iterate them without checks.
                    if (serviceUuids == null) serviceUuids = new Vector<ParcelUuid>();
                    if (serviceData == null) serviceData = new HashMap<ParcelUuid, byte[]>();
                    if (sramDevice == null) {
                        sramDevice = new AndroidBleDevice(activity, device, serviceUuids, serviceData, AndroidBleScanner.this);
                        devices.put(device.getAddress(), sramDevice);
                    }
                    else
                    {
                        sramDevice.updateAdvertisement(serviceUuids, serviceData);
                    }
                    boolean wasFound = sramDevice.found;
                    sramDevice.found = true;

                    final BleDevice bleDevice = sramDevice;
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            if (scanning && listener != null)
                                listener.onDeviceFound(bleDevice);
                        }
                    });
                }

                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                }
            };
        } // android-L scan result
    }

    /**
     * Reads a little-endian 16-bit UUID and places it in the Bluetooth base UUID; for example,
     * bytes 34 12 give v=0x1234 and 00001234-0000-1000-8000-00805f9b34fb.
     */
    private UUID UUIDFrom16Bit(byte[] bytes, int index) {
        int v = (int)(bytes[index] & 0xff) | (int)((bytes[index+1] & 0xff) << 8);
        return new UUID(((long)v << 32) | 0x1000L, 0x800000805F9B34FBL);
    }

    /**
     * Bound to the main looper, so the scan runnables and the watchdog run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable doStartScan = new Runnable() {
        public void run() {
            logger.info("run: doScanStart");
            startScan();
        }
    };
    /**
     * Stops the scan and starts it again 100 ms later; startScan then posts this runnable again,
     * so the cycle repeats while no results arrive.
     */
    private Runnable doStopStartScan = new Runnable() {
        @Override
        public void run() {
            logger.info("run: doStopStartScan");
            stopScan();
            handler.postDelayed(doStartScan, 100);
        }
    };

    public void reset() {
        logger.info("AndroidBleScanner:reset");
        // Stops first so no new devices are added while the existing ones are disconnected and the
        // map is cleared.
        stop();

        for (Map.Entry<String, AndroidBleDevice> entry : devices.entrySet()) {
            if (entry.getValue() != null) entry.getValue().disconnect();
        }
        devices.clear();
    }

    public void destroy() {
        if (destroyed) return;
        logger.info("AndroidBleScanner:destroy");
        destroyed = true;
        // Unlike reset, this leaves the device map and any connections as they are.
        stop();
    }

    public boolean start(String uuid, BleScannerListener listener) {
        // Each start forgets earlier devices, so devices seen again are reported as new objects.
        devices.clear();

        // save
        service = uuid;
        this.listener = listener;
        scanning = true;

        // Returns false with the service and listener already saved and scanning set, but with no
        // scan posted.
        if (adapter == null || !adapter.isEnabled()) return false;
        logger.info("AndroidBleScanner:start");
        handler.postDelayed(doStartScan, 100);
        return true;
    }

    public boolean stop() {
        scanning = false;
        // Clearing the listener also stops delivery from UI runnables that are already queued.
        listener = null;
        handler.removeCallbacks(doStartScan);
        handler.removeCallbacks(doStopStartScan);

        if (adapter == null) return false;
        logger.info("AndroidBleScanner:stop");
        return stopScan();
    }

    public boolean enabled() {
        return adapter.isEnabled();
    }
    public boolean scanning() {
        return scanning;
    }

    public Logger getLogger() { return logger; }

    public BleTimer createTimer() {
        return new AndroidBleTimer();
    }

    public SramDfuController createDfuController(int type) {
        // The device type decides the DFU controller: a Powertap type gets SarisDfuController, and
        // any other type gets AndroidSramDfuController.
        if (SramDevice.isPowertap(type)) return new SarisDfuController(activity);
        else return new AndroidSramDfuController(activity);
    }

    public FwManager createFwManager() {
        return new AndroidFwManager(activity, logger);
    }

    public KsManager createKsManager() {
        return new AndroidKsManager(activity, logger);
    }

    public EvtManager createEvtManager() {
        return new AndroidEvtManager(activity, logger);
    }

    private boolean startScan() {
        logger.info("AndroidBleScanner:startScan");
        // The watchdog is posted before the scan starts, so it is also in place when the scan call
        // below fails.
        handler.postDelayed(doStopStartScan, 5000);

        if (Build.VERSION.SDK_INT < 21) {
            return adapter.startLeScan(leScanCallback);
        }
        else
        {
            // If no LE scanner is available, this returns false, but the watchdog still fires
            // after 5 s and tries again roughly every 5.1 s.
            if (adapter.getBluetoothLeScanner() == null) return false;
            List<ScanFilter> scanFilters = new LinkedList<ScanFilter>();
            if (service != null && service.length() > 0) 
                scanFilters.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(service)).build());
            // A report delay of 0 delivers each result to onScanResult on its own instead of in
            // batches.
            ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setReportDelay(0L).build();

            adapter.getBluetoothLeScanner().startScan(scanFilters, scanSettings, scanCallback);
        }
        return true;
    }

    private boolean stopScan() {
        logger.info("AndroidBleScanner:stopScan");
        if (Build.VERSION.SDK_INT < 21) {
            adapter.stopLeScan(leScanCallback);
            return true;
        }
        else
        {
            if (adapter.getBluetoothLeScanner() == null) return false;
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
            return true;
        }
    }


    /**
     * Scanning is paused only when it is active, but classic discovery is always cancelled.
     */
    protected void connectStart() {
        // Pause scanning while a connection is being made.
        if (scanning) {
            paused = true;
            stopScan();
        }

        logger.info("AndroidBleScanner: canceling discovery");
        adapter.cancelDiscovery();
    }

    protected void connectStop() {
        // Resume scanning paused by connectStart.
        if (scanning && paused) {
            // Resumes through the same 100 ms delayed start that start uses.
            handler.postDelayed(doStartScan, 100);
            paused = false;
        }
    }

    /**
     * Read-not-permitted and write-not-permitted both map to NOT_PERMITTED; invalid offset and
     * invalid length both map to INVALID_LENGTH; GATT_FAILURE and any unlisted code map to
     * UNKNOWN.
     */
    public static Error codeToError(int status) {
        switch (status) {
        case BluetoothGatt.GATT_SUCCESS: return Errors.NONE;
        case BluetoothGatt.GATT_READ_NOT_PERMITTED: return Errors.NOT_PERMITTED;
        case BluetoothGatt.GATT_WRITE_NOT_PERMITTED: return Errors.NOT_PERMITTED;
        case BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION: return Errors.INSUFFICIENT_AUTHENTICATION;
        case BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED: return Errors.NOT_SUPPORTED;
        case BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION: return Errors.INSUFFICIENT_ENCRYPTION;
        case BluetoothGatt.GATT_INVALID_OFFSET: return Errors.INVALID_LENGTH;
        case BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH: return Errors.INVALID_LENGTH;
        case BluetoothGatt.GATT_CONNECTION_CONGESTED: return Errors.CONGESTED;
        case BluetoothGatt.GATT_FAILURE: return Errors.UNKNOWN;
        default: 
            return Errors.UNKNOWN;
        }

    }
}
