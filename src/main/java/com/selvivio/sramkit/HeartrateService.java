/*
 * Lets a client register a HeartrateStatusListener that receives status updates and errors for
 * each device. CppProxy holds a native handle and forwards setStatusListener to native code with
 * that handle.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

/** Heartrate service provides updates when a heartrate device is connected. */
public abstract class HeartrateService {

    public abstract void setStatusListener(HeartrateStatusListener listener);

    private static final class CppProxy extends HeartrateService
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejecting zero means every forwarded call has a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet(true) returns the previous flag, so only the first destroy call reaches
            // nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Frees the native object when the proxy is collected if it was not destroyed before.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setStatusListener(HeartrateStatusListener listener)
        {
            native_setStatusListener(this.nativeRef, listener);
        }
        private native void native_setStatusListener(long _nativeRef, HeartrateStatusListener listener);
    }
}
