/*
 * Immutable holder of eighteen settings and counters that KiloService.setConfig accepts and
 * KiloConfigListener.onConfig carries. Fourteen of the fields come in pairs: a has-prefixed
 * boolean stored beside a value. The last four fields stand alone: factory slope, factory offset,
 * lifetime revolutions and lifetime kilojoules. The class only stores and returns values, so
 * nothing links a flag to its value and no range is checked.
 */
package com.selvivio.sramkit;

public final class KiloConfig {

    /**
     * Fields are final and package-private, so code in this package can read them directly as well
     * as through the getters, and none can change after construction.
     */
    final boolean hasAutoZero;

    final boolean autoZero;

    final boolean hasDirection;

    final boolean direction;

    final boolean hasTorqueDirection;

    final boolean torqueDirection;

    final boolean hasPedalBalance;

    final boolean pedalBalance;

    final boolean hasSrmMode;

    final boolean srmMode;

    final boolean hasSlope;

    /**
     * Stored as given, including negative, infinite or NaN values; a false hasSlope does not clear
     * it.
     */
    final float slope;

    final boolean hasOffset;

    /**
     * A plain int, unlike slope, and like slope it is kept even when hasOffset is false.
     */
    final int offset;

    final float factorySlope;

    final int factoryOffset;

    /**
     * Both lifetime counters are long and are copied without any sign or range check, so a
     * negative count passes through unchanged.
     */
    final long lifetimeRevolutions;

    final long lifetimeKilojoules;

    /**
     * Parameter order matches field declaration order exactly; since most parameters are boolean,
     * a swapped pair still compiles and is stored silently, so callers must keep this order.
     */
    public KiloConfig(
            boolean hasAutoZero,
            boolean autoZero,
            boolean hasDirection,
            boolean direction,
            boolean hasTorqueDirection,
            boolean torqueDirection,
            boolean hasPedalBalance,
            boolean pedalBalance,
            boolean hasSrmMode,
            boolean srmMode,
            boolean hasSlope,
            float slope,
            boolean hasOffset,
            int offset,
            float factorySlope,
            int factoryOffset,
            long lifetimeRevolutions,
            long lifetimeKilojoules) {
        this.hasAutoZero = hasAutoZero;
        this.autoZero = autoZero;
        this.hasDirection = hasDirection;
        this.direction = direction;
        this.hasTorqueDirection = hasTorqueDirection;
        this.torqueDirection = torqueDirection;
        this.hasPedalBalance = hasPedalBalance;
        this.pedalBalance = pedalBalance;
        this.hasSrmMode = hasSrmMode;
        this.srmMode = srmMode;
        this.hasSlope = hasSlope;
        this.slope = slope;
        this.hasOffset = hasOffset;
        this.offset = offset;
        this.factorySlope = factorySlope;
        this.factoryOffset = factoryOffset;
        this.lifetimeRevolutions = lifetimeRevolutions;
        this.lifetimeKilojoules = lifetimeKilojoules;
    }

    /**
     * Getters return the stored field as is, with no defaulting when a has-flag is false.
     */
    public boolean getHasAutoZero() {
        return hasAutoZero;
    }

    public boolean getAutoZero() {
        return autoZero;
    }

    public boolean getHasDirection() {
        return hasDirection;
    }

    public boolean getDirection() {
        return direction;
    }

    public boolean getHasTorqueDirection() {
        return hasTorqueDirection;
    }

    public boolean getTorqueDirection() {
        return torqueDirection;
    }

    public boolean getHasPedalBalance() {
        return hasPedalBalance;
    }

    public boolean getPedalBalance() {
        return pedalBalance;
    }

    public boolean getHasSrmMode() {
        return hasSrmMode;
    }

    public boolean getSrmMode() {
        return srmMode;
    }

    public boolean getHasSlope() {
        return hasSlope;
    }

    public float getSlope() {
        return slope;
    }

    public boolean getHasOffset() {
        return hasOffset;
    }

    public int getOffset() {
        return offset;
    }

    public float getFactorySlope() {
        return factorySlope;
    }

    public int getFactoryOffset() {
        return factoryOffset;
    }

    public long getLifetimeRevolutions() {
        return lifetimeRevolutions;
    }

    public long getLifetimeKilojoules() {
        return lifetimeKilojoules;
    }

    @Override
    public String toString() {
        // Builds one line listing all eighteen fields in declaration order as name=value, joined
        // by commas with no spaces, e.g. KiloConfig{hasAutoZero=true,autoZero=false,...}.
        return "KiloConfig{" +
                "hasAutoZero=" + hasAutoZero +
                "," + "autoZero=" + autoZero +
                "," + "hasDirection=" + hasDirection +
                "," + "direction=" + direction +
                "," + "hasTorqueDirection=" + hasTorqueDirection +
                "," + "torqueDirection=" + torqueDirection +
                "," + "hasPedalBalance=" + hasPedalBalance +
                "," + "pedalBalance=" + pedalBalance +
                "," + "hasSrmMode=" + hasSrmMode +
                "," + "srmMode=" + srmMode +
                "," + "hasSlope=" + hasSlope +
                "," + "slope=" + slope +
                "," + "hasOffset=" + hasOffset +
                "," + "offset=" + offset +
                "," + "factorySlope=" + factorySlope +
                "," + "factoryOffset=" + factoryOffset +
                "," + "lifetimeRevolutions=" + lifetimeRevolutions +
                "," + "lifetimeKilojoules=" + lifetimeKilojoules +
                "}";
    }
}
