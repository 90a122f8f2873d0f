/*
 * Immutable value holding three drivetrain counts, each paired with a boolean flag, and exposing
 * them through getters and a toString for logging; it is what DrivetrainConfigListener.onConfig
 * receives.
 */
package com.selvivio.sramkit;

public final class DrivetrainConfig {

    /*package*/ final boolean hasFdNumGears;

    /*package*/ final int fdNumGears;

    /*package*/ final boolean hasRdNumGears;

    /*package*/ final int rdNumGears;

    /*package*/ final boolean hasRdNumTrim;

    /*package*/ final int rdNumTrim;

    /**
     * Stores the six arguments as given, with no range or consistency check, so a false flag
     * beside a nonzero count is accepted and getFdNumGears still returns that count.
     */
    public DrivetrainConfig(
            boolean hasFdNumGears,
            int fdNumGears,
            boolean hasRdNumGears,
            int rdNumGears,
            boolean hasRdNumTrim,
            int rdNumTrim) {
        this.hasFdNumGears = hasFdNumGears;
        this.fdNumGears = fdNumGears;
        this.hasRdNumGears = hasRdNumGears;
        this.rdNumGears = rdNumGears;
        this.hasRdNumTrim = hasRdNumTrim;
        this.rdNumTrim = rdNumTrim;
    }

    public boolean getHasFdNumGears() {
        return hasFdNumGears;
    }

    public int getFdNumGears() {
        return fdNumGears;
    }

    public boolean getHasRdNumGears() {
        return hasRdNumGears;
    }

    public int getRdNumGears() {
        return rdNumGears;
    }

    public boolean getHasRdNumTrim() {
        return hasRdNumTrim;
    }

    public int getRdNumTrim() {
        return rdNumTrim;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order, separated by commas with no spaces; for example,
        // arguments true,2,true,12,false,0 give
        // DrivetrainConfig{hasFdNumGears=true,fdNumGears=2,hasRdNumGears=true,rdNumGears=12,hasRdNumTrim=false,rdNumTrim=0}.
        return
            "DrivetrainConfig" + "{" +
            "hasFdNumGears=" + hasFdNumGears + "," +
            "fdNumGears=" + fdNumGears + "," +
            "hasRdNumGears=" + hasRdNumGears + "," +
            "rdNumGears=" + rdNumGears + "," +
            "hasRdNumTrim=" + hasRdNumTrim + "," +
            "rdNumTrim=" + rdNumTrim +
        "}";
    }

}
