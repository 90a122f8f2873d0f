/*
 * Callback that receives either an FaStatus or an Error for a device.
 */
package com.selvivio.sramkit;

public abstract class FaStatusListener {
    public abstract void onStatus(SramDevice device, FaStatus status);

    public abstract void onError(SramDevice device, Error error);

}
