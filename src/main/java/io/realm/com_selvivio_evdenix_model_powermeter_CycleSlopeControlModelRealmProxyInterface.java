/*
 * Declares a Realm getter and setter pair for a nullable Integer command value and another for a
 * component_id string.
 */
package io.realm;

public interface com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxyInterface {
    public Integer realmGet$command();
    public String realmGet$component_id();
    public void realmSet$command(Integer value);
    public void realmSet$component_id(String value);
}
