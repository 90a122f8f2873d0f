/*
 * Declares Realm getter and setter pairs for a nullable Double size and a component_id string.
 */
package io.realm;

public interface com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxyInterface {
    public Double realmGet$size();
    public String realmGet$component_id();
    public void realmSet$size(Double value);
    public void realmSet$component_id(String value);
}
