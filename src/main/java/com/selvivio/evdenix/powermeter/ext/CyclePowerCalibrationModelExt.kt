/*
 * Divides calibration by 32 and keeps null as null, so 64 gives 2.0.
 */
package com.selvivio.evdenix.powermeter.ext

import com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel

val CyclePowerCalibrationModel.calibrationNm: Double?
    get() = calibration?.div(32.0)
