/*
 * Exposes the bond message exchange and its encryption. Both bond calls take a SrambondListener
 * for results, queueWrite accepts raw bytes addressed by service and characteristic UUID strings,
 * and the encrypt and decrypt methods map byte arrays to byte arrays. The private CppProxy
 * forwards each call, together with its nativeRef handle, to a native method of the same name. It
 * releases that native object once, through _djinni_private_destroy or finalize.
 */
package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

/** Interface for implementing SRAM Bond Service on an object */
public abstract class SrambondService {
    /**
     * Fetches messages and sends them until last secure client message has been
     * sent.  Fetch without write if no prepared message is waiting.
     */
    public abstract void startSrambond(SrambondListener listener);

    /** Prepare secure server response for client request */
    public abstract void greetSrambond(SrambondListener listener);

    /**
     * Takes the service and characteristic UUIDs as strings and the payload as raw bytes, and
     * passes all three to native code unchanged.
     */
    public abstract void queueWrite(String serviceUuid, String charUuid, byte[] content);

    /**
     * Returns whatever byte array the native side produces; this layer does no length or null
     * handling.
     */
    public abstract byte[] decryptSrambondMessage(byte[] encrypted);

    public abstract byte[] encryptSrambondMessage(byte[] raw);

    /**
     * Instances come from native code or reflection, since the constructor is private.
     */
    private static final class CppProxy extends SrambondService
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused, so every forwarding method can pass nativeRef without
            // checking it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The atomic flip keeps nativeDestroy from running twice when an explicit destroy and
            // finalization overlap.
            if (this.destroyed.getAndSet(true)) return;
            nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void startSrambond(SrambondListener listener)
        {
            native_startSrambond(this.nativeRef, listener);
        }
        private native void native_startSrambond(long _nativeRef, SrambondListener listener);

        @Override
        public void greetSrambond(SrambondListener listener)
        {
            native_greetSrambond(this.nativeRef, listener);
        }
        private native void native_greetSrambond(long _nativeRef, SrambondListener listener);

        @Override
        public void queueWrite(String serviceUuid, String charUuid, byte[] content)
        {
            native_queueWrite(this.nativeRef, serviceUuid, charUuid, content);
        }
        private native void native_queueWrite(long _nativeRef, String serviceUuid, String charUuid, byte[] content);

        @Override
        public byte[] decryptSrambondMessage(byte[] encrypted)
        {
            return native_decryptSrambondMessage(this.nativeRef, encrypted);
        }
        private native byte[] native_decryptSrambondMessage(long _nativeRef, byte[] encrypted);

        @Override
        public byte[] encryptSrambondMessage(byte[] raw)
        {
            return native_encryptSrambondMessage(this.nativeRef, raw);
        }
        private native byte[] native_encryptSrambondMessage(long _nativeRef, byte[] raw);
    }
}
