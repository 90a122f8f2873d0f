/*
 * Immutable pair of ints for one power meter reading, delivered to
 * CyclepowerStatusListener.onStatus. toString prints both values, for example
 * CyclepowerStatus{power=250,cadence=90}.
 */
package com.selvivio.sramkit;

/** Real-time power meter reading */
public final class CyclepowerStatus {
    /*package*/ final int power;

    /*package*/ final int cadence;

    public CyclepowerStatus(
            int power,
            int cadence) {
        this.power = power;
        this.cadence = cadence;
    }

    public int getPower() {
        return power;
    }

    public int getCadence() {
        return cadence;
    }

    @Override
    public String toString() {
        return "CyclepowerStatus{" +
                "power=" + this.power +
                "," + "cadence=" + this.cadence +
        "}";
    }
}
