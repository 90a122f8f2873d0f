/*
 * Callback that receives either an FaConfig or an Error for a device.
 */
package com.selvivio.sramkit;

public abstract class FaConfigListener {
    public abstract void onConfig(SramDevice device, FaConfig config);

    public abstract void onError(SramDevice device, Error error);
}
