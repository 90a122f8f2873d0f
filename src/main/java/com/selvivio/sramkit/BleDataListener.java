/*
 * Callback pair that receives raw bytes or an error; BleService data requests take one.
 */
package com.selvivio.sramkit;

public abstract class BleDataListener {
    public abstract void onData(SramDevice device, byte[] data);
    public abstract void onError(SramDevice device, Error error);
}
