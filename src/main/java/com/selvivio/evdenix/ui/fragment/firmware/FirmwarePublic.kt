/*
 * Shows the latest public firmware for the component named by the activity's "componentId" extra
 * and lets the user start installing it. onCreate looks up the component and its firmware and
 * hands both to the activity-scoped view model. The binding created in onCreateView observes that
 * view model. onViewCreated then wires the toolbar back action and the install button, which gets
 * a listener only when onCreate found a firmware file with a local id.
 */
package com.selvivio.evdenix.ui.fragment.firmware

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import io.github.g00fy2.versioncompare.Version
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.FirmwarePublicBinding
import com.selvivio.evdenix.model.FirmwareFile
import com.selvivio.evdenix.store.ComponentStore
import com.selvivio.evdenix.store.FirmwareStore
import com.selvivio.evdenix.ui.fragment.common.ComponentFragment
import com.selvivio.evdenix.ui.view.model.FirmwarePublicViewModel
import com.selvivio.evdenix.util.Util
import timber.log.Timber

class FirmwarePublic : ComponentFragment() {
    private lateinit var binding: FirmwarePublicBinding
    private var fwFile: FirmwareFile? = null
    private val fwPublicViewModel: FirmwarePublicViewModel by activityViewModels()
    /**
     * Only ever set to true, and only when the public firmware version is strictly higher than the
     * component's semantic_app version.
     */
    private var fwUpdateAvailable = false

    /**
     * Records the flag and asks the shared view model to refresh its update-available state.
     */
    private fun setFwUpdateAvailable (bool: Boolean) {
        fwUpdateAvailable = bool
        fwPublicViewModel.updateIsAvailable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FirmwarePublicBinding.inflate(inflater, container, false).let {
        binding = it
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fwPublicViewModel = fwPublicViewModel
        binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this extra nothing is looked up, fwFile stays null and the install button gets
        // no click listener.
        val id = requireActivity().intent.getStringExtra("componentId")
        if (id != null) {
            Timber.d("componentId:$id")
            val component = ComponentStore.findOrCreate(id)
            fwPublicViewModel.component = component
            val model = component.model
            // A component with no model leaves fwFile null, and that null is still passed to the
            // view model.
            if (model != null) {
                fwFile = FirmwareStore.getLatestPublicFirmware(model)
            }
            fwPublicViewModel.fwFile = fwFile
            fwPublicViewModel.update()

            //needs latest firmware available
            if (component.semantic_app.isNotEmpty()) {
                // Compares numeric version parts, so firmware 1.2.10 counts as higher than an
                // installed 1.2.9. A null fwFile or null version gives false.
                if (fwFile?.version?.let {
                        Version(it).isHigherThan(component.semantic_app)
                    } == true) setFwUpdateAvailable(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // Process Back button
        activity?.supportFragmentManager?.let { it ->
            Util.setupToolbar(it, getString(R.string.firmware_update), onBackPressAction = {
                view.findNavController().popBackStack()
            })
        }

        // Runs after onCreate, so fwFile is already set. The firmware's local_id is passed as
        // "firmwareId" to the updating screen.
        fwFile?.let {
            it.local_id?.let { it2 ->
                val args = bundleOf("firmwareId" to it2)
                val navigateListener = Navigation.createNavigateOnClickListener(
                    R.id.action_firmware_public_to_firmware_updating,
                    args
                )
                view.findViewById<View>(R.id.btn_install)?.setOnClickListener(navigateListener)
            }
        }
    }
}
