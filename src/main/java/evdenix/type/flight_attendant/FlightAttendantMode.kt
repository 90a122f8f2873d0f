/*
 * Maps mode strings to enum values. from matches exactly and is case-sensitive, so "Auto" or an
 * empty string logs a message and yields UNDEFINED.
 */
package evdenix.type.flight_attendant

import timber.log.Timber

enum class FlightAttendantMode(
    val mode: String
) {
    UNDEFINED("undefined"),
    AUTO("auto"),
    OVERRIDE("override"),
    MANUAL("manual");

    companion object {
        fun from(search: String): FlightAttendantMode {
            return values().firstOrNull { it.mode == search }
                ?: run {
                    Timber.d("no defined state for search:$search using state UNDEFINED")
                    UNDEFINED
                }
        }
    }
}
