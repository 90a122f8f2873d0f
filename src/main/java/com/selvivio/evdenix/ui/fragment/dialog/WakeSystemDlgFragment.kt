/*
 * Shows a dialog from the wake-system layout whose close button dismisses it, built on a plain
 * AlertDialog.
 */
package com.selvivio.evdenix.ui.fragment.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.selvivio.evdenix.databinding.DlgWakeSystemBinding

class WakeSystemDlgFragment : DialogFragment() {

    private lateinit var _binding: DlgWakeSystemBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to an activity when the dialog is created.
        return activity?.let{ activity ->
            val builder = AlertDialog.Builder(activity)

            _binding = DlgWakeSystemBinding.inflate(layoutInflater)

            _binding.btnClose.setOnClickListener{
                dismiss()
            }

            builder.setView(_binding.root)
            return builder.create().apply {
                window?.attributes?.apply {
                    // Removes the window's horizontal margin.
                    horizontalMargin = 0f
                }
            }
        } ?: throw IllegalStateException("Activity cannot be null!")
    }
}
