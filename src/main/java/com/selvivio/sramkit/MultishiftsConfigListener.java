package com.selvivio.sramkit;

/**
 * Callbacks for operations with Multishift Config.
 */
public abstract class MultishiftsConfigListener {

    /**
     * Delivers the device's current multishift configuration.
     */
    public abstract void onConfig(SramDevice device, MultishiftsConfig config);

    public abstract void onError(SramDevice device, Error error);

}
