/*
 * Declares Realm accessor pairs for a nullable Double inst_torque, an Integer revolutions count
 * and a component_id string.
 */
package io.realm;

public interface com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxyInterface {
    public Double realmGet$inst_torque();
    public Integer realmGet$revolutions();
    public String realmGet$component_id();
    public void realmSet$inst_torque(Double value);
    public void realmSet$revolutions(Integer value);
    public void realmSet$component_id(String value);
}
