/*
 * Callbacks given to KiloService; one reports a config and the other an Error, each for a device.
 */
package com.selvivio.sramkit;

public abstract class KiloConfigListener {
    public abstract void onConfig(SramDevice device, KiloConfig config);

    public abstract void onError(SramDevice device, Error error);
}
