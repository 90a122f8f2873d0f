/*
 * Shows and changes the slope calibration of a power meter component. The increment, decrement and
 * reset buttons send slope commands through PowerMeterViewModel, and errors that come back through
 * its slopeAdjustUIState appear in a dialog. Three Realm result sets from the same view model feed
 * the screen: the step size, the multiplier shown in the adjusted slope row, and the adjust count
 * shown as a percentage. Each listener is wrapped by addFirstResultChangeListener, and the
 * observer it returns is added to the view lifecycle. The adjust row can only show a value once
 * the step size has been received.
 */
package com.selvivio.evdenix.ui.fragment.powermeter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.PowerMeterAdjustSlopeBinding
import com.selvivio.evdenix.extensions.addFirstResultChangeListener
import com.selvivio.evdenix.extensions.format
import com.selvivio.evdenix.factory.ComponentIdViewModelFactory
import com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel
import com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel
import com.selvivio.evdenix.powermeter.ext.stepSizePercent
import com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel
import com.selvivio.evdenix.type.ResultModel
import com.selvivio.evdenix.type.powermeter.SlopeCommand
import com.selvivio.evdenix.ui.view.model.ComponentDetailViewModel
import io.realm.RealmChangeListener
import io.realm.RealmResults
import timber.log.Timber

class SlopeAdjustFragment : Fragment(R.layout.power_meter_adjust_slope) {

    private val componentViewModel: ComponentDetailViewModel by activityViewModels()
    /**
     * The factory reads componentViewModel.component.local_id from the activity-scoped view model
     * the first time pmVm is used, which happens in onViewCreated below.
     */
    private val pmVm: PowerMeterViewModel by viewModels {
        ComponentIdViewModelFactory(
            componentViewModel.component.local_id
        )
    }
    private val binding: PowerMeterAdjustSlopeBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These rows get no click handling here and only show values, so their arrows are hidden.
        binding.rowAdjustedSlope.hideArrow = true
        binding.rowSlopeAdjust.hideArrow = true

        pmVm.slopeAdjustUIState.observe(viewLifecycleOwner) { event ->
            when (val state = event.consume()) {
                is ResultModel.Error -> {
                    // An error whose exception has a null message shows no dialog. Success is only
                    // logged, and any other state is ignored.
                    state.exception.message?.let { msg ->
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle("")
                            .setMessage(msg)
                            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setNegativeButton("") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }

                is ResultModel.Success -> {
                    Timber.d("slopeAdjustUIState : Success ")
                }

                else -> {}
            }
        }

        // Each button only sends a command. The values on screen are not changed here; they change
        // through the Realm change listeners below.
        binding.btnSlopeAdjust.btnInc.setOnClickListener {
            pmVm.writeSlopeCommand(SlopeCommand.INCREMENT)
        }
        binding.btnSlopeAdjust.btnDec.setOnClickListener {
            pmVm.writeSlopeCommand(SlopeCommand.DECREMENT)
        }
        binding.btnResetFactory.setOnClickListener {
            pmVm.writeSlopeCommand(SlopeCommand.RESET)
        }

        // Step size is cached here so the slope adjust row can turn the raw adjust count into a percentage
        var slopeStepSizeVal: Double? = null
        val slopeStepSizeResults = pmVm.slopeStepSizeModel
        // Change listeners are registered only on managed results. For unmanaged results a warning
        // is logged and slopeStepSizeVal stays null, so the slope adjust row is never filled.
        if (slopeStepSizeResults.isManaged) {
            val updateOnceListener = RealmChangeListener<RealmResults<CycleSlopeStepSizeModel>> {
                it.firstOrNull()?.let { slopeStepSize ->
                    slopeStepSizeVal = slopeStepSize.stepSizePercent
                }
            }
            // The observer returned by the helper is attached to viewLifecycleOwner, so the
            // listener follows the fragment's view lifecycle rather than the fragment's own.
            val lifecycleObs =
                slopeStepSizeResults.addFirstResultChangeListener(updateOnceListener)
            viewLifecycleOwner.lifecycle.addObserver(lifecycleObs)
        } else {
            Timber.w("attempted to add change listener to un-managed realm results")
        }

        val slopeMultiplierResults = pmVm.slopeMultiplierModel
        if (slopeMultiplierResults.isManaged) {
            val updateOnceListener =
                RealmChangeListener<RealmResults<CycleSlopeMultiplierModel>> {
                    // The multiplier is formatted to four decimals. If the model's multiplier is
                    // null, the text is cleared.
                    it.firstOrNull()?.let { multiplier ->
                        binding.rowAdjustedSlope.txtEndRow =
                            multiplier.multiplier?.format(4) ?: ""
                    }
                }
            val lifecycleObs =
                slopeMultiplierResults.addFirstResultChangeListener(updateOnceListener)
            viewLifecycleOwner.lifecycle.addObserver(lifecycleObs)
        } else {
            Timber.w("attempted to add change listener to un-managed realm results")
        }

        val slopeAdjustResults = pmVm.slopeAdjustModel
        if (slopeAdjustResults.isManaged) {
            val updateOnceListener =
                RealmChangeListener<RealmResults<CycleSlopeAdjustModel>> {
                    // The percentage is step size times adjust count: for example, a step size of
                    // 0.5 and an adjust of 3 give "1.5%". If the step size has not arrived yet, or
                    // adjust is null, the row keeps its previous text. A step size that arrives
                    // later does not refresh the row until the adjust results change again.
                    it.firstOrNull()?.let { adjust ->
                        slopeStepSizeVal?.let { stepSize ->
                            adjust.adjust?.let { adjustValue ->
                                binding.rowSlopeAdjust.txtEndRow = "${
                                    (stepSize * adjustValue).format(
                                        decimals = 1
                                    )
                                }%"
                            }

                        }
                    }
                }
            val lifecycleObs =
                slopeAdjustResults.addFirstResultChangeListener(updateOnceListener)
            viewLifecycleOwner.lifecycle.addObserver(lifecycleObs)
        } else {
            Timber.w("attempted to add change listener to un-managed realm results")
        }
    }
}
