/*
 * Names the fields of a user record as string constants. PREFERENCES and LOCALE_MODEL build dotted
 * paths by joining a prefix to the leaf names in AKPreferenceFields and LocaleModelFields. These
 * two groups match AnonymousUserFields, but the top level adds account, profile, training and
 * settings fields.
 */
package com.selvivio.evdenix.model;

public final class UserFields {

    public static final class PREFERENCES {
        /**
         * Same prefix as AnonymousUserFields, so preference paths such as "preferences.user_id"
         * are the same string in both classes.
         */
        public static final String $ = "preferences";

        public static final String FIRST_RUN = $ + "." + AKPreferenceFields.FIRST_RUN;
        public static final String USER_ID = $ + "." + AKPreferenceFields.USER_ID;
        public static final String FLIGHT_ATTENDANT_ONBOARDING = $ + "." + AKPreferenceFields.FLIGHT_ATTENDANT_ONBOARDING;
    }

    public static final class LOCALE_MODEL {
        /**
         * The prefix is snake_case, so this gives "locale_model.name", unlike "localeModel.name"
         * in AnonymousUserFields. The two classes' locale paths cannot be swapped.
         */
        public static final String $ = "locale_model";

        public static final String NAME = $ + "." + LocaleModelFields.NAME;
        public static final String LOCALE_CODE = $ + "." + LocaleModelFields.LOCALE_CODE;
        public static final String IONIC_LOCALE_CODE = $ + "." + LocaleModelFields.IONIC_LOCALE_CODE;
    }

    /**
     * Flat names follow, with no prefix. ID is "id", while AnonymousUserFields has only
     * "local_id".
     */
    public static final String ID = "id";
    public static final String AUTH0_SUB = "auth0_sub";
    public static final String CREATE_TS = "create_ts";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String NICKNAME = "nickname";
    public static final String EMAIL = "email";
    public static final String EMAIL_CONFIRMED = "email_confirmed";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String PHONE_NUMBER_CONFIRMED = "phone_number_confirmed";
    public static final String IS_ACTIVE = "is_active";

    public static final String GENDER = "gender";
    public static final String USERNAME = "username";
    public static final String URL = "url";
    public static final String BIRTHDATE = "birthdate";
    public static final String AGE = "age";
    public static final String HEIGHT = "height";
    public static final String WEIGHT = "weight";
    public static final String LACTATE_THRESHOLD = "lactate_threshold";
    public static final String FTP = "ftp";
    public static final String LANGUAGE_CODE = "language_code";
    public static final String UNITS = "units";

    public static final String FIRMWARE_LEVEL = "firmware_level";
    /**
     * FIREBASE_COLLECTION_ENABLED is the same string as the flat name in AnonymousUserFields,
     * "firebase_collection_enabled".
     */
    public static final String FIREBASE_COLLECTION_ENABLED = "firebase_collection_enabled";
    public static final String BETA = "beta";
    /**
     * SRAMMODELS_UNPUBLISHED is the last flat name; like the others, it is a plain snake_case
     * string with no prefix.
     */
    public static final String SRAMMODELS_UNPUBLISHED = "srammodels_unpublished";

}
