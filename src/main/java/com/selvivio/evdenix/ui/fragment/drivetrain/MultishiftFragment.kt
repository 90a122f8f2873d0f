/*
 * Shows the multishift settings: a switch that turns multishift on or off, and two toggle groups
 * that pick how many cogs an upshift (inboard) or downshift (outboard) may span. Taps on the
 * switch or a cog button are sent to MultishiftService from coroutines in lifecycleScope. When
 * onDrivetrainSettingsUpdate is called with a Realm change set, the view model and then the switch
 * and groups are redrawn from userDrivetrainSettingsModel, which the view model shares. While
 * redrawing, the switch's real listener is swapped out so that setting it from code does not call
 * the service again.
 */
package com.selvivio.evdenix.ui.fragment.drivetrain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.DrivetrainSettingsMultishiftBinding
import com.selvivio.evdenix.service.drivetrain.MultishiftService
import com.selvivio.evdenix.type.drivetrain.MultishiftMaxCog
import com.selvivio.evdenix.ui.view.drivetrain.MultishiftViewModel
import io.realm.ObjectChangeSet
import kotlinx.coroutines.launch
import timber.log.Timber

class MultishiftFragment : DrivetrainSettingsFragment(), View.OnClickListener {

    private lateinit var binding: DrivetrainSettingsMultishiftBinding
    /**
     * Kept in a field so updateMultishiftButtonGroups can detach it and then reattach the same
     * instance; it is assigned in onViewCreated before the first redraw uses it.
     */
    private lateinit var multiShiftSwitchCheckChangedListener: CompoundButton.OnCheckedChangeListener

    //Presenter
    private val multiShiftViewModel: MultishiftViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //Required to binding to view model data, and view model
        binding = DrivetrainSettingsMultishiftBinding.inflate(inflater, container, false)
        // Lets LiveData used in the layout's binding expressions refresh while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.multishiftViewModel = multiShiftViewModel

        // Set here and again in onViewCreated, so the view model has the settings object before
        // any binding expression reads it.
        multiShiftViewModel.userDrivetrainSettings = userDrivetrainSettingsModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Setup UI for binding

        //MULTISHIFT TOP
        val multiShiftSwitch =
            requireView().findViewById<SwitchCompat>(R.id.switch_multishift)
        // Set before the listener is attached, so this initial state does not reach the service; a
        // null setting shows as off.
        multiShiftSwitch.isChecked = (userDrivetrainSettingsModel.multishift_enabled ?: false)

