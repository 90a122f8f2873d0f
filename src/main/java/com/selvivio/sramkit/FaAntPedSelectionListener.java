/*
 * Callback that receives either an FaAntPedSelection or an Error for a device.
 */
package com.selvivio.sramkit;

public abstract class FaAntPedSelectionListener {
    public abstract void onSelection(SramDevice device, FaAntPedSelection selection);

    public abstract void onError(SramDevice device, Error error);
}
