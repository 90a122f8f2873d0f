/*
 * Declares abstract operations for reading and writing the Fa configuration, reading status, and
 * reading and writing the ANT pedal selection; each reports its result to a listener rather than
 * returning it. The private CppProxy subclass implements all eight by forwarding to native
 * methods, along with a native handle it owns. That handle is released through nativeDestroy once,
 * by whichever of _djinni_private_destroy or finalize runs first.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every method takes a listener, the set methods also take the value to write, and none returns
 * data.
 */
public abstract class FaService {
    /**
     * Gets the current configuration.
     *
     * @param listener listener for configuration
     */
    public abstract void getConfig(FaConfigListener listener);

    /**
     * Sets the current configuration.
     *
     * @param config   - values to set
     * @param listener listener for the result
     */
    public abstract void setConfig(FaConfig config, FaConfigListener listener);

    /**
     * Sets configuration listener.
     *
     * @param listener configuration listener
     */
    public abstract void setConfigListener(FaConfigListener listener);

    /**
     * Sets status listener.
     *
     * @param listener status listener
     */
    public abstract void setStatusListener(FaStatusListener listener);

    /**
     * Gets the current status.
     *
     * @param listener listener for status
     */
    public abstract void getStatus(FaStatusListener listener);

    /**
     * Gets the current ANT pedal selection.
     *
     * @param listener listener for the selection.
     */
    public abstract void getAntPedSelection(FaAntPedSelectionListener listener);

    /**
     * Sets the current ANT pedal selection.
     *
     * @param selection selection to set
     * @param listener  callback for setting the selection
     */
    public abstract void setAntPedSelection(
            FaAntPedSelection selection,
            FaAntPedSelectionListener listener);

    /**
     * Sets ANT pedal selection listener.
     *
     * @param listener selection listener
     */
    public abstract void setAntPedSelectionListener(FaAntPedSelectionListener listener);

    /**
     * Reachable only from inside FaService, because both the class and its constructor are
     * private; each override is a one-line hand-off to the matching native method.
     */
    private static final class CppProxy extends FaService {
        /**
         * Native handle passed as the first argument of every native call; it is never zero after
         * construction.
         */
        private final long nativeRef;
        /**
         * Flips to true on the first destroy and never back, which makes the release one-shot.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejects a zero handle at once with a RuntimeException, so every constructed proxy
            // holds a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet swaps in true and returns the old value in one atomic step, so among
            // several concurrent or repeated calls only one sees false and calls nativeDestroy.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws java.lang.Throwable {
            // Finalization reuses the guarded destroy, so an object already destroyed by hand is
            // not released twice.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void getConfig(FaConfigListener listener) {
            native_getConfig(this.nativeRef, listener);
        }

        @Override
        public void setConfig(FaConfig config, FaConfigListener listener) {
            native_setConfig(this.nativeRef, config, listener);
        }

        @Override
        public void setConfigListener(FaConfigListener listener) {
            native_setConfigListener(this.nativeRef, listener);
        }

        @Override
        public void setStatusListener(FaStatusListener listener) {
            native_setStatusListener(this.nativeRef, listener);
        }

        @Override
        public void getStatus(FaStatusListener listener) {
            native_getStatus(this.nativeRef, listener);
        }

        @Override
        public void getAntPedSelection(FaAntPedSelectionListener listener) {
            native_getAntPedSelection(this.nativeRef, listener);
        }

        @Override
        public void setAntPedSelection(
                FaAntPedSelection selection,
                FaAntPedSelectionListener listener) {
            // Passes the selection and listener unchanged, with no null check, to the native side.
            native_setAntPedSelection(this.nativeRef, selection, listener);
        }

        @Override
        public void setAntPedSelectionListener(FaAntPedSelectionListener listener) {
            native_setAntPedSelectionListener(this.nativeRef, listener);
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_getConfig(long nativeRef, FaConfigListener listener);

        private native void native_setConfig(long nativeRef, FaConfig config, FaConfigListener listener);

        private native void native_setConfigListener(long nativeRef, FaConfigListener listener);

        private native void native_setStatusListener(long nativeRef, FaStatusListener listener);

        private native void native_getStatus(long nativeRef, FaStatusListener listener);

        private native void native_getAntPedSelection(
                long nativeRef,
                FaAntPedSelectionListener listener);

        private native void native_setAntPedSelection(
                long nativeRef,
                FaAntPedSelection selection,
                FaAntPedSelectionListener listener);

        private native void native_setAntPedSelectionListener(
                long nativeRef,
                FaAntPedSelectionListener listener);
    }
}
