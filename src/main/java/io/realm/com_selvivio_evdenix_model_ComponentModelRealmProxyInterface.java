/*
 * Lists the getter and setter pairs that a Realm proxy implements for the component model record.
 * The record holds catalogue data: identifiers, device group and type codes, descriptions,
 * firmware fields, a manufacturer code, and the names and URLs of display assets. Each field is a
 * plain value with one realmGet$ and one realmSet$ method, and no field links to another object.
 */
package io.realm;

public interface com_selvivio_evdenix_model_ComponentModelRealmProxyInterface {
    public String realmGet$model_code();
    public void realmSet$model_code(String value);
    /**
     * The numeric codes are boxed Integer values, so they can be null. A caller that unboxes them
     * into int must check for null first, or the unboxing throws a NullPointerException.
     */
    public Integer realmGet$model_id();
    public void realmSet$model_id(Integer value);
    public Integer realmGet$device_group_type();
    public void realmSet$device_group_type(Integer value);
    public Integer realmGet$device_type();
    public void realmSet$device_type(Integer value);
    public String realmGet$part_description();
    public void realmSet$part_description(String value);
    public String realmGet$network_description();
    public void realmSet$network_description(String value);
    public String realmGet$firmware_type();
    public void realmSet$firmware_type(String value);
    public String realmGet$firmware_part_number();
    public void realmSet$firmware_part_number(String value);
    public Integer realmGet$manufacturer();
    public void realmSet$manufacturer(Integer value);
    public String realmGet$mobile_display_icon();
    public void realmSet$mobile_display_icon(String value);
    /**
     * The icon, marker and image fields often come in pairs: a name field and a matching URL
     * field, both plain strings. Setting one field of a pair does not update the other.
     */
    public String realmGet$mobile_display_icon_mod_url();
    public void realmSet$mobile_display_icon_mod_url(String value);
    public String realmGet$mobile_display_icon_url();
    public void realmSet$mobile_display_icon_url(String value);
    public String realmGet$network_display_icon();
    public void realmSet$network_display_icon(String value);
    public String realmGet$network_display_icon_url();
    public void realmSet$network_display_icon_url(String value);
    public String realmGet$mobile_display_marker();
    public void realmSet$mobile_display_marker(String value);
    public String realmGet$mobile_display_marker_url();
    public void realmSet$mobile_display_marker_url(String value);
    public String realmGet$mobile_display_name_key();
    public void realmSet$mobile_display_name_key(String value);
    public String realmGet$srambond_image();
    public void realmSet$srambond_image(String value);
    public String realmGet$srambond_image_url();
    public void realmSet$srambond_image_url(String value);
    /**
     * A boxed Boolean, so the field has three states: true, false or null. It is not a plain
     * two-state flag.
     */
    public Boolean realmGet$published();
    public void realmSet$published(Boolean value);
}
