/*
 * Declares multishift operations on a device: reading or writing the shared config, one position,
 * or all positions. Each operation reports back through a listener rather than a return value. The
 * private CppProxy subclass implements each method by passing its stored native handle and the
 * arguments to a matching native method. It frees that handle at most once through an atomic flag,
 * from an explicit destroy call or from finalize.
 */
package com.selvivio.sramkit;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MultishiftService {

    public abstract void getConfig(MultishiftsConfigListener listener);

    public abstract void setConfig(MultishiftsConfig config, MultishiftsConfigListener listener);

    public abstract void getMultishift(MultishiftPosition position, MultishiftListener listener);

    public abstract void setMultishift(MultishiftConfig multishift, MultishiftListener listener);

    public abstract void getAllMultishifts(MultishiftListener listener);

    public abstract void setAllMultishifts(ArrayList<MultishiftConfig> multishifts, MultishiftListener listener);

    /**
     * Unlike the other methods, this one takes no position or data, only a listener.
     */
    public abstract void setAllMultishiftsListener(MultishiftListener listener);

    private static final class CppProxy extends MultishiftService
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected at construction, so every native call below receives a
            // nonzero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet reads and sets the flag in one step, so of several callers only the first
            // sees false and calls nativeDestroy.
            boolean _djinni_private_original_destroyed = destroyed.getAndSet(true);
            if (!_djinni_private_original_destroyed)
                nativeDestroy(nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }
        @Override
        public void getConfig(MultishiftsConfigListener listener)
        {
            // Every override has this shape: the instance's nativeRef goes first, then the
            // arguments unchanged. Nothing is returned, so results can arrive only through the
            // listener.
            native_getConfig(nativeRef, listener);
        }
        private native void native_getConfig(long _nativeRef, MultishiftsConfigListener listener);

        @Override
        public void setConfig(MultishiftsConfig config, MultishiftsConfigListener listener)
        {
            native_setConfig(nativeRef, config, listener);
        }
        private native void native_setConfig(long _nativeRef, MultishiftsConfig config, MultishiftsConfigListener listener);

        @Override
        public void getMultishift(MultishiftPosition position, MultishiftListener listener)
        {
            native_getMultishift(nativeRef, position, listener);
        }
        private native void native_getMultishift(long _nativeRef, MultishiftPosition position, MultishiftListener listener);

        @Override
        public void setMultishift(MultishiftConfig multishift, MultishiftListener listener)
        {
            native_setMultishift(nativeRef, multishift, listener);
        }
        private native void native_setMultishift(long _nativeRef, MultishiftConfig multishift, MultishiftListener listener);

        @Override
        public void getAllMultishifts(MultishiftListener listener)
        {
            native_getAllMultishifts(nativeRef, listener);
        }
        private native void native_getAllMultishifts(long _nativeRef, MultishiftListener listener);

        @Override
        public void setAllMultishifts(ArrayList<MultishiftConfig> multishifts, MultishiftListener listener)
        {
            native_setAllMultishifts(nativeRef, multishifts, listener);
        }
        private native void native_setAllMultishifts(long _nativeRef, ArrayList<MultishiftConfig> multishifts, MultishiftListener listener);

        @Override
        public void setAllMultishiftsListener(MultishiftListener listener)
        {
            native_setAllMultishiftsListener(nativeRef, listener);
        }
        private native void native_setAllMultishiftsListener(long _nativeRef, MultishiftListener listener);

        /**
         * Called at most once per proxy, guarded by destroyed.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
