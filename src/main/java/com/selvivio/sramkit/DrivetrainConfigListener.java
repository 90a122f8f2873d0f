/*
 * Callback that receives either a DrivetrainConfig or an Error for a device.
 */
package com.selvivio.sramkit;

public abstract class DrivetrainConfigListener {
    public abstract void onConfig(SramDevice device, DrivetrainConfig config);

    public abstract void onError(SramDevice device, Error error);
}
