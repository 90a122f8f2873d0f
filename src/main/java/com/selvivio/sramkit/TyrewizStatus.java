/*
 * Holds one pressure reading together with its TyrewizAlarm state as an immutable value, returned
 * by plain getters and printed by toString.
 */
package com.selvivio.sramkit;

/** Provides real-time tire pressure and alarm state */
public final class TyrewizStatus {
    final int pressure;
    /**
     * An object field with no accompanying has-flag; the constructor stores whatever it is given,
     * including null.
     */
    final TyrewizAlarm alarm;

    public TyrewizStatus(
            int pressure,
            TyrewizAlarm alarm) {
        this.pressure = pressure;
        this.alarm = alarm;
    }

    public int getPressure() {
        return pressure;
    }

    public TyrewizAlarm getAlarm() {
        return alarm;
    }

    @Override
    public String toString() {
        return "TyrewizStatus{" +
                "pressure=" + pressure + "," +
                "alarm=" + alarm +
        "}";
    }
}
