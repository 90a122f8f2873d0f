/*
 * Pairs each direction constant with an integer code: NORMAL 1, REVERSED 0.
 */
package com.selvivio.evdenix.type.powermeter

enum class KiloDirection(val direction: Int) {
    NORMAL(0x01),
    REVERSED(0x00)
}
