/*
 * Callback pair that receives either an error or a battery reading for a device.
 */
package com.selvivio.sramkit;

public abstract class BatteryStatusListener {
    public abstract void onError(SramDevice device, Error error);
    public abstract void onStatus(SramDevice device, BatteryStatus battery);
}
