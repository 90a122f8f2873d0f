/*
 * Drives the enhanced-mode drivetrain settings screen, which has an on/off switch, a
 * compensating-or-sequential shift-mode toggle group, a one- or two-cog compensating limit, a
 * cassette picker and an expandable info panel with a graphic and text. Taps go through onClick to
 * small handlers that write the choice with EnhancedModeService for componentId and then redraw
 * the info panel. Stored changes come back through onDrivetrainSettingsUpdate, which refreshes the
 * view model and copies the settings into the widgets. The choosingCassette flag is shared by
 * every path that can open the cassette dialog, and the switch listener is detached while settings
 * are written into the switch.
 */
package com.selvivio.evdenix.ui.fragment.drivetrain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.DrivetrainSettingsEnhancedModeBinding
import com.selvivio.evdenix.service.CassetteService
import com.selvivio.evdenix.service.drivetrain.EnhancedModeService
import com.selvivio.evdenix.type.drivetrain.EnhancedModeCompensatingCogs
import com.selvivio.evdenix.type.drivetrain.EnhancedModeMode
import com.selvivio.evdenix.type.drivetrain.GearRatio
import com.selvivio.evdenix.ui.view.drivetrain.EnhancedModeViewModel
import io.realm.ObjectChangeSet
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * Settings screen that also serves as the single click listener for all of its buttons.
 */
class EnhancedModeFragment : DrivetrainSettingsFragment(), View.OnClickListener {

