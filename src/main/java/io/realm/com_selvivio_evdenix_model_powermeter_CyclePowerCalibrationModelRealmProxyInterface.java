/*
 * Declares a Realm getter and setter pair for a nullable Integer calibration value and another for
 * a component_id string.
 */
package io.realm;

public interface com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxyInterface {
    public Integer realmGet$calibration();
    public String realmGet$component_id();
    public void realmSet$calibration(Integer value);
    public void realmSet$component_id(String value);
}
