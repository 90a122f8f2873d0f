package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds shared Error constants, one for each ErrorCode, each paired with a lowercase name. These
 * are single instances, so the same object is returned each time.
 */
public abstract class Errors {
    /**
     * No error
     */
    public static final Error /*noexcept*/ NONE = new Error (com.selvivio.sramkit.ErrorCode.NONE, "none");

    /**
     * The object is an invalid device
     */
    public static final Error /*noexcept*/ INVALID_DEVICE = new Error (com.selvivio.sramkit.ErrorCode.INVALID_DEVICE, "invalid_device");

    /**
     * The message sent is an invalid messages.
     */
    public static final Error /*noexcept*/ INVALID_MESSAGE = new Error (com.selvivio.sramkit.ErrorCode.INVALID_MESSAGE, "invalid_message");

    /**
     * The operation is not permitted on the object.
     */
    public static final Error /*noexcept*/ NOT_PERMITTED = new Error (com.selvivio.sramkit.ErrorCode.NOT_PERMITTED, "not_permitted");

    /**
     * The peer does not exhibit the required authentication.
     */
    public static final Error /*noexcept*/ INSUFFICIENT_AUTHENTICATION = new Error (com.selvivio.sramkit.ErrorCode.INSUFFICIENT_AUTHENTICATION, "insufficient_authentication");

    /**
     * The operation or message is not supported on the object.
     */
    public static final Error /*noexcept*/ NOT_SUPPORTED = new Error (com.selvivio.sramkit.ErrorCode.NOT_SUPPORTED, "not_supported");

    /**
     * The message does not have the correct length.
     */
    public static final Error /*noexcept*/ INVALID_LENGTH = new Error (com.selvivio.sramkit.ErrorCode.INVALID_LENGTH, "invalid_length");

    /**
     * The operation or message requires an encrypted connection.
     */
    public static final Error /*noexcept*/ INSUFFICIENT_ENCRYPTION = new Error (com.selvivio.sramkit.ErrorCode.INSUFFICIENT_ENCRYPTION, "insufficient_encryption");

    /**
     * The interface is congested.
     */
    public static final Error /*noexcept*/ CONGESTED = new Error (com.selvivio.sramkit.ErrorCode.CONGESTED, "congested");

    /**
     * The object has disconnected
     */
    public static final Error /*noexcept*/ DISCONNECTED = new Error (com.selvivio.sramkit.ErrorCode.DISCONNECTED, "disconnected");

    /**
     * The object has timed out
     */
    public static final Error /*noexcept*/ TIMEOUT = new Error (com.selvivio.sramkit.ErrorCode.TIMEOUT, "timeout");

    /**
     * The action was a duplicate.
     */
    public static final Error /*noexcept*/ DUPLICATE = new Error (com.selvivio.sramkit.ErrorCode.DUPLICATE, "duplicate");

    /**
     * The device is operating in DFU mode.
     */
    public static final Error /*noexcept*/ DFU = new Error (com.selvivio.sramkit.ErrorCode.DFU, "dfu");

    /**
     * An Unknow error occurred.
     */
    public static final Error /*noexcept*/ UNKNOWN = new Error (com.selvivio.sramkit.ErrorCode.UNKNOWN, "unknown");


    /**
     * Native-backed subclass with the same once-only release pattern as the service proxies.
     * Nothing here uses the handle for any other call.
     */
    private static final class CppProxy extends Errors
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle so that nativeDestroy is never given zero.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // The atomic flag makes nativeDestroy run at most once.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        private native void nativeDestroy(long nativeRef);
    }
}
