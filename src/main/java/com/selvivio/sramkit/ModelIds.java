/*
 * Holds device model identifiers as short constants, plus a private proxy class that owns a native
 * handle. The proxy frees that handle at most once, either from an explicit destroy call or from
 * finalize. An atomic flag keeps the two paths from both reaching nativeDestroy.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ModelIds {
    public static final short DZERO = 7;

    public static final short DZERO_RED_1X_AERO = 72;

    public static final short DZERO_RED_1X = 71;

    public static final short DZERO_RED_2X = 73;

    public static final short DZERO_OTHER = 70;

    public static final short DZERO_FORCE_1X = 74;

    public static final short DZERO_FORCE_2X = 75;

    public static final short SHOCKWIZ = 8;

    public static final short TYREWIZ = 1030;

    public static final short SHOCKWIZ_52 = 9;

    public static final short POWERTAP_P1_L = 100;

    public static final short POWERTAP_P1_R = 101;

    public static final short POWERTAP_P2_L = 102;

    public static final short POWERTAP_P2_R = 103;

    public static final short POWERTAP_P1_S = 104;

    public static final short POWERTAP_G3 = 110;

    public static final short SIAB = 1052;

    public static final short MOTOWIZ = 1031;

    private static final class CppProxy extends ModelIds
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private CppProxy(long nativeRef)
        {
            // A zero reference is rejected at construction, so every live proxy holds a nonzero
            // handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet returns the old flag and sets it in one step, so only the first caller,
            // from any thread, sees false and frees the handle.
            boolean _djinni_private_original_destroyed = destroyed.getAndSet(true);
            if (!_djinni_private_original_destroyed)
                nativeDestroy(nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }
        private native void nativeDestroy(long nativeRef);
    }
}
