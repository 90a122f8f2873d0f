/*
 * Names the fields of a drivetrain settings record. The nested CASSETTE class builds dotted paths
 * into its cassette from the names in CassetteModelFields.
 */
package com.selvivio.evdenix.model;

public final class DrivetrainSettingsModelFields {

    public static final class CASSETTE {
        public static final String $ = "cassette";

        /**
         * Gives "cassette.local_id".
         */
        public static final String LOCAL_ID = $ + "." + CassetteModelFields.LOCAL_ID;
        /**
         * Takes GEARS.$ from the nested class, since CassetteModelFields has no flat gears
         * constant, giving "cassette.gears".
         */
        public static final String GEARS = $ + "." + CassetteModelFields.GEARS.$;
    }

    public static final String LIVE = "live";
    public static final String MASTER_COMPONENT_ID = "master_component_id";
    public static final String SEQUENTIAL_SEQUENCE = "sequential_sequence";
    /**
     * ENHANCED_MODE and ENHANCED_MODE_ENABLED are distinct strings, "enhanced_mode" and
     * "enhanced_mode_enabled", so pick the one matching the stored field.
     */
    public static final String ENHANCED_MODE = "enhanced_mode";
    public static final String ENHANCED_MODE_ENABLED = "enhanced_mode_enabled";
    public static final String ENHANCED_MODE_COMPENSATING_COGS = "enhanced_mode_compensating_cogs";
    /**
     * Shift limits and multishift delays come in inboard and outboard pairs, with a separate
     * step-delay pair below.
     */
    public static final String MAX_SHIFTS_INBOARD = "max_shifts_inboard";
    public static final String MAX_SHIFTS_OUTBOARD = "max_shifts_outboard";
    public static final String MULTISHIFT_ENABLED = "multishift_enabled";
    public static final String MULTISHIFT_INBOARD_DELAY = "multishift_inboard_delay";
    public static final String MULTISHIFT_OUTBOARD_DELAY = "multishift_outboard_delay";
    public static final String MULTISHIFT_INBOARD_STEP_DELAY = "multishift_inboard_step_delay";
    public static final String MULTISHIFT_OUTBOARD_STEP_DELAY = "multishift_outboard_step_delay";
    /**
     * The rd_ names pair a count with a current value, once for gear and once for trim.
     */
    public static final String RD_NUM_GEAR = "rd_num_gear";
    public static final String RD_NUM_TRIM = "rd_num_trim";
    public static final String RD_CURRENT_GEAR = "rd_current_gear";
    public static final String RD_CURRENT_TRIM = "rd_current_trim";

    /**
     * A flat name with no prefix, the same string as in BikeFields and ComponentFields.
     */
    public static final String LAST_LOCAL_HISTORY_DATE = "last_local_history_date";
}
