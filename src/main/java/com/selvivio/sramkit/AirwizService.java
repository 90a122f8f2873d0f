/*
 * Abstract API for one device's AirWiz service, obtained through DeviceFactory.getAirwiz. CppProxy
 * is the implementation here: it holds a native handle and forwards every call to native code with
 * that handle. Every method returns void, so status and config come back only through the listener
 * passed in. The handle is released at most once, by _djinni_private_destroy or by finalize.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AirWiz tire pressure service: live status and the tire profile, implemented by a native proxy.
 */
public abstract class AirwizService {
    public abstract void setStatusListener(AirwizStatusListener listener);

    public abstract void getConfig(AirwizConfigListener listener);

    public abstract void setConfig(AirwizConfig config, AirwizConfigListener listener);

    private static final class CppProxy extends AirwizService
    {
        /**
         * Address of the native object; the constructor refuses zero, so every proxy carries a
         * non-zero handle.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle throws right away instead of reaching a native call.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet flips the flag atomically, so only the first caller, whether an explicit
            // call or finalize, runs nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // When the collector finalizes a proxy that was never destroyed explicitly, the handle
            // is released here; otherwise the flag makes this a no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setStatusListener(AirwizStatusListener listener)
        {
            native_setStatusListener(this.nativeRef, listener);
        }
        private native void native_setStatusListener(long _nativeRef, AirwizStatusListener listener);

        @Override
        public void getConfig(AirwizConfigListener listener)
        {
            native_getConfig(this.nativeRef, listener);
        }
        private native void native_getConfig(long _nativeRef, AirwizConfigListener listener);

        @Override
        public void setConfig(AirwizConfig config, AirwizConfigListener listener)
        {
            native_setConfig(this.nativeRef, config, listener);
        }
        private native void native_setConfig(long _nativeRef, AirwizConfig config, AirwizConfigListener listener);
    }
}
