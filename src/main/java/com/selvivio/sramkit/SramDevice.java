/*
 * Exposes a device object whose state and behaviour live in native code and are reached through
 * JNI. The abstract class SramDevice defines the API: static helpers for model checks, version and
 * serial conversions, service parsing and device keys, and instance methods for listeners,
 * connection, characteristic access, discovery state and DFU steps. Each static helper forwards to
 * a static native of the same name in the nested CppProxy. Each overriding method of CppProxy
 * forwards to a private native method, passing its nativeRef handle first. The only Java-side
 * state is that handle and a flag that lets the handle be released at most once, either explicitly
 * or from finalize.
 */
package com.selvivio.sramkit;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Top-level represenation of a connected BLE SRAM device.
 * (kind of analogous to a cbPeripheral object + SramShocklib_Controller pointer)
 */
public abstract class SramDevice {
    public static boolean isBambam(int modelId) {
        // CppProxy.isBambam names the static native declared in the nested class, which hides this
        // method of the same signature, so the call goes into native code instead of recursing;
        // every static helper below relies on the same hiding.
        return CppProxy.isBambam(modelId);
    }

    public static boolean isDzero(int modelId) {
        // Like the other model checks, this is answered entirely from the int model id by native
        // code, so it needs no connected device or SramDevice instance.
        return CppProxy.isDzero(modelId);
    }

    public static boolean isTyrewiz(int modelId) {
        return CppProxy.isTyrewiz(modelId);
    }

    public static boolean isShockwiz(int modelId) {
        return CppProxy.isShockwiz(modelId);
    }

    public static boolean isQuarq(int modelId) {
        return CppProxy.isQuarq(modelId);
    }

    public static boolean isPowertapPedal(int modelId) {
        return CppProxy.isPowertapPedal(modelId);
    }

    public static boolean isPowertapHub(int modelId) {
        return CppProxy.isPowertapHub(modelId);
    }

    public static boolean isPowertap(int modelId) {
        return CppProxy.isPowertap(modelId);
    }

    public static boolean isSiab(int modelId) {
        return CppProxy.isSiab(modelId);
    }

    /**
     * Semantic version number
     */
    public static int revFromString(String revStr) {
        // Parsing happens wholly in native code; Java adds no checks, so what a malformed or null
        // string yields depends on the native side.
        return CppProxy.revFromString(revStr);
    }

    /**
     * @param rev {uint_32} semantic version number
     *            semantic version string
     */
    public static String stringFromRev(int rev) {
        // A Java int is signed, so a 32-bit value whose top bit is set arrives here as a negative
        // number; JNI passes the 32 bits across unchanged.
        return CppProxy.stringFromRev(rev);
    }

    public static String serialStringFromNumber(long number, int modelId) {
        // Needs the model id alongside the number, whereas serialNumberFromString in the other
        // direction takes only the string.
        return CppProxy.serialStringFromNumber(number, modelId);
    }

    public static long serialNumberFromString(String serialString) {
        return CppProxy.serialNumberFromString(serialString);
    }

    /**
     * The parameter type is ArrayList rather than List, so callers holding another List
     * implementation must copy it into an ArrayList first.
     */
    public static boolean checkForService(ArrayList<String> services, String service128) {
        return CppProxy.checkForService(services, service128);
    }

    /**
     * @param bleDevice ble device representation
     *                  @return service data representation
     */
    public static SramServiceData parseSramData(BleDevice bleDevice) {
        // Works on a bare BleDevice, so service data can be read before any SramDevice exists, for
        // instance to pass to SramDeviceManager.createDeviceWithBle.
        return CppProxy.parseSramData(bleDevice);
    }

    public static String parseSemanticVersion(int version) {
        return CppProxy.parseSemanticVersion(version);
    }

    public static String buildDeviceKey(int modelId, long serialNumber) {
        // Combines the two values into one String; SramDeviceManager has key-based create, find
        // and remove methods next to ones taking the same model id and serial number.
        return CppProxy.buildDeviceKey(modelId, serialNumber);
    }

    public static ArrayList<String> getEventNames() {
        return CppProxy.getEventNames();
    }

    public abstract ArrayList<SramDevice> getFamily();

    public abstract void setTimeout(int timeout);

    public abstract void setOperatingData(SramOperatingData operatingData);

    /**
     * Set up device data listeners
     */

    public abstract void setBatteryStatusListener(BatteryStatusListener listener);

    public abstract void setOperatingDataListener(SramOperatingDataListener listener);

    public abstract void setDiscoveryListener(SramDiscoveryListener listener);

    /**
     * Connect this device, and set the device listener
     * Callbacks will be delivered as the various connection stages complete
     */
    public abstract void connect( SramDeviceListener listener);

