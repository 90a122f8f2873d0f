/*
 * Shows locales as radio buttons, one per row. A button is checked when LocaleService reports that
 * code as selected. Each label comes from a fixed table of codes to string resources, passed
 * through Util.getLocalizedString. Tapping a row saves its code as the preferred locale, then
 * rebinds the whole list so the check marks follow the new choice.
 */
package com.selvivio.evdenix.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.selvivio.evdenix.R
import com.selvivio.evdenix.model.LocaleModel
import com.selvivio.evdenix.service.LocaleService
import com.selvivio.evdenix.util.Util

class LocaleAdapter : RecyclerView.Adapter<LocaleAdapter.ViewHolder>() {
    class ViewHolder(localeItem: View) : RecyclerView.ViewHolder(localeItem) {
        val radioBtn: RadioButton = localeItem.findViewById(R.id.radio_btn)
    }

    var localeList: List<LocaleModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return localeList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.locale_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = localeList[position]
        holder.radioBtn.apply {
            isChecked = LocaleService.isSelected(item.locale_code)
            // A code outside this table maps to null, so the run block is skipped and the button's
            // text is left as it was.
            when (item.locale_code) {
                "de" -> R.string.german
                "en" -> R.string.english
                "es" -> R.string.spanish
                "fr" -> R.string.french
                "it" -> R.string.italian
                "ja" -> R.string.japanese
                "ko" -> R.string.korean
                "nl" -> R.string.dutch
                "pt" -> R.string.portuguese
                "th" -> R.string.thai
                "zh-rCN" -> R.string.chinese
                "zh-rTW" -> R.string.taiwanese
                else -> null
            }?.run { text = Util.getLocalizedString(resID = this) }
            setOnClickListener {
                LocaleService.setPreferredLocale(item.locale_code)
                // The selection lives in LocaleService, not in the rows, so every row must be
                // rebound to re-read isSelected; that way the previously checked row unchecks.
                notifyDataSetChanged()
            }
        }
    }
}
