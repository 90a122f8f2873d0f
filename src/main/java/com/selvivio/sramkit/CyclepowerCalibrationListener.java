/*
 * Callback pair that receives an error or a calibration outcome for a device.
 */
package com.selvivio.sramkit;

public abstract class CyclepowerCalibrationListener {
    public abstract void onError(SramDevice device, Error error);
    public abstract void onCalibration(SramDevice device, CyclepowerCalibration cal);
}