    public abstract void disconnect();

    public abstract String getName();

    public abstract BatteryStatus getBattery();

    public abstract SramVersions getVersions();

    public abstract SramServiceData getSramData();

    public abstract boolean getConnecting();

    public abstract boolean getConnected();

    public abstract long getSerialNumber();

    public abstract String getSerialString();

    public abstract int getModelId();

    /**
     * System access
     */
    public abstract Logger getLogger();

    public abstract ArrayList<BleService> getServices();

    /**
     * The characteristic is named by its 128-bit UUID string; the boolean is returned by the
     * native call at once, while completion is handed to native code with the request.
     */
    public abstract boolean getData(String char128, BleDataListener completion);

    /**
     * Same pattern as getData, with the byte array passed to native code together with the
     * completion listener.
     */
    public abstract boolean setData(String char128, byte[] data, BleDataListener completion);

    public abstract boolean setDataListener(String char128, BleDataListener callback);

    public abstract BleDevice getBleDevice();

    public abstract boolean hasDataCharacteristic(String char128);

    public abstract ArrayList<String> getDataCharacteristics();

    public abstract SramOperatingData getOperatingData();

    public abstract BleCharacteristicCapabilities getDataCharacteristicCapabilities(String char128);

    public abstract int getDeviceType();

    public abstract boolean getDiscoveryComplete();

    public abstract void setDiscoveryComplete(boolean discoveryComplete);

    public abstract void setVersions(SramVersions versions);

    public abstract boolean hasBleService(String service128);

    public abstract boolean hasBleCharacteristic(String service128, String char128);

    public abstract void setBatteryStatus(BatteryStatus batteryStatus);

    /**
     * This is an overload taking BleDevice, not an override of Object.equals, so hash-based
     * collections and equals(Object) still compare SramDevice objects by identity.
     */
    public abstract boolean equals(BleDevice bleDevice);

    public abstract void setDfuModeActive();

    public abstract String getDeviceKey();

    public abstract byte[] getServiceJson();

    public abstract byte[] getStandardData();

    /**
     * DFU Controls
     */
    public abstract SramDfuController startDfu(FwFile content, SramDfuListener progress);

    public abstract void enterDfu();

    public abstract void continueDfu();

    public abstract void abortDfu();

    public abstract void finishDfu();

    public abstract SramDfuController getController();

    public abstract SramDeviceListener getListener();

    public abstract SramDeviceReconnect getReconnect();

