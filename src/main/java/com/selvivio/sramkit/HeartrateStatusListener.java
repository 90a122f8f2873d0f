package com.selvivio.sramkit;

/** Listener for heartrate status from the device. */
public abstract class HeartrateStatusListener {
    /**
     * This listener has no native proxy, so every instance is a Java subclass.
     */
    public abstract void onStatus(SramDevice device, HeartrateStatus status);
    public abstract void onError(SramDevice device, Error error);

}
