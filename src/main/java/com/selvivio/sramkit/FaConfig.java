/*
 * Immutable set of five settings: two ints for front and rear, an int bias, an FaState override
 * and a dark mode boolean, each paired with a boolean flag. FaService.setConfig takes one and
 * FaConfigListener.onConfig receives one; the class itself only stores and reports the values.
 */
package com.selvivio.sramkit;

public final class FaConfig {

    /*package*/ final boolean hasLscFront;

    /*package*/ final int lscFront;

    /*package*/ final boolean hasLscRear;

    /*package*/ final int lscRear;

    /*package*/ final boolean hasAlgoBias;

    /*package*/ final int algoBias;

    /*package*/ final boolean hasOverrideState;

    /*package*/ final FaState overrideState;

    /*package*/ final boolean hasDarkMode;

    /*package*/ final boolean darkMode;

    /**
     * Stores the ten arguments without checks. overrideState is the only reference field and may
     * be null, in which case getOverrideState returns null and toString prints overrideState=null.
     */
    public FaConfig(
            boolean hasLscFront,
            int lscFront,
            boolean hasLscRear,
            int lscRear,
            boolean hasAlgoBias,
            int algoBias,
            boolean hasOverrideState,
            FaState overrideState,
            boolean hasDarkMode,
            boolean darkMode) {
        this.hasLscFront = hasLscFront;
        this.lscFront = lscFront;
        this.hasLscRear = hasLscRear;
        this.lscRear = lscRear;
        this.hasAlgoBias = hasAlgoBias;
        this.algoBias = algoBias;
        this.hasOverrideState = hasOverrideState;
        this.overrideState = overrideState;
        this.hasDarkMode = hasDarkMode;
        this.darkMode = darkMode;
    }

    public boolean getHasLscFront() {
        return hasLscFront;
    }

    public int getLscFront() {
        return lscFront;
    }

    public boolean getHasLscRear() {
        return hasLscRear;
    }

    public int getLscRear() {
        return lscRear;
    }

    public boolean getHasAlgoBias() {
        return hasAlgoBias;
    }

    public int getAlgoBias() {
        return algoBias;
    }

    public boolean getHasOverrideState() {
        return hasOverrideState;
    }

    /**
     * Returns the same FaState reference given to the constructor, whatever getHasOverrideState
     * says.
     */
    public FaState getOverrideState() {
        return overrideState;
    }

    public boolean getHasDarkMode() {
        return hasDarkMode;
    }

    public boolean getDarkMode() {
        return darkMode;
    }

    @Override
    public String toString() {
        // Builds FaConfig{hasLscFront=...,darkMode=...} in declaration order, with the enum shown
        // by its name, for example overrideState=LOCKED.
        return
            "FaConfig" + "{" +
            "hasLscFront=" + hasLscFront + "," +
            "lscFront=" + lscFront + "," +
            "hasLscRear=" + hasLscRear + "," +
            "lscRear=" + lscRear + "," +
            "hasAlgoBias=" + hasAlgoBias + "," +
            "algoBias=" + algoBias + "," +
            "hasOverrideState=" + hasOverrideState + "," +
            "overrideState=" + overrideState + "," +
            "hasDarkMode=" + hasDarkMode + "," +
            "darkMode=" + darkMode +
        "}";
    }

}
