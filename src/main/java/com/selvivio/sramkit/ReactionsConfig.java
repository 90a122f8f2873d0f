/*
 * Immutable value holding settings for five groups, fd, rd0, rd1, sp and fa, each with a presence
 * flag, a device type and a button mask. The fields are final and package-private, so code in the
 * same package can read them directly, and every other caller uses the getters. No value is
 * checked or changed on construction, so any int is stored as given.
 */
package com.selvivio.sramkit;

public final class ReactionsConfig {
    final int fdButtonMask;
    final int fdDeviceType;
    final boolean hasFa;
    final boolean hasFd;
    final boolean hasRd0;
    final boolean hasRd1;
    final boolean hasSp;
    final int faButtonMask;
    final int faDeviceType;
    final int rd0ButtonMask;
    final int rd0DeviceType;
    final int rd1ButtonMask;
    final int rd1DeviceType;
    final int spButtonMask;
    final int spDeviceType;

    /**
     * Arguments come in groups of three per group, flag then device type then button mask, in the
     * order fd, rd0, rd1, sp, fa. This differs from the field declaration order, and because the
     * two ints in each group share a type, swapping a device type with a mask still compiles.
     */
    public ReactionsConfig(boolean hasFd, int fdDeviceType, int fdButtonMask, boolean hasRd0, int rd0DeviceType,
            int rd0ButtonMask, boolean hasRd1, int rd1DeviceType, int rd1ButtonMask, boolean hasSp, int spDeviceType,
            int spButtonMask, boolean hasFa, int faDeviceType, int faButtonMask) {
        this.hasFd = hasFd;
        this.fdDeviceType = fdDeviceType;
        this.fdButtonMask = fdButtonMask;
        this.hasRd0 = hasRd0;
        this.rd0DeviceType = rd0DeviceType;
        this.rd0ButtonMask = rd0ButtonMask;
        this.hasRd1 = hasRd1;
        this.rd1DeviceType = rd1DeviceType;
        this.rd1ButtonMask = rd1ButtonMask;
        this.hasSp = hasSp;
        this.spDeviceType = spDeviceType;
        this.spButtonMask = spButtonMask;
        this.hasFa = hasFa;
        this.faDeviceType = faDeviceType;
        this.faButtonMask = faButtonMask;
    }

    public boolean getHasFd() {
        return this.hasFd;
    }

    public int getFdDeviceType() {
        return this.fdDeviceType;
    }

    public int getFdButtonMask() {
        return this.fdButtonMask;
    }

    public boolean getHasRd0() {
        return this.hasRd0;
    }

    public int getRd0DeviceType() {
        return this.rd0DeviceType;
    }

    public int getRd0ButtonMask() {
        return this.rd0ButtonMask;
    }

    public boolean getHasRd1() {
        return this.hasRd1;
    }

    public int getRd1DeviceType() {
        return this.rd1DeviceType;
    }

    public int getRd1ButtonMask() {
        return this.rd1ButtonMask;
    }

    public boolean getHasSp() {
        return this.hasSp;
    }

    public int getSpDeviceType() {
        return this.spDeviceType;
    }

    public int getSpButtonMask() {
        return this.spButtonMask;
    }

    public boolean getHasFa() {
        return this.hasFa;
    }

    public int getFaDeviceType() {
        return this.faDeviceType;
    }

    public int getFaButtonMask() {
        return this.faButtonMask;
    }

    /**
     * Lists all fields in constructor order, comma-separated without spaces, for example
     * ReactionsConfig{hasFd=false,fdDeviceType=0,fdButtonMask=0,...,faButtonMask=0}.
     */
    public String toString() {
        return new StringBuilder().append("ReactionsConfig{").append("hasFd=").append(this.hasFd).append(",fdDeviceType=").append(this.fdDeviceType).append(",fdButtonMask=").append(this.fdButtonMask).append(",hasRd0=").append(this.hasRd0).append(",rd0DeviceType=").append(this.rd0DeviceType).append(",rd0ButtonMask=").append(this.rd0ButtonMask).append(",hasRd1=").append(this.hasRd1).append(",rd1DeviceType=").append(this.rd1DeviceType).append(",rd1ButtonMask=").append(this.rd1ButtonMask).append(",hasSp=").append(this.hasSp).append(",spDeviceType=").append(this.spDeviceType).append(",spButtonMask=").append(this.spButtonMask).append(",hasFa=").append(this.hasFa).append(",faDeviceType=").append(this.faDeviceType).append(",faButtonMask=").append(this.faButtonMask).append("}").toString();
    }
}
