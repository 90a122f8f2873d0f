/*
 * Abstract API to read, write and subscribe to a KiloConfig; every method returns void, so results
 * come back through a KiloConfigListener. The nested CppProxy is the native-backed implementation:
 * it keeps a native handle and passes it, with the call's arguments, to a matching native method.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class KiloService {
    public abstract void setConfigListener(KiloConfigListener listener);

    public abstract void getConfig(KiloConfigListener listener);

    public abstract void setConfig(KiloConfig config, KiloConfigListener listener);

    private static final class CppProxy extends KiloService
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected up front, so each forwarded call carries a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet makes the release happen at most once, even if an explicit destroy and
            // finalize both run or race on different threads.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setConfigListener(KiloConfigListener listener)
        {
            native_setConfigListener(this.nativeRef, listener);
        }
        private native void native_setConfigListener(long _nativeRef, KiloConfigListener listener);

        @Override
        public void getConfig(KiloConfigListener listener)
        {
            native_getConfig(this.nativeRef, listener);
        }
        private native void native_getConfig(long _nativeRef, KiloConfigListener listener);

        @Override
        public void setConfig(KiloConfig config, KiloConfigListener listener)
        {
            native_setConfig(this.nativeRef, config, listener);
        }
        private native void native_setConfig(long _nativeRef, KiloConfig config, KiloConfigListener listener);

        private native void nativeDestroy(long nativeRef);
    }
}
