/*
 * Immutable reaction settings for one ReactionPosition: a device type and a button mask, each
 * stored beside a has-prefixed flag. Nothing is validated; getters return the stored values, and
 * toString prints all five fields.
 */
package com.selvivio.sramkit;

public final class ReactionConfig {

    /*package*/ final ReactionPosition position;
    /*package*/ final boolean hasDeviceType;
    /*package*/ final int deviceType;
    /*package*/ final boolean hasButtonMask;
    /*package*/ final int buttonMask;

    /**
     * Both ints are stored as passed even when their flag is false; nothing in this class ties a
     * flag to its value.
     */
    public ReactionConfig(
            ReactionPosition position,
            boolean hasDeviceType,
            int deviceType,
            boolean hasButtonMask,
            int buttonMask) {
        this.position = position;
        this.hasDeviceType = hasDeviceType;
        this.deviceType = deviceType;
        this.hasButtonMask = hasButtonMask;
        this.buttonMask = buttonMask;
    }

    public ReactionPosition getPosition() {
        return position;
    }

    public boolean getHasDeviceType() {
        return hasDeviceType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public boolean getHasButtonMask() {
        return hasButtonMask;
    }

    public int getButtonMask() {
        return buttonMask;
    }

    @Override
    public String toString() {
        return "ReactionConfig{" +
                "position=" + position + "," +
                "hasDeviceType=" + hasDeviceType + "," +
                "deviceType=" + deviceType + "," +
                "hasButtonMask=" + hasButtonMask + "," +
                "buttonMask=" + buttonMask +
        "}";
    }

}
