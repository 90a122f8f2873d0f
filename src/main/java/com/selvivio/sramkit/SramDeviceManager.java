/*
 * Gives access to a native device manager through JNI, in the same proxy pattern as SramDevice.
 * The static instance and instanceWithScanner return a manager built on the native side, and each
 * overriding method of CppProxy passes nativeRef and its arguments to a private native method. The
 * API groups into starting and stopping with a SramDeviceManagerListener, creating devices from a
 * model id and serial number, a key or a BleDevice, and finding or removing entries in the
 * discovered-device list by the same three identities. The onEvent, onConnect, onUserData,
 * onDeviceData and related methods are also forwarded into native code, so Java code can deliver
 * events to the manager as well as receive them.
 */
package com.selvivio.sramkit;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Top-level SRAM Device manager
 */
public abstract class SramDeviceManager {
    public static SramDeviceManager instanceWithScanner(BleScanner scanner) {
        // The scanner is handed to native code with the request; whether repeated calls return the
        // same manager is decided there.
        return CppProxy.instanceWithScanner(scanner);
    }

    public static SramDeviceManager instance() {
        // Takes no scanner, unlike instanceWithScanner; both resolve to the static natives
        // declared in CppProxy, which hide these methods.
        return CppProxy.instance();
    }

    public abstract Logger getLogger();

    public abstract BleScanner getScanner();

    /**
     * The listener passed here is a SramDeviceManagerListener, whose onDeviceFound and onError
     * receive results; the boolean is the native call's answer at the time of the call.
     */
    public abstract boolean start(SramDeviceManagerListener listener);

    /**
     * Same as start but with a UUID string passed through as well.
     */
    public abstract boolean startWithUuid(String uuid, SramDeviceManagerListener listener);

    public abstract boolean stop();

    public abstract void reset();

    /**
     * Calls native_destroy and leaves the destroyed flag and nativeRef untouched; the handle
     * itself is still released through _djinni_private_destroy or finalize.
     */
    public abstract void destroy();

    /**
     * Device Create API
     */
    public abstract void probeDevice(BleDevice bleDevice, SramDeviceManagerListener listener);

    /**
     * The three create methods differ only in how the device is identified; model id with serial
     * number and device key are the same pairing that SramDevice.buildDeviceKey combines into a
     * string.
     */
    public abstract SramDevice createDeviceWithModelSerial(int modelId, long serialNumber);

    public abstract SramDevice createDeviceWithKey(String deviceKey);

    /**
     * The SramServiceData argument can come from SramDevice.parseSramData on the same BleDevice.
     */
    public abstract SramDevice createDeviceWithBle(BleDevice bleDevice, SramServiceData sramData);

    /**
     * The list is built by native code on each call; changing it does not add or remove discovered
     * devices, which needs the remove methods below.
     */
    public abstract ArrayList<SramDevice> getDiscoveredDevices();

    /**
     * The three find methods look up by the same identities as the create methods; what they
     * return when nothing matches is decided in native code.
     */
    public abstract SramDevice findDiscoveredDeviceByModelSerial(int modelId, long serialNumber);

    public abstract SramDevice findDiscoveredDeviceByKey(String deviceKey);

    public abstract SramDevice findDiscoveredDeviceByBle(BleDevice bleDevice);

    /**
     * The boolean comes back from native code; removing by device object, by model and serial, by
     * key or by BleDevice are separate native calls.
     */
    public abstract boolean removeDiscoveredDevice(SramDevice ble);

    public abstract boolean removeDiscoveredDeviceByModelSerial(int modelId, long serialNumber);

    public abstract boolean removeDiscoveredDeviceByKey(String deviceKey);

    public abstract boolean removeDiscoveredDeviceByBle(BleDevice bleDevice);

    /**
     * Sets one SramDeviceListener on the manager, as distinct from the per-device listener passed
     * to SramDevice.connect.
     */
    public abstract void setDeviceListener(SramDeviceListener dlistener);

    /**
     * Reports a device back to the manager; the SramDevice object goes to native code as it is.
     */
    public abstract void deviceChanged(SramDevice device);

    /**
     * Events from system received by devices
     */
    public abstract void onEvent(String eventId, SramDevice device, byte[] data);

    /**
     * These mirror SramDeviceListener callbacks but run the other way: calling them sends the
     * event into the native manager.
     */
    public abstract void onConnect(SramDevice device);

    public abstract void onConnectError(SramDevice device, Error cause);

