/*
 * Binds a settings screen of two switches and two toggle-button groups to a power-meter view
 * model. That view model is scoped to this fragment and built for one component, whose local id
 * comes from the activity-scoped detail view model. Config results coming in set the controls,
 * except while a settings write is in progress. Each control's listener sends its new value back
 * as a write.
 */
package com.selvivio.evdenix.ui.fragment.powermeter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.KiloSettingsBinding
import com.selvivio.evdenix.extensions.addFirstResultChangeListener
import com.selvivio.evdenix.factory.ComponentIdViewModelFactory
import com.selvivio.evdenix.powermeter.ext.autoZeroEnabled
import com.selvivio.evdenix.powermeter.ext.cadenceDirection
import com.selvivio.evdenix.powermeter.ext.srmModeEnabled
import com.selvivio.evdenix.powermeter.ext.torqueDirection
import com.selvivio.evdenix.type.ResultModel
import com.selvivio.evdenix.type.powermeter.KiloDirection.NORMAL
import com.selvivio.evdenix.type.powermeter.KiloDirection.REVERSED
import com.selvivio.evdenix.ui.view.model.ComponentDetailViewModel

class KiloSettingsFragment : Fragment (R.layout.kilo_settings){
    private val binding: KiloSettingsBinding by viewBinding (CreateMethod.BIND)
    private val componentVm: ComponentDetailViewModel by activityViewModels ()
    /**
     * The lazy delegate builds this on first access, so componentVm must already hold its
     * component by the time onViewCreated runs.
     */
    private val pmVm: PowerMeterViewModel by viewModels {
        ComponentIdViewModelFactory(componentVm.component.local_id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pmVm.kiloConfigModel.addFirstResultChangeListener(viewLifecycleOwner) { firstResult ->
            // Skip refreshing the controls while a write is still in progress
            pmVm.kiloSettingsUIState.value?.let {
                if (it.peek() is ResultModel.InProgress)
                    return@addFirstResultChangeListener
            }

            with (binding) {
                switchAutozero.isChecked = firstResult.autoZeroEnabled
                switchSrmControl.isChecked = firstResult.srmModeEnabled
                // The when covers both directions, so exactly one button in the group ends up
                // checked. For example, a REVERSED cadence checks btnCadenceReverse.
                btnGroupCadenceDir.check(when (firstResult.cadenceDirection) {
                    NORMAL -> btnCadenceNormal.id
                    REVERSED -> btnCadenceReverse.id
                })
                btnGroupTorqueDir.check(when (firstResult.torqueDirection) {
                    NORMAL -> btnTorqueNormal.id
                    REVERSED -> btnTorqueReverse.id
                })
            }
        }

        // The direction buttons write on click, not on check change, so check() calls made while
        // applying a config result do not send writes back.
        binding.btnTorqueNormal.setOnClickListener { pmVm.writeTorqueDirection(NORMAL) }
        binding.btnTorqueReverse.setOnClickListener { pmVm.writeTorqueDirection(REVERSED) }
        binding.btnCadenceNormal.setOnClickListener { pmVm.writeCadenceDirection(NORMAL) }
        binding.btnCadenceReverse.setOnClickListener { pmVm.writeCadenceDirection(REVERSED) }
        binding.switchAutozero.setOnCheckedChangeListener { _, value -> pmVm.writeAutoZeroEnabled(value) }
        binding.switchSrmControl.setOnCheckedChangeListener { _, value -> pmVm.writeSrmControlEnabled(value) }
    }
}
