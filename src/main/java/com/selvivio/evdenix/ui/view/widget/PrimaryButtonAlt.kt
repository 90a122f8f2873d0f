/*
 * Builds a button-like container through view binding, with a label, an optional icon, a progress
 * indicator and a disabled overlay. Init reads the text, caps, enabled state and icon from XML,
 * and the properties then update the bound views directly. text and isAllCaps read back from the
 * view, not from their backing fields.
 */
package com.selvivio.evdenix.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getResourceIdOrThrow
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.PrimaryButtonV2Binding
import com.selvivio.evdenix.extensions.goneIfFalseOrNull
import com.selvivio.evdenix.extensions.makeGone
import com.selvivio.evdenix.extensions.makeVisible

class PrimaryButtonAlt(ctx: Context, attrs: AttributeSet): ConstraintLayout(ctx, attrs) {
    private val binding = PrimaryButtonV2Binding.inflate(LayoutInflater.from(ctx), this, false)

    var isAllCaps: Boolean = binding.primaryButtonText.isAllCaps
        get() = binding.primaryButtonText.isAllCaps
        set(value) {
            field = value
            binding.primaryButtonText.isAllCaps = value
        }

    var text: String = binding.primaryButtonText.text as String
        get() = binding.primaryButtonText.text as String
        set(value) {
            field = value
            binding.primaryButtonText.text = value
        }

    var contentLoading = false
        set(value) {
            binding.primaryBtnProgress.goneIfFalseOrNull(value)
            field = value
        }

    var iconRes: Int? = null
        set(value) {
            // Null is ignored, so the previous icon and field value stay.
            value?.let {
                binding.btnIcon.setImageResource(it)
                field = it
            }
        }

    var btnEnabeld = true
        set(value) {
            field = value
            // The overlay helper gets the negated flag, so enabled true passes false and enabled
            // false passes true.
            binding.overlayDisabled.goneIfFalseOrNull(!value)
        }

    init {
        val a = ctx.theme.obtainStyledAttributes(attrs, R.styleable.PrimaryButtonAlt, 0, 0)
        try {
            binding.primaryButtonText.text = a.getString(R.styleable.PrimaryButtonAlt_android_text)
            binding.primaryButtonText.isAllCaps = a.getBoolean(R.styleable.PrimaryButtonAlt_android_textAllCaps, true)
            // Goes through the setter, so the overlay state matches the attribute from the start.
            btnEnabeld = a.getBoolean(R.styleable.PrimaryButtonAlt_android_enabled, true)
            try {
                // getResourceIdOrThrow throws when the icon attribute is absent. The catch then
                // hides the icon view instead of leaving it empty.
                binding.btnIcon.setImageResource(a.getResourceIdOrThrow(R.styleable.PrimaryButtonAlt_android_icon))
                binding.btnIcon.makeVisible()
            } catch (e: Exception) {
                binding.btnIcon.makeGone()
            }
        } finally {
            a.recycle()
            // Placed in finally, so the label is made non-clickable and the bound root is added
            // even if reading an attribute throws.
            binding.primaryButtonText.isClickable = false
            addView(binding.root)
        }
    }
}
