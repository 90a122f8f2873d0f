/*
 * Holds the version numbers reported by a device as an immutable value. Each of the five version
 * numbers (app, bootloader, softdevice number, softdevice version, hardware) sits next to a
 * boolean that says whether it was reported. Fields are final and package-private, so code in this
 * package reads them directly, while other callers use the getters.
 */
package com.selvivio.sramkit;

/**
 * Device version storage
 * Corresponds to data in Nordic DFU versions characteristic
 */
public final class SramVersions {
    /**
     * Pattern used throughout: has<Name> followed by <Name>. An int cannot be null, so the flag is
     * the only sign that the value is missing.
     */
    final boolean hasApp;
    final int app;
    final boolean hasBootloader;
    final int bootloader;
    final boolean hasSoftdeviceNum;
    final int softdeviceNum;
    final boolean hasSoftdeviceVer;
    final int softdeviceVer;
    final boolean hasHardware;
    final int hardware;

    public SramVersions(
            boolean hasApp,
            int app,
            boolean hasBootloader,
            int bootloader,
            boolean hasSoftdeviceNum,
            int softdeviceNum,
            boolean hasSoftdeviceVer,
            int softdeviceVer,
            boolean hasHardware,
            int hardware) {
        // Fields are copied one for one in parameter order. Swapping two adjacent int arguments at
        // a call site compiles without complaint, so match the order carefully.
        this.hasApp = hasApp;
        this.app = app;
        this.hasBootloader = hasBootloader;
        this.bootloader = bootloader;
        this.hasSoftdeviceNum = hasSoftdeviceNum;
        this.softdeviceNum = softdeviceNum;
        this.hasSoftdeviceVer = hasSoftdeviceVer;
        this.softdeviceVer = softdeviceVer;
        this.hasHardware = hasHardware;
        this.hardware = hardware;
    }

    public boolean getHasApp() {
        return hasApp;
    }

    public int getApp() {
        return app;
    }

    public boolean getHasBootloader() {
        return hasBootloader;
    }

    public int getBootloader() {
        return bootloader;
    }

    public boolean getHasSoftdeviceNum() {
        return hasSoftdeviceNum;
    }

    public int getSoftdeviceNum() {
        return softdeviceNum;
    }

    public boolean getHasSoftdeviceVer() {
        return hasSoftdeviceVer;
    }

    public int getSoftdeviceVer() {
        return softdeviceVer;
    }

    public boolean getHasHardware() {
        return hasHardware;
    }

    public int getHardware() {
        return hardware;
    }

    @Override
    public String toString() {
        // Prints flags and values alike, including values whose flag is false.
        return "SramVersions{" +
                "hasApp=" + hasApp + "," +
                "app=" + app + "," +
                "hasBootloader=" + hasBootloader + "," +
                "bootloader=" + bootloader + "," +
                "hasSoftdeviceNum=" + hasSoftdeviceNum + "," +
                "softdeviceNum=" + softdeviceNum + "," +
                "hasSoftdeviceVer=" + hasSoftdeviceVer + "," +
                "softdeviceVer=" + softdeviceVer + "," +
                "hasHardware=" + hasHardware + "," +
                "hardware=" + hardware +
        "}";
    }
}
