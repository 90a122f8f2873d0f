/*
 * Immutable settings for one multishift position: the position plus three numbers, each stored
 * beside a boolean flag with a has prefix. Values are kept as given, with no checks. Getters and
 * toString expose them, and toString prints every flag and value whether or not the flag is set.
 */
package com.selvivio.sramkit;

public final class MultishiftConfig {

    /*package*/ final MultishiftPosition position;
    /*package*/ final boolean hasInitDelayMs;
    /*package*/ final int initDelayMs;
    /*package*/ final boolean hasStepDelayMs;
    /*package*/ final int stepDelayMs;
    /*package*/ final boolean hasMaxShifts;
    /*package*/ final int maxShifts;

    /**
     * Takes all seven values in field order. position is stored even if null, and an int whose
     * flag is false is stored as passed.
     */
    public MultishiftConfig(
            MultishiftPosition position,
            boolean hasInitDelayMs,
            int initDelayMs,
            boolean hasStepDelayMs,
            int stepDelayMs,
            boolean hasMaxShifts,
            int maxShifts) {
        this.position = position;
        this.hasInitDelayMs = hasInitDelayMs;
        this.initDelayMs = initDelayMs;
        this.hasStepDelayMs = hasStepDelayMs;
        this.stepDelayMs = stepDelayMs;
        this.hasMaxShifts = hasMaxShifts;
        this.maxShifts = maxShifts;
    }

    public MultishiftPosition getPosition() {
        return position;
    }

    public boolean getHasInitDelayMs() {
        return hasInitDelayMs;
    }

    public int getInitDelayMs() {
        return initDelayMs;
    }

    public boolean getHasStepDelayMs() {
        return hasStepDelayMs;
    }

    public int getStepDelayMs() {
        return stepDelayMs;
    }

    public boolean getHasMaxShifts() {
        return hasMaxShifts;
    }

    public int getMaxShifts() {
        return maxShifts;
    }

    @Override
    public String toString() {
        return "MultishiftConfig{" +
                "position=" + position + "," +
                "hasInitDelayMs=" + hasInitDelayMs + "," +
                "initDelayMs=" + initDelayMs + "," +
                "hasStepDelayMs=" + hasStepDelayMs + "," +
                "stepDelayMs=" + stepDelayMs + "," +
                "hasMaxShifts=" + hasMaxShifts + "," +
                "maxShifts=" + maxShifts +
        "}";
    }

}
