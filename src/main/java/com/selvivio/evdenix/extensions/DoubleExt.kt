package com.selvivio.evdenix.extensions

/**
 * The number with this many digits after the decimal point, e.g. 1.5.format(2) is "1.50".
 */
fun Double.format(decimals: Int): String = "%.${decimals}f".format(this)
