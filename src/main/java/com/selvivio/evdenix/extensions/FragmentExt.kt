/*
 * Builds, but does not show, a Material alert dialog for a fragment, so the returned builder still
 * needs show().
 */
package com.selvivio.evdenix.extensions

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvivio.evdenix.R

/**
 * requireContext throws if the fragment is not attached. The defaults are OK as the positive text,
 * an empty title and negative text, and no-op actions.
 */
fun Fragment.makeAlertDlg(
    message: CharSequence,
    positiveButtonTxt: String = getString(R.string.ok),
    title: CharSequence = "",
    negativeButtonText: CharSequence = "",
    negativeButtonAction: () -> Unit = {},
    positiveButtonAction: () -> Unit = {}
): MaterialAlertDialogBuilder {
    return MaterialAlertDialogBuilder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonTxt) { dlg, _ ->
            positiveButtonAction.invoke()
            // Each button runs its action before dismissing the dialog.
            dlg.dismiss()
        }
        .setNegativeButton(negativeButtonText) { dlg, _ ->
            negativeButtonAction.invoke()
            dlg.dismiss()
        }
}
