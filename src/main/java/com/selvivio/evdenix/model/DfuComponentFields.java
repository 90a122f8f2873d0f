/*
 * Names two fields of a DFU component record: its device key and model id.
 */
package com.selvivio.evdenix.model;

public final class DfuComponentFields {
    public static final String DEVICE_KEY = "device_key";
    public static final String MODEL_ID = "model_id";
}
