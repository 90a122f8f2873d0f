/*
 * Abstract service for reading, writing and listening for `SpdConfig` values, with the results
 * delivered through an `SpdConfigListener`. The nested proxy forwards each call to a native
 * method, passing its stored native reference along with the caller's arguments. It frees the
 * native object at most once, from an explicit destroy or from finalization.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

abstract public class SpdService
{
    abstract public void setConfigListener(SpdConfigListener listener);

    abstract public void getConfig(SpdConfigListener listener);

    abstract public void setConfig(SpdConfig config, SpdConfigListener listener);

    private static final class CppProxy extends SpdService
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero reference is refused, so each proxy wraps a non-zero native handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // The atomic flag lets only the first destroy call, whether explicit or from
            // `finalize`, run `nativeDestroy`, so a second call cannot free the native object
            // again.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setConfigListener(SpdConfigListener listener)
        {
            native_setConfigListener(this.nativeRef, listener);
        }
        private native void native_setConfigListener(long _nativeRef, SpdConfigListener listener);

        @Override
        public void getConfig(SpdConfigListener listener)
        {
            native_getConfig(this.nativeRef, listener);
        }
        private native void native_getConfig(long _nativeRef, SpdConfigListener listener);

        @Override
        public void setConfig(SpdConfig config, SpdConfigListener listener)
        {
            // Both the config value and the listener are handed to native code, which then reports
            // through the listener's `onConfig` or `onError`.
            native_setConfig(this.nativeRef, config, listener);
        }
        private native void native_setConfig(long _nativeRef, SpdConfig config, SpdConfigListener listener);

        private native void nativeDestroy(long nativeRef);
    }
}
