package com.selvivio.sramkit;

/** Callbacks for full Tyrewiz tire profile values */
public abstract class TyrewizConfigListener {
    public abstract void onConfig(SramDevice device, TyrewizConfig config);

    public abstract void onError(SramDevice device, Error error);

    }