        //Create multishift switch listener
        multiShiftSwitchCheckChangedListener =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                lifecycleScope.launch {
                    // Each toggle sends the new state to the service inside the fragment's
                    // lifecycle scope, so the call is cancelled if the fragment is destroyed
                    // first.
                    MultishiftService.setMultiShiftEnabled(isChecked)
                }
            }
        multiShiftSwitch.setOnCheckedChangeListener(multiShiftSwitchCheckChangedListener)

        // connect the view model to the Realm data that the fragment is being initialized with
        multiShiftViewModel.userDrivetrainSettings = userDrivetrainSettingsModel

        // initialize the view model from the Realm data
        multiShiftViewModel.updateFromSettings()

        // setup the button groups
        updateMultishiftButtonGroups()

        //Set click  listeners
        for (button in setOf(
            requireView().findViewById<MaterialButton>(R.id.btn_upshift_two),
            requireView().findViewById<MaterialButton>(R.id.btn_upshift_three),
            requireView().findViewById<MaterialButton>(R.id.btn_upshift_all),
            requireView().findViewById<MaterialButton>(R.id.btn_downshift_two),
            requireView().findViewById<MaterialButton>(R.id.btn_downshift_three),
            requireView().findViewById<MaterialButton>(R.id.btn_downshift_all),
        )) {
            // The fragment itself handles all six buttons; onClick works out which one was tapped.
            button.setOnClickListener(this)
        }

    }


    /**
     * The change set is not inspected; any change refreshes the view model first, then the switch
     * and toggle groups.
     */
    override fun onDrivetrainSettingsUpdate(changeSet: ObjectChangeSet?) {
        Timber.d("onDrivetrainSettingsUpdate")
        multiShiftViewModel.updateFromSettings()
        updateMultishiftButtonGroups()
    }

    override fun onClick(v: View?) {
        // Views are matched by looking each button up again and comparing; every match launches
        // the same handleMultiShift call, and a view matching none does nothing.
        if (v == null) return

        when (v) {
            requireView().findViewById<MaterialButton>(R.id.btn_upshift_two) ->
                lifecycleScope.launch{handleMultiShift(v)}

            requireView().findViewById<MaterialButton>(R.id.btn_upshift_three) ->
                lifecycleScope.launch{handleMultiShift(v)}

            requireView().findViewById<MaterialButton>(R.id.btn_upshift_all) ->
                lifecycleScope.launch{handleMultiShift(v)}

            requireView().findViewById<MaterialButton>(R.id.btn_downshift_two) ->
                lifecycleScope.launch{handleMultiShift(v)}

            requireView().findViewById<MaterialButton>(R.id.btn_downshift_three) ->
                lifecycleScope.launch{handleMultiShift(v)}

            requireView().findViewById<MaterialButton>(R.id.btn_downshift_all) ->
                lifecycleScope.launch{handleMultiShift(v)}
        }
    }

    /**
     * Makes the switch, the selection-required flags and the checked cog buttons match
     * userDrivetrainSettingsModel; it only reads the settings and never calls the service.
     */
    private fun updateMultishiftButtonGroups() {

        val multiShiftSwitch =
            requireView().findViewById<SwitchCompat>(R.id.switch_multishift)

        // Placeholder so that setting isChecked below does not send a call to MultishiftService;
        // if anything below throws, this placeholder stays attached.
        multiShiftSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            //Do nothing, the real listener is restored on return
        }

        //Mimic MultiShift enabled state
        if (userDrivetrainSettingsModel.multishift_enabled == true) {

            //Require a selection in each toggle group
            requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_upshift_cogs)
                .isSelectionRequired = true
            // While multishift is on, neither group may be left with no button checked.
            requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_downshift_cogs)
                .isSelectionRequired = true

            //Turn on switch if multishift is enabled
            multiShiftSwitch.isChecked = true

            //Select upshift cog group
            when (userDrivetrainSettingsModel.getMaxCogsInboard()) {
                // Maps each MultishiftMaxCog to one button, for example an inboard value of THREE
                // checks btn_upshift_three; values not listed leave the group as it is.
                MultishiftMaxCog.TWO -> requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_upshift_cogs)
                    .check(R.id.btn_upshift_two)

                MultishiftMaxCog.THREE -> requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_upshift_cogs)
                    .check(R.id.btn_upshift_three)

                MultishiftMaxCog.ALL -> requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_upshift_cogs)
                    .check(R.id.btn_upshift_all)

                // OFF clears whichever upshift button is currently checked.
                MultishiftMaxCog.OFF -> requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_upshift_cogs)
                    .uncheck(requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_upshift_cogs).checkedButtonId)

                else -> {}
            }

            //Select downshift cog group
            when (userDrivetrainSettingsModel.getMaxCogsOutBoard()) {
                // Same mapping as the upshift group, read from the outboard value.
                MultishiftMaxCog.TWO -> requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_downshift_cogs)
                    .check(R.id.btn_downshift_two)

                MultishiftMaxCog.THREE -> requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_downshift_cogs)
                    .check(R.id.btn_downshift_three)

                MultishiftMaxCog.ALL -> requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_downshift_cogs)
                    .check(R.id.btn_downshift_all)

                MultishiftMaxCog.OFF -> requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_downshift_cogs)
                    .uncheck(requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_downshift_cogs).checkedButtonId)

                else -> {}
            }

        } else { // Multishift is currently turned off

            //Turn off switch if multishift is disabled
            multiShiftSwitch.isChecked = false

            //Toggles should not be checked if toggled off
            requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_upshift_cogs)
                .isSelectionRequired = false
            // The requirement is lifted first because a group that requires a selection keeps its
            // last checked button.
            requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_upshift_cogs)
                .uncheck(requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_upshift_cogs).checkedButtonId)

            requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_downshift_cogs)
                .isSelectionRequired = false
            // With multishift off both groups end up with nothing checked, whatever the stored cog
            // values are.
            requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_downshift_cogs)
                .uncheck(requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_downshift_cogs).checkedButtonId)
        }
        // Puts back the real listener so taps by the user reach the service again.
        multiShiftSwitch.setOnCheckedChangeListener(multiShiftSwitchCheckChangedListener)
    }

    /**
     * Upshift buttons set the inboard limit and downshift buttons the outboard limit, each to TWO,
     * THREE or ALL; OFF is never sent from here, and a view that is none of the six buttons makes
     * no call.
     */
    suspend fun handleMultiShift(tapped: View) {
        when (tapped) {
            requireView().findViewById<MaterialButton>(R.id.btn_upshift_two) ->
                MultishiftService.setMultishiftInboard(MultishiftMaxCog.TWO)

            requireView().findViewById<MaterialButton>(R.id.btn_upshift_three) ->
                MultishiftService.setMultishiftInboard(MultishiftMaxCog.THREE)

            requireView().findViewById<MaterialButton>(R.id.btn_upshift_all) ->
                MultishiftService.setMultishiftInboard(MultishiftMaxCog.ALL)

            requireView().findViewById<MaterialButton>(R.id.btn_downshift_two) ->
                MultishiftService.setMultishiftOutboard(MultishiftMaxCog.TWO)

            requireView().findViewById<MaterialButton>(R.id.btn_downshift_three) ->
                MultishiftService.setMultishiftOutboard(MultishiftMaxCog.THREE)

            requireView().findViewById<MaterialButton>(R.id.btn_downshift_all) ->
                MultishiftService.setMultishiftOutboard(MultishiftMaxCog.ALL)
        }
    }
}
