/*
 * String keys naming device characteristics and data channels, kept as shared constants so every
 * caller uses the same spelling; SramkitBroadcastReceiver passes the three cycle slope names to
 * ComponentService when slope control is broadcast.
 */
package com.selvivio.evdenix.broadcast_receivers

object CharacteristicName {
    const val ADVERTISING_STATE = "advertising_data"
    const val ADVERTISING = "advertising"
    const val SRAM_VERSIONS = "sram_versions"
    const val DISCOVERY = "sl_dyn_discovery"
    const val DISCONNECT = "disconnect"
    const val CONNECT = "connect"

    /**
     * Configuration and status names; each value works as a lookup key, so changing a string
     * strands anything stored under the old spelling.
     */
    const val FA_CONFIG = "fa_config"
    const val ENHANCED_MODE = "enhanced_mode"
    const val FA_STATUS = "fa_status"
    const val FA_ANT_PED_SELECTION = "fa_ant_ped_selection"
    const val DRIVETRAIN_STATUS = "drivetrain_status"
    const val SPD_CONFIG = "spd_config"
    const val DRIVETRAIN_CONFIG = "drivetrain_config"
    const val REACTIONS_CONFIG = "reactions_config"
    const val KILO_CONFIG = "kilo_config"
    const val MULTISHIFTS_CONFIG = "multishifts_config"
    const val TYREWIZ_CONFIG = "tyrewiz_config"

    /**
     * Cycle power and slope names; the three slope constants here are the keys handed to
     * ComponentService for a slope control broadcast.
     */
    const val CYCLE_POWER_MEASUREMENT = "cycle_power_measurement"
    const val CYCLE_POWER_VECTOR = "cycle_power_vector"
    const val CYCLE_POWER_CRANK_LENGTH = "cycle_power_crank_length"
    const val CYCLE_POWER_CALIBRATION = "cycle_power_calibration"
    const val CYCLE_SLOPE_ADJUST = "cycle_slope_adjust"
    const val CYCLE_SLOPE_CONTROL = "cycle_slope_control"
    const val CYCLE_SLOPE_MULTIPLIER = "cycle_slope_multiplier"
    const val CYCLE_SLOPE_STEP_SIZE = "cycle_slope_step_size"
    const val CYCLE_POWER_SPEED_CADENCE_MEASUREMENT = "cycle_speed_cadence_measurement"
    const val CYCLE_POWER_STATUS = "cycle_power_status"

    const val BATTERY_SERVICE = "battery_service"

    const val SRAMFAMILY_DATA = "sramfamily_data"
    const val TYREWIZ_STATUS = "tyrewiz_status"
    const val SRAM_DATA = "sram_data"
    const val SRAMFAMILY_GRAPH = "sramfamily_graph"

    const val SIAB_TORQUE_SERVICE = "siab_torque_service"
}
