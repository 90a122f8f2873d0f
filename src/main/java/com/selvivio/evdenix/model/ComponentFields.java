/*
 * Names the fields of a component record as string constants. Two nested classes build dotted
 * paths into embedded objects: COMPONENT_MODEL joins "componentModel." to names from
 * ComponentModelFields, and FA_SETTINGS_MODEL joins "faSettingsModel." to names from
 * FlightAttendantSettingsModelFields. The top-level constants are flat names with no prefix. Every
 * value is a constant expression, so the compiler copies each string into its callers, and
 * changing a leaf name elsewhere reaches those callers only after they are recompiled too.
 */
package com.selvivio.evdenix.model;

public final class ComponentFields {

    public static final class COMPONENT_MODEL {
        /**
         * The prefix is camel-case while the leaf names are snake_case, so a path reads
         * componentModel.model_id.
         */
        public static final String $ = "componentModel";

        /**
         * Each path follows $ + "." + leaf. Adding a name to ComponentModelFields adds no path
         * here, so each new field needs its own line.
         */
        public static final String MODEL_ID = $ + "." + ComponentModelFields.MODEL_ID;
        public static final String MODEL_CODE = $ + "." + ComponentModelFields.MODEL_CODE;
        public static final String MANUFACTURER = $ + "." + ComponentModelFields.MANUFACTURER;
        public static final String DEVICE_TYPE = $ + "." + ComponentModelFields.DEVICE_TYPE;
        public static final String NETWORK_DISPLAY_ICON = $ + "." + ComponentModelFields.NETWORK_DISPLAY_ICON;
        public static final String MOBILE_DISPLAY_ICON = $ + "." + ComponentModelFields.MOBILE_DISPLAY_ICON;
        public static final String MOBILE_DISPLAY_MARKER = $ + "." + ComponentModelFields.MOBILE_DISPLAY_MARKER;
        public static final String MOBILE_DISPLAY_NAME_KEY = $ + "." + ComponentModelFields.MOBILE_DISPLAY_NAME_KEY;
        public static final String FIRMWARE_TYPE = $ + "." + ComponentModelFields.FIRMWARE_TYPE;
        public static final String PART_DESCRIPTION = $ + "." + ComponentModelFields.PART_DESCRIPTION;
        public static final String NETWORK_DESCRIPTION = $ + "." + ComponentModelFields.NETWORK_DESCRIPTION;
        public static final String SRAMBOND_IMAGE = $ + "." + ComponentModelFields.SRAMBOND_IMAGE;
        /**
         * MOBILE_DISPLAY_ICON_MOD_URL gives "componentModel.mobile_display_icon_mod_url", a
         * separate path from MOBILE_DISPLAY_ICON_URL on the next line.
         */
        public static final String MOBILE_DISPLAY_ICON_MOD_URL = $ + "." + ComponentModelFields.MOBILE_DISPLAY_ICON_MOD_URL;
        public static final String MOBILE_DISPLAY_ICON_URL = $ + "." + ComponentModelFields.MOBILE_DISPLAY_ICON_URL;
        public static final String MOBILE_DISPLAY_MARKER_URL = $ + "." + ComponentModelFields.MOBILE_DISPLAY_MARKER_URL;
        public static final String SRAMBOND_IMAGE_URL = $ + "." + ComponentModelFields.SRAMBOND_IMAGE_URL;
        public static final String NETWORK_DISPLAY_ICON_URL = $ + "." + ComponentModelFields.NETWORK_DISPLAY_ICON_URL;
        public static final String DEVICE_GROUP_TYPE = $ + "." + ComponentModelFields.DEVICE_GROUP_TYPE;
        public static final String FIRMWARE_PART_NUMBER = $ + "." + ComponentModelFields.FIRMWARE_PART_NUMBER;
        public static final String PUBLISHED = $ + "." + ComponentModelFields.PUBLISHED;
    }

    public static final class FA_SETTINGS_MODEL {
        /**
         * Example: LSC_FRONT below yields "faSettingsModel.lsc_front".
         */
        public static final String $ = "faSettingsModel";

