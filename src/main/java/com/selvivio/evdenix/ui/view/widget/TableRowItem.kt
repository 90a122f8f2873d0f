/*
 * A custom row widget that inflates its own row layout and exposes properties that each drive one
 * child view, such as the text, the end text, the arrow, the divider, the loading indicator and
 * the icon. The init block reads the layout's XML attributes and applies each one through these
 * property setters, so XML and code take the same path. The inflated root is attached only at the
 * end of init.
 */
package com.selvivio.evdenix.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getDrawableOrThrow
import androidx.core.content.res.getStringOrThrow
import androidx.core.view.isVisible
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.TableRowItemBinding
import com.selvivio.evdenix.extensions.goneIfFalseOrNull
import com.selvivio.evdenix.extensions.invisibleIfFalseOrNull
import com.selvivio.evdenix.extensions.makeGone
import com.selvivio.evdenix.extensions.makeVisible
import timber.log.Timber

class TableRowItem(private val ctx: Context, attrs: AttributeSet) : ConstraintLayout(ctx, attrs) {

    /**
     * The layout is inflated without being attached, so its child views exist before the setters
     * in init run. The finally block in init then adds binding.root as this view's child.
     */
    private val binding = TableRowItemBinding.inflate(LayoutInflater.from(ctx), this, false)

    companion object Style {
        enum class RowStyle(val value: Int) {
            NONE(-1),
            TARGET_PRESSURE(0),
            ALERT_RANGE(1),
            POWERMTER_SETTINGS(2);

            companion object {
                /**
                 * This turns the stored attribute integer back into a style. Any value with no
                 * match, for example 7, falls back to NONE instead of throwing.
                 */
                fun from (search: Int) = values().firstOrNull { it.value == search } ?: NONE
            }
        }
    }

    /**
     * The indicator gets the value and the arrow gets its negation, so the two always switch in
     * opposite directions.
     */
    var contentLoading = false
        set(value) {
            field = value
            binding.progressIndicator.invisibleIfFalseOrNull(value)
            binding.icRightArrow.invisibleIfFalseOrNull(!value)
        }

    /**
     * The starting value is cast from the inflated text view, so it depends on the layout holding
     * a plain String there.
     */
    var text = binding.text.text as String
        set(value) {
            field = value
            binding.text.setText(value)
        }

    /**
     * This only changes the text view's enabled state. It does not change whether tapArea is
     * clickable.
     */
    var rowEnabled = true
        set(value) {
            field = value
            binding.text.isEnabled = value
        }

    val icBtn: ImageView = binding.icBtn

    var tapArea = binding.rowItemView

    /**
     * There is no backing field, so the getter always reads the view. Any set, even an empty
     * string, also makes the end text visible.
     */
    var txtEndRow: String
        get() = binding.txtEndRow.text as String
        set (value) {
            binding.txtEndRow.makeVisible()
            binding.txtEndRow.setText(value)
        }

    /**
     * The getter reads the arrow's live visibility, so it also reflects changes made by
     * contentLoading and rowStyle.
     */
    var hideArrow: Boolean
        get() = !binding.icRightArrow.isVisible
        set (value) {
            binding.icRightArrow.goneIfFalseOrNull(!value)
        }

    var hideDivider: Boolean
        get() = !binding.divider.isVisible
        set (value) {
            binding.divider.goneIfFalseOrNull(!value)
        }

    var textColor: Int
        get() = binding.text.currentTextColor
        set (value) {
            binding.text.setTextColor(value)
        }

    /**
     * Only POWERMTER_SETTINGS changes the views, by hiding the arrow and showing the end text.
     * Setting another style afterwards does not undo this.
     */
    var rowStyle = Style.RowStyle.NONE
        set(value) {
            field = value
            when(value) {
                Style.RowStyle.POWERMTER_SETTINGS -> {
                    binding.icRightArrow.makeGone()
                    binding.txtEndRow.makeVisible()
                }
                else -> Timber.i("unhandled row style:" + value)
            }
        }

    init {
        val array = ctx.obtainStyledAttributes(
            attrs,
            R.styleable.TableRowItem,
            0,
            0
        )

            try {
                contentLoading = array.getBoolean(R.styleable.TableRowItem_contentLoading, false)

                text = array.getString(R.styleable.TableRowItem_android_text) ?: ""
                rowEnabled = array.getBoolean(R.styleable.TableRowItem_android_enabled, true)

                // A missing attribute gives NONE.value (-1), which from() maps back to NONE.
                rowStyle = Style.RowStyle.from(array.getInt(R.styleable.TableRowItem_rowStyle, Style.RowStyle.NONE.value))

                hideDivider = array.getBoolean(R.styleable.TableRowItem_hideDivider, false)


                // The row is clickable unless the layout sets this to false.
                tapArea.isClickable = array.getBoolean(R.styleable.TableRowItem_android_clickable, true)

                // The OrThrow getters throw when an attribute is not set. Each optional attribute
                // has its own try so that one missing value does not skip the ones after it.
                try {
                    binding.rowItemView.background = array.getDrawableOrThrow(R.styleable.TableRowItem_android_background)
                }catch (e: Exception) {
                    // attribute is optional, keep the layout's default
                }
                try {
                    textColor = array.getColorOrThrow(R.styleable.TableRowItem_android_textColor)
                }catch (e: Exception) {
                    // attribute is optional, keep the layout's default
                }

                try {
                    txtEndRow = array.getStringOrThrow(R.styleable.TableRowItem_txtEndRow)
                }catch (e: Exception) {
                    // this attr is optional so only handle if it's set in the layout
                    Timber.i(e, "No text provided for txtEndRow")
                }

                // -1 means icExtra was not given, and then the layout's own icon stays.
                val resourceId = array.getResourceId(R.styleable.TableRowItem_icExtra, -1)
                if(resourceId != -1) {
                    icBtn.setImageResource(resourceId)
                }

        } finally {
            array.recycle()
            // This is in finally, so the row content is attached even if reading an attribute
            // throws.
            addView(binding.root)
        }
    }

    /**
     * This writes to the view directly without updating the text field, so the text getter can
     * then return an older value.
     */
    fun setText(charSeq: CharSequence) {
        binding.text.setText(charSeq)
    }
}
