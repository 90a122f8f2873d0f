/*
 * Immutable reading delivered to AirwizStatusListener.onStatus: a pressure as an int and a
 * TyrewizAlarm state. For example, pressure 30 with a null alarm prints
 * AirwizStatus{pressure=30,alarm=null}.
 */
package com.selvivio.sramkit;

/** Provides real-time AirWiz tire pressure and alarm state */
public final class AirwizStatus {
    final int pressure;
    final TyrewizAlarm alarm;

    public AirwizStatus(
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
        return "AirwizStatus{" +
                "pressure=" + pressure + "," +
                "alarm=" + alarm +
        "}";
    }
}
