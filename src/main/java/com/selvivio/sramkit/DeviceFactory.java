/*
 * Static entry point for a device's services: each public getter forwards to the matching native
 * method of the private CppProxy and returns its result unchanged. All the methods are static, and
 * the only state is in native code, so the class itself holds nothing.
 */
package com.selvivio.sramkit;

/**
 * Hands out a device's services. Each getter returns null for a null device or a device that
 * doesn't have that service.
 */
public abstract class DeviceFactory {
    /**
     * Callers must check the result before use, for example before calling setStatusListener on
     * the returned service.
     */
    public static TyrewizService getTyrewiz(SramDevice device) {
        return CppProxy.getTyrewiz(device);
    }

    public static AirwizService getAirwiz(SramDevice device) {
        return CppProxy.getAirwiz(device);
    }

    public static CyclepowerService getCyclepower(SramDevice device) {
        return CppProxy.getCyclepower(device);
    }

    public static KiloService getKilo(SramDevice device) {
        return CppProxy.getKilo(device);
    }

    public static ReactionService getReaction(SramDevice device) {
        return CppProxy.getReaction(device);
    }

    public static FaService getFa(SramDevice device) {
        return CppProxy.getFa(device);
    }

    public static DrivetrainService getDrivetrain(SramDevice device) {
        return CppProxy.getDrivetrain(device);
    }

    public static MultishiftService getMultishift(SramDevice device) {
        return CppProxy.getMultishift(device);
    }

    /**
     * Holds the native entry points; its methods are static, so they are called without an
     * instance.
     */
    private static final class CppProxy extends DeviceFactory
    {
        public static native TyrewizService getTyrewiz(SramDevice device);

        public static native AirwizService getAirwiz(SramDevice device);

        public static native CyclepowerService getCyclepower(SramDevice device);

        public static native KiloService getKilo(SramDevice device);

        public static native ReactionService getReaction(SramDevice device);

        public static native FaService getFa(SramDevice device);

        public static native DrivetrainService getDrivetrain(SramDevice device);

        public static native MultishiftService getMultishift(SramDevice device);
    }
}
