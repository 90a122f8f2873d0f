/*
 * Declares the Realm getter and setter pairs for a user account record, and each setter takes the
 * type its getter returns. Most fields are nullable String, Integer or Boolean values.
 * firmware_level, the collection setting and the two trailing flags are primitives, so they cannot
 * be null. The locale and preference accessors hold links to separate LocaleModel and AKPreference
 * objects, which is why those two classes are imported.
 */
package io.realm;

import com.selvivio.evdenix.model.AKPreference;
import com.selvivio.evdenix.model.LocaleModel;

public interface com_selvivio_evdenix_model_UserRealmProxyInterface {
    public Integer realmGet$id();
    public String realmGet$auth0_sub();
    public Boolean realmGet$email_confirmed();
    public String realmGet$username();
    public String realmGet$url();
    public String realmGet$nickname();
    public String realmGet$first_name();
    public String realmGet$last_name();
    public String realmGet$email();
    public String realmGet$birthdate();
    /**
     * Both age and birthdate are kept as String, so neither is parsed or checked at this level.
     */
    public String realmGet$age();
    public String realmGet$gender();
    public Integer realmGet$height();
    public Integer realmGet$weight();
    public String realmGet$units();
    public Integer realmGet$ftp();
    public Integer realmGet$lactate_threshold();
    public Integer realmGet$create_ts();
    public String realmGet$language_code();
    /**
     * This link to a LocaleModel object sits alongside the plain language_code string, and the two
     * are stored independently.
     */
    public LocaleModel realmGet$locale_model();
    public Boolean realmGet$beta();
    public int realmGet$firmware_level();
    /**
     * This setting is an int, not a boolean, so it accepts any integer rather than just two
     * states.
     */
    public int realmGet$firebase_collection_enabled();
    public String realmGet$phone_number();
    public Boolean realmGet$phone_number_confirmed();
    public AKPreference realmGet$preferences();
    /**
     * These last two flags are primitive boolean, unlike the nullable Boolean flags above, so they
     * can never be null.
     */
    public boolean realmGet$is_active();
    public boolean realmGet$srammodels_unpublished();
    public void realmSet$id(Integer value);
    public void realmSet$auth0_sub(String value);
    public void realmSet$email_confirmed(Boolean value);
    public void realmSet$username(String value);
    public void realmSet$url(String value);
    public void realmSet$nickname(String value);
    public void realmSet$first_name(String value);
    public void realmSet$last_name(String value);
    public void realmSet$email(String value);
    public void realmSet$birthdate(String value);
    public void realmSet$age(String value);
    public void realmSet$gender(String value);
    public void realmSet$height(Integer value);
    public void realmSet$weight(Integer value);
    public void realmSet$units(String value);
    public void realmSet$ftp(Integer value);
    public void realmSet$lactate_threshold(Integer value);
    public void realmSet$create_ts(Integer value);
    public void realmSet$language_code(String value);
    public void realmSet$locale_model(LocaleModel value);
    public void realmSet$beta(Boolean value);
    public void realmSet$firmware_level(int value);
    public void realmSet$firebase_collection_enabled(int value);
    public void realmSet$phone_number(String value);
    public void realmSet$phone_number_confirmed(Boolean value);
    public void realmSet$preferences(AKPreference value);
    public void realmSet$is_active(boolean value);
    public void realmSet$srammodels_unpublished(boolean value);
}
