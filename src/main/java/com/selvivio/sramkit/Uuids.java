package com.selvivio.sramkit;

import java.util.concurrent.atomic.AtomicBoolean;

/** BLE service and characteristic UUIDs. */
@SuppressWarnings("unused")
public abstract class Uuids {

    /** Cyclops service */
    public static final String CYCLOPS_SERVICE = "c0f4013a-a837-4165-bab9-654ef70747c6";

    /** Cyclops control characteristic */
    public static final String CYCLOPS_CONTROL = "ca31a533-a858-4dc7-a650-fdeb6dad4c14";

    /** Cyclops DFU service */
    public static final String CYCLOPS_DFU_SERVICE = "b86a722b-d89e-44fb-b9d8-f4c5c7861a22";

    /** Cyclops DFU control characteristic */
    public static final String CYCLOPS_DFU_CONTROL = "b86a722c-d89e-44fb-b9d8-f4c5c7861a22";

    /** Shockwiz service */
    public static final String SHOCKWIZ_SERVICE = "00001523-74b9-c1e2-1535-785feabcd8af";

    /** Shockwiz DFU service */
    public static final String SHOCKWIZ_DFU_SERVICE = "00001530-6d0e-46c6-bdd4-f1121d2f562f";

    /** Shockwiz DFU packet characteristic */
    public static final String SHOCKWIZ_DFU_PACKET = "00001532-6d0e-46c6-bdd4-f1121d2f562f";

    /** Shockwiz DFU control point characteristic */
    public static final String SHOCKWIZ_DFU_CONTROL_POINT = "00001531-6d0e-46c6-bdd4-f1121d2f562f";

    /** Shockwiz DFU version characteristic */
    public static final String SHOCKWIZ_DFU_VERSION = "00001534-6d0e-46c6-bdd4-f1121d2f562f";

    /** Shockwiz general purpose characteristic */
    public static final String SHOCKWIZ_GENERAL_PURPOSE = "00001545-74b9-c1e2-1535-785feabcd8af";

    /** Shockwiz control characteristic */
    public static final String SHOCKWIZ_CONTROL = "00001526-74b9-c1e2-1535-785feabcd8af";

    /** Kilo DFU service */
    public static final String KILO_V1_DFU_SERVICE = "00001530-1212-efde-1523-785feabcd123";

    /** Kilo DFU packet characteristic */
    public static final String KILO_DFU_PACKET = "00001532-1212-efde-1523-785feabcd123";

    /** Kilo DFU control point characteristic */
    public static final String KILO_DFU_CONTROL_POINT = "00001531-1212-efde-1523-785feabcd123";

    /** Kilo DFU version characteristic */
    public static final String KILO_DFU_VERSION = "00001534-1212-efde-1523-785feabcd123";

    /** The standard BLE generic access service uuid. */
    public static final String BLE = "00001800-0000-1000-8000-00805f9b34fb";

    /** The UUID for the standard BLE name characteristic. */
    public static final String NAME = "00002a00-0000-1000-8000-00805f9b34fb";



    /** The UUID for the sram bootloader service (paired). */
    public static final String BOOTLOADER = "d905fe57-90aa-4c7c-b036-1e01fb8eb7ee";

    /** The UUID for the sram bootloader service. */
    public static final String OLD_BOOTLOADER = "0000fe57-0000-1000-8000-00805f9b34fb";

    /** The UUID for the sram dfu. */
    public static final String DFU = "0000fe59-0000-1000-8000-00805f9b34fb";

    /** The UUID for the sram service. */
    public static final String SRAM = "0000fe51-0000-1000-8000-00805f9b34fb";

    /** The UUID for the sram service (app) version service (paired). */
    public static final String APP_VER = "d905fe58-90aa-4c7c-b036-1e01fb8eb7ee";

    /** The UUID for the sram service (app) version service. */
    public static final String OLD_APP_VER = "0000fe58-0000-1000-8000-00805f9b34fb";

    /** The UUID for the SRAMBOND token characteristic. */
    public static final String SRAMBOND_TOKEN = "d905ee53-90aa-4c7c-b036-1e01fb8eb7ee";

    /** The UUID for the SRAMBOND service. */
    public static final String SRAMBOND_SERVICE = "d905ee51-90aa-4c7c-b036-1e01fb8eb7ee";

