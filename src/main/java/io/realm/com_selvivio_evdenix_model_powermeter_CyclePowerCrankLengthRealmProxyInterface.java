/*
 * Declares Realm accessor pairs for a nullable Double crank_length, an Integer success value and a
 * component_id string.
 */
package io.realm;

public interface com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxyInterface {
    public Integer realmGet$success();
    public Double realmGet$crank_length();
    public String realmGet$component_id();
    public void realmSet$success(Integer value);
    public void realmSet$crank_length(Double value);
    public void realmSet$component_id(String value);
}
