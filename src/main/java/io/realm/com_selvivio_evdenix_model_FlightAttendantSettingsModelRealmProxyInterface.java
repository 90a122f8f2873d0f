/*
 * Declares the Realm getter and setter pairs for one settings record, which carries two
 * identifying strings, local_id and bridge_component_id. Every numeric field is a nullable
 * Integer, and the only flag, dark_mode, is a nullable Boolean.
 */
package io.realm;

public interface com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxyInterface {
    public String realmGet$local_id();
    public String realmGet$bridge_component_id();
    /**
     * The three model_id fields share one type and are read and written separately, and nothing
     * here ties them together.
     */
    public Integer realmGet$model_id_fafs();
    public Integer realmGet$model_id_faps();
    public Integer realmGet$model_id_fars();
    public Integer realmGet$fa_mode();
    public Integer realmGet$override_state();
    public Integer realmGet$lsc_front();
    public Integer realmGet$lsc_rear();
    public Integer realmGet$algo_bias();
    public Boolean realmGet$dark_mode();
    public void realmSet$local_id(String value);
    public void realmSet$bridge_component_id(String value);
    public void realmSet$model_id_fafs(Integer value);
    public void realmSet$model_id_faps(Integer value);
    public void realmSet$model_id_fars(Integer value);
    public void realmSet$fa_mode(Integer value);
    public void realmSet$override_state(Integer value);
    public void realmSet$lsc_front(Integer value);
    public void realmSet$lsc_rear(Integer value);
    public void realmSet$algo_bias(Integer value);
    public void realmSet$dark_mode(Boolean value);
}
