/*
 * Controls a firmware update of an SRAM device. A caller starts the update with a device, a
 * firmware file and a SramDfuListener, can then stop, pause, resume or poll it, and reports BLE
 * connect and disconnect events back into it. The private CppProxy subclass implements each method
 * by passing its nativeRef handle and the arguments to a matching native method, so the work
 * happens on the native side. The proxy releases its native object once, either through
 * _djinni_private_destroy or through finalize. The forwarding methods do not check the destroyed
 * flag.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

/** Interface for SDK users to interact with a DFU process for a SRAM device */
public abstract class SramDfuController {
    public abstract void start(SramDevice sramDevice, FwFile device, SramDfuListener listener);

    public abstract void stop();

    public abstract void pause();

    public abstract void resume();

    public abstract boolean inProgress();

    public abstract void setPacketReceiptNotifications(int amount);

    public abstract void setPlanOnly(boolean val);

    public abstract boolean onConnect(BleDevice device);

    public abstract boolean onDisconnect(BleDevice device);

    /**
     * The constructor is private, so instances are not built by ordinary Java callers; they come
     * from native code or through reflection.
     */
    private static final class CppProxy extends SramDfuController
    {
        /**
         * Handle to the native object. The constructor rejects zero, so every forwarding call
         * passes a nonzero value.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet makes the release happen at most once, even if an explicit call and
            // finalize overlap. The first caller sees false and destroys; any later caller sees
            // true and returns.
            if (this.destroyed.getAndSet(true)) return;
            nativeDestroy(this.nativeRef);
        }
        /**
         * Runs when the garbage collector finalizes the proxy, so a proxy that is never destroyed
         * explicitly still frees its native object.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void start(SramDevice sramDevice, FwFile device, SramDfuListener listener)
        {
            // The FwFile parameter is named device but holds the firmware file. It is forwarded
            // unchanged together with the target SramDevice and the listener.
            native_start(this.nativeRef, sramDevice, device, listener);
        }
        private native void native_start(long _nativeRef, SramDevice sramDevice, FwFile device, SramDfuListener listener);

        @Override
        public void stop()
        {
            native_stop(this.nativeRef);
        }
        private native void native_stop(long _nativeRef);

        @Override
        public void pause()
        {
            native_pause(this.nativeRef);
        }
        private native void native_pause(long _nativeRef);

        @Override
        public void resume()
        {
            native_resume(this.nativeRef);
        }
        private native void native_resume(long _nativeRef);

        @Override
        public boolean inProgress()
        {
            return native_inProgress(this.nativeRef);
        }
        private native boolean native_inProgress(long _nativeRef);

        @Override
        public void setPacketReceiptNotifications(int amount)
        {
            native_setPacketReceiptNotifications(this.nativeRef, amount);
        }
        private native void native_setPacketReceiptNotifications(long _nativeRef, int amount);

        @Override
        public void setPlanOnly(boolean val)
        {
            native_setPlanOnly(this.nativeRef, val);
        }
        private native void native_setPlanOnly(long _nativeRef, boolean val);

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
