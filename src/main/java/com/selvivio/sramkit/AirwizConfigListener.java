/*
 * Receives the results of AirwizService getConfig and setConfig: onConfig carries an AirwizConfig
 * and onError an Error, each with the device.
 */
package com.selvivio.sramkit;

/** Callbacks for AirWiz tire profile values */
public abstract class AirwizConfigListener {
    public abstract void onConfig(SramDevice device, AirwizConfig config);

    public abstract void onError(SramDevice device, Error error);
}
