/*
 * Single callback that receives each device the scanner reports; BleScanner.start takes one. The
 * nested proxy wraps a natively implemented listener, forwards onDeviceFound with its stored
 * handle, and frees that handle a single time through an atomic flag or through finalize.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BleScannerListener {
    public abstract void onDeviceFound(BleDevice bleDevice);

    private static final class CppProxy extends BleScannerListener
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void onDeviceFound(BleDevice bleDevice)
        {
            // Passes the found device to the native listener as it was given.
            native_onDeviceFound(this.nativeRef, bleDevice);
        }
        private native void native_onDeviceFound(long nativeRef, BleDevice bleDevice);

        private native void nativeDestroy(long nativeRef);
    }
}
