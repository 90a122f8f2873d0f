/*
 * Shows live power-meter readings for one component and lets the user zero-calibrate the device
 * and choose a crank length. The component's local id comes from the activity-scoped detail view
 * model and reaches this fragment's PowerMeterViewModel through a factory. Each reading model is
 * observed with addFirstResultChangeListener tied to viewLifecycleOwner, so its updates write into
 * the binding only while the view exists. A chosen crank length goes back through
 * pmVm.writeCrankLength, and the zero button writes a new calibration model directly to the BLE
 * device.
 */
package com.selvivio.evdenix.ui.fragment.powermeter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.ComponentMenuPowermeterBinding
import com.selvivio.evdenix.extensions.addFirstResultChangeListener
import com.selvivio.evdenix.extensions.format
import com.selvivio.evdenix.factory.ComponentIdViewModelFactory
import com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel
import com.selvivio.evdenix.powermeter.ext.calibrationNm
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.ui.fragment.common.BottomSheetPicker
import com.selvivio.evdenix.ui.view.model.ComponentDetailViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class PowerMeterFragment : Fragment(R.layout.component_menu_powermeter) {

    private val componentViewModel by activityViewModels<ComponentDetailViewModel>()
    internal val binding by viewBinding<ComponentMenuPowermeterBinding>(CreateMethod.BIND)
    /**
     * The factory reads componentViewModel.component when pmVm is first accessed, so the activity
     * model must already hold a component by then.
     */
    internal val pmVm by viewModels<PowerMeterViewModel> {
        ComponentIdViewModelFactory(componentViewModel.component.local_id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val placeholderString = getString(R.string.n_slash_a)

        binding.rowZeroOffset.hideArrow = true
        binding.rowTorqueOffset.hideArrow = true

        binding.rowSettingsInfo.setText(getString(R.string.power_meter_settings))
        binding.rowSettingsInfo.tapArea.setOnClickListener(
            Navigation.createNavigateOnClickListener(R.id.action_part_detail_to_powerMeterSettingsFragment)
        )

        // Only a result with success == 1 turns the settings row into the crank-length picker;
        // otherwise the row keeps the navigation listener set just above.
        pmVm.crankLengthModel
            .addFirstResultChangeListener(
                viewLifecycleOwner
            ) { cl ->
                if (cl.success == 1) {
                    binding.rowSettingsInfo.txtEndRow = "${cl.crank_length ?: ""} mm"
                    binding.rowSettingsInfo.setText(getString(R.string.crank_length))
                    binding.rowSettingsInfo.tapArea.setOnClickListener {
                        // The current crank length is read at tap time rather than taken from cl,
                        // so the picker preselects the latest value.
                        showCrankLengthPicker(pmVm.crankLengthModel.firstOrNull()?.crank_length)
                    }
                }
            }

        pmVm.powerMeasurementModel.addFirstResultChangeListener(viewLifecycleOwner) { pm ->
            binding.power.text =
                getString(R.string.units_watt, pm.watts?.toString() ?: placeholderString)
            binding.cadence.text =
                getString(R.string.units_rpm, pm.cadence?.toString() ?: placeholderString)
        }

        pmVm.powerCalibrationModel.addFirstResultChangeListener(viewLifecycleOwner) { pc ->
            binding.rowZeroOffset.txtEndRow = pc.calibration?.toString() ?: placeholderString
            // The torque offset is shown as calibrationNm with two decimals in newton metres, or
            // the placeholder when that value is null.
            binding.rowTorqueOffset.txtEndRow = pc.calibrationNm?.format(2)?.let {
                getString(R.string.units_newton_meter, it)
            } ?: placeholderString
        }

        pmVm.powerVectorModel.addFirstResultChangeListener(viewLifecycleOwner) { pv ->
            binding.torque.text = getString(
                R.string.units_newton_meter,
                pv.inst_torque?.format(2) ?: placeholderString
            )
        }

        binding.btnSetZero.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {

                // If no device is found for this component's id, the tap does nothing.
                val sramkitDevice = CoreBleService.getSramkitDevice(componentViewModel.component.local_id)

                if(sramkitDevice != null) {

                    // The button shows loading only around the write, and the write result is only
                    // logged.
                    binding.btnSetZero.contentLoading = true
                    val calibration = CyclePowerCalibrationModel()
                    val res = CoreBleService.writeModelToDevice(sramkitDevice, calibration)
                    binding.btnSetZero.contentLoading = false
                    Timber.d(res.toString())
                }
            }
        }
    }

    internal fun showCrankLengthPicker(selectedVal: Double?) {

        // Produces 160.0, 162.5, … up to 180.0 in 2.5 mm steps, which gives nine entries, each
        // paired with a label such as "162.5 mm".
        val crankLengths = generateSequence(160.0) {
            it + 2.5
        }.takeWhile {
            it <= 180.0
        }.map {
            it to "$it mm"
        }.toList()

        val picker = BottomSheetPicker(
            crankLengths.map { it.second }.toTypedArray(),
            selectedValue = crankLengths.indexOfFirst {
                it == crankLengths.firstOrNull { it.first == selectedVal }
            },
            title = getString(R.string.crank_length),
            { idx -> idx?.let { crankLengths.getOrNull(it) }?.run { pmVm.writeCrankLength(first) } },
            { idx -> crankLengths.getOrNull(idx)?.run { binding.rowSettingsInfo.txtEndRow = this@run.second } })

        picker.show(requireActivity().supportFragmentManager, "CRANK_LENGTH_PICKER")

    }
}
