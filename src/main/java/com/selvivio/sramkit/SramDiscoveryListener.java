/*
 * Callbacks for a device discovery caller: either a completed SramDevice, an incomplete one
 * together with the component devices found so far, or an error.
 */
package com.selvivio.sramkit;

import java.util.ArrayList;

/** Callbacks for Device Discovery callers */
public abstract class SramDiscoveryListener {
    public abstract void onComplete(SramDevice device);

    public abstract void onIncomplete(SramDevice device, ArrayList<SramDevice> partialComponentDevices);

    public abstract void onError(SramDevice device, Error error);

    }
