/*
 * Abstract service bound to a device. It takes connection events and characteristic read and write
 * completions, and it exposes named data characteristics that callers list, inspect, read, write
 * and subscribe to with a BleDataListener. The event handlers name their target with the strings
 * ch and prop and return a boolean. The nested proxy forwards each method to native code through a
 * stored handle, so the service's state is held on the native side.
 */
package com.selvivio.sramkit;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BleService {
    
    public abstract void onConnect(BleDevice device);
    public abstract void onDisconnect(BleDevice device);
    /**
     * Unlike the BleDeviceListener callbacks, these handlers return a boolean, which the proxy
     * passes back unchanged from the native implementation.
     */
    public abstract boolean onCharacteristicRead(String ch, String prop, byte[] data, Error error);
    public abstract boolean onCharacteristicWrite(String ch, String prop, Error error);
    
    public abstract ArrayList<String> getDataCharacteristics();
    /**
     * Keyed by a single data name, where BleDevice asks for a service and characteristic pair.
     */
    public abstract BleCharacteristicCapabilities getDataCharacteristicCapabilities(String dataName);
    /**
     * The parameter name is spelled datatName; the name and listener are passed through unchanged.
     */
    public abstract boolean setDataListener(String datatName, BleDataListener listener);
    /**
     * Each request carries its own listener, so results and errors for it come through that
     * listener's onData and onError.
     */
    public abstract boolean getData(String name, BleDataListener listener);
    public abstract boolean setData(String name, byte[] data, BleDataListener listener);

    /**
     * Same handle pattern as the other proxies: a nonzero handle checked at construction, a
     * release guarded by an atomic flag, and finalize as a fallback.
     */
    private static final class CppProxy extends BleService
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * getAndSet makes the release happen only once, even when an explicit call and finalize
         * overlap.
         */
        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void onConnect(BleDevice device)
        {
            native_onConnect(this.nativeRef, device);
        }
        private native void native_onConnect(long nativeRef, BleDevice device);

        @Override
        public void onDisconnect(BleDevice device)
        {
            native_onDisconnect(this.nativeRef, device);
        }
        private native void native_onDisconnect(long nativeRef, BleDevice device);

        @Override
        public boolean onCharacteristicRead(String ch, String prop, byte[] data, Error error)
        {
            return native_onCharacteristicRead(this.nativeRef, ch, prop, data, error);
        }
        private native boolean native_onCharacteristicRead(long nativeRef, String ch, String prop, byte[] data, Error error);

        @Override
        public boolean onCharacteristicWrite(String ch, String prop, Error error)
        {
            return native_onCharacteristicWrite(this.nativeRef, ch, prop, error);
        }
        private native boolean native_onCharacteristicWrite(long nativeRef, String ch, String prop, Error error);

        @Override
        public ArrayList<String> getDataCharacteristics()
        {
            return native_getDataCharacteristics(this.nativeRef);
        }
        private native ArrayList<String> native_getDataCharacteristics(long nativeRef);

        @Override
        public BleCharacteristicCapabilities getDataCharacteristicCapabilities(String dataName)
        {
            return native_getDataCharacteristicCapabilities(this.nativeRef, dataName);
        }
        private native BleCharacteristicCapabilities native_getDataCharacteristicCapabilities(long nativeRef, String dataName);

        @Override
        public boolean setDataListener(String datatName, BleDataListener listener)
        {
            return native_setDataListener(this.nativeRef, datatName, listener);
        }
        private native boolean native_setDataListener(long nativeRef, String datatName, BleDataListener listener);

        @Override
        public boolean getData(String name, BleDataListener listener)
        {
            return native_getData(this.nativeRef, name, listener);
        }
        private native boolean native_getData(long nativeRef, String name, BleDataListener listener);

        @Override
        public boolean setData(String name, byte[] data, BleDataListener listener)
        {
            // Forwards the caller's byte array and listener to native code as given.
            return native_setData(this.nativeRef, name, data, listener);
        }
        private native boolean native_setData(long nativeRef, String name, byte[] data, BleDataListener listener);

        private native void nativeDestroy(long nativeRef);
    }
}
