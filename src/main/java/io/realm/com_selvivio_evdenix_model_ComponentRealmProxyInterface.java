/*
 * Lists the getter and setter pairs that a Realm proxy implements for a component installed on a
 * bike. The record holds local and server identifiers, discovery and connection flags, firmware
 * version numbers, battery status and history timestamps. It also links to two other Realm
 * objects, a ComponentModel and a FlightAttendantSettingsModel. Reads and writes all go through
 * these accessors, so a linked object is obtained and replaced only through its realmGet$ and
 * realmSet$ pair.
 */
package io.realm;

import com.selvivio.evdenix.model.ComponentModel;
import com.selvivio.evdenix.model.FlightAttendantSettingsModel;

public interface com_selvivio_evdenix_model_ComponentRealmProxyInterface {
    public String realmGet$local_id();
    public void realmSet$local_id(String value);
    public String realmGet$local_bike_id();
    public void realmSet$local_bike_id(String value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * The flags here are primitive boolean, so they never read as null; an unset flag reads as
     * false. The boxed Integer fields such as id can still be null.
     */
    public boolean realmGet$is_discovered();
    public void realmSet$is_discovered(boolean value);
    public boolean realmGet$is_bridge_device();
    public void realmSet$is_bridge_device(boolean value);
    public boolean realmGet$is_sldyn_discovered();
    public void realmSet$is_sldyn_discovered(boolean value);
    /**
     * The integer model field and the componentModel link are separate stores. Changing one does
     * not change the other, so a caller that needs them to agree must set both.
     */
    public Integer realmGet$model();
    public void realmSet$model(Integer value);
    public int realmGet$position_on_bike();
    public void realmSet$position_on_bike(int value);
    public String realmGet$serial();
    public void realmSet$serial(String value);
    public String realmGet$master_serial();
    public void realmSet$master_serial(String value);
    public Integer realmGet$app();
    public void realmSet$app(Integer value);
    public Integer realmGet$bootloader();
    public void realmSet$bootloader(Integer value);
    public boolean realmGet$is_connected();
    public void realmSet$is_connected(boolean value);
    public Integer realmGet$battery_status();
    public void realmSet$battery_status(Integer value);
    public boolean realmGet$dfu_mode_active();
    public void realmSet$dfu_mode_active(boolean value);
    public ComponentModel realmGet$componentModel();
    public void realmSet$componentModel(ComponentModel value);
    public String realmGet$semantic_app();
    public void realmSet$semantic_app(String value);
    public String realmGet$semantic_boot();
    public void realmSet$semantic_boot(String value);
    public String realmGet$history_url();
    public void realmSet$history_url(String value);
    public Integer realmGet$last_history_date();
    public void realmSet$last_history_date(Integer value);
    /**
     * A primitive int, unlike the boxed last_history_date above. It reads as 0 when unset, where
     * the boxed field can be null.
     */
    public int realmGet$last_local_history_date();
    public void realmSet$last_local_history_date(int value);
    public int realmGet$ant_pedal_sensor_type();
    public void realmSet$ant_pedal_sensor_type(int value);
    public int realmGet$ant_pedal_sensor_id();
    public void realmSet$ant_pedal_sensor_id(int value);
    /**
     * A second object link. Like componentModel, it is replaced as a whole through its setter.
     */
    public FlightAttendantSettingsModel realmGet$faSettingsModel();
    public void realmSet$faSettingsModel(FlightAttendantSettingsModel value);
    public Integer realmGet$bike();
    public void realmSet$bike(Integer value);
    public Integer realmGet$manufacturer();
    public void realmSet$manufacturer(Integer value);
    public String realmGet$bridge_component_id();
    public void realmSet$bridge_component_id(String value);
    public String realmGet$owner();
    public void realmSet$owner(String value);
    /**
     * A boxed Integer, so it can be null. It sits beside master_serial but is stored and set on
     * its own, so setting one does not set the other.
     */
    public Integer realmGet$master_model();
    public void realmSet$master_model(Integer value);
    public boolean realmGet$archived();
    public void realmSet$archived(boolean value);
}
