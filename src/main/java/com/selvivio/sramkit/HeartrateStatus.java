/*
 * An immutable snapshot of three int readings: beats per minute, energy expended and RR interval.
 * HeartrateStatusListener.onStatus delivers it. toString lists all three as name=value pairs.
 */
package com.selvivio.sramkit;

/** Heartrate status from the device. */
final public class HeartrateStatus {
    final int beatsPerMinute;
    final int energyExpended;
    /**
     * Stored as given; this class applies no units or scaling.
     */
    final int rrInterval;

    public HeartrateStatus(int beatsPerMinute, int energyExpended, int rrInterval) {
        this.beatsPerMinute = beatsPerMinute;
        this.energyExpended = energyExpended;
        this.rrInterval = rrInterval;
    }

    public int getBeatsPerMinute() {
        return beatsPerMinute;
    }

    public int getEnergyExpended() {
        return energyExpended;
    }

    public int getRrInterval() {
        return rrInterval;
    }

    @Override
    public String toString() {
        return "HeartrateStatus{"
                + "beatsPerMinute=" + beatsPerMinute + ","
                + "energyExpended=" + energyExpended + ","
                + "rrInterval=" + rrInterval
        + "}";
    }
}
