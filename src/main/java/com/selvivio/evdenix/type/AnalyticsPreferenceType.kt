/*
 * Represents the analytics preference as numbered entries, with fromBoolean mapping true to
 * ENABLED and false to DISABLED.
 */
package com.selvivio.evdenix.type

enum class AnalyticsPreferenceType(val preference: Int) {
    ENABLED(1),
    DISABLED(2);

    companion object {
        fun fromBoolean(enabled: Boolean): AnalyticsPreferenceType = when (enabled) {
            true -> ENABLED
            false -> DISABLED
        }
    }

}
