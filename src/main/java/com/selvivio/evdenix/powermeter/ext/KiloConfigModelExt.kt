/*
 * Presents KiloConfigModel's integer codes as booleans and KiloDirection values. The flags read
 * true only for 1, so null and any other code read false, and their setters write 1 or 0.
 */
package com.selvivio.evdenix.powermeter.ext

import com.selvivio.evdenix.powermeter.model.KiloConfigModel
import com.selvivio.evdenix.type.powermeter.KiloDirection

var KiloConfigModel.autoZeroEnabled: Boolean
    get() = auto_zero == 1
    set(value) {
        auto_zero = when (value) {
            true -> 1
            false -> 0
        }
    }

var KiloConfigModel.srmModeEnabled: Boolean
    get() = srm_mode == 1
    set(value) {
        srm_mode = when (value) {
            true -> 1
            false -> 0
        }
    }

var KiloConfigModel.torqueDirection: KiloDirection
    get() = when (torque_direction) {
        0 -> KiloDirection.REVERSED
        else -> KiloDirection.NORMAL
    }
    set(value) {
        torque_direction = value.direction
    }

var KiloConfigModel.cadenceDirection: KiloDirection
    get() = when (direction) {
        0 -> KiloDirection.REVERSED
        else -> KiloDirection.NORMAL
    }
    set(value) {
        direction = value.direction
    }
