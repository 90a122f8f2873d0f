/*
 * Abstract view of a Bluetooth LE peripheral: identity and advertisement data, connection control,
 * discovered services and characteristics, and characteristic notify, read and write requests. The
 * nested proxy implements each method by passing a stored native handle to a matching native
 * method, so device state is kept on the native side and not in Java fields. Characteristic calls
 * name their target with a service string plus a characteristic string. Read data and write
 * outcomes are not return values: they arrive through the BleDeviceListener callbacks
 * onCharacteristicRead and onCharacteristicWrite, and the boolean returns only come back from the
 * native call.
 */
package com.selvivio.sramkit;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BleDevice {
    public abstract Logger getLogger();

    public abstract void setLogger(Logger logger);

    /**
     * The listener set here receives connect, disconnect, advertisement and characteristic read
     * and write callbacks for this device.
     */
    public abstract void setListener(BleDeviceListener listener);

    public abstract boolean hasListener();

    /**
     * Returns nothing, so the outcome of connecting has to be seen through the listener's
     * onConnect or by polling getConnecting and getConnected.
     */
    public abstract void connect();

    public abstract void discover();

    public abstract void disconnect();

    public abstract BleScanner getScanner();

    public abstract String getUuid();

    public abstract String getName();

    public abstract ArrayList<String> getAdvServices();

    /**
     * The key string selects one advertisement entry and is passed through unchanged; the bytes
     * come straight from the native call.
     */
    public abstract byte[] getAdvData(String key);

    public abstract boolean getConnecting();

    public abstract boolean getConnected();

    public abstract ArrayList<String> getServices();

    /**
     * Characteristic identifiers are listed per service, and the same service string is passed
     * again in every later characteristic call.
     */
    public abstract ArrayList<String> getCharacteristics(String service);

    public abstract BleCharacteristicCapabilities getCharacteristicCapabilities(String service, String characteristic);

    public abstract boolean getCharacteristicNotify(String service, String characteristic);

    /**
     * The enable flag turns notification on or off for one service and characteristic pair;
     * getCharacteristicNotify queries the current setting of that pair.
     */
    public abstract boolean characteristicNotify(String service, String characteristic, boolean enable);

    /**
     * Only a boolean comes back here; the bytes read arrive later through
     * BleDeviceListener.onCharacteristicRead with the same service and characteristic strings.
     */
    public abstract boolean characteristicRead(String service, String characteristic);

    /**
     * The data array is handed to the native side as given, and the completion comes back through
     * BleDeviceListener.onCharacteristicWrite together with an Error argument.
     */
    public abstract boolean characteristicWrite(String service, String characteristic, byte[] data);

    public abstract boolean hasPendingReads();

    /**
     * Java face of a natively owned device. The constructor is private, so instances come only
     * from native code, which supplies its object handle.
     */
    private static final class CppProxy extends BleDevice
    {
        /**
         * Opaque handle passed as the first argument to every native method; it is final and never
         * changes.
         */
        private final long nativeRef;
        /**
         * Starts false and turns true once the handle has been released, so the release runs a
         * single time.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero is rejected at construction, so every proxy that exists holds a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * getAndSet flips the flag atomically, so of any number of calls, including concurrent
         * ones and the one from finalize, only the first reaches nativeDestroy.
         */
        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }
        /**
         * Fallback release when the collector reclaims the proxy and no explicit release came
         * first; the atomic flag makes the two calls harmless together.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Like every override below, passes the handle plus the unchanged arguments to its native
         * twin and returns that result directly, with no caching on the Java side.
         */
        @Override
        public Logger getLogger()
        {
            return native_getLogger(this.nativeRef);
        }
        private native Logger native_getLogger(long nativeRef);

        @Override
        public void setLogger(Logger logger)
        {
            native_setLogger(this.nativeRef, logger);
        }
        private native void native_setLogger(long nativeRef, Logger logger);

        @Override
        public void setListener(BleDeviceListener listener)
        {
            native_setListener(this.nativeRef, listener);
        }
        private native void native_setListener(long nativeRef, BleDeviceListener listener);

        @Override
        public boolean hasListener()
        {
            return native_hasListener(this.nativeRef);
        }
        private native boolean native_hasListener(long nativeRef);

        @Override
        public void connect()
        {
            native_connect(this.nativeRef);
        }
        private native void native_connect(long nativeRef);

        @Override
        public void discover()
        {
            native_discover(this.nativeRef);
        }
        private native void native_discover(long nativeRef);

        @Override
        public void disconnect()
        {
            native_disconnect(this.nativeRef);
        }
        private native void native_disconnect(long nativeRef);

        @Override
        public BleScanner getScanner()
        {
            return native_getScanner(this.nativeRef);
        }
        private native BleScanner native_getScanner(long nativeRef);

        @Override
        public String getUuid()
        {
            return native_getUuid(this.nativeRef);
        }
        private native String native_getUuid(long nativeRef);

        @Override
        public String getName()
        {
            return native_getName(this.nativeRef);
        }
        private native String native_getName(long nativeRef);

        @Override
        public ArrayList<String> getAdvServices()
        {
            return native_getAdvServices(this.nativeRef);
        }
        private native ArrayList<String> native_getAdvServices(long nativeRef);

        @Override
        public byte[] getAdvData(String key)
        {
            return native_getAdvData(this.nativeRef, key);
        }
        private native byte[] native_getAdvData(long nativeRef, String key);

        @Override
        public boolean getConnecting()
        {
            return native_getConnecting(this.nativeRef);
        }
        private native boolean native_getConnecting(long nativeRef);

        @Override
        public boolean getConnected()
        {
            return native_getConnected(this.nativeRef);
        }
        private native boolean native_getConnected(long nativeRef);

        @Override
        public ArrayList<String> getServices()
        {
            return native_getServices(this.nativeRef);
        }
        private native ArrayList<String> native_getServices(long nativeRef);

        @Override
        public ArrayList<String> getCharacteristics(String service)
        {
            return native_getCharacteristics(this.nativeRef, service);
        }
        private native ArrayList<String> native_getCharacteristics(long nativeRef, String service);

        @Override
        public BleCharacteristicCapabilities getCharacteristicCapabilities(String service, String characteristic)
        {
            return native_getCharacteristicCapabilities(this.nativeRef, service, characteristic);
        }
        private native BleCharacteristicCapabilities native_getCharacteristicCapabilities(long nativeRef, String service, String characteristic);

        @Override
        public boolean getCharacteristicNotify(String service, String characteristic)
        {
            return native_getCharacteristicNotify(this.nativeRef, service, characteristic);
        }
        private native boolean native_getCharacteristicNotify(long nativeRef, String service, String characteristic);

        @Override
        public boolean characteristicNotify(String service, String characteristic, boolean enable)
        {
            return native_characteristicNotify(this.nativeRef, service, characteristic, enable);
        }
        private native boolean native_characteristicNotify(long nativeRef, String service, String characteristic, boolean enable);

        @Override
        public boolean characteristicRead(String service, String characteristic)
        {
            return native_characteristicRead(this.nativeRef, service, characteristic);
        }
        private native boolean native_characteristicRead(long nativeRef, String service, String characteristic);

        @Override
        public boolean characteristicWrite(String service, String characteristic, byte[] data)
        {
            // The caller's array is passed to native code as is.
            return native_characteristicWrite(this.nativeRef, service, characteristic, data);
        }
        private native boolean native_characteristicWrite(long nativeRef, String service, String characteristic, byte[] data);

        @Override
        public boolean hasPendingReads()
        {
            return native_hasPendingReads(this.nativeRef);
        }
        private native boolean native_hasPendingReads(long nativeRef);

        /**
         * Releases the native object; in this class it is reached only through the flag-guarded
         * release method.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
