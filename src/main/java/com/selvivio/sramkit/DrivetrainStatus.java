/*
 * Immutable value for drivetrain positions and trim: three ints, each stored after a boolean flag,
 * handed to DrivetrainStatusListener.onStatus.
 */
package com.selvivio.sramkit;

public final class DrivetrainStatus {

    /*package*/ final boolean hasFdPosition;

    /*package*/ final int fdPosition;

    /*package*/ final boolean hasRdPosition;

    /*package*/ final int rdPosition;

    /*package*/ final boolean hasRdTrim;

    /*package*/ final int rdTrim;

    /**
     * Copies the six arguments as they are, checking no flag against its value and enforcing no
     * range, so getFdPosition returns the stored int even when getHasFdPosition is false.
     */
    public DrivetrainStatus(
            boolean hasFdPosition,
            int fdPosition,
            boolean hasRdPosition,
            int rdPosition,
            boolean hasRdTrim,
            int rdTrim) {
        this.hasFdPosition = hasFdPosition;
        this.fdPosition = fdPosition;
        this.hasRdPosition = hasRdPosition;
        this.rdPosition = rdPosition;
        this.hasRdTrim = hasRdTrim;
        this.rdTrim = rdTrim;
    }

    public boolean getHasFdPosition() {
        return hasFdPosition;
    }

    public int getFdPosition() {
        return fdPosition;
    }

    public boolean getHasRdPosition() {
        return hasRdPosition;
    }

    public int getRdPosition() {
        return rdPosition;
    }

    public boolean getHasRdTrim() {
        return hasRdTrim;
    }

    public int getRdTrim() {
        return rdTrim;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order with no spaces after commas, for example
        // DrivetrainStatus{hasFdPosition=true,fdPosition=1,hasRdPosition=false,rdPosition=0,hasRdTrim=true,rdTrim=2}.
        return
            "DrivetrainStatus" + "{" +
            "hasFdPosition=" + hasFdPosition + "," +
            "fdPosition=" + fdPosition + "," +
            "hasRdPosition=" + hasRdPosition + "," +
            "rdPosition=" + rdPosition + "," +
            "hasRdTrim=" + hasRdTrim + "," +
            "rdTrim=" + rdTrim +
        "}";
    }

}
