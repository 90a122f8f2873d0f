package com.selvivio.evdenix.extensions

/**
 * Fixed-point text with the given number of decimals: 1.0.format(2) gives "1.00". Uses the default
 * locale's decimal separator.
 */
fun Double.format(decimals: Int): String = "%.${decimals}f".format(this)
