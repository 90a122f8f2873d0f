/*
 * Abstract handle to a native service that accepts a status listener. The nested proxy wraps a
 * non-zero native reference and forwards `setStatusListener` to a native method. It releases the
 * native object at most once, either when destroy is called explicitly or at finalization.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

abstract public class ShockwizService
{
    public static final byte GENERAL_PURPOSE_BATTERY_MV_NOTIFY = 0;
    public static final byte GENERAL_PURPOSE_ACCEL_INT_FAIL = 1;
    public static final byte GENERAL_PURPOSE_ACCEL_8BIT_XYZ = 2;
    public static final byte GENERAL_PURPOSE_ACCEL_13X_MAG = 3;
    public static final byte GENERAL_PURPOSE_TEMPERATURE = 4;

    public abstract void setStatusListener(ShockwizStatusListener listener);

    private static final class CppProxy extends ShockwizService
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejecting zero guarantees that every proxy holds a usable native reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // `getAndSet` lets only the first caller, whether explicit, concurrent or from
            // `finalize`, reach `nativeDestroy`.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Finalization is a fallback, so a proxy that is never destroyed explicitly still
            // frees its native object.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setStatusListener(ShockwizStatusListener listener)
        {
            native_setStatusListener(this.nativeRef, listener);
        }
        private native void native_setStatusListener(long _nativeRef, ShockwizStatusListener listener);

        private native void nativeDestroy(long nativeRef);
    }
}
