/*
 * Declares a Realm getter and setter pair for a nullable Integer adjust value and another for a
 * component_id string.
 */
package io.realm;

public interface com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxyInterface {
    public Integer realmGet$adjust();
    public String realmGet$component_id();
    public void realmSet$adjust(Integer value);
    public void realmSet$component_id(String value);
}