    public abstract void onDisconnect(SramDevice device);

    /**
     * User related Bluetooth events
     */
    public abstract void onUserData(SramDevice device, String char128, byte[] data);

    /**
     * Pairs with onUserData: same device and characteristic, with an Error in place of the data.
     */
    public abstract void onUserError(SramDevice device, String char128, Error cause);

    /**
     * Device configuration callbacks
     */
    public abstract void onDeviceData(SramDevice device, String char128, byte[] data);

    /**
     * Pairs with onDeviceData, carrying an Error instead of bytes for the same characteristic.
     */
    public abstract void onDeviceError(SramDevice device, String char128, Error cause);

    /**
     * Java face of one native manager, holding only the handle and the release flag.
     */
    private static final class CppProxy extends SramDeviceManager {
        /**
         * Handle of the native manager, never zero, passed as the first argument of every private
         * native instance method.
         */
        private final long nativeRef;
        /**
         * Guards the release so nativeDestroy runs at most once per proxy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so reachable only from within CppProxy or through JNI.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet is atomic, so an explicit call racing with finalize still releases the
            // handle only once.
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the native manager before the superclass finalizer, and does nothing more if it
         * was already released.
         */
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Static natives need no handle, which is why the public static factories can call them
         * before any manager exists.
         */
        public static native SramDeviceManager instanceWithScanner(BleScanner bleScanner);

        public static native SramDeviceManager instance();

        private native BleScanner native_getScanner(long nativeRef);

        @Override
        public BleScanner getScanner() {
            return native_getScanner(this.nativeRef);
        }

        private native Logger native_getLogger(long nativeRef);

        @Override
        public Logger getLogger() {
            return native_getLogger(this.nativeRef);
        }

        private native boolean native_start(long nativeRef, SramDeviceManagerListener listener);

        @Override
        public boolean start(SramDeviceManagerListener listener) {
            return native_start(this.nativeRef, listener);
        }

        private native boolean native_startWithUuid(long nativeRef, String uuid128, SramDeviceManagerListener listener);

        /**
         * The parameter is named uuid128 here and uuid in the abstract declaration; Java ignores
         * parameter names when overriding, and the string reaches native_startWithUuid unchanged.
         */
        @Override
        public boolean startWithUuid(String uuid128, SramDeviceManagerListener listener) {
            return native_startWithUuid(this.nativeRef, uuid128, listener);
        }

        private native boolean native_stop(long nativeRef);

        @Override
        public boolean stop() {
            return native_stop(this.nativeRef);
        }

        private native void native_reset(long nativeRef);

        @Override
        public void reset() {
            native_reset(this.nativeRef);
        }

        private native void native_destroy(long nativeRef);

        @Override
        public void destroy() {
            native_destroy(this.nativeRef);
        }

        private native void native_probeDevice(long nativeRef, BleDevice bleDevice, SramDeviceManagerListener listener);

        @Override
        public void probeDevice(BleDevice bleDevice, SramDeviceManagerListener listener) {
            // Nothing is returned; results reach the given listener from native code.
            native_probeDevice(this.nativeRef, bleDevice, listener);
        }

        private native SramDevice native_createDeviceWithModelSerial(long nativeRef, int modelId, long serialNumber);

        @Override
        public SramDevice createDeviceWithModelSerial(int modelId, long serialNumber) {
            return native_createDeviceWithModelSerial(this.nativeRef, modelId, serialNumber);
        }

        private native SramDevice native_createDeviceWithKey(long nativeRef, String deviceKey);

        @Override
        public SramDevice createDeviceWithKey(String deviceKey) {
            return native_createDeviceWithKey(this.nativeRef, deviceKey);
        }

        private native SramDevice native_createDeviceWithBle(long nativeRef, BleDevice bleDevice, SramServiceData sramData);

        @Override
        public SramDevice createDeviceWithBle(BleDevice bleDevice, SramServiceData sramData) {
            // Both the BleDevice and the parsed service data go to native code, which builds the
            // SramDevice returned here.
            return native_createDeviceWithBle(this.nativeRef, bleDevice, sramData);
        }

        private native ArrayList<SramDevice> native_getDiscoveredDevices(long nativeRef);

        @Override
        public ArrayList<SramDevice> getDiscoveredDevices() {
            return native_getDiscoveredDevices(this.nativeRef);
        }

