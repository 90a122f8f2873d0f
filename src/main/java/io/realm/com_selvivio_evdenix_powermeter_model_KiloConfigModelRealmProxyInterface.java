/*
 * Declares the Realm getter and setter pairs for a configuration record. Every numeric field is a
 * nullable Integer, and component_id is the only String.
 */
package io.realm;

public interface com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface {
    public Integer realmGet$direction();
    public Integer realmGet$pedal_balance();
    public Integer realmGet$torque_direction();
    public Integer realmGet$lifetime_revolutions();
    /**
     * offset and slope sit beside factory_offset and factory_slope of the same type. The plain and
     * factory values are separate fields, so writing one pair leaves the other untouched.
     */
    public Integer realmGet$offset();
    public Integer realmGet$slope();
    public Integer realmGet$factory_offset();
    public Integer realmGet$factory_slope();
    public Integer realmGet$auto_zero();
    public Integer realmGet$srm_mode();
    public String realmGet$component_id();
    public Integer realmGet$lifetime_kilojoules();
    public void realmSet$direction(Integer value);
    public void realmSet$pedal_balance(Integer value);
    public void realmSet$torque_direction(Integer value);
    public void realmSet$lifetime_revolutions(Integer value);
    public void realmSet$offset(Integer value);
    public void realmSet$slope(Integer value);
    public void realmSet$factory_offset(Integer value);
    public void realmSet$factory_slope(Integer value);
    public void realmSet$auto_zero(Integer value);
    public void realmSet$srm_mode(Integer value);
    public void realmSet$component_id(String value);
    public void realmSet$lifetime_kilojoules(Integer value);
}
