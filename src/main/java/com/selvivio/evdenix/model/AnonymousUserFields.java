/*
 * Names the fields of an anonymous user record as string constants. The nested classes build
 * dotted paths by joining a prefix to the leaf names in AKPreferenceFields and LocaleModelFields.
 */
package com.selvivio.evdenix.model;

public final class AnonymousUserFields {
    public static final class PREFERENCES {
        public static final String $ = "preferences";

        /**
         * Joining constants gives a compile-time constant, "preferences.first_run", which the
         * compiler copies into each caller.
         */
        public static final String FIRST_RUN = $ + "." + AKPreferenceFields.FIRST_RUN;
        public static final String USER_ID = $ + "." + AKPreferenceFields.USER_ID;
        public static final String FLIGHT_ATTENDANT_ONBOARDING = $ + "." + AKPreferenceFields.FLIGHT_ATTENDANT_ONBOARDING;
    }

    public static final class LOCALE_MODEL {
        /**
         * The prefix here is camel-case, so paths read localeModel.locale_code, while UserFields
         * gives locale_model.locale_code.
         */
        public static final String $ = "localeModel";

        public static final String NAME = $ + "." + LocaleModelFields.NAME;
        public static final String LOCALE_CODE = $ + "." + LocaleModelFields.LOCALE_CODE;
        public static final String IONIC_LOCALE_CODE = $ + "." + LocaleModelFields.IONIC_LOCALE_CODE;
    }

    public static final String LOCAL_ID = "local_id";
    public static final String FIREBASE_COLLECTION_ENABLED = "firebase_collection_enabled";
}