        private native SramDevice native_findDiscoveredDeviceByModelSerial(long nativeRef, int modelId, long serialNumber);

        @Override
        public SramDevice findDiscoveredDeviceByModelSerial(int modelId, long serialNumber) {
            return native_findDiscoveredDeviceByModelSerial(this.nativeRef, modelId, serialNumber);
        }

        private native SramDevice native_findDiscoveredDeviceByKey(long nativeRef, String deviceKey);

        @Override
        public SramDevice findDiscoveredDeviceByKey(String deviceKey) {
            return native_findDiscoveredDeviceByKey(this.nativeRef, deviceKey);
        }

        private native SramDevice native_findDiscoveredDeviceByBle(long nativeRef, BleDevice bleDevice);

        @Override
        public SramDevice findDiscoveredDeviceByBle(BleDevice bleDevice) {
            return native_findDiscoveredDeviceByBle(this.nativeRef, bleDevice);
        }

        private native boolean native_removeDiscoveredDevice(long nativeRef, SramDevice ble);

        @Override
        public boolean removeDiscoveredDevice(SramDevice ble) {
            return native_removeDiscoveredDevice(this.nativeRef, ble);
        }

        private native boolean native_removeDiscoveredDeviceByModelSerial(long nativeRef, int modelId, long serialNumber);

        @Override
        public boolean removeDiscoveredDeviceByModelSerial(int modelId, long serialNumber) {
            return native_removeDiscoveredDeviceByModelSerial(this.nativeRef, modelId, serialNumber);
        }

        private native boolean native_removeDiscoveredDeviceByKey(long nativeRef, String deviceKey);

        @Override
        public boolean removeDiscoveredDeviceByKey(String deviceKey) {
            return native_removeDiscoveredDeviceByKey(this.nativeRef, deviceKey);
        }

        private native boolean native_removeDiscoveredDeviceByBle(long nativeRef, BleDevice bleDevice);

        @Override
        public boolean removeDiscoveredDeviceByBle(BleDevice bleDevice) {
            return native_removeDiscoveredDeviceByBle(this.nativeRef, bleDevice);
        }

        private native void native_setDeviceListener(long nativeRef, SramDeviceListener dlistener);

        @Override
        public void setDeviceListener(SramDeviceListener dlistener) {
            native_setDeviceListener(this.nativeRef, dlistener);
        }

        private native void native_deviceChanged(long nativeRef, SramDevice device);

        @Override
        public void deviceChanged(SramDevice device) {
            native_deviceChanged(this.nativeRef, device);
        }

        private native void native_onEvent(long nativeRef, String eventId, SramDevice device, byte[] data);

        @Override
        public void onEvent(String eventId, SramDevice device, byte[] data) {
            // eventId is a plain string; SramDevice.getEventNames returns a list of strings from
            // native code that can be used to choose one.
            native_onEvent(this.nativeRef, eventId, device, data);
        }

        private native void native_onConnect(long nativeRef, SramDevice device);

        @Override
        public void onConnect(SramDevice device) {
            native_onConnect(this.nativeRef, device);
        }

        private native void native_onConnectError(long nativeRef, SramDevice device, Error cause);

        @Override
        public void onConnectError(SramDevice device, Error cause) {
            native_onConnectError(this.nativeRef, device, cause);
        }

        private native void native_onDisconnect(long nativeRef, SramDevice device);

        @Override
        public void onDisconnect(SramDevice device) {
            native_onDisconnect(this.nativeRef, device);
        }

        private native void native_onUserData(long nativeRef, SramDevice device, String char128, byte[] data);

        @Override
        public void onUserData(SramDevice device, String char128, byte[] data) {
            native_onUserData(this.nativeRef, device, char128, data);
        }

        private native void native_onUserError(long nativeRef, SramDevice device, String char128, Error cause);

        @Override
        public void onUserError(SramDevice device, String char128, Error cause) {
            native_onUserError(this.nativeRef, device, char128, cause);
        }

        private native void native_onDeviceData(long nativeRef, SramDevice device, String char128, byte[] data);

        @Override
        public void onDeviceData(SramDevice device, String char128, byte[] data) {
            native_onDeviceData(this.nativeRef, device, char128, data);
        }

        private native void native_onDeviceError(long nativeRef, SramDevice device, String char128, Error cause);

        @Override
        public void onDeviceError(SramDevice device, String char128, Error cause) {
            native_onDeviceError(this.nativeRef, device, char128, cause);
        }
    }
}
