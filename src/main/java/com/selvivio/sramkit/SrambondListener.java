/*
 * Callbacks for the bond exchange with a device: either a message string or an error, each tagged
 * with its SramDevice.
 */
package com.selvivio.sramkit;

/** Message callbacks for Srambond bootstrapping */
public abstract class SrambondListener {
    public abstract void onError(SramDevice sramDevice, Error error);

    public abstract void onSrambond(SramDevice sramDevice, String message);

    }
