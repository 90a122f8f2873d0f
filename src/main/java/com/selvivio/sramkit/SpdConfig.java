/*
 * Immutable pair of flags, `hasSpd` and `spd`, fixed in the constructor. Package code reads the
 * fields directly, while other code uses the getters, and `toString` prints both values.
 */
package com.selvivio.sramkit;

public final class SpdConfig {

    /*package*/ final boolean hasSpd;
    /*package*/ final boolean spd;

    public SpdConfig(
            boolean hasSpd,
            boolean spd) {
        this.hasSpd = hasSpd;
        this.spd = spd;
    }

    public boolean getHasSpd() {
        return this.hasSpd;
    }

    public boolean getSpd() {
        return this.spd;
    }

    @Override
    public String toString() {
        return "SpdConfig" + "{" +
                "hasSpd=" + this.hasSpd + "," +
                "spd=" + this.spd +
        "}";
    }

}
