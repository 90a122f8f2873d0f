package com.selvivio.evdenix.service

import kotlin.text.toDoubleOrNull

/**
 * Parses the value's string form, so 12, "12.5" and 12.5f all convert, while non-numeric text
 * gives null.
 */
private fun Any.toDouble(): Double? {
    return this.toString().toDoubleOrNull()
}
