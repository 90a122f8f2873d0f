/*
 * Single callback that receives the timer that fired. The nested proxy wraps a natively
 * implemented listener and forwards onTimeout through its stored handle.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BleTimerListener {
    public abstract void onTimeout(BleTimer timer);

    private static final class CppProxy extends BleTimerListener
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * The atomic flag lets only the first of an explicit release and finalize free the native
         * listener.
         */
        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void onTimeout(BleTimer timer)
        {
            // Passes the firing timer unchanged, so one native listener can tell apart several
            // timers.
            native_onTimeout(this.nativeRef, timer);
        }
        private native void native_onTimeout(long nativeRef, BleTimer timer);

        private native void nativeDestroy(long nativeRef);
    }
}
