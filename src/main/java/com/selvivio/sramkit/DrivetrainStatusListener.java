/*
 * Callback that receives either a DrivetrainStatus or an Error for a device.
 */
package com.selvivio.sramkit;

public abstract class DrivetrainStatusListener {
    public abstract void onStatus(SramDevice device, DrivetrainStatus status);

    public abstract void onError(SramDevice device, Error error);
}
