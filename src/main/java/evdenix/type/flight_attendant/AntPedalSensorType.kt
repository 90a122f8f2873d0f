/*
 * Maps integer codes to sensor types. fromInt throws IllegalArgumentException for any unmatched
 * code, such as 2, instead of returning UNKNOWN.
 */
package evdenix.type.flight_attendant

enum class AntPedalSensorType(
    val type: Int
) {
    UNKNOWN(0),
    LEVO(1);

    companion object {
        fun fromInt(search: Int): AntPedalSensorType {
            return values().firstOrNull { it.type == search } ?: throw IllegalArgumentException(UNKNOWN.toString())
        }
    }
}
