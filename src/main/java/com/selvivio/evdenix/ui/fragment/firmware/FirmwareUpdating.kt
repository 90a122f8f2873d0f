/*
 * Runs a device firmware update screen. On creation it finds the target device from the activity
 * intent's componentId, and the firmware file from the fragment arguments or, failing that, the
 * intent. Once the view exists it shows the component's update instructions and starts the update.
 * Progress and outcome arrive through a listener whose callbacks move onto the fragment's
 * lifecycle scope before touching views and the activity-scoped view model. The controller
 * returned by startDfu is the one handle for pause, resume and stop, and it is set to null on
 * success, error, cancel and stop, so later lifecycle calls on it do nothing.
 */
package com.selvivio.evdenix.ui.fragment.firmware

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.FirmwareUpdatingBinding
import com.selvivio.evdenix.extensions.dfuGraphic
import com.selvivio.evdenix.extensions.dfuInstructions
import com.selvivio.evdenix.extensions.goneIfFalseOrNull
import com.selvivio.evdenix.extensions.makeInvisible
import com.selvivio.evdenix.extensions.makeVisible
import com.selvivio.evdenix.model.FirmwareFile
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.service.FirmwareService
import com.selvivio.evdenix.store.FirmwareStore
import com.selvivio.evdenix.type.ResultCode
import com.selvivio.evdenix.ui.fragment.common.ComponentFragment
import com.selvivio.evdenix.ui.view.model.FirmwareUpdatingViewModel
import com.selvivio.evdenix.util.Util
import com.selvivio.sramkit.Error
import com.selvivio.sramkit.SramDevice
import com.selvivio.sramkit.SramDfuController
import com.selvivio.sramkit.SramDfuListener
import kotlinx.coroutines.launch
import timber.log.Timber

class FirmwareUpdating : ComponentFragment() {
    private lateinit var binding: FirmwareUpdatingBinding
    private val firmwareViewModel: FirmwareUpdatingViewModel by activityViewModels()
    private lateinit var progressBar: RoundCornerProgressBar
    private var sramComponent: SramDevice? = null
    private var controller: SramDfuController? = null
    /**
     * The setter writes the value into the shared view model before storing it, so both always
     * hold the same file.
     */
    private var fwFile: FirmwareFile? = null
        set(value) {
            firmwareViewModel.firmwareFile = value
            field = value
        }
    private var finishedUpdating: Boolean = false

    /**
     * lifecycleScope runs each launched block on the main dispatcher, so every callback does its
     * view and view model work there.
     */
    private val fwUpdateListener = object : SramDfuListener() {
        override fun onProgress(device: SramDevice?, step: Int, totalSteps: Int, percent: Int) {
            Timber.d("fwUpdateListener onProgress")
            lifecycleScope.launch {
                progressBar.visibility = View.VISIBLE
                // A percent of -1 still makes the bar visible but leaves its value as it was; 0 to
                // 100 is applied directly.
                if (percent != -1)
                    progressBar.setProgress(percent)
            }
        }

        // Entering update mode hides the instructions shown at start and resets the bar to 0 for
        // the new transfer.
        override fun onEntered(device: SramDevice?) {
            Timber.d("fwUpdateListener onEntered")
            lifecycleScope.launch {
                showUpdateInstruction(false)
                firmwareViewModel.enteredUpdate()
                progressBar.setProgress(0)
            }
        }

        override fun onSuccess(device: SramDevice?) {
            Timber.d("fwUpdateListener onSuccess")
            lifecycleScope.launch {
                // A null controller makes later onPause, onResume and onStop skip the controller
                // calls.
                controller = null
                finishedUpdating = true
                firmwareViewModel.finishedUpdate()
                progressBar.visibility = View.INVISIBLE
                // Replaces the EnterredDfu result set in onCreate, so the caller sees RESULT_OK
                // only after success.
                requireActivity().setResult(Activity.RESULT_OK)
                view?.findViewById<TextView?>(R.id.txt_fw_version)?.let { fwVersionTxt ->
                    fwVersionTxt.text = getString(R.string.firmware_version, fwFile?.version)
                }
                binding.btnOk.makeVisible()
            }
        }

        override fun onError(device: SramDevice?, error: Error) {
            Timber.w("fwUpdateListener error message:${error}.message")
            lifecycleScope.launch {
                // An error hides the bar and drops the controller but does not show the OK button
                // or change the activity result.
                progressBar.visibility = View.INVISIBLE
                controller = null
            }
        }
    }

