/*
 * Maps the integer command code to a SlopeCommand and back; codes other than 0, 1 and 2 read as
 * null.
 */
package com.selvivio.evdenix.powermeter.ext

import com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel
import com.selvivio.evdenix.type.powermeter.SlopeCommand

var CycleSlopeControlModel.slopeCommand: SlopeCommand?
    get() = when (command) {
        0 -> SlopeCommand.INCREMENT
        1 -> SlopeCommand.DECREMENT
        2 -> SlopeCommand.RESET
        else -> null
    }
    set(value) {
        // Stores the enum ordinal, so a value read back matches only while the ordinal order
        // agrees with the getter's codes; null clears command.
        command = value?.ordinal
    }
