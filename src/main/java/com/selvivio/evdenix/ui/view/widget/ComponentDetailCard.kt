/*
 * Shows one component's details on a card by inflating a card layout, keeping references to its
 * icon and four text views, and adding it as the only child at the end of init. XML attributes
 * fill the views with raw text at construction. Later, assigning componentModel sets the icon,
 * name and model code, and assigning component sets the serial and firmware, each formatted
 * through a string resource.
 */
package com.selvivio.evdenix.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvivio.evdenix.R
import com.selvivio.evdenix.model.Component
import com.selvivio.evdenix.model.ComponentModel
import timber.log.Timber

class ComponentDetailCard(ctx: Context, attrs: AttributeSet): ConstraintLayout(ctx, attrs) {
    /**
     * Inflated without attaching, so the field initializers below can look up its views before
     * init adds it to this container.
     */
    private val componentCardLayout = LayoutInflater.from(ctx).inflate(R.layout.component_card, this, false) as ConstraintLayout
    private val iconView: ImageView = componentCardLayout.findViewById(R.id.img_part_icon)
    private val displayNameView: TextView = componentCardLayout.findViewById(R.id.txt_display_name)
    private val modelCodeView: TextView = componentCardLayout.findViewById(R.id.txt_model_code)
    private val serialView: TextView = componentCardLayout.findViewById(R.id.txt_serial)
    private val firmwareVersionView: TextView = componentCardLayout.findViewById(R.id.txt_fw_version)

    var displayName: String
        get() = displayNameView.text as String
        set(value) { displayNameView.text = value }

    /**
     * The getter returns the formatted label, not the raw code given to the setter, so a value
     * read back after a set differs from what was written.
     */
    var modelCode: String
        get() = modelCodeView.text as String
        set(value) { modelCodeView.text = resources.getString(R.string.model, value) }

    var serialNumber: String
        get() = serialView.text as String
        set(value) { serialView.text = resources.getString(R.string.serial, value)}

    var firmwareVersion: String
        get() = firmwareVersionView.text as String
        set(value) { firmwareVersionView.text = resources.getString(R.string.firmware_version, value) }

    var componentModel: ComponentModel? = null
    set(value) {
        field = value
        value?.let {
            // The icon name becomes a drawable name, e.g. "battery-pack.svg" becomes
            // "battery_pack". A null icon skips the lookup and sets partIconResource to null.
            partIconResource = imageResFromPath(it.mobile_display_icon?.replace(".svg", "")?.replace("-", "_"))
            // A null name or code keeps whatever text the view already shows.
            it.mobile_display_name_key?.let {key ->displayName = key }
            it.model_code?.let { code -> modelCode = code }
        }
    }

    fun imageResFromPath(path: String?): Int? {
        // getIdentifier returns 0 when this package has no drawable of that name, so a missing
        // icon yields 0 rather than null.
        return path?.let { pat -> context?.let { ctx -> ctx.resources.getIdentifier(pat, "drawable", ctx.packageName) } }
    }

    var component: Component? = null
        set(value) {
            field = value
            value?.let {
                serialNumber = it.serial
                Timber.d("got firmware version ${ it.semantic_app }")
                firmwareVersion = it.semantic_app
            }
        }

    var partIconResource: Int? = null
        set(value) {
            field = value
        // Null keeps the current image rather than clearing it.
        value?.let { iconView.setImageResource(it) }
    }

    /**
     * Attribute values go straight to the views and bypass the property setters, so they appear
     * without the model, serial and firmware formats. partIconRes defaults to 0.
     */
    init {
        val a = ctx.theme.obtainStyledAttributes(attrs, R.styleable.ComponentDetailCard, 0, 0)
        try {
            displayNameView.text = a.getString(R.styleable.ComponentDetailCard_displayName)
            modelCodeView.text = a.getString(R.styleable.ComponentDetailCard_modelCode)
            serialView.text = a.getString(R.styleable.ComponentDetailCard_serialNumber)
            firmwareVersionView.text = a.getString(R.styleable.ComponentDetailCard_firmwareVersion)
            iconView.setImageResource(a.getInt(R.styleable.ComponentDetailCard_partIconRes, 0))
        } finally {
            a.recycle()
        }
        addView(componentCardLayout)
    }

}
