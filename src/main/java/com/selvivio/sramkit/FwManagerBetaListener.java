/*
 * Receives the result of requestBetaLevel: either onBetaLevel with an int level or onError.
 * CppProxy implements it by passing each call, along with a native handle, to a matching native
 * method.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FwManagerBetaListener {

    public abstract void onBetaLevel(int beta);
    public abstract void onError(Error error);

    private static final class CppProxy extends FwManagerBetaListener
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected, so every proxy refers to a native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet makes nativeDestroy run at most once, even if an explicit call and
            // finalize both happen, possibly on different threads.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Frees the native object during garbage collection if it was not freed explicitly.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void onBetaLevel(int beta)
        {
            native_onBetaLevel(this.nativeRef, beta);
        }
        private native void native_onBetaLevel(long _nativeRef, int beta);

        @Override
        public void onError(Error error)
        {
            native_onError(this.nativeRef, error);
        }
        private native void native_onError(long _nativeRef, Error error);
    }
}
