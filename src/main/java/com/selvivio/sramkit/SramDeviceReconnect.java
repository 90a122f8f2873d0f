package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

/** Configures reconnection attempts to a lose device */
public abstract class SramDeviceReconnect {
    /** Start listening for device connection status */
    public abstract void start();

    /** Stop listening for device connection status */
    public abstract void stop();

    /**
     * Starts an active connection attempt, as opposed to start, which only listens for status
     * changes.
     */
    public abstract void connect();

    public abstract void disconnect();

    /** 
     * Adds device and sets up reconnection if not already present in list.
     * Returns true if device is added to reconnect list.
     * */
    public abstract boolean onConnect(BleDevice device);

    /** Inform of disconnected device. Returns true if was added to reconect list. */
    public abstract boolean onDisconnect(BleDevice device);

    /**
     * Java-side handle for an object owned by native code; every call forwards the stored native
     * reference, which is fixed for the proxy's lifetime.
     */
    private static final class CppProxy extends SramDeviceReconnect
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero reference would make every later native call use a null handle, so
            // construction fails early instead.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet makes release happen at most once, even if called explicitly and again
            // from finalize or from two threads.
            if (this.destroyed.getAndSet(true)) return;
            nativeDestroy(this.nativeRef);
        }
        /**
         * Releases the native object when the proxy is collected, in case _djinni_private_destroy
         * was never called.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void start()
        {
            native_start(this.nativeRef);
        }
        private native void native_start(long _nativeRef);

        @Override
        public void stop()
        {
            native_stop(this.nativeRef);
        }
        private native void native_stop(long _nativeRef);

        @Override
        public void connect()
        {
            native_connect(this.nativeRef);
        }
        private native void native_connect(long _nativeRef);

        @Override
        public void disconnect()
        {
            native_disconnect(this.nativeRef);
        }
        private native void native_disconnect(long _nativeRef);

        /**
         * The result is true only when the device was newly added to the reconnect list.
         */
        @Override
        public boolean onConnect(BleDevice device)
        {
            return native_onConnect(this.nativeRef, device);
        }
        private native boolean native_onConnect(long _nativeRef, BleDevice device);

        @Override
        public boolean onDisconnect(BleDevice device)
        {
            return native_onDisconnect(this.nativeRef, device);
        }
        private native boolean native_onDisconnect(long _nativeRef, BleDevice device);
    }
}
