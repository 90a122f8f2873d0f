/*
 * Declares Realm getter and setter pairs for a nullable Double multiplier and a component_id
 * string.
 */
package io.realm;

public interface com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface {
    public Double realmGet$multiplier();
    public String realmGet$component_id();
    public void realmSet$multiplier(Double value);
    public void realmSet$component_id(String value);
}
