package com.selvivio.evdenix.extensions

import android.content.res.Resources
import android.util.TypedValue

/**
 * This many dp in pixels, on the device's display.
 */
fun Int.getDp(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
