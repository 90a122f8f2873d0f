package com.selvivio.sramkit;

/**
 * Callbacks for the Tyrewiz reference tire pressure.
 */
public abstract class TyrewizReferenceListener {
    public abstract void onReference(SramDevice sramDevice, int mbar);

    public abstract void onError(SramDevice sramDevice, Error error);

}
