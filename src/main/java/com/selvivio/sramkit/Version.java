/*
 * Reports two version strings, each read from a static native method on the nested CppProxy.
 * CppProxy also holds a nonzero native handle and frees it at most once, through an explicit
 * destroy call or finalization.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unused")
public abstract class Version {
    /**
     * Returns the semantic version string of this library.
     */
    public static String semanticVersion() {
        return CppProxy.semanticVersion();
    }

    /**
     * Returns the version string of the native qbabel library.
     */
    public static String qbabelVersion() {
        return CppProxy.qbabelVersion();
    }

    private static final class CppProxy extends Version {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet returns the previous flag, so a repeated or concurrent call sees true and
            // skips nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }
        private native void nativeDestroy(long nativeRef);

        public static native String semanticVersion();

        public static native String qbabelVersion();
    }
}