    override fun onDisconnect() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a componentId, sramComponent stays null and startUpdate starts nothing.
        activity?.intent?.getStringExtra("componentId")?.let { componentId ->
            firmwareViewModel.setComponentId(componentId)
            sramComponent = CoreBleService.getSramkitDevice(componentId)
        }
        // A firmwareId in the arguments wins; the intent's firmwareId is read only when the
        // arguments or their firmwareId are null.
        arguments?.getString("firmwareId")?.let { firmwareId ->
            Timber.d("onCreate() firmwareId:${firmwareId}")
            fwFile = FirmwareStore.findOrCreate(firmwareId)

        } ?: let {
            requireActivity().intent?.getStringExtra("firmwareId")?.let { firmwareId ->
                fwFile = FirmwareStore.findOrCreate(firmwareId)
            }
        }

        // Set before any transfer starts, so finishing early reports that update mode was entered.
        activity?.setResult(ResultCode.EnterredDfu.code)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FirmwareUpdatingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fwUpdatingViewModel = firmwareViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no activity is attached, this returns before the buttons are wired and before the
        // update starts.
        val fragmentManager = activity?.supportFragmentManager ?: return
        // Back press goes through the same confirmation dialog as the cancel button.
        Util.setupToolbar(fragmentManager, getString(R.string.firmware_update),
            onBackPressAction = { cancelUpdate() })

        binding.btnCancel.setOnClickListener {
            cancelUpdate()
        }
        view.findViewById<Button?>(R.id.axs_cta_button)?.text = resources.getString(R.string.ok)

        binding.btnOk.setOnClickListener {
            requireActivity().finish()
        }
        // Must be assigned before startUpdate, because the listener callbacks read this lateinit
        // field.
        progressBar = view.findViewById(R.id.progress_bar)
        showUpdateInstruction(true)
        startUpdate()
    }

    /**
     * Both views are hidden first. When show is true, each one comes back only if the component
     * model supplies its resource.
     */
    fun showUpdateInstruction(show: Boolean) {
        binding.dfuInstructions.goneIfFalseOrNull(show)
        binding.dfuGraphic.goneIfFalseOrNull(show)
        if (!show) {
            return
        }
        firmwareViewModel.getComponent()?.let { component ->
            component.componentModel?.let { componentModel ->
                componentModel.dfuGraphic?.let { dfuGraphic ->
                    binding.dfuGraphic?.setImageResource(dfuGraphic)
                    binding.dfuGraphic?.makeVisible()
                }
                componentModel.dfuInstructions?.let { dfuInstructions ->
                    binding.dfuInstructions?.setText(dfuInstructions)
                    binding.dfuInstructions.makeVisible()
                }
            }
        }

    }

    /**
     * The transfer keeps running while the dialog is open. Only the negative button stops it; the
     * positive button just closes the dialog.
     */
    fun cancelUpdate() {
        Timber.d("cancelUpdate()")
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.cancel_update_warning)
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                controller?.stop()
                controller = null
                firmwareViewModel.onCancel()
                binding.txtBelowProgress.makeInvisible()
                binding.btnOk.makeVisible()
                dialog.dismiss()
                // Finishing leads to onStop. The controller is already null there, so only the
                // disconnect and the view model cancel run again.
                activity?.finish()
            }
            .setPositiveButton(R.string.resume_update) { dialog, _ ->
                dialog.dismiss()
            }
            .show()

    }

    fun startUpdate() {
        // If the file, its local_id or the device is null, no update starts and controller stays
        // null.
        fwFile?.local_id?.let {
            val sramFirwmwareFile = FirmwareService.getSramFirwmwareFile(it)
            controller = sramComponent?.startDfu(sramFirwmwareFile, fwUpdateListener)
        }
    }


    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Paired with resume in onResume, so a pause is undone whenever the fragment returns to
        // the foreground.
        controller?.pause()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        controller?.resume()
    }

    /**
     * Runs on every stop, including after success or when the screen goes to the background, so
     * any running transfer is ended and the device disconnected.
     */
    override fun onStop() {
        super.onStop()
        Timber.d("onStop")
        controller?.stop()
        sramComponent?.disconnect()
        controller = null
        firmwareViewModel.onCancel()
        binding.btnOk.makeVisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
    }
}
