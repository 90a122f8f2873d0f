package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 Fuze creation API. This API allows the client to construct a fuze containing
 position, activity, and pod data.
 Usage:
 1. Start: init FuzeRecorder and FuzeRecorderListener, assign the listener, call
 FuzeRecorder.start
 2. Loop: call addData, addPosition, addActivityStart, addActivityStop,
 addDeviceBatteryInfo of FuzeRecorder as required
 3. End: call FuzeRecorder.stop, get fuze through FuzeRecorderListener
 Alternate End: keep calling addData, addPosition, addActivityStart,
 addActivityStop, addDeviceBatteryInfo of FuzeRecorder as required (recording
 indefinitely), then close listener, close recorder, and init them again at
 desired portioning interval (to store fuze as desired)
 */
public abstract class FuzeRecorder {

    /**
     Add product name
     @param productname name of the product being recorded (recorded, User-
     modifiable)
     */
    public abstract void setProductName(String productname);

    /**
     Request fuze data
     @return data is byte array representation of the fuze file
     */
    public abstract byte[] getFuze();

    /**
     Starts accepting data (and listeners need to be assigned for designated
     listeners to be notified)
     @param stop_interval interval stops async by default, integer values above
     zero are timed
     */
    public abstract void start(int stop_interval);

    /**
     Stops accepting data (and listeners need to be assigned for designated
     listeners to be notified)
     */
    public abstract void stop();

    /**
     Add activity start
     @return request id
     */
    public abstract long addActivityStart();

    /**
     Add activity stop
     @return request id
     */
    public abstract long addActivityStop();

    /**
     Add data to the fuze object; data are operating data instances
     @param device is field of interest (encapsulates peripheral_id, description,
     vendor_name, model name, fw_version, mfg_id)
     @param characteristic is short name of device characteristic in lower case
     (akin to power, feature, custom_feature)
     @param timestamp is unix utc time in ms
     @param raw_payload is raw payload of data stamped to timestamp
     @return request id
     */
    public abstract long addData(SramDevice device, String characteristic, String timestamp, byte[] raw_payload);

    /**
     Add position to the fuze object
     @param timestamp is unix utc time in ms
     @param latitude in degrees
     @param longitude in degrees
     @param altitude is above elevation
     @param horizontal_accuracy (accuracy of position estimate relative to x- and
     y-axes attained through averaging)
     @param vertical_accuracy (accuracy of position estimate relative to z-axes
     attained through averaging)
     @return request id
     */
    public abstract long addPosition(long timestamp, double latitude, double longitude, double altitude, float horizontal_accuracy, float vertical_accuracy);

    /**
     Adds battery status info to the fuze object
     @param device is field of interest (which encapsulates peripheral_id,
     description, vendor_name, model name, fw_version, mfg_id)
     @param voltage battery voltage
     @param life_remaining is scaled on 0 to 1.
     @param status mapped to a byte integer where 0 is unknown; 1 is discharging;
     2 is charging; 3 is not charging, but connected to power; 4 is full
     @return request id
     */
    public abstract long addDeviceBatteryInfo(SramDevice device, float voltage, float life_remaining, byte status);

    /**
     Adds device operating info to the fuze object, units
     @param device is field of interest (which encapsulates peripheral_id,
     description, vendor_name, model name, fw_version, mfg_id)
     @param effective_on_time in seconds
     @param effective_distance in meters
     @return request id
     */
    public abstract long addDeviceOperatingInfo(SramDevice device, long effective_on_time, long effective_distance);

    /**
     Adds device connection state to the fuze object
     @param device is field of interest (which encapsulates peripheral_id,
     description, vendor_name, model name, fw_version, mfg_id)
     @param enum_coded_conn_state mapped to a byte #, starting with accepted
     connection as zero, disconnected as one
     @return request id
     */
    public abstract long addDeviceConnState(SramDevice device, byte enum_coded_conn_state);

    /**
     * Java face of a native recorder held by the nativeRef handle. The constructor is private and
     * refuses a zero handle.
     */
    private static final class CppProxy extends FuzeRecorder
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
            // getAndSet makes release happen once, whether it comes from an explicit call, the
            // finalizer, or both. No method checks destroyed, so the proxy must not be used after
            // this returns.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Safety net for callers who never destroy explicitly. It runs only when the garbage
         * collector finalizes the object, so the native side may live much longer than the Java
         * reference.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Every override below passes nativeRef and its arguments straight to the matching native
         * method. No checks or conversion happen in Java.
         */
        @Override
        public void setProductName(String productname)
        {
            native_setProductName(this.nativeRef, productname);
        }
        private native void native_setProductName(long _nativeRef, String productname);

        @Override
        public byte[] getFuze()
        {
            return native_getFuze(this.nativeRef);
        }
        private native byte[] native_getFuze(long _nativeRef);

        /**
         * stop_interval is forwarded unchanged. Its meaning (asynchronous stop by default, timed
         * above zero) is defined natively.
         */
        @Override
        public void start(int stop_interval)
        {
            native_start(this.nativeRef, stop_interval);
        }
        private native void native_start(long _nativeRef, int stop_interval);

        @Override
        public void stop()
        {
            native_stop(this.nativeRef);
        }
        private native void native_stop(long _nativeRef);

        @Override
        public long addActivityStart()
        {
            return native_addActivityStart(this.nativeRef);
        }
        private native long native_addActivityStart(long _nativeRef);

        @Override
        public long addActivityStop()
        {
            return native_addActivityStop(this.nativeRef);
        }
        private native long native_addActivityStop(long _nativeRef);

        /**
         * The fourth argument is called timestamp in the abstract declaration and
         * payload_description here. Either way it goes to native unchanged, in the same position.
         */
        @Override
        public long addData(SramDevice device, String characteristic, String payload_description, byte[] payload)
        {
            return native_addData(this.nativeRef, device, characteristic, payload_description, payload);
        }
        private native long native_addData(long _nativeRef, SramDevice device, String characteristic, String payload_description, byte[] payload);

        @Override
        public long addPosition(long timestamp, double latitude, double longitude, double altitude, float horizontal_accuracy, float vertical_accuracy)
        {
            return native_addPosition(this.nativeRef, timestamp, latitude, longitude, altitude, horizontal_accuracy, vertical_accuracy);
        }
        private native long native_addPosition(long _nativeRef, long timestamp, double latitude, double longitude, double altitude, float horizontal_accuracy, float vertical_accuracy);

        @Override
        public long addDeviceBatteryInfo(SramDevice device, float voltage, float life_remaining, byte status)
        {
            return native_addDeviceBatteryInfo(this.nativeRef, device, voltage, life_remaining, status);
        }
        private native long native_addDeviceBatteryInfo(long _nativeRef, SramDevice device, float voltage, float life_remaining, byte status);

        @Override
        public long addDeviceOperatingInfo(SramDevice device, long effective_on_time, long effective_distance)
        {
            return native_addDeviceOperatingInfo(this.nativeRef, device, effective_on_time, effective_distance);
        }
        private native long native_addDeviceOperatingInfo(long _nativeRef, SramDevice device, long effective_on_time, long effective_distance);

        @Override
        public long addDeviceConnState(SramDevice device, byte enum_coded_conn_state)
        {
            return native_addDeviceConnState(this.nativeRef, device, enum_coded_conn_state);
        }
        private native long native_addDeviceConnState(long _nativeRef, SramDevice device, byte enum_coded_conn_state);
    }
}
