/*
 * Callback that receives either an EnhancedmodeConfig or an Error for a device.
 */
package com.selvivio.sramkit;

public abstract class EnhancedmodeConfigListener {
    public abstract void onConfig(SramDevice device, EnhancedmodeConfig config);

    public abstract void onError(SramDevice device, Error error);
}
