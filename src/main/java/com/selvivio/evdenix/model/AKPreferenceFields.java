/*
 * Defines three preference key names, which UserFields and AnonymousUserFields each join to a
 * "preferences." prefix.
 */
package com.selvivio.evdenix.model;

public final class AKPreferenceFields {

    public static final String FIRST_RUN = "first_run";
    public static final String USER_ID = "user_id";
    public static final String FLIGHT_ATTENDANT_ONBOARDING = "flight_attendant_onboarding";

}
