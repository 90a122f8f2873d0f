/*
 * Immutable value taken by AirwizService.setConfig and delivered to AirwizConfigListener.onConfig.
 * Each setting pairs a presence flag with its value, so a config can carry only some settings, and
 * a reader checks getHasLowPressure before trusting getLowPressure. Fields are package-visible and
 * final, set once in the constructor.
 */
package com.selvivio.sramkit;

/** AirWiz configuration storage; each value is meaningful only when its has* flag is true */
public final class AirwizConfig {
    final boolean hasWheel;
    final AirwizPosition wheel;
    final boolean hasLowPressure;
    final int lowPressure;
    final boolean hasHighPressure;
    final int highPressure;

    /**
     * No check ties a flag to its value: hasWheel false with wheel FRONT is accepted, and wheel
     * may be null.
     */
    public AirwizConfig(
            boolean hasWheel,
            AirwizPosition wheel,
            boolean hasLowPressure,
            int lowPressure,
            boolean hasHighPressure,
            int highPressure) {
        this.hasWheel = hasWheel;
        this.wheel = wheel;
        this.hasLowPressure = hasLowPressure;
        this.lowPressure = lowPressure;
        this.hasHighPressure = hasHighPressure;
        this.highPressure = highPressure;
    }

    public boolean getHasWheel() {
        return hasWheel;
    }

    public AirwizPosition getWheel() {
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
        // Prints every value whatever its flag, for example lowPressure=0 even when hasLowPressure
        // is false.
        return "AirwizConfig{" +
                "hasWheel=" + hasWheel + "," +
                "wheel=" + wheel + "," +
                "hasLowPressure=" + hasLowPressure + "," +
                "lowPressure=" + lowPressure + "," +
                "hasHighPressure=" + hasHighPressure + "," +
                "highPressure=" + highPressure +
        "}";
    }
}
