/*
 * Declares the Realm getter and setter pairs for a firmware file record, and each setter takes the
 * same type its getter returns. Version strings and URLs are stored as String, while numbers and
 * flags are nullable Integer.
 */
package io.realm;

public interface com_selvivio_evdenix_model_FirmwareFileRealmProxyInterface {
    public String realmGet$local_id();
    public String realmGet$version();
    public Integer realmGet$model();
    public String realmGet$app_url();
    public String realmGet$release_notes();
    /**
     * Here beta is an Integer, not a Boolean as in the user record, so code comparing the two must
     * convert one of them.
     */
    public Integer realmGet$beta();
    public String realmGet$bootloader_version();
    public String realmGet$bootloader_url();
    public String realmGet$soft_device_version();
    public Integer realmGet$soft_device_num();
    public void realmSet$local_id(String value);
    public void realmSet$version(String value);
    public void realmSet$model(Integer value);
    public void realmSet$app_url(String value);
    public void realmSet$release_notes(String value);
    public void realmSet$beta(Integer value);
    public void realmSet$bootloader_version(String value);
    public void realmSet$bootloader_url(String value);
    public void realmSet$soft_device_version(String value);
    public void realmSet$soft_device_num(Integer value);
}
