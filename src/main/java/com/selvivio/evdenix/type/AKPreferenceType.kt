/*
 * Enumerates preference options, each tagged with a numeric option value.
 */
package com.selvivio.evdenix.type

enum class AKPreferenceType(val option: Int) {
    COMPLETED_FA_ONBOARDING(1),
    FIRST_RUN(2)
}
