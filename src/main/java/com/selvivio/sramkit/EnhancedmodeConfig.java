/*
 * Immutable carrier of four enhanced mode settings, each stored beside a boolean flag and passed
 * to DrivetrainService.setEnhancedmodeConfig; the getters only read the stored fields.
 */
package com.selvivio.sramkit;

/**
 * Drivetrain enhanced mode configuration fields. Changes are delivered to listeners set with
 * {@link DrivetrainService#setEnhancedmodeConfigListener}.
 **/
public final class EnhancedmodeConfig {
    /*package*/
    final boolean hasEnabled;

    /*package*/
    final boolean enabled;

    /*package*/
    final boolean hasMode;

    /*package*/
    final int mode;

    /*package*/
    final boolean hasSequence;

    /*package*/
    final int sequence;

    /*package*/
    final boolean hasCompensatingSize;

    /*package*/
    final int compensatingSize;

    /**
     * Stores all eight arguments unchecked: enabled is kept even when hasEnabled is false, and
     * mode, sequence and compensatingSize accept any int, negatives included.
     */
    public EnhancedmodeConfig(
            boolean hasEnabled,
            boolean enabled,
            boolean hasMode,
            int mode,
            boolean hasSequence,
            int sequence,
            boolean hasCompensatingSize,
            int compensatingSize) {
        this.hasEnabled = hasEnabled;
        this.enabled = enabled;
        this.hasMode = hasMode;
        this.mode = mode;
        this.hasSequence = hasSequence;
        this.sequence = sequence;
        this.hasCompensatingSize = hasCompensatingSize;
        this.compensatingSize = compensatingSize;
    }

    public boolean getHasEnabled() {
        return hasEnabled;
    }

    /**
     * Returns the stored value whatever getHasEnabled says, so a caller that must tell a
     * flagged-off field from a false one has to check getHasEnabled first.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public boolean getHasMode() {
        return hasMode;
    }

    public int getMode() {
        return mode;
    }

    public boolean getHasSequence() {
        return hasSequence;
    }

    public int getSequence() {
        return sequence;
    }

    public boolean getHasCompensatingSize() {
        return hasCompensatingSize;
    }

    public int getCompensatingSize() {
        return compensatingSize;
    }

    @Override
    public String toString() {
        // Joins all eight fields in declaration order with commas and no spaces, for example
        // EnhancedmodeConfig{hasEnabled=true,enabled=false,hasMode=true,mode=3,...,compensatingSize=0}.
        return "EnhancedmodeConfig" + "{" +
                "hasEnabled=" + hasEnabled + "," +
                "enabled=" + enabled + "," +
                "hasMode=" + hasMode + "," +
                "mode=" + mode + "," +
                "hasSequence=" + hasSequence + "," +
                "sequence=" + sequence + "," +
                "hasCompensatingSize=" + hasCompensatingSize + "," +
                "compensatingSize=" + compensatingSize +
                "}";
    }

}
