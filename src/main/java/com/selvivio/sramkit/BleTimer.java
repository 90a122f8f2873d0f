/*
 * Abstract timer that starts with a duration, a repeat flag and a listener, and that can be
 * stopped.
 */
package com.selvivio.sramkit;

public abstract class BleTimer {
    public abstract void start(float time, boolean repeat, BleTimerListener listener);

    public abstract void stop();
}
