/*
 * Converts override actions between integer codes and sramkit FaState values. from returns
 * UNDEFINED for null or unknown codes, such as 7. OPEN, MID and LOCKED map both ways, with MID
 * paired to PEDAL. Every other FaState becomes UNDEFINED, which toFaState turns back into
 * FaState.UNDEFINED.
 */
package evdenix.type.flight_attendant

import com.selvivio.sramkit.FaState

enum class OverrideAction(
    val action: Int
) {
    UNDEFINED(0),
    OPEN(1),
    PEDAL(2),
    LOCK(3);

    companion object {
        fun from(search: Int?): OverrideAction {
            return values().firstOrNull { it.action == search } ?: UNDEFINED
        }

        fun fromSkOverrideState(faState: FaState): OverrideAction {
            return when (faState) {
                FaState.OPEN -> OPEN
                FaState.MID -> PEDAL
                FaState.LOCKED -> LOCK
                else -> UNDEFINED
            }
        }

        fun toFaState(overrideAction: OverrideAction): FaState {
            return when (overrideAction) {
                OPEN -> FaState.OPEN
                PEDAL -> FaState.MID
                LOCK -> FaState.LOCKED
                else -> FaState.UNDEFINED
            }
        }
    }
}
