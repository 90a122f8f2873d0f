/*
 * Holds one battery reading in which status, voltage, maximum voltage and temperature each come
 * with a flag saying whether that value was supplied. BatteryStatusListener.onStatus delivers
 * readings of this type. Check the matching has-flag before using a value, because the constructor
 * stores whatever number it is given even when its flag is false. Every field is final, so a
 * reading never changes after it is built.
 */
package com.selvivio.sramkit;

public final class BatteryStatus {
    
    /*package*/ final boolean hasStatus;

    /*package*/ final byte status;

    /*package*/ final boolean hasVoltage;

    /*package*/ final float voltage;

    /*package*/ final boolean hasMaxVoltage;

    /*package*/ final float maxVoltage;

    /*package*/ final boolean hasTemperature;

    /*package*/ final float temperature;

    /**
     * Stores each argument unchanged with no range check. A reading built with hasVoltage false
     * and voltage 0 still reports 0 from getVoltage.
     */
    public BatteryStatus(
            boolean hasStatus,
            byte status,
            boolean hasVoltage,
            float voltage,
            boolean hasMaxVoltage,
            float maxVoltage,
            boolean hasTemperature,
            float temperature) {
        this.hasStatus = hasStatus;
        this.status = status;
        this.hasVoltage = hasVoltage;
        this.voltage = voltage;
        this.hasMaxVoltage = hasMaxVoltage;
        this.maxVoltage = maxVoltage;
        this.hasTemperature = hasTemperature;
        this.temperature = temperature;
    }

    public boolean getHasStatus() {
        return hasStatus;
    }

    public byte getStatus() {
        return status;
    }

    public boolean getHasVoltage() {
        return hasVoltage;
    }

    public float getVoltage() {
        return voltage;
    }

    public boolean getHasMaxVoltage() {
        return hasMaxVoltage;
    }

    public float getMaxVoltage() {
        return maxVoltage;
    }

    public boolean getHasTemperature() {
        return hasTemperature;
    }

    public float getTemperature() {
        return temperature;
    }

    /**
     * Prints each flag next to its raw value, so an absent reading shows as false beside whatever
     * number was stored.
     */
    @Override
    public String toString() {
        return "BatteryStatus{" +
                "hasStatus=" + this.hasStatus +
                "," + "status=" + this.status +
                "," + "hasVoltage=" + this.hasVoltage +
                "," + "voltage=" + this.voltage +
                "," + "hasMaxVoltage=" + this.hasMaxVoltage +
                "," + "maxVoltage=" + this.maxVoltage +
                "," + "hasTemperature=" + this.hasTemperature +
                "," + "temperature=" + this.temperature +
        "}";
    }

}
