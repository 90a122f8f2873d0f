/*
 * Declares Realm getter and setter pairs for three String fields: a name and two separate locale
 * code strings, locale_code and ionic_locale_code.
 */
package io.realm;

public interface com_selvivio_evdenix_model_LocaleModelRealmProxyInterface {
    public String realmGet$name();
    public String realmGet$locale_code();
    public String realmGet$ionic_locale_code();
    public void realmSet$name(String value);
    public void realmSet$locale_code(String value);
    public void realmSet$ionic_locale_code(String value);
}
