/*
 * Holds string keys for characteristics as compile-time constants, which CharacteristicType uses
 * as the key of each entry so that a string received elsewhere can be matched back to an entry.
 * Because fromTypeString matches on these values, each string must stay unique, and changing one
 * changes which entries resolve.
 */
package com.selvivio.evdenix.type

object CharacteristicName {
    const val KILO_CONFIG = "kilo_config"
    const val ENHANCED_MODE = "enhanced_mode"
    const val DRIVETRAIN_STATUS = "drivetrain_status"
    const val DRIVETRAIN_CONFIG = "drivetrain_config"
    const val MULTISHIFTS_CONFIG = "multishifts_config"
    const val REACTIONS_CONFIG = "reactions_config"
    const val SPD_CONFIG = "spd_config"
    const val FA_CONFIG = "fa_config"
    const val FA_STATUS = "fa_status"
    const val FA_ANT_PED_SELECTION = "fa_ant_ped_selection"
    const val DISCOVERY = "sl_dyn_discovery"
    const val SRAM_DATA = "sram_data"
    const val SRAM_VERSIONS = "sram_versions"
    const val SRAMFAMILY_GRAPH  = "sramfamily_graph"
    const val SRAMFAMILY_DATA  = "sramfamily_data"
    const val ADVERTISING  = "advertising"
    /**
     * The constant name and its string differ here; lookups go by the string "advertising_data".
     */
    const val ADVERTISING_STATE  = "advertising_data"
    const val BATTERY_SERVICE = "battery_service"
    const val CYCLE_POWER_MEASUREMENT = "cycle_power_measurement"
    /**
     * Named with POWER, but its string is cycle_speed_cadence_measurement; matching uses the
     * string.
     */
    const val CYCLE_POWER_SPEED_CADENCE_MEASUREMENT = "cycle_speed_cadence_measurement"
    const val CYCLE_POWER_STATUS = "cycle_power_status"
    const val CYCLE_POWER_VECTOR = "cycle_power_vector"
    const val CYCLE_POWER_CALIBRATION = "cycle_power_calibration"
    const val CYCLE_POWER_CRANK_LENGTH = "cycle_power_crank_length"
    const val CYCLE_SLOPE_CONTROL = "cycle_slope_control"
    const val CYCLE_SLOPE_ADJUST = "cycle_slope_adjust"
    const val CYCLE_SLOPE_STEP_SIZE = "cycle_slope_step_size"
    const val CYCLE_SLOPE_MULTIPLIER = "cycle_slope_multiplier"
    const val TYREWIZ_CONFIG = "tyrewiz_config"
    const val TYREWIZ_STATUS = "tyrewiz_status"
    const val CONNECT = "connect"
    const val DISCONNECT = "disconnect"
    const val SIAB_TORQUE_SERVICE = "siab_torque_service"
}
