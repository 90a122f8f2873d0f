/*
 * Immutable pair of multishift settings, one group for the in direction and one for out. Each
 * group is a has-prefixed boolean followed by an initial delay, a step delay and a maximum shift
 * count. Values are stored as given without checks and read back through getters, or through
 * toString, which prints all eight fields.
 */
package com.selvivio.sramkit;

public final class MultishiftsConfig {

    /*package*/ final boolean hasIn;
    /*package*/ final int inInitDelayMs;
    /*package*/ final int inStepDelayMs;
    /*package*/ final int inMaxShifts;
    /*package*/ final boolean hasOut;
    /*package*/ final int outInitDelayMs;
    /*package*/ final int outStepDelayMs;
    /*package*/ final int outMaxShifts;

    /**
     * Arguments follow field order: the in flag and its three numbers, then the out flag and its
     * three. Because all six numbers share one type, swapping two of them still compiles.
     */
    public MultishiftsConfig(
            boolean hasIn,
            int inInitDelayMs,
            int inStepDelayMs,
            int inMaxShifts,
            boolean hasOut,
            int outInitDelayMs,
            int outStepDelayMs,
            int outMaxShifts) {
        this.hasIn = hasIn;
        this.inInitDelayMs = inInitDelayMs;
        this.inStepDelayMs = inStepDelayMs;
        this.inMaxShifts = inMaxShifts;
        this.hasOut = hasOut;
        this.outInitDelayMs = outInitDelayMs;
        this.outStepDelayMs = outStepDelayMs;
        this.outMaxShifts = outMaxShifts;
    }

    public boolean getHasIn() {
        return hasIn;
    }

    public int getInInitDelayMs() {
        return inInitDelayMs;
    }

    public int getInStepDelayMs() {
        return inStepDelayMs;
    }

    public int getInMaxShifts() {
        return inMaxShifts;
    }

    public boolean getHasOut() {
        return hasOut;
    }

    public int getOutInitDelayMs() {
        return outInitDelayMs;
    }

    public int getOutStepDelayMs() {
        return outStepDelayMs;
    }

    public int getOutMaxShifts() {
        return outMaxShifts;
    }

    @Override
    public String toString() {
        return "MultishiftsConfig{" +
                "hasIn=" + hasIn + "," +
                "inInitDelayMs=" + inInitDelayMs + "," +
                "inStepDelayMs=" + inStepDelayMs + "," +
                "inMaxShifts=" + inMaxShifts + "," +
                "hasOut=" + hasOut + "," +
                "outInitDelayMs=" + outInitDelayMs + "," +
                "outStepDelayMs=" + outStepDelayMs + "," +
                "outMaxShifts=" + outMaxShifts +
        "}";
    }

}