    /**
     * Java face of one native device object; every instance call is routed to native code with
     * nativeRef, and no Java field other than the two below holds device state.
     */
    private static final class CppProxy extends SramDevice {
        /**
         * Handle of the native object, fixed at construction, never zero, and passed as the first
         * argument of every private native instance method.
         */
        private final long nativeRef;
        /**
         * Starts false and is set to true once, on the first release, so the native object is not
         * released a second time.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Being private, this constructor can be reached only from within CppProxy or through JNI.
         */
        private CppProxy(long nativeRef) {
            // Rejecting zero up front keeps a null handle from ever reaching the native methods
            // below.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet is atomic, so when an explicit release and finalize, or two threads, race
            // here, only the one that sees false calls nativeDestroy.
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs when the garbage collector reclaims the proxy; if the handle was already released
         * explicitly, the flag makes this a no-op for the native side.
         */
        protected void finalize() throws Throwable {
            // The native object is released before the superclass finalizer runs.
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Static natives need no nativeRef because they act on their arguments alone.
         */
        public static native boolean isBambam(int modelId);

        public static native boolean isDzero(int modelId);

        public static native boolean isTyrewiz(int modelId);

        public static native boolean isShockwiz(int modelId);

        public static native boolean isQuarq(int modelId);

        public static native boolean isPowertapPedal(int modelId);

        public static native boolean isPowertapHub(int modelId);

        public static native boolean isPowertap(int modelId);

        public static native boolean isSiab(int modelId);

        public static native int revFromString(String revStr);

        public static native String stringFromRev(int rev);

        public static native String serialStringFromNumber(long number, int modelId);

        public static native long serialNumberFromString(String serialString);

        public static native boolean checkForService(ArrayList<String> services, String service128);

        public static native SramServiceData parseSramData(BleDevice bleDevice);

        public static native String parseSemanticVersion(int version);

        public static native String buildDeviceKey(int modelId, long serialNumber);

        public static native ArrayList<String> getEventNames();

        /**
         * Each private native instance method takes the handle as an explicit argument instead of
         * reading the nativeRef field from native code.
         */
        private native boolean native_equals(long nativeRef, BleDevice bleDevice);

        @Override
        public boolean equals(BleDevice bleDevice) {
            return native_equals(this.nativeRef, bleDevice);
        }

        private native BleDevice native_getBleDevice(long nativeRef);

        @Override
        public BleDevice getBleDevice() {
            return native_getBleDevice(this.nativeRef);
        }

        private native boolean native_getConnecting(long nativeRef);

        @Override
        public boolean getConnecting() {
            return native_getConnecting(this.nativeRef);
        }

        private native boolean native_getConnected(long nativeRef);

        @Override
        public boolean getConnected() {
            return native_getConnected(this.nativeRef);
        }

        private native Logger native_getLogger(long nativeRef);

        @Override
        public Logger getLogger() {
            return native_getLogger(this.nativeRef);
        }

        private native String native_getName(long nativeRef);

        @Override
        public String getName() {
            return native_getName(this.nativeRef);
        }

        private native SramServiceData native_getSramData(long nativeRef);

        @Override
        public SramServiceData getSramData() {
            return native_getSramData(this.nativeRef);
        }

        private native long native_getSerialNumber(long nativeRef);

        @Override
        public long getSerialNumber() {
            return native_getSerialNumber(this.nativeRef);
        }

        private native String native_getSerialString(long nativeRef);

        @Override
        public String getSerialString() {
            return native_getSerialString(this.nativeRef);
        }

        private native int native_getModelId(long nativeRef);

        @Override
        public int getModelId() {
            return native_getModelId(this.nativeRef);
        }

        private native int native_getDeviceType(long nativeRef);

        @Override
        public int getDeviceType() {
            return native_getDeviceType(this.nativeRef);
        }

        private native SramVersions native_getVersions(long nativeRef);

        @Override
        public SramVersions getVersions() {
            return native_getVersions(this.nativeRef);
        }

        private native BatteryStatus native_getBattery(long nativeRef);

        @Override
        public BatteryStatus getBattery() {
            return native_getBattery(this.nativeRef);
        }

        private native SramOperatingData native_getOperatingData(long nativeRef);

        @Override
        public SramOperatingData getOperatingData() {
            return native_getOperatingData(this.nativeRef);
        }

        private native boolean native_getDiscoveryComplete(long nativeRef);

        @Override
        public boolean getDiscoveryComplete() {
            return native_getDiscoveryComplete(this.nativeRef);
        }

        private native String native_getDeviceKey(long nativeRef);

        @Override
        public String getDeviceKey() {
            return native_getDeviceKey(this.nativeRef);
        }

        private native ArrayList<SramDevice> native_getFamily(long nativeRef);

        @Override
        public ArrayList<SramDevice> getFamily() {
            // The list and its elements come back from native code; nothing on the Java side
            // builds or caches them.
            return native_getFamily(this.nativeRef);
        }

        private native byte[] native_getServiceJson(long nativeRef);

        @Override
        public byte[] getServiceJson() {
            return native_getServiceJson(this.nativeRef);
        }

        private native byte[] native_getStandardData(long nativeRef);

        @Override
        public byte[] getStandardData() {
            return native_getStandardData(this.nativeRef);
        }

        private native ArrayList<String> native_getDataCharacteristics(long nativeRef);

        @Override
        public ArrayList<String> getDataCharacteristics() {
            return native_getDataCharacteristics(this.nativeRef);
        }

        private native boolean native_hasDataCharacteristic(long nativeRef, String char128);

        @Override
        public boolean hasDataCharacteristic(String char128) {
            return native_hasDataCharacteristic(this.nativeRef, char128);
        }

        private native BleCharacteristicCapabilities native_getDataCharacteristicCapabilities(long nativeRef, String char128);

        @Override
        public BleCharacteristicCapabilities getDataCharacteristicCapabilities(String char128) {
            return native_getDataCharacteristicCapabilities(this.nativeRef, char128);
        }

        private native boolean native_getData(long nativeRef, String char128, BleDataListener completion);

        @Override
        public boolean getData(String char128, BleDataListener completion) {
            // The result and any later use of completion are decided in native code; Java keeps no
            // record of pending requests.
            return native_getData(this.nativeRef, char128, completion);
        }

        private native boolean native_setData(long nativeRef, String char128, byte[] data, BleDataListener completion);

        @Override
        public boolean setData(String char128, byte[] data, BleDataListener completion) {
            return native_setData(this.nativeRef, char128, data, completion);
        }

        private native boolean native_setDataListener(long nativeRef, String char128, BleDataListener callback);

        @Override
        public boolean setDataListener(String char128, BleDataListener callback) {
            // Unlike getData, there is no one-off request here: callback is handed over for the
            // characteristic and the boolean reports whether native code accepted it.
            return native_setDataListener(this.nativeRef, char128, callback);
        }

        private native void native_setTimeout(long nativeRef, int timeout);

        @Override
        public void setTimeout(int timeout) {
            native_setTimeout(this.nativeRef, timeout);
        }

        private native void native_setBatteryStatusListener(long nativeRef, BatteryStatusListener listener);

        @Override
        public void setBatteryStatusListener(BatteryStatusListener listener) {
            native_setBatteryStatusListener(this.nativeRef, listener);
        }

        private native void native_setOperatingDataListener(long nativeRef, SramOperatingDataListener listener);

        @Override
        public void setOperatingDataListener(SramOperatingDataListener listener) {
            native_setOperatingDataListener(this.nativeRef, listener);
        }

        private native void native_setDiscoveryListener(long nativeRef, SramDiscoveryListener listener);

        @Override
        public void setDiscoveryListener(SramDiscoveryListener listener) {
            native_setDiscoveryListener(this.nativeRef, listener);
        }

        private native void native_connect(long nativeRef, SramDeviceListener listener);

        @Override
        public void connect( SramDeviceListener listener) {
            // The listener goes straight to native code, which later calls SramDeviceListener
            // methods such as onConnect or onConnectError with this device.
            native_connect(this.nativeRef, listener);
        }

        private native void native_disconnect(long nativeRef);

        @Override
        public void disconnect() {
            native_disconnect(this.nativeRef);
        }

        private native SramDfuController native_startDfu(long nativeRef, FwFile content, SramDfuListener progress);

        @Override
        public SramDfuController startDfu(FwFile content, SramDfuListener progress) {
            // Each DFU step is a separate native call with no Java-side state, so any required
            // order among startDfu, enterDfu, continueDfu, abortDfu and finishDfu is kept only by
            // native code.
            return native_startDfu(this.nativeRef, content, progress);
        }

        private native void native_enterDfu(long nativeRef);

        @Override
        public void enterDfu() {
            native_enterDfu(this.nativeRef);
        }

        private native void native_continueDfu(long nativeRef);

        @Override
        public void continueDfu() {
            native_continueDfu(this.nativeRef);
        }

        private native void native_abortDfu(long nativeRef);

        @Override
        public void abortDfu() {
            native_abortDfu(this.nativeRef);
        }

        private native void native_finishDfu(long nativeRef);

        @Override
        public void finishDfu() {
            native_finishDfu(this.nativeRef);
        }

        private native SramDeviceReconnect native_getReconnect(long nativeRef);

        @Override
        public SramDeviceReconnect getReconnect() {
            return native_getReconnect(this.nativeRef);
        }

        private native SramDfuController native_getController(long nativeRef);

        @Override
        public SramDfuController getController() {
            // Returns the controller held on the native side, so it can be fetched again after
            // startDfu without keeping the earlier return value.
            return native_getController(this.nativeRef);
        }

        private native void native_setDfuModeActive(long nativeRef);

        @Override
        public void setDfuModeActive() {
            native_setDfuModeActive(this.nativeRef);
        }

        private native void native_setVersions(long nativeRef, SramVersions versions);

        @Override
        public void setVersions(SramVersions versions) {
            native_setVersions(this.nativeRef, versions);
        }

        private native void native_setBatteryStatus(long nativeRef, BatteryStatus batteryStatus);

        @Override
        public void setBatteryStatus(BatteryStatus batteryStatus) {
            native_setBatteryStatus(this.nativeRef, batteryStatus);
        }

        private native void native_setOperatingData(long nativeRef, SramOperatingData operatingData);

        @Override
        public void setOperatingData(SramOperatingData operatingData) {
            native_setOperatingData(this.nativeRef, operatingData);
        }

        private native void native_setDiscoveryComplete(long nativeRef, boolean discoveryComplete);

        @Override
        public void setDiscoveryComplete(boolean discoveryComplete) {
            // Writes the flag on the native side; getDiscoveryComplete reads it back from there,
            // and Java keeps no copy.
            native_setDiscoveryComplete(this.nativeRef, discoveryComplete);
        }

        private native SramDeviceListener native_getListener(long nativeRef);

        @Override
        public SramDeviceListener getListener() {
            return native_getListener(this.nativeRef);
        }

        private native ArrayList<BleService> native_getServices(long nativeRef);

        @Override
        public ArrayList<BleService> getServices() {
            return native_getServices(this.nativeRef);
        }

        private native boolean native_hasBleService(long nativeRef, String service128);

        @Override
        public boolean hasBleService(String service128) {
            return native_hasBleService(this.nativeRef, service128);
        }

        private native boolean native_hasBleCharacteristic(long nativeRef, String service128, String char128);

        @Override
        public boolean hasBleCharacteristic(String service128, String char128) {
            return native_hasBleCharacteristic(this.nativeRef, service128, char128);
        }
    }
}
