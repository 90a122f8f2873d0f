/*
 * Entry point for Bluetooth LE scanning and a factory for related objects. start takes an
 * advertisement filter string and a BleScannerListener that is handed each device through
 * onDeviceFound, and stop, enabled and scanning act on or query the scan. The scanner also creates
 * timers, DFU controllers and FwManager, KsManager and EvtManager instances. The nested proxy
 * forwards every call to native code through a stored handle, so a scanner and the objects it
 * creates come from the native side.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BleScanner {
    public abstract Logger getLogger();

    /**
     * The filter string and listener go to the native side unchanged; found devices come back
     * later through the listener, not through this boolean.
     */
    public abstract boolean start(String advFilter, BleScannerListener listener);

    public abstract boolean stop();

    public abstract boolean enabled();

    public abstract boolean scanning();

    public abstract void reset();

    /**
     * Acts on the native scanner; it is a separate native call from the proxy's handle release and
     * does not set the destroyed flag.
     */
    public abstract void destroy();

    public abstract BleTimer createTimer();

    /**
     * dfuMode is passed unchanged to the native factory.
     */
    public abstract SramDfuController createDfuController(int dfuMode);

    public abstract FwManager createFwManager();

    public abstract KsManager createKsManager();

    public abstract EvtManager createEvtManager();

    /**
     * Wraps a native scanner handle, rejects zero at construction and releases the handle at most
     * once, either explicitly or from finalize.
     */
    private static final class CppProxy extends BleScanner
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * The atomic getAndSet means a concurrent explicit release and finalize still free the
         * native object once.
         */
        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public Logger getLogger()
        {
            return native_getLogger(this.nativeRef);
        }
        private native Logger native_getLogger(long nativeRef);

        @Override
        public boolean start(String advFilter, BleScannerListener listener)
        {
            return native_start(this.nativeRef, advFilter, listener);
        }
        private native boolean native_start(long nativeRef, String advFilter, BleScannerListener listener);

        @Override
        public boolean stop()
        {
            return native_stop(this.nativeRef);
        }
        private native boolean native_stop(long nativeRef);

        @Override
        public boolean enabled()
        {
            return native_enabled(this.nativeRef);
        }
        private native boolean native_enabled(long nativeRef);

        @Override
        public boolean scanning()
        {
            return native_scanning(this.nativeRef);
        }
        private native boolean native_scanning(long nativeRef);

        @Override
        public void reset()
        {
            native_reset(this.nativeRef);
        }
        private native void native_reset(long nativeRef);

        /**
         * Calls native_destroy, not nativeDestroy, so after this call the handle is still held and
         * the proxy can still pass it to native methods.
         */
        @Override
        public void destroy()
        {
            native_destroy(this.nativeRef);
        }
        private native void native_destroy(long nativeRef);

        @Override
        public BleTimer createTimer()
        {
            return native_createTimer(this.nativeRef);
        }
        private native BleTimer native_createTimer(long nativeRef);

        @Override
        public SramDfuController createDfuController(int dfuMode)
        {
            // Forwards the mode, and the controller returned is whatever object the native call
            // produced.
            return native_createDfuController(this.nativeRef, dfuMode);
        }
        private native SramDfuController native_createDfuController(long nativeRef, int dfuMode);

        @Override
        public FwManager createFwManager()
        {
            return native_createFwManager(this.nativeRef);
        }
        private native FwManager native_createFwManager(long nativeRef);

        @Override
        public KsManager createKsManager()
        {
            return native_createKsManager(this.nativeRef);
        }
        private native KsManager native_createKsManager(long nativeRef);

        @Override
        public EvtManager createEvtManager()
        {
            return native_createEvtManager(this.nativeRef);
        }
        private native EvtManager native_createEvtManager(long nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}
