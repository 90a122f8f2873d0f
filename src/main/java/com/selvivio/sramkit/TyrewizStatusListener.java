package com.selvivio.sramkit;

/**
 * At least one onStatus call follows subscribing, so a new listener always gets a current value.
 */
public abstract class TyrewizStatusListener {
    /**
     * Provides real-time tire pressure and alarm state
     *
     * There will always be at least 1 calls after subscribing, then more as
     * new data is recevied.
     */
    public abstract void onStatus(SramDevice device, TyrewizStatus status);

    public abstract void onError(SramDevice device, Error error);

}
