/*
 * Target of AirwizService.setStatusListener; onStatus carries an AirwizStatus and onError an
 * Error, each with the reporting device.
 */
package com.selvivio.sramkit;

/** Receives AirWiz status: one call after subscribing, then one per new reading */
public abstract class AirwizStatusListener {
    public abstract void onStatus(SramDevice device, AirwizStatus status);

    public abstract void onError(SramDevice device, Error error);
}
