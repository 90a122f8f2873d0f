/*
 * Multiplies size by 100 and keeps null as null, so 0.05 gives 5.0.
 */
package com.selvivio.evdenix.powermeter.ext

import com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel

val CycleSlopeStepSizeModel.stepSizePercent: Double?
    get() = size?.times(100)
