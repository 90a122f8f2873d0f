/*
 * Holds a configuration reply for CyclepowerConfigListener.onConfig: a crank length that is valid
 * only when hasCrankLength is true, plus a success flag.
 */
package com.selvivio.sramkit;

public final class CyclepowerConfig {
    
    /*package*/ final boolean hasCrankLength;

    /*package*/ final float crankLength;

    /*package*/ final boolean success;

    /**
     * Does no checking: the crank length is kept as passed, with no range limit, even when
     * hasCrankLength is false.
     */
    public CyclepowerConfig(
            boolean hasCrankLength,
            float crankLength,
            boolean success) {
        this.hasCrankLength = hasCrankLength;
        this.crankLength = crankLength;
        this.success = success;
    }

    public boolean getHasCrankLength() {
        return hasCrankLength;
    }

    public float getCrankLength() {
        return crankLength;
    }

    public boolean getSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "CyclepowerConfig{" +
                "hasCrankLength=" + this.hasCrankLength +
                "," + "crankLength=" + this.crankLength +
                "," + "success=" + this.success +
        "}";
    }

}
