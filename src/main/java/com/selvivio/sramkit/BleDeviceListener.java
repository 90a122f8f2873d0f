/*
 * Receives device events: connection, disconnection, advertisement updates, and completion of
 * characteristic reads and writes, each with the device it concerns. The nested proxy lets a
 * natively implemented listener be called from Java by forwarding each callback, with its stored
 * handle, to a native method. A read completion carries its data and an Error in the same call.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BleDeviceListener {
    public abstract void onConnect(BleDevice device);
    public abstract void onDisconnect(BleDevice device);
    public abstract void onAdvertisementDataUpdated(BleDevice device);
    /**
     * Data and error arrive together, and the service and characteristic strings say which request
     * has completed.
     */
    public abstract void onCharacteristicRead(BleDevice device, String service, String characteristic, byte[] data, Error error);
    public abstract void onCharacteristicWrite(BleDevice device, String service, String characteristic, Error error);

    /**
     * Follows the same handle pattern as the device proxy: a private constructor that refuses a
     * zero handle, a single release guarded by an atomic flag, and finalize as a fallback.
     */
    private static final class CppProxy extends BleDeviceListener
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Only the first caller, whether explicit or finalize, sees the flag still false and frees
         * the native object.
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
        public void onAdvertisementDataUpdated(BleDevice device)
        {
            native_onAdvertisementDataUpdated(this.nativeRef, device);
        }
        private native void native_onAdvertisementDataUpdated(long nativeRef, BleDevice device);

        @Override
        public void onCharacteristicRead(BleDevice device, String service, String characteristic, byte[] data, Error error)
        {
            // Forwards the device, strings, bytes and error to the native listener unchanged.
            native_onCharacteristicRead(this.nativeRef, device, service, characteristic, data, error);
        }
        private native void native_onCharacteristicRead(long nativeRef, BleDevice device, String service, String characteristic, byte[] data, Error error);

        @Override
        public void onCharacteristicWrite(BleDevice device, String service, String characteristic, Error error)
        {
            native_onCharacteristicWrite(this.nativeRef, device, service, characteristic, error);
        }
        private native void native_onCharacteristicWrite(long nativeRef, BleDevice device, String service, String characteristic, Error error);

        private native void nativeDestroy(long nativeRef);
    }
}
