package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 Fuze creation listening API. This will create the FuzeDocument and pass its
 byte array data representation to the client once the fuze data has started
 and stops period. This object will process the incoming data from raw
 observable collections (e.g. EtrackMeasurement). After processing, the
 respective TimestampedObservableCollection subtype will be appended to active
 on-memory fuze object.
 Usage:
 1. Start: init FuzeRecorder and FuzeRecorderListener, assign the listener,
 call FuzeRecorder.start
 2. Loop: call addData, addPosition, addActivityStart, addActivityStop,
 addDeviceBatteryInfo of FuzeRecorder as required
 3. End: call FuzeRecorder.stop, get fuze through FuzeRecorderListener
 Alternate End: keep calling addData, addPosition, addActivityStart,
 addActivityStop, addDeviceBatteryInfo of FuzeRecorder as required (recording
 indefinitely), then close listener, close recorder, and init them again at
 desired portioning interval (to store fuze as desired)
 */
public abstract class FuzeRecorderListener {

    /**
     Return bytes of fuze file to client
     @param recorder interface being listened.
     @param data is data from successive call fuze_recorder_t.getFuze()
     */
    public abstract void onFuze(FuzeRecorder recorder, byte[] data);

    /**
     * Proxy for a native listener. onFuze forwards the recorder and fuze bytes to the native
     * object behind nativeRef, which must be nonzero.
     */
    private static final class CppProxy extends FuzeRecorderListener
    {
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
            // Only the first of an explicit destroy and the finalizer releases the native
            // listener. Later calls do nothing, and onFuze must not be called afterward.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void onFuze(FuzeRecorder fuzerecorder ,byte[] data)
        {
            native_onFuze(this.nativeRef, fuzerecorder, data);
        }
        private native void native_onFuze(long _nativeRef, FuzeRecorder fuzerecorder, byte[] data);
    }
}
