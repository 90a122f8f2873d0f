/*
 * Receives the results of requestList: onFile once for each firmware entry, then onFinished, or
 * onError on failure. CppProxy forwards each callback, together with the native handle it holds,
 * to the matching native method.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FwManagerListener {

    public abstract void onFile(FwFile file);
    public abstract void onError(Error error);
    public abstract void onFinished();

    private static final class CppProxy extends FwManagerListener
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused at construction, so forwarded calls never carry a zero
            // handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The atomic flag ensures nativeDestroy runs at most once, whether it is reached
            // through an explicit call, through finalize, or through both.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void onFile(FwFile file)
        {
            native_onFile(this.nativeRef, file);
        }
        private native void native_onFile(long _nativeRef, FwFile file);

        @Override
        public void onError(Error error)
        {
            native_onError(this.nativeRef, error);
        }
        private native void native_onError(long _nativeRef, Error error);

        @Override
        public void onFinished()
        {
            native_onFinished(this.nativeRef);
        }
        private native void native_onFinished(long _nativeRef);
    }
}