    private val enhancedModeViewModel: EnhancedModeViewModel by viewModels()
    /**
     * Set while the cassette dialog is open and cleared when an item is picked or the dialog is
     * cancelled, so the switch listener, onClick and updateFromSettings do not open a second
     * dialog.
     */
    var choosingCassette = false
    /**
     * Kept in a field so updateFromSettings can put it back after muting the switch.
     */
    private lateinit var enhancedModeCheckChangedListener: CompoundButton.OnCheckedChangeListener
    private lateinit var binding: DrivetrainSettingsEnhancedModeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DrivetrainSettingsEnhancedModeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.enhancedModeViewModel = enhancedModeViewModel
        // Gives the view model the same settings object this fragment reads, so both refresh from
        // one source.
        enhancedModeViewModel.userDrivetrainSettings = userDrivetrainSettingsModel
        return binding.root
    }

    override fun onDrivetrainSettingsUpdate(changeSet: ObjectChangeSet?) {
        Timber.d("onDrivetrainSettingsUpdate")
        enhancedModeViewModel.updateFromSettings()
        // updateFromSettings can suspend on the cassette dialog, so it runs in a coroutine tied to
        // the fragment lifecycle.
        lifecycleScope.launch { updateFromSettings() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")
        // Turning the switch on with no cassette stores enabled right away and opens the chooser.
        // If the chooser is cancelled, assigning false to the switch calls this listener again
        // with false, which stores disabled. Picking a cassette assigns true, which does not
        // change the switch and so does not fire the listener again.
        enhancedModeCheckChangedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (userDrivetrainSettingsModel.cassette == null && isChecked) {
                lifecycleScope.launch {
                    // Checked again inside the coroutine so that a dialog opened by another path
                    // is not stacked.
                    if (!choosingCassette && isChecked) {
                        requireView().findViewById<SwitchCompat>(R.id.switch_enhanced_mode).isChecked =
                            chooseCassette()
                    }
                }
            }

            // Turning the switch off also collapses the info panel if it is expanded.
            if (!isChecked && enhancedModeViewModel.showMoreInfo) {
                toggleMoreInfo()
            }

            EnhancedModeService.setEnhancedModeEnabled(componentId, isChecked)
        }

        requireView().findViewById<SwitchCompat>(R.id.switch_enhanced_mode)
            .setOnCheckedChangeListener(enhancedModeCheckChangedListener)

        enhancedModeViewModel.updateFromSettings()

        lifecycleScope.launch { updateFromSettings() }

        // The view set depends on the layout inflated in onCreateView, so the click listeners are
        // attached here, after the view exists.
        val clickListeners = setOf(
            requireView().findViewById<ImageButton>(R.id.btn_cassette_txt),
            requireView().findViewById<TextView>(R.id.btn_change_cassette),
            requireView().findViewById<MaterialButton>(R.id.btn_compensating),
            requireView().findViewById<MaterialButton>(R.id.btn_sequential),
            requireView().findViewById<MaterialButton>(R.id.btn_one_cog_max),
            requireView().findViewById<MaterialButton>(R.id.btn_two_cog_max),
            requireView().findViewById<MaterialButton>(R.id.btn_more_info),
        )

        clickListeners.forEach { item -> item.setOnClickListener(this) }
    }

    /**
     * Views are matched by comparing the tapped view with views looked up again in the current
     * layout, because View does not override equals.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (v) {
                requireView().findViewById<TextView>(R.id.btn_change_cassette),
                requireView().findViewById<ImageButton>(R.id.btn_cassette_txt) -> {
                    if (!choosingCassette) {
                        lifecycleScope.launch { chooseCassette() }
                    }
                }
                requireView().findViewById<MaterialButton>(R.id.btn_compensating),
                requireView().findViewById<MaterialButton>(R.id.btn_sequential) -> {
                    handleChangeShiftMode(v)
                }
                requireView().findViewById<MaterialButton>(R.id.btn_one_cog_max),
                requireView().findViewById<MaterialButton>(R.id.btn_two_cog_max) -> {
                    handleCompensatingCogOptions(v)
                }
                requireView().findViewById<MaterialButton>(R.id.btn_more_info) -> {
                    toggleMoreInfo()
                }
            }
        }
    }

    /**
     * Copies the stored settings into every control, then redraws the info panel.
     */
    suspend fun updateFromSettings() {

        // temporary deactivate the on check listener

        requireView().findViewById<SwitchCompat>(R.id.switch_enhanced_mode)
            .setOnCheckedChangeListener { _, _ -> }

        // When enhanced mode is stored as on but there is no cassette, the picker opens while the
        // listener is muted. Its result is therefore written both to the switch and to the
        // service. For example, cancelling gives a switch set to false and enhanced mode stored as
        // disabled.
        if(userDrivetrainSettingsModel.cassette == null && userDrivetrainSettingsModel.enhanced_mode_enabled == true && !choosingCassette) {
            // trigger cassette choose flow
            requireView().findViewById<SwitchCompat>(R.id.switch_enhanced_mode).isChecked = chooseCassette()
            EnhancedModeService.setEnhancedModeEnabled(componentId, requireView().findViewById<SwitchCompat>(R.id.switch_enhanced_mode).isChecked)
        } else {
            // A null enabled value shows the switch off.
            requireView().findViewById<SwitchCompat>(R.id.switch_enhanced_mode).isChecked = userDrivetrainSettingsModel.enhanced_mode_enabled ?: false
        }

        requireView().findViewById<SwitchCompat>(R.id.switch_enhanced_mode)
            .setOnCheckedChangeListener(enhancedModeCheckChangedListener)

        // Any mode other than the two handled here selects the compensating button.
        requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_shift_mode).check(
            when (userDrivetrainSettingsModel.getEnhancedModeType()) {
                EnhancedModeMode.COMPENSATING -> R.id.btn_compensating
                EnhancedModeMode.SEQUENTIAL -> R.id.btn_sequential
                else -> R.id.btn_compensating
            }
        )

        // Any mode other than the two handled here leaves the off-state text empty.
        requireView().findViewById<TextView>(R.id.txt_enhanced_off).text =
            when (userDrivetrainSettingsModel.getEnhancedModeType()) {
                EnhancedModeMode.COMPENSATING -> getString(R.string.compenesating_off)
                EnhancedModeMode.SEQUENTIAL -> getString(R.string.sequential_off)
                else -> ""
            }

        // The two cog values cover every case, so there is no else branch.
        requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_options).check(
            when (userDrivetrainSettingsModel.getCompensatingCogsType()) {
                EnhancedModeCompensatingCogs.ONE_COG -> R.id.btn_one_cog_max
                EnhancedModeCompensatingCogs.TWO_COG -> R.id.btn_two_cog_max
            }
        )

        // Shows the cassette's local_id, or the select label when no cassette is set.
        requireView().findViewById<TextView>(R.id.txt_user_cassette).text = userDrivetrainSettingsModel.cassette?.local_id ?: getString(R.string.select)

        // The info panel is redrawn only when the view model reports enhanced.
        if(enhancedModeViewModel.enhanced) {
            updateMoreInfoView()
        }
    }

    /**
     * Suspends until the dialog ends and resumes true when an item is picked or false when it is
     * cancelled. The list shows each cassette's local_id, and the tapped index is read back from
     * that same array.
     */
    private suspend fun chooseCassette(): Boolean = suspendCoroutine { cont ->
        choosingCassette = true
        val cassetteIDList = cassettes.map { it.local_id }.toTypedArray()
        val context = context ?: return@suspendCoroutine
        val selectCassette = MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.select_your_cassette))
            .setItems(cassetteIDList) { _, which ->
                val cassetteID = cassetteIDList[which]
                // The label is updated even when the cassette is not saved because
                // master_component_id is null.
                requireView().findViewById<TextView>(R.id.txt_user_cassette).text = cassetteID
                userDrivetrainSettingsModel.master_component_id?.let { masterComponentId ->
                    CassetteService.updateDrivetrainCassette(
                        cassetteID,
                        masterComponentId
                    )
                }
                updateMoreInfoView()
                choosingCassette = false
                cont.resume(true)
            }
            .setOnCancelListener {
                choosingCassette = false
                cont.resume(false)
            }
        selectCassette.show()
    }

    /**
     * After saving, the panel is redrawn from the toggle groups' checked buttons, not from the
     * stored settings.
     */
    private fun handleChangeShiftMode(tapped: View) {
        Timber.d("handleChangeShiftMode $tapped")
        when (tapped) {
            requireView().findViewById<MaterialButton>(R.id.btn_compensating) -> {
                EnhancedModeService.setEnhancedMode(componentId, EnhancedModeMode.COMPENSATING)
            }
            requireView().findViewById<MaterialButton>(R.id.btn_sequential) -> {
                EnhancedModeService.setEnhancedMode(componentId, EnhancedModeMode.SEQUENTIAL)
            }
        }
        updateMoreInfoView()
    }

    /**
     * Works the same way as handleChangeShiftMode, but for the cog limit, and is saved whatever
     * the current shift mode is.
     */
    private fun handleCompensatingCogOptions(tapped: View) {
        when (tapped) {
            requireView().findViewById<MaterialButton>(R.id.btn_one_cog_max) -> {
                EnhancedModeService.setMaxCompensatingCog(
                    componentId,
                    EnhancedModeCompensatingCogs.ONE_COG
                )
            }
            requireView().findViewById<MaterialButton>(R.id.btn_two_cog_max) -> {
                EnhancedModeService.setMaxCompensatingCog(
                    componentId,
                    EnhancedModeCompensatingCogs.TWO_COG
                )
            }
        }
        updateMoreInfoView()
    }

    /**
     * Flips the expanded flag, swaps the button icon between the collapse and expand drawables,
     * and redraws the panel.
     */
    private fun toggleMoreInfo() {
        enhancedModeViewModel.showMoreInfo = !enhancedModeViewModel.showMoreInfo
        requireView().findViewById<MaterialButton>(R.id.btn_more_info).setIconResource(
            if (enhancedModeViewModel.showMoreInfo) R.drawable.icon_collapse_blue else R.drawable.icon_expand_blue
        )
        updateMoreInfoView()
    }

    /**
     * Picks the graphic and text from the two toggle groups. For example, compensating with
     * two-cog max shows dt_compensating_2_cog with the compensating text. Sequential uses the
     * cassette ratio, so TEN_30 shows dt_10_30_sequential. When no branch matches, nothing is
     * changed.
     */
    private fun updateMoreInfoView() {
        if (requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_shift_mode).checkedButtonId == R.id.btn_compensating
            && requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_options).checkedButtonId == R.id.btn_one_cog_max
        ) {
            requireView().findViewById<AppCompatImageView>(R.id.enhanced_graphic)
                .setImageResource(R.drawable.dt_compensating_1_cog)
            requireView().findViewById<TextView>(R.id.enhanced_more_info_text).text =
                getString(R.string.enhanced_more_info_compensating)
        } else if (requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_shift_mode).checkedButtonId == R.id.btn_compensating
            && requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_options).checkedButtonId == R.id.btn_two_cog_max
        ) {
            requireView().findViewById<AppCompatImageView>(R.id.enhanced_graphic)
                .setImageResource(R.drawable.dt_compensating_2_cog)
            requireView().findViewById<TextView>(R.id.enhanced_more_info_text).text =
                getString(R.string.enhanced_more_info_compensating)
        } else if (requireView().findViewById<MaterialButtonToggleGroup>(R.id.btn_group_shift_mode).checkedButtonId == R.id.btn_sequential) {
            requireView().findViewById<TextView>(R.id.enhanced_more_info_text).text =
                getString(R.string.enhanced_more_info_sequential)
            // With no cassette, or a ratio not listed here, only the text is updated and the
            // previous graphic stays.
            when (userDrivetrainSettingsModel.cassette?.ratio) {
                GearRatio.TEN_26 -> R.drawable.dt_10_26_sequential
                GearRatio.TEN_28 -> R.drawable.dt_10_28_sequential
                GearRatio.TEN_30 -> R.drawable.dt_10_30_sequential
                GearRatio.TEN_33 -> R.drawable.dt_10_33_sequential
                GearRatio.TEN_36 -> R.drawable.dt_10_36_sequential
                else -> null
            }?.let {
                requireView().findViewById<AppCompatImageView>(R.id.enhanced_graphic)
                    .setImageResource(it)
            }
        }
    }
}
