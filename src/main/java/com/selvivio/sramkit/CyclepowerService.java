/*
 * Abstract API for a device's power meter service, obtained through DeviceFactory.getCyclepower.
 * CppProxy is the implementation here: it stores a native handle and forwards each call with it.
 * Every method returns void, so readings, config and calibration results come back only through
 * the listener given. The handle is released at most once, either by _djinni_private_destroy or,
 * failing that, by finalize.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Power meter service: live status, crank configuration and calibration, implemented by a native proxy.
 */
public abstract class CyclepowerService {
    public abstract void setStatusListener(CyclepowerStatusListener listener);

    public abstract void getConfig(CyclepowerConfigListener listener);

    public abstract void setConfig(CyclepowerConfig config, CyclepowerConfigListener listener);

    /**
     * Calibration reports through its own listener type, separate from the config listener.
     */
    public abstract void setCalibration(CyclepowerCalibration calibration, CyclepowerCalibrationListener listener);

    private static final class CppProxy extends CyclepowerService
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
            // The atomic flag flips once, so of several callers, including finalize, only the
            // first runs nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Releases the handle when the collector reaches a proxy that was never destroyed
            // explicitly; after an explicit destroy, this is a no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setStatusListener(CyclepowerStatusListener listener)
        {
            // Every wrapper passes nativeRef as the first argument, which selects the native
            // object the call acts on.
            native_setStatusListener(this.nativeRef, listener);
        }
        private native void native_setStatusListener(long _nativeRef, CyclepowerStatusListener listener);

        @Override
        public void getConfig(CyclepowerConfigListener listener)
        {
            native_getConfig(this.nativeRef, listener);
        }
        private native void native_getConfig(long _nativeRef, CyclepowerConfigListener listener);

        @Override
        public void setConfig(CyclepowerConfig config, CyclepowerConfigListener listener)
        {
            native_setConfig(this.nativeRef, config, listener);
        }
        private native void native_setConfig(long _nativeRef, CyclepowerConfig config, CyclepowerConfigListener listener);

        @Override
        public void setCalibration(CyclepowerCalibration calibration, CyclepowerCalibrationListener listener)
        {
            native_setCalibration(this.nativeRef, calibration, listener);
        }
        private native void native_setCalibration(long _nativeRef, CyclepowerCalibration calibration, CyclepowerCalibrationListener listener);
    }
}
