/*
 * Sets a View's visibility, treating a null flag like false, and replaces its background with a
 * rounded ripple.
 */
package com.selvivio.evdenix.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View

fun View.invisibleIfFalseOrNull(bool: Boolean?) {
    // Only true shows the view; false and null both hide it while it still takes layout space.
    this.visibility = if (bool == true) View.VISIBLE else View.INVISIBLE
}

fun View.goneIfFalseOrNull(bool: Boolean?) {
    this.visibility = if (bool == true) View.VISIBLE else View.GONE
}

fun View.makeGone() {
    this.visibility = View.GONE
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

/**
 * Needs a non-null existing background, since its bounds size the white mask that limits where the
 * ripple draws; the GradientDrawable carries the normal color and corner radius.
 */
fun View.setBackgroundRipple(normalColor: Int, rippleColor: Int, cornerRadius: Float) {
    val maskDrawable = ColorDrawable(Color.WHITE)
    maskDrawable.bounds = background.bounds
    val shapeDrawable = GradientDrawable()
    shapeDrawable.setColor(normalColor)
    shapeDrawable.cornerRadius = cornerRadius
    this.background = if (normalColor == Color.TRANSPARENT) {
        RippleDrawable(ColorStateList.valueOf(rippleColor), shapeDrawable, maskDrawable)
    } else {
        RippleDrawable(ColorStateList.valueOf(rippleColor), shapeDrawable, maskDrawable)
    }
}
