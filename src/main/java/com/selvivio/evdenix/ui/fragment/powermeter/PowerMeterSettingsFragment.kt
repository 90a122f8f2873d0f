/*
 * Builds the power meter settings screen from the BLE device linked to the component held in the
 * activity-shared view model. The toolbar is set up first. Then one child settings fragment is
 * placed for each supported characteristic, and the hosting detail screen's card is hidden. If no
 * device is found, only the toolbar is configured.
 */
package com.selvivio.evdenix.ui.fragment.powermeter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.PowermeterSettingsBinding
import com.selvivio.evdenix.extensions.hasCharacteristic
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.type.CharacteristicType
import com.selvivio.evdenix.ui.view.model.ComponentDetailViewModel
import com.selvivio.evdenix.ui.view.widget.ComponentDetailCard
import com.selvivio.evdenix.util.Util

class PowerMeterSettingsFragment  : Fragment(R.layout.powermeter_settings) {

    private val binding: PowermeterSettingsBinding by viewBinding()
    /**
     * Scoped to the activity, so this reads the same component instance that the hosting detail
     * screen set.
     */
    private val componentVm: ComponentDetailViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar lives in the activity's fragment manager, but its back action pops this
        // fragment's navigation back stack.
        Util.setupToolbar(
            requireActivity().supportFragmentManager,
            title = getString(R.string.power_meter_settings),
            onBackPressAction = {
                findNavController().popBackStack()
            }
        )

        // A null device skips both child fragments, and the detail card stays visible.
        CoreBleService.getSramkitDevice(componentVm.component.local_id)?.let { sramKit ->
            if (sramKit.hasCharacteristic(CharacteristicType.KILO_CONFIG)){
                // Child settings are placed through childFragmentManager, so their lifecycle
                // is tied to this fragment.
                childFragmentManager.commit {
                    // The fade_in animation is used for both enter and exit.
                    setCustomAnimations(R.anim.fade_in, R.anim.fade_in)
                    setReorderingAllowed(true)
                    // Using replace keeps at most one fragment in the container, even when
                    // onViewCreated runs again.
                    replace(binding.kiloSettingsContainer.id, KiloSettingsFragment())
                }
            }
            // This check is independent of the one above, so both, one or neither container may be
            // filled.
            if (sramKit.hasCharacteristic(CharacteristicType.CYCLE_SLOPE_CONTROL)){
                childFragmentManager.commit {
                    setCustomAnimations(R.anim.fade_in, R.anim.fade_in)
                    setReorderingAllowed(true)
                    replace(binding.slopeAdjustContainer.id, SlopeAdjustFragment())
                }
            }

            // Hide the component card of the hosting detail screen while these settings are shown
            requireActivity().supportFragmentManager.findFragmentById(R.id.component_detail_host_fragment)?.view?.findViewById<ComponentDetailCard>(R.id.component_detail_card_view)?.visibility = View.GONE
        }
    }
}
