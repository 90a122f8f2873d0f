/*
 * Declares the accessor pairs Realm uses to read and write each stored field of the drivetrain
 * settings object. Every realmGet$ method is matched by a realmSet$ method of the same type. The
 * boxed Integer and Boolean fields can hold null. The four multishift delay fields use primitive
 * int instead, so they always carry a number.
 */
package io.realm;

public interface com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface {
    /**
     * This is the only accessor pair here that holds a link to another model object instead of a
     * plain value.
     */
    public com.selvivio.evdenix.model.CassetteModel realmGet$cassette();
    public String realmGet$master_component_id();
    public Integer realmGet$enhanced_mode();
    public Boolean realmGet$enhanced_mode_enabled();
    public Integer realmGet$enhanced_mode_compensating_cogs();
    public Integer realmGet$sequential_sequence();
    public Integer realmGet$max_shifts_inboard();
    public Integer realmGet$max_shifts_outboard();
    public Boolean realmGet$live();
    public Integer realmGet$rd_num_gear();
    public Integer realmGet$rd_current_gear();
    public Integer realmGet$rd_num_trim();
    public Integer realmGet$rd_current_trim();
    /**
     * This value is stored as a nullable Integer rather than a date type, so callers must convert
     * it themselves.
     */
    public Integer realmGet$last_local_history_date();
    /**
     * Unlike the other numeric fields, these four delays are primitive int and can never be null.
     */
    public int realmGet$multishift_inboard_delay();
    public int realmGet$multishift_inboard_step_delay();
    public int realmGet$multishift_outboard_delay();
    public int realmGet$multishift_outboard_step_delay();
    public Boolean realmGet$multishift_enabled();
    public void realmSet$cassette(com.selvivio.evdenix.model.CassetteModel value);
    public void realmSet$master_component_id(String value);
    public void realmSet$enhanced_mode(Integer value);
    public void realmSet$enhanced_mode_enabled(Boolean value);
    public void realmSet$enhanced_mode_compensating_cogs(Integer value);
    public void realmSet$sequential_sequence(Integer value);
    public void realmSet$max_shifts_inboard(Integer value);
    public void realmSet$max_shifts_outboard(Integer value);
    public void realmSet$live(Boolean value);
    public void realmSet$rd_num_gear(Integer value);
    public void realmSet$rd_current_gear(Integer value);
    public void realmSet$rd_num_trim(Integer value);
    public void realmSet$rd_current_trim(Integer value);
    public void realmSet$last_local_history_date(Integer value);
    public void realmSet$multishift_inboard_delay(int value);
    public void realmSet$multishift_inboard_step_delay(int value);
    public void realmSet$multishift_outboard_delay(int value);
    public void realmSet$multishift_outboard_step_delay(int value);
    public void realmSet$multishift_enabled(Boolean value);
}
