/*
 * Callback that receives either a device's reactions config or an error for it.
 */
package com.selvivio.sramkit;

public abstract class ReactionsConfigListener {
    public abstract void onConfig(SramDevice sramDevice, ReactionsConfig reactionsConfig);

    public abstract void onError(SramDevice sramDevice, Error error);
}
