/*
 * Target of CyclepowerService.setStatusListener; each call carries the device that the reading or
 * error came from.
 */
package com.selvivio.sramkit;

/**
 * Callback for power meter status. It receives either an error or each new reading.
 */
public abstract class CyclepowerStatusListener {
    public abstract void onStatus(SramDevice device, CyclepowerStatus status);
    public abstract void onError(SramDevice device, Error error);
}
