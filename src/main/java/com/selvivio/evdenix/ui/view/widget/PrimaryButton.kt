/*
 * Builds a button-like container from an inflated layout holding a label and a progress circle.
 * The label comes from the buttontext attribute, and contentLoading shows or hides the circle.
 */
package com.selvivio.evdenix.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import com.selvivio.evdenix.R

class PrimaryButton(ctx: Context, attrs: AttributeSet): ConstraintLayout(ctx, attrs) {
    private val primaryButtonLayout: ConstraintLayout = LayoutInflater.from(ctx).inflate(R.layout.primary_button, this, false) as ConstraintLayout
    private val primaryButtonText: TextView = primaryButtonLayout.findViewById(R.id.primary_button_text)
    private val primaryButtonProgressCircle: ContentLoadingProgressBar = primaryButtonLayout.findViewById(R.id.primary_btn_progress)

    var contentLoading = false
        set(value) {
            // GONE rather than INVISIBLE, so the hidden circle takes no space in the layout.
            primaryButtonProgressCircle.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    init {
        val a = ctx.theme.obtainStyledAttributes(attrs, R.styleable.PrimaryButton, 0, 0)
        try {
            primaryButtonText.text = a.getString(R.styleable.PrimaryButton_buttontext)
        } finally {
            a.recycle()
        }
        // Keeps the label from consuming clicks, so taps reach this container.
        primaryButtonText.isClickable = false
        addView(primaryButtonLayout)
    }
}
