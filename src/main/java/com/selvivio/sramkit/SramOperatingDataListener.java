package com.selvivio.sramkit;

/**
 * Callback interface for generic information reported by SRAM devices.
 */
public abstract class SramOperatingDataListener {
    /**
     * data may contain fields whose has* flag is false, so check each flag before reading its
     * value.
     */
    public abstract void onData(SramDevice device, SramOperatingData data);

    public abstract void onError(SramDevice device, Error error);

}