        public static final String LOCAL_ID = $ + "." + FlightAttendantSettingsModelFields.LOCAL_ID;
        /**
         * The three model id paths differ only in their last suffix, e.g.
         * faSettingsModel.model_id_fars.
         */
        public static final String MODEL_ID_FAPS = $ + "." + FlightAttendantSettingsModelFields.MODEL_ID_FAPS;
        public static final String MODEL_ID_FARS = $ + "." + FlightAttendantSettingsModelFields.MODEL_ID_FARS;
        public static final String MODEL_ID_FAFS = $ + "." + FlightAttendantSettingsModelFields.MODEL_ID_FAFS;
        public static final String FA_MODE = $ + "." + FlightAttendantSettingsModelFields.FA_MODE;
        public static final String ALGO_BIAS = $ + "." + FlightAttendantSettingsModelFields.ALGO_BIAS;
        public static final String LSC_FRONT = $ + "." + FlightAttendantSettingsModelFields.LSC_FRONT;
        public static final String LSC_REAR = $ + "." + FlightAttendantSettingsModelFields.LSC_REAR;
        public static final String DARK_MODE = $ + "." + FlightAttendantSettingsModelFields.DARK_MODE;
        public static final String OVERRIDE_STATE = $ + "." + FlightAttendantSettingsModelFields.OVERRIDE_STATE;
        /**
         * BRIDGE_COMPONENT_ID exists both as this nested path,
         * "faSettingsModel.bridge_component_id", and as the flat top-level "bridge_component_id"
         * below. The two strings name different fields and cannot be swapped.
         */
        public static final String BRIDGE_COMPONENT_ID = $ + "." + FlightAttendantSettingsModelFields.BRIDGE_COMPONENT_ID;

    }

    /**
     * Flat names start here and carry no prefix, so LOCAL_ID is just "local_id", the same string
     * as in BikeFields and FirmwareFileFields.
     */
    public static final String LOCAL_ID = "local_id";
    public static final String ID = "id";
    public static final String BIKE = "bike";
    public static final String MASTER_MODEL = "master_model";
    public static final String MASTER_SERIAL = "master_serial";
    public static final String APP = "app";
    public static final String BOOTLOADER = "bootloader";
    /**
     * MODEL and MANUFACTURER are flat ("model", "manufacturer") and differ from
     * COMPONENT_MODEL.MANUFACTURER, which is "componentModel.manufacturer".
     */
    public static final String MODEL = "model";
    public static final String MANUFACTURER = "manufacturer";
    public static final String SERIAL = "serial";
    public static final String POSITION_ON_BIKE = "position_on_bike";
    public static final String IS_CONNECTED = "is_connected";
    public static final String ARCHIVED = "archived";
    public static final String IS_DISCOVERED = "is_discovered";
    /**
     * SEMANTIC_BOOT and SEMANTIC_APP are names separate from BOOTLOADER and APP above, so each
     * pair names two different fields.
     */
    public static final String SEMANTIC_BOOT = "semantic_boot";
    public static final String SEMANTIC_APP = "semantic_app";
    /**
     * The two history date names differ only by "local_", as in BikeFields, where the same two
     * strings appear.
     */
    public static final String LAST_HISTORY_DATE = "last_history_date";
    public static final String LAST_LOCAL_HISTORY_DATE = "last_local_history_date";
    /**
     * LOCAL_BIKE_ID ("local_bike_id") and BIKE ("bike") are separate names, and nothing here ties
     * their values together.
     */
    public static final String LOCAL_BIKE_ID = "local_bike_id";
    public static final String ANT_PEDAL_SENSOR_ID = "ant_pedal_sensor_id";
    public static final String ANT_PEDAL_SENSOR_TYPE = "ant_pedal_sensor_type";
    public static final String DFU_MODE_ACTIVE = "dfu_mode_active";
    public static final String IS_BRIDGE_DEVICE = "is_bridge_device";
    public static final String BRIDGE_COMPONENT_ID = "bridge_component_id";
    public static final String IS_SLDYN_DISCOVERED = "is_sldyn_discovered";
    public static final String HISTORY_URL = "history_url";
    public static final String OWNER = "owner";
    public static final String BATTERY_STATUS = "battery_status";

}
