/*
 * Shows a component's menu, bound to a ComponentDetailViewModel that is shared at activity scope.
 * onCreateView inflates the data-binding layout and hands it the view model. onViewCreated then
 * sets the toolbar title, observes two LiveData flags, and wires three rows to navigation actions.
 * The power-meter flag swaps a child fragment into a container, and the update flag changes the
 * public-firmware label. Last, it reaches into another host fragment to show its detail card.
 */
package com.selvivio.evdenix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.navigation.Navigation
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.ComponentMenuBinding
import com.selvivio.evdenix.extensions.makeVisible
import com.selvivio.evdenix.ui.fragment.powermeter.PowerMeterFragment
import com.selvivio.evdenix.ui.view.model.ComponentDetailViewModel
import com.selvivio.evdenix.ui.view.widget.ComponentDetailCard
import com.selvivio.evdenix.util.Util

class ComponentDetailMenu : Fragment() {


    /**
     * activityViewModels scopes the model to the host activity, so values set by other fragments
     * of that activity are seen here.
     */
    private val componentDetailViewModel: ComponentDetailViewModel by activityViewModels()

    private lateinit var binding: ComponentMenuBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComponentMenuBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Using the view's lifecycle rather than the fragment's ties layout observation to the
            // view, so bindings stop when the view is destroyed while the fragment stays on the
            // back stack.
            lifecycleOwner = viewLifecycleOwner
            componentViewModel = componentDetailViewModel
        }



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Grouping the rows lets one loop attach every listener, with the when below picking each
        // row's action.
        val views = setOf(binding.rowPublicFw, binding.rowBetaFw,  binding.rowMicroAdjustment)
        Util.setupToolbar(requireActivity().supportFragmentManager, getString(R.string.part_menu))

        with(componentDetailViewModel) {

            showPowerMeterSettings.observe(viewLifecycleOwner) { showPMSettings ->
                if (!showPMSettings)
                    return@observe
                binding.divPmSettings.makeVisible()
                // Swaps PowerMeterFragment into powerMeterContainer through this fragment's
                // childFragmentManager.
                childFragmentManager.run {
                    commit {
                        setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        setReorderingAllowed(true)

                        replace(
                            binding.powerMeterContainer.id,
                            PowerMeterFragment()
                        )
                    }
                }
            }
            // Only true rewrites the label; false leaves the current text untouched.
            updateAvailable.observe(viewLifecycleOwner) { update ->
                if (update) {
                    binding.txtFwPublic.text = getString(R.string.new_firmware_available)
                }
            }

            for(v in views) {
                // The when matches by equality, so each row matches only its own branch and gets
                // exactly one action.
                when(v) {
                    binding.rowPublicFw -> {
                        v.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_part_detail_to_firmware_public))
                    }

                    binding.rowBetaFw -> {
                        v.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_part_detail_to_firmware_beta))
                    }
                    binding.rowMicroAdjustment -> {
                        v.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_part_detail_to_micro_adjustment))
                    }
                }
            }

            // Every safe call yields null if any link is absent, such as no activity, fragment,
            // view or card, and the assignment is then skipped silently.
            activity?.supportFragmentManager?.findFragmentById(R.id.component_detail_host_fragment)?.view?.findViewById<ComponentDetailCard>(R.id.component_detail_card_view)?.visibility = View.VISIBLE

        }
    }

}
