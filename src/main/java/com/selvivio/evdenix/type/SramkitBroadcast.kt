/*
 * Lists broadcast action strings under the com.selvivio.sramkit prefix and resolves a received
 * string back to its constant. A string that matches nothing is logged at debug level and yields
 * NONE, so callers get a value instead of an exception.
 */
package com.selvivio.evdenix.type

import timber.log.Timber

public enum class SramkitBroadcast(val broadcast: String) {
    ENHANCED_MODE("com.selvivio.sramkit.enhanced_mode"),
    DRIVETRAIN_STATUS("com.selvivio.sramkit.drivetrain_status"),
    DRIVETRAIN_CONFIG("com.selvivio.sramkit.drivetrain_config"),
    REACTION("com.selvivio.sramkit.reaction"),
    REACTIONS("com.selvivio.sramkit.reactions"),
    FA_CONFIG("com.selvivio.sramkit.fa_config"),
    FA_STATUS("com.selvivio.sramkit.fa_status"),
    POWERMETER_CALIBRATION("com.selvivio.sramkit.powermeter_calibration"),
    TYREWIZ_REFERENCE("com.selvivio.sramkit.tyrewiz_reference"),
    TYREWIZ_STATUS("com.selvivio.sramkit.tyrewiz_status"),
    CONNECT("com.selvivio.sramkit.connect"),
    DISCONNECT("com.selvivio.sramkit.disconnect"),
    CYCLE_POWER_MEASUREMENT("com.selvivio.sramkit.cycle_power_measurement"),
    /**
     * The string here is cycle_speed_cadence_measurement, without "power", unlike the constant's
     * name.
     */
    CYCLE_POWER_SPEED_CADENCE_MEASUREMENT("com.selvivio.sramkit.cycle_speed_cadence_measurement"),
    CYCLE_POWER_CRANK_LENGTH("com.selvivio.sramkit.cycle_power_crank_length"),
    CYCLE_POWER_CALIBRATION("com.selvivio.sramkit.cycle_power_calibration"),
    SIAB_TORQUE_SERVICE("com.selvivio.sramkit.siab_torque_service"),
    CYCLE_POWER_VECTOR("com.selvivio.sramkit.cycle_power_vector"),
    CYCLE_SLOPE_CONTROL("com.selvivio.sramkit.cycle_slope_control"),
    NONE("");



    companion object {
        fun from(search: String): SramkitBroadcast {
            return SramkitBroadcast.values().find {
                (it.broadcast == search)
            } ?: {
                Timber.d("No broadcast with value $search")
                NONE
            }()
        }
    }
}