    /** The UUID for the SRAMBOND characteristic. */
    public static final String SRAMBOND_CHAR = "d905ee52-90aa-4c7c-b036-1e01fb8eb7ee";

    /** The UUID for the sram model id service (paired). */
    public static final String MODEL_ID = "d905fe56-90aa-4c7c-b036-1e01fb8eb7ee";

    /** The UUID for the sram model id service. */
    public static final String OLD_MODEL_ID = "0000fe56-0000-1000-8000-00805f9b34fb";

    /** The UUID for the sram serial number service (paired). */
    public static final String SERIAL_NUMBER = "d905fe54-90aa-4c7c-b036-1e01fb8eb7ee";

    /** The UUID for the sram serial number service. */
    public static final String OLD_SERIAL_NUMBER = "0000fe54-0000-1000-8000-00805f9b34fb";

    /** The UUID for the standard BLE device information service. */
    public static final String DEVICE_INFORMATION = "0000180a-0000-1000-8000-00805f9b34fb";

    /** The UUID for the standard BLE device information model number. */
    public static final String DEVICE_MODEL_NUMBER = "00002a24-0000-1000-8000-00805f9b34fb";

    /** The UUID for the standard BLE device information serial number. */
    public static final String DEVICE_SERIAL_NUMBER = "00002a25-0000-1000-8000-00805f9b34fb";

    /** The UUID for the standard BLE device information firmware revision. */
    public static final String DEVICE_FIRMWARE_REVISION = "00002a26-0000-1000-8000-00805f9b34fb";

    /** The UUID for the standard BLE device information hardware revision. */
    public static final String DEVICE_HARDWARE_REVISION = "00002a27-0000-1000-8000-00805f9b34fb";

    /** The UUID for the standard BLE device information software revision. */
    public static final String DEVICE_SOFTWARE_REVISION = "00002a28-0000-1000-8000-00805f9b34fb";

    /** The UUID for the standard BLE device information manufacturer name. */
    public static final String DEVICE_MANUFACTURER_NAME = "00002a29-0000-1000-8000-00805f9b34fb";

    /** The UUID for the standard BLE device information plug and play identification. */
    public static final String DEVICE_PNP_ID = "00002a50-0000-1000-8000-00805f9b34fb";


    /** The UUID for the sram network service. */
    public static final String NETWORK_SERVICE = "d9050090-90aa-4c7c-b036-1e01fb8eb7ee";

    /** The UUID for the sram network association service. */
    public static final String ASSOCIATION = "d9050091-90aa-4c7c-b036-1e01fb8eb7ee";

    /** The UUID for the sram network association free service. */
    public static final String ASSOCIATION_FREE = "d9050094-90aa-4c7c-b036-1e01fb8eb7ee";

    /** The UUID for the sram network association index service. */
    public static final String ASSOCIATION_INDEX = "d9050092-90aa-4c7c-b036-1e01fb8eb7ee";

    /** The UUID for the sram network association next service. */
    public static final String ASSOCIATION_NEXT = "d9050093-90aa-4c7c-b036-1e01fb8eb7ee";




    /** The UUID for the dynamic characteristic. */
    public static final String DYNAMIC = "d9050003-90aa-4c7c-b036-1e01fb8eb7ee";
    /** The UUID for the static characteristic. */
    public static final String STATIC = "d9050002-90aa-4c7c-b036-1e01fb8eb7ee";
    /** The UUID for the graph characteristic. */
    public static final String GRAPH = "d9050001-90aa-4c7c-b036-1e01fb8eb7ee";


    public static final String SL_DYN_SERVICE = "d905fff0-90aa-4c7c-b036-1e01fb8eb7ee";
    public static final String SL_DYN_PEERS = "d905fff2-90aa-4c7c-b036-1e01fb8eb7ee";
    public static final String SL_DYN_DISC_COMPLETE = "d905fff1-90aa-4c7c-b036-1e01fb8eb7ee";

    /**
     * Holds a native handle and frees it once; getAndSet makes repeated or concurrent destroy
     * calls, including the one from finalize, release the handle only once.
     */
    private static final class CppProxy extends Uuids {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected so nativeDestroy is never called with a null native
            // pointer.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Finalization is a fallback only; it runs at an unpredictable time, so callers should not
         * rely on it for prompt release.
         */
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }
        private native void nativeDestroy(long nativeRef);
    }
}
