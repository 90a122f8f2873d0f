/*
 * Battery status API whose calls report through a BatteryStatusListener. CppProxy implements it
 * over a native object identified by a long handle: each method passes the handle and the listener
 * to a matching native method. The native object is released once, either by an explicit call or
 * when the proxy is finalized.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Class to manage the status of the battery.
 */
public abstract class BatteryService {

    /**
     * Sets a listener that will be notified of changes in battery status.
     * @param listener The BatteryStatusListener that will be notified.
     */
    public abstract void setStatusListener(BatteryStatusListener listener);

    /**
     * Retrieves the current battery status.
     */
    public abstract void getStatus(BatteryStatusListener listener);

    private static final class CppProxy extends BatteryService {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected, so every proxy refers to a native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet makes the release happen once even if an explicit call and finalization
            // both run, or run on different threads.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setStatusListener(BatteryStatusListener listener)
        {
            native_setStatusListener(this.nativeRef, listener);
        }
        private native void native_setStatusListener(long nativeRef, BatteryStatusListener listener);

        @Override
        public void getStatus(BatteryStatusListener listener)
        {
            native_getStatus(this.nativeRef, listener);
        }
        private native void native_getStatus(long nativeRef, BatteryStatusListener listener);

        private native void nativeDestroy(long nativeRef);
    }
}
