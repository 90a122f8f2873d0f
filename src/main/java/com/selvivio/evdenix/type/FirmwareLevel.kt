/*
 * Maps numeric firmware levels to entries; from() returns PUBLIC, with a debug log, for an unknown
 * level.
 */
package com.selvivio.evdenix.type

import timber.log.Timber

enum class FirmwareLevel(val level: Int) {
    PUBLIC(0),
    BETA(1),
    ALPHA(2),
    ALL(99);
    companion object {
        fun from(search:Int): FirmwareLevel {
            return values().find { it.level == search }
                ?: PUBLIC.also { Timber.d("No broadcast with value $search") }
        }
    }
}
