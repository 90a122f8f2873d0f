/*
 * Holds operating information reported by an SRAM device as an immutable value. Each reading is
 * stored as a primitive next to a has-flag that says whether the device supplied it. All fields
 * are final and set only by the constructor, and the getters return them unchanged.
 */
package com.selvivio.sramkit;

/** Storage for Generic information reported by SRAM devices*/
public final class SramOperatingData {
    /**
     * Each has-flag guards the value declared after it. A long cannot be null, so an absent
     * reading still holds whatever number the constructor was given. Check the flag before
     * trusting the value.
     */
    final boolean hasUpdateTimeMs;
    final long updateTimeMs;
    final boolean hasOperatingTime;
    final long operatingTime;
    final boolean hasActuationCount;
    final long actuationCount;

    public SramOperatingData(
            boolean hasUpdateTimeMs,
            long updateTimeMs,
            boolean hasOperatingTime,
            long operatingTime,
            boolean hasActuationCount,
            long actuationCount) {
        this.hasUpdateTimeMs = hasUpdateTimeMs;
        this.updateTimeMs = updateTimeMs;
        this.hasOperatingTime = hasOperatingTime;
        this.operatingTime = operatingTime;
        this.hasActuationCount = hasActuationCount;
        this.actuationCount = actuationCount;
    }

    public boolean getHasUpdateTimeMs() {
        return hasUpdateTimeMs;
    }

    public long getUpdateTimeMs() {
        return updateTimeMs;
    }

    public boolean getHasOperatingTime() {
        return hasOperatingTime;
    }

    public long getOperatingTime() {
        return operatingTime;
    }

    public boolean getHasActuationCount() {
        return hasActuationCount;
    }

    public long getActuationCount() {
        return actuationCount;
    }

    @Override
    public String toString() {
        // Prints every flag and value, including values whose flag is false, so a log line may
        // show numbers the device never reported.
        return "SramOperatingData{" +
                "hasUpdateTimeMs=" + hasUpdateTimeMs + "," +
                "updateTimeMs=" + updateTimeMs + "," +
                "hasOperatingTime=" + hasOperatingTime + "," +
                "operatingTime=" + operatingTime + "," +
                "hasActuationCount=" + hasActuationCount + "," +
                "actuationCount=" + actuationCount +
        "}";
    }
}
