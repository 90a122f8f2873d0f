/*
 * Holds a tire profile as an immutable value: the wheel position and the low and high pressure
 * limits. Each of these is paired with a has-flag saying whether it is set. The getters return the
 * fields unchanged, and toString prints them all.
 */
package com.selvivio.sramkit;

/** TyrReWiz configuration storage */
public final class TyrewizConfig {
    /**
     * The wheel is an object and could carry null, but the code still pairs it with a hasWheel
     * flag, so read the flag rather than testing the wheel for null.
     */
    final boolean hasWheel;
    final TyrewizWheel wheel;
    final boolean hasLowPressure;
    final int lowPressure;
    final boolean hasHighPressure;
    final int highPressure;

    public TyrewizConfig(
            boolean hasWheel,
            TyrewizWheel wheel,
            boolean hasLowPressure,
            int lowPressure,
            boolean hasHighPressure,
            int highPressure) {
        this.hasWheel = hasWheel;
        // Stored as given; there is no check that hasWheel agrees with the wheel.
        this.wheel = wheel;
        this.hasLowPressure = hasLowPressure;
        this.lowPressure = lowPressure;
        this.hasHighPressure = hasHighPressure;
        this.highPressure = highPressure;
    }

    public boolean getHasWheel() {
        return hasWheel;
    }

    public TyrewizWheel getWheel() {
        return wheel;
    }

    public boolean getHasLowPressure() {
        return hasLowPressure;
    }

    public int getLowPressure() {
        return lowPressure;
    }

    public boolean getHasHighPressure() {
        return hasHighPressure;
    }

    public int getHighPressure() {
        return highPressure;
    }

    @Override
    public String toString() {
        return "TyrewizConfig{" +
                "hasWheel=" + hasWheel + "," +
                "wheel=" + wheel + "," +
                "hasLowPressure=" + hasLowPressure + "," +
                "lowPressure=" + lowPressure + "," +
                "hasHighPressure=" + hasHighPressure + "," +
                "highPressure=" + highPressure +
        "}";
    }
}
