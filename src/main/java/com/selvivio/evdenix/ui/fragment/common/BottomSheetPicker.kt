/*
 * A bottom sheet that shows an array of strings in a number picker and reports the chosen index.
 * Each scroll passes the new index to onValueChanged and records it. When the sheet is dismissed,
 * by the Done button or otherwise, onDismissed receives the last recorded index. If the user never
 * scrolls, that index is the picker's starting value.
 */
package com.selvivio.evdenix.ui.fragment.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.BottomSheetPickerBinding
import timber.log.Timber

class BottomSheetPicker(
    private val items: Array<String> = emptyArray(),
    private val selectedValue: Int? = null,
    private val title: String? = null,
    private val onDismissed: ((value: Int?) -> Unit)? = null,
    private val onValueChanged: (value: Int) -> Unit = {}
) : BottomSheetDialogFragment() {

    private var currentSelection: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The items and callbacks are not saved, so a picker the system recreates closes at once.
        if (savedInstanceState != null) return null.also { dismiss() }
        return inflater.inflate(R.layout.bottom_sheet_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = BottomSheetPickerBinding.bind(view)

        binding.picker.minValue = 0
        // Indexes run from 0 to size - 1; with 3 items the picker's range is 0..2, and
        // displayedValues shows the strings instead of the numbers.
        binding.picker.maxValue = items.size-1
        binding.picker.displayedValues = items
        binding.picker.wrapSelectorWheel = true
        if (selectedValue != null) {
            binding.picker.value = selectedValue
        }

        // This records the starting value, so a dismissal without any scroll still reports
        // selectedValue, or the picker's own value when none was given.
        currentSelection = binding.picker.value

        title?.let {
            binding.title.text = it
        }

        // The old and new values are indexes into items; the caller is told before the selection
        // is recorded.
        binding.picker.setOnValueChangedListener { picker, old, new ->
            Timber.d("picker value changed old:${items[old]} new:${items[new]}")
            onValueChanged(new)
            currentSelection = new
        }

        binding.btnDone.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the Done button, and passes whatever was last
        // recorded.
        onDismissed?.also { it(currentSelection)}
    }
}
