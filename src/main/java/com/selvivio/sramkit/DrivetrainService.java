/*
 * Defines the drivetrain operations as abstract methods that return nothing and hand every result
 * to a listener object instead. CppProxy is the concrete subclass shown here: it holds a native
 * handle and forwards each call unchanged to a matching native method, together with that handle.
 * Its native side is released once, by either _djinni_private_destroy or finalize when the object
 * is collected, whichever runs first.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Service to access a drivetrain device.
 */
public abstract class DrivetrainService {
    /**
     * Gets the current enhanced mode configuration.
     *
     * @param listener listener for enhanced mode configuration
     */
    public abstract void getEnhancedmodeConfig(EnhancedmodeConfigListener listener);

    /**
     * Sets the current enhanced mode configuration.
     *
     * @param config   - values to set
     * @param listener - listener for enhanced mode configuration
     */
    public abstract void setEnhancedmodeConfig(
            EnhancedmodeConfig config,
            EnhancedmodeConfigListener listener);

    /**
     * Sets enhanced mode configuration listener.
     *
     * @param listener listener
     */
    public abstract void setEnhancedmodeConfigListener(EnhancedmodeConfigListener listener);

    /**
     * Gets drivetrain status
     *
     * @param listener status listener.
     */
    public abstract void getStatus(DrivetrainStatusListener listener);

    /**
     * Set drivetrain status listener
     *
     * @param listener status data listener.
     */
    public abstract void setStatusListener(DrivetrainStatusListener listener);

    /**
     * Gets drivetrain config
     *
     * @param listener config data listener.
     */
    public abstract void getConfig(DrivetrainConfigListener listener);

    /**
     * Set drivetrain config listener
     *
     * @param listener config data listener.
     */
    public abstract void setConfigListener(DrivetrainConfigListener listener);

    /**
     * The class and its constructor are private, so no Java code outside DrivetrainService can
     * create one. Every override just passes nativeRef and its arguments to the native method of
     * the same name.
     */
    private static final class CppProxy extends DrivetrainService {
        /**
         * Handle to the native object, fixed at construction and never zero, because the
         * constructor rejects zero.
         */
        private final long nativeRef;
        /**
         * Set by the first destroy so that the native release happens at most once, even when
         * calls run concurrently.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle fails at once with a RuntimeException rather than producing a proxy
            // that would pass zero to every native call.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet returns the old value atomically, so when an explicit destroy and finalize
            // both run, only the first reaches nativeDestroy; later calls see true and do nothing.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws java.lang.Throwable {
            // Releases the native side if no explicit destroy has done so, then lets Object's
            // finalize run.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void getEnhancedmodeConfig(EnhancedmodeConfigListener listener) {
            // The listener is passed through without a null check, and results arrive through it
            // rather than through a return value.
            native_getEnhancedmodeConfig(this.nativeRef, listener);
        }

        @Override
        public void setEnhancedmodeConfig(
                EnhancedmodeConfig config,
                EnhancedmodeConfigListener listener) {
            native_setEnhancedmodeConfig(this.nativeRef, config, listener);
        }

        @Override
        public void setEnhancedmodeConfigListener(EnhancedmodeConfigListener listener) {
            native_setEnhancedmodeConfigListener(this.nativeRef, listener);
        }

        @Override
        public void getStatus(DrivetrainStatusListener listener) {
            native_getStatus(this.nativeRef, listener);
        }

        @Override
        public void setStatusListener(DrivetrainStatusListener listener) {
            native_setStatusListener(this.nativeRef, listener);
        }

        @Override
        public void getConfig(DrivetrainConfigListener listener) {
            native_getConfig(this.nativeRef, listener);
        }

        @Override
        public void setConfigListener(DrivetrainConfigListener listener) {
            native_setConfigListener(this.nativeRef, listener);
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_getEnhancedmodeConfig(
                long nativeRef,
                EnhancedmodeConfigListener listener);

        private native void native_setEnhancedmodeConfig(
                long nativeRef,
                EnhancedmodeConfig config,
                EnhancedmodeConfigListener listener);

        private native void native_setEnhancedmodeConfigListener(
                long nativeRef,
                EnhancedmodeConfigListener listener);

        private native void native_getStatus(
                long nativeRef,
                DrivetrainStatusListener listener);

        private native void native_setStatusListener(
                long nativeRef,
                DrivetrainStatusListener listener);

        private native void native_getConfig(long nativeRef, DrivetrainConfigListener listener);

        private native void native_setConfigListener(long nativeRef, DrivetrainConfigListener listener);
    }
}
