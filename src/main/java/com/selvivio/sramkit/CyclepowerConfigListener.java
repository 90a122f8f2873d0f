/*
 * Callback pair that receives an error or a configuration reply for a device.
 */
package com.selvivio.sramkit;

public abstract class CyclepowerConfigListener {
    public abstract void onError(SramDevice device, Error error);
    public abstract void onConfig(SramDevice device, CyclepowerConfig config);
}
