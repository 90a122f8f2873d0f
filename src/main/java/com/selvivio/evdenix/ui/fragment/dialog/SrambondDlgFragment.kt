/*
 * Shows a dialog for the component model found by modelId, with an image and instruction text, and
 * runs a bonding step when its authorize button is tapped. The authorize button starts a coroutine
 * that shows loading while awaiting onBtnAuthClick. Success dismisses the dialog. Failure opens a
 * retry dialog that reuses the instruction text: retry repeats the step, and cancel closes both
 * dialogs. The bonded field connects the attempt to onDismiss, which calls onDismissWithoutBond
 * only when no attempt has succeeded. onAttach must run first, since it sets the themed context
 * used by the retry dialog.
 */
package com.selvivio.evdenix.ui.fragment.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.DlgSrambondBinding
import com.selvivio.evdenix.model.ComponentModel
import com.selvivio.evdenix.store.ComponentModelStore
import com.selvivio.evdenix.util.Util
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * With the default onBtnAuthClick, every authorize tap fails and opens the retry dialog.
 */
class SrambondDlgFragment(
        val onBtnAuthClick: suspend () -> Boolean = { false }, // returns true if bonding successful
        val modelId: Int = 0,
        val onDismissWithoutBond: () -> Unit = {}
) : DialogFragment() {

    // Looked up when the fragment is constructed; when it is null, no image is set and the model
    // name in the instructions is empty.
    private val _componentModel: ComponentModel? = ComponentModelStore.findByModelId(modelId)
    private lateinit var ctx: Context
    private lateinit var _binding: DlgSrambondBinding
    private lateinit var srambondInstructions: SpannableString
    private var bonded : Boolean = false

    /////////////////////////// FRAGMENT CALLBACKS
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The retry dialog is built from this wrapper, so it takes CoreTheme.
        ctx = ContextThemeWrapper(context, R.style.CoreTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The callbacks are not saved, so a dialog the system recreates closes at once.
        if (savedInstanceState != null) return super.onCreateDialog(savedInstanceState).also { dismiss() }
        val builder = AlertDialog.Builder(activity ?: throw IllegalStateException("Activity Cannot be Null"))
        val inflater = layoutInflater
        _binding = DlgSrambondBinding.inflate(inflater)

        // update image
        context?.let {
            // get image path
            val imgName: String? = _componentModel?.let {
                it.srambond_image
            }?.let {
                // For example, "Srambond-Main.PNG" becomes "srambond_main.png", and the split then
                // keeps "srambond_main", the text before the first dot.
                val temp: String = it.toLowerCase().replace('-','_')

                temp.split('.')[0]
            }
            Timber.d("imagePath : $imgName")
            // load image
            Util.imageResFromPath(imgName,it)?.let{ resId ->
                Timber.d("got imgRes:$resId")
                _binding.imgSrambond.setImageResource(resId)
            }

        }

        srambondInstructions = SpannableString(getString(R.string.srambond_instructions, _componentModel?.mobile_display_name_key ?: ""))
        // Replaces characters 30 to 38 of the formatted text with the icon, so that text must be
        // at least 39 characters long or setSpan throws.
        srambondInstructions.setSpan(ImageSpan(requireContext(), R.drawable.ic_axs_symbol_grey), 30, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        _binding.txtSrambondInstructions.text = srambondInstructions
        _binding.btnAuthorize.setOnClickListener { authorize() }

        builder.setView(_binding.root)
        return builder.create().apply {
            window?.setBackgroundDrawableResource(R.drawable.bg_rnd_fill_dark)
        }
    }

/////////////////////////// BUTTON CALLBACKS
    private fun authorize(){
        timber.log.Timber.d("btnAuthorize : setOnClickListener")
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the fragment is
        // destroyed mid-attempt.
        lifecycleScope.launch {
            _binding.btnAuthorize.contentLoading = true
            // Kept in a field so that onDismiss can tell a successful bond from a dismissal
            // without one.
            bonded =  onBtnAuthClick()
            _binding.btnAuthorize.contentLoading = false
            if (bonded) {
                dismiss()
            }
            else {
                showRetryDlg()
            }
        }
    }

    private fun showRetryDlg() {

        Timber.d("showRetryDlg()")
        // Uses ctx rather than requireContext so the retry dialog gets the CoreTheme wrapper from
        // onAttach.
        MaterialAlertDialogBuilder(ctx)
                .setTitle(R.string.could_not_reach_device)
                .setMessage(srambondInstructions)
                .setPositiveButton(getString(R.string.retry).capitalize()) { dialog, which ->
                    Timber.d("retry")
                    // Reruns the full attempt, so another failure opens a fresh retry dialog.
                    authorize()
                }
                .setNegativeButton(getString(R.string.cancel).capitalize()) { dialog, which ->
                    dialog.dismiss().also { dismiss() }
                }
                .show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Back presses and outside taps also end here, so the callback covers every way of closing
        // without a bond.
        if(!bonded) {
            onDismissWithoutBond()
        }
    }
}
