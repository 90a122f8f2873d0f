package com.selvivio.sramkit;

/**
 * Sram device manager notifications to anyone interested
 */
public abstract class SramDeviceManagerListener {

    /**
     * Called from native code for each device the manager finds while scanning.
     */
    public abstract void onDeviceFound(SramDevice device);

    public abstract void onError(Error error);
}
