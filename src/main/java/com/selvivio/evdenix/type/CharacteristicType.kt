/*
 * Enumerates characteristics, each keyed by a CharacteristicName string, and groups them into sets
 * that name which characteristics a feature needs. fromTypeString turns a received key back into
 * an entry, and the companion sets are fixed collections of entries for checks elsewhere.
 */
package com.selvivio.evdenix.type

enum class CharacteristicType(val key: String) {
    KILO_CONFIG(CharacteristicName.KILO_CONFIG),
    ENHANCED_MODE(CharacteristicName.ENHANCED_MODE),
    DRIVETRAIN_STATUS(CharacteristicName.DRIVETRAIN_STATUS),
    DRIVETRAIN_CONFIG(CharacteristicName.DRIVETRAIN_CONFIG),
    MULTISHIFTS_CONFIG(CharacteristicName.MULTISHIFTS_CONFIG),
    REACTIONS_CONFIG(CharacteristicName.REACTIONS_CONFIG),
    SPD_CONFIG(CharacteristicName.SPD_CONFIG),
    FA_CONFIG(CharacteristicName.FA_CONFIG),
    FA_STATUS(CharacteristicName.FA_STATUS),
    FA_ANT_PED_SELECTION(CharacteristicName.FA_ANT_PED_SELECTION),
    DISCOVERY(CharacteristicName.DISCOVERY),
    SRAM_DATA(CharacteristicName.SRAM_DATA),
    SRAM_VERSIONS(CharacteristicName.SRAM_VERSIONS),
    SRAMFAMILY_GRAPH(CharacteristicName.SRAMFAMILY_GRAPH),
    SRAMFAMILY_DATA(CharacteristicName.SRAMFAMILY_DATA),
    ADVERTISING(CharacteristicName.ADVERTISING),
    ADVERTISING_STATE(CharacteristicName.ADVERTISING_STATE),
    BATTERY_SERVICE(CharacteristicName.BATTERY_SERVICE),
    CYCLE_POWER_MEASUREMENT(CharacteristicName.CYCLE_POWER_MEASUREMENT),
    CYCLE_POWER_SPEED_CADENCE_MEASUREMENT(CharacteristicName.CYCLE_POWER_SPEED_CADENCE_MEASUREMENT),
    CYCLE_POWER_STATUS(CharacteristicName.CYCLE_POWER_STATUS),
    CYCLE_POWER_VECTOR(CharacteristicName.CYCLE_POWER_VECTOR),
    CYCLE_POWER_CALIBRATION(CharacteristicName.CYCLE_POWER_CALIBRATION),
    CYCLE_POWER_CRANK_LENGTH(CharacteristicName.CYCLE_POWER_CRANK_LENGTH),
    CYCLE_SLOPE_CONTROL(CharacteristicName.CYCLE_SLOPE_CONTROL),
    CYCLE_SLOPE_ADJUST(CharacteristicName.CYCLE_SLOPE_ADJUST),
    CYCLE_SLOPE_STEP_SIZE(CharacteristicName.CYCLE_SLOPE_STEP_SIZE),
    CYCLE_SLOPE_MULTIPLIER(CharacteristicName.CYCLE_SLOPE_MULTIPLIER),
    TYREWIZ_CONFIG(CharacteristicName.TYREWIZ_CONFIG),
    TYREWIZ_STATUS(CharacteristicName.TYREWIZ_STATUS),
    CONNECT(CharacteristicName.CONNECT),
    DISCONNECT(CharacteristicName.DISCONNECT),
    SIAB_TORQUE_SERVICE(CharacteristicName.SIAB_TORQUE_SERVICE);

    companion object {

        /**
         * Scans all entries in order and returns the first whose key equals the search exactly, or
         * null for an unknown or differently cased string; for example, "fa_status" gives
         * FA_STATUS while "FA_STATUS" gives null.
         */
        fun fromTypeString(search: String): CharacteristicType? {
            return values().find {
                it.key == search
            }
        }
        /**
         * Characteristics grouped for enhanced mode; both drivetrain entries also appear in
         * MULTISHFIT_REQ, so each set states one feature's requirement rather than an exclusive
         * partition.
         */
        val ENHANCEDMODE_REQ = setOf(ENHANCED_MODE,
                DRIVETRAIN_STATUS,
                DRIVETRAIN_CONFIG
        )

        val MULTISHFIT_REQ = setOf(DRIVETRAIN_STATUS,
                DRIVETRAIN_CONFIG,
                MULTISHIFTS_CONFIG
        )

        /**
         * Each *_REQ set is built once when the companion is initialised and is exposed through
         * the read-only Set interface.
         */
        val CONFIGURE_CONTROLS_REQ = setOf(REACTIONS_CONFIG,
                SPD_CONFIG
        )
        val FA_REQ = setOf(FA_CONFIG,
                FA_STATUS
        )

        val TYREWIZ_REQ = setOf(TYREWIZ_CONFIG,
                TYREWIZ_STATUS
        )

        /**
         * A single-entry set, so it keeps the same type as the other requirement sets.
         */
        val POWERMETER_REQ = setOf(CYCLE_POWER_MEASUREMENT)
    }
}
