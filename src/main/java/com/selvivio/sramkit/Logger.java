/*
 * Abstract sink for messages at four severities: error, warning, info and debug. The nested
 * CppProxy passes each message, with its stored native handle, to a matching native method, and
 * frees that handle once through nativeDestroy.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Logger {

    public abstract void error(String message);

    public abstract void warning(String message);

    public abstract void info(String message);

    public abstract void debug(String message);

    private static final class CppProxy extends Logger {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Construction with a zero handle throws, so a proxy never holds a zero handle.
            if (nativeRef == 0)
                throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // The atomic flag lets both this method and finalize call it, while nativeDestroy runs
            // only on the first call.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed)
                nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the handle at garbage collection if nothing destroyed it earlier; the flag
         * makes a repeated call harmless.
         */
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void error(String message) {
            native_error(this.nativeRef, message);
        }

        private native void native_error(long _nativeRef, String message);

        @Override
        public void warning(String message) {
            native_warning(this.nativeRef, message);
        }

        private native void native_warning(long _nativeRef, String message);

        @Override
        public void info(String message) {
            native_info(this.nativeRef, message);
        }

        private native void native_info(long _nativeRef, String message);

        @Override
        public void debug(String message) {
            native_debug(this.nativeRef, message);
        }

        private native void native_debug(long _nativeRef, String message);

        private native void nativeDestroy(long nativeRef);
    }
}
