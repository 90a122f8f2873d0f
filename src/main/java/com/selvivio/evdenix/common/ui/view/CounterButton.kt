/*
 * A custom view that inflates a layout with increment and decrement buttons around a counter
 * label, styles it from XML attributes and adds the inflated root to itself. The constructor reads
 * the label text, the two colours and the hide flag from one typed array, then recycles it.
 * Callers read or replace the label through the text accessors. They attach click handlers
 * directly to the two exposed buttons.
 */
package com.selvivio.evdenix.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.getColorOrThrow
import androidx.core.graphics.drawable.DrawableCompat
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.CounterButtonBinding
import com.selvivio.evdenix.extensions.getDp
import com.selvivio.evdenix.extensions.makeGone
import com.selvivio.evdenix.extensions.setBackgroundRipple

class CounterButton(val ctx: Context, attrs: AttributeSet) : ConstraintLayout(ctx, attrs) {
    private val binding: CounterButtonBinding
    val btnInc: AppCompatImageButton
    val btnDec: AppCompatImageButton

    init {
        // The binding is inflated with attachToRoot false, so the root is added only by the
        // addView in the finally block, after the attributes have been read.
        binding = CounterButtonBinding.inflate(LayoutInflater.from(ctx), this, false)
        btnInc = binding.btnInc
        btnDec = binding.btnDec

        val styledAttrs = ctx.theme.obtainStyledAttributes(attrs, R.styleable.CounterButton, 0, 0)

        try {
            // A missing text attribute still sets the label, to an empty string.
            styledAttrs.getString(R.styleable.CounterButton_android_text)?.let {
                setCounterText(it)
            } ?: run { setCounterText("") }

            // Both colour attributes are required, because getColorOrThrow throws when either is
            // undefined in the XML.
            val color = styledAttrs.getColorOrThrow(R.styleable.CounterButton_color)
            val rippleColor = styledAttrs.getColorOrThrow(R.styleable.CounterButton_rippleColor)
            binding.btnDec.setBackgroundRipple(
                color,
                rippleColor,
                ctx.resources.getDimension(R.dimen.corner_radius)
            )
            binding.btnInc.setBackgroundRipple(
                color,
                rippleColor,
                ctx.resources.getDimension(R.dimen.corner_radius)
            )
            // The counter is hidden by default; it stays visible only when hideCounter is
            // explicitly false.
            hideCounter(styledAttrs.getBoolean(R.styleable.CounterButton_hideCounter, true))

            // The counter background takes the ripple colour, not the button colour.
            DrawableCompat.setTint(binding.counter.background, rippleColor)

        } finally {
            styledAttrs.recycle()
            addView(binding.root)
        }
    }

    fun getCounterText(): String {
        return binding.counter.text as String
    }

    fun setCounterText(value: String) {
        binding.counter.text = value
    }

    /**
     * Hiding edits a clone of the current button-group constraints. It gives the increment
     * button's start and the decrement button's end a 3 dp margin, applies the new set, and then
     * makes the counter gone.
     */
    private fun hideCounter(hide: Boolean) {
        if (hide) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.btnIncDec)
            constraintSet.setMargin(binding.btnInc.id, ConstraintSet.START, 3.getDp())
            constraintSet.setMargin(binding.btnDec.id, ConstraintSet.END, 3.getDp())
            binding.btnIncDec.setConstraintSet(constraintSet)

            binding.counter.makeGone()
        }
    }
}
