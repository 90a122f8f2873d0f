/*
 * Declares Realm getter and setter pairs for one power reading, made up of six nullable Integer
 * fields and a component_id string.
 */
package io.realm;

public interface com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface {
    public Integer realmGet$crank_time();
    public Integer realmGet$cadence();
    public Integer realmGet$watts();
    /**
     * lifetime_revolutions and revolutions are separate Integer fields, so updating one does not
     * change the other.
     */
    public Integer realmGet$lifetime_revolutions();
    public Integer realmGet$torque_power();
    public Integer realmGet$revolutions();
    public String realmGet$component_id();
    public void realmSet$crank_time(Integer value);
    public void realmSet$cadence(Integer value);
    public void realmSet$watts(Integer value);
    public void realmSet$lifetime_revolutions(Integer value);
    public void realmSet$torque_power(Integer value);
    public void realmSet$revolutions(Integer value);
    public void realmSet$component_id(String value);
}
