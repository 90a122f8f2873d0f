/*
 * Pairs three slope commands with the integer codes 0, 1 and 2.
 */
package com.selvivio.evdenix.type.powermeter

enum class SlopeCommand(val command: Int) {
    INCREMENT(0x00),
    DECREMENT(0x01),
    RESET(0x02)
}
