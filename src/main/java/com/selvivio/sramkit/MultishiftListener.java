/*
 * Receives the results of multishift requests, each with its SramDevice: one config, the full
 * list, or an error.
 */
package com.selvivio.sramkit;

import java.util.ArrayList;

/**
 * Callbacks for operations with Multishift.
 */
public abstract class MultishiftListener {

    public abstract void onMultishift(SramDevice device, MultishiftConfig multishift);

    public abstract void onAllMultishifts(SramDevice device, ArrayList<MultishiftConfig> multishifts);

    public abstract void onError(SramDevice device, Error error);

}
