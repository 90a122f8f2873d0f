/*
 * Configures the Tyrewiz tire service. It subscribes to status and to config and reference
 * updates, reads and writes the tire profile, and reads and writes the reference pressure. Every
 * operation hands a listener in and returns void, so results arrive later through
 * TyrewizStatusListener, TyrewizConfigListener or TyrewizReferenceListener. The private CppProxy
 * forwards each call and its nativeRef handle to a matching native method, and releases the native
 * object once, through _djinni_private_destroy or finalize.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base Tyrewiz service configuration interfaces
 */
public abstract class TyrewizService {
    // Status
    public abstract void setStatusListener(TyrewizStatusListener listener);

    // Config getters
    public abstract void getConfig(TyrewizConfigListener listener);

    // Setters
    public abstract void setConfig(TyrewizConfig config, TyrewizConfigListener listener);

    /**
     * Registers a standing listener for config data, as opposed to getConfig and setConfig, which
     * each take a listener for their own call.
     */
    public abstract void setConfigListener(TyrewizConfigListener listener);

    // Reference Pressure
    public abstract void getReference(TyrewizReferenceListener listener);

    /**
     * The pressure is given in millibar, matching the mbar value that
     * TyrewizReferenceListener.onReference reports back.
     */
    public abstract void setReference(int mbar, TyrewizReferenceListener listener);

    public abstract void setReferenceListener(TyrewizReferenceListener listener);

    /**
     * The constructor is private, so instances come from native code or reflection.
     */
    private static final class CppProxy extends TyrewizService
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle, so each forwarding method below passes a nonzero nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The first call flips the flag and destroys; any later call, including the one from
            // finalize, returns early.
            if (this.destroyed.getAndSet(true)) return;
            nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setStatusListener(TyrewizStatusListener listener)
        {
            native_setStatusListener(this.nativeRef, listener);
        }
        private native void native_setStatusListener(long _nativeRef, TyrewizStatusListener listener);

        @Override
        public void getConfig(TyrewizConfigListener listener)
        {
            native_getConfig(this.nativeRef, listener);
        }
        private native void native_getConfig(long _nativeRef, TyrewizConfigListener listener);

        @Override
        public void setConfig(TyrewizConfig config, TyrewizConfigListener listener)
        {
            // Sends the whole TyrewizConfig object, including its has-flags, so the native side
            // can tell which fields are set.
            native_setConfig(this.nativeRef, config, listener);
        }
        private native void native_setConfig(long _nativeRef, TyrewizConfig config, TyrewizConfigListener listener);

        @Override
        public void setConfigListener(TyrewizConfigListener listener)
        {
            native_setConfigListener(this.nativeRef, listener);
        }
        private native void native_setConfigListener(long _nativeRef, TyrewizConfigListener listener);

        @Override
        public void getReference(TyrewizReferenceListener listener)
        {
            native_getReference(this.nativeRef, listener);
        }
        private native void native_getReference(long _nativeRef, TyrewizReferenceListener listener);

        @Override
        public void setReference(int mbar, TyrewizReferenceListener listener)
        {
            native_setReference(this.nativeRef, mbar, listener);
        }
        private native void native_setReference(long _nativeRef, int mbar, TyrewizReferenceListener listener);

        @Override
        public void setReferenceListener(TyrewizReferenceListener listener)
        {
            native_setReferenceListener(this.nativeRef, listener);
        }
        private native void native_setReferenceListener(long _nativeRef, TyrewizReferenceListener listener);
    }
}
