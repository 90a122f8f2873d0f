/*
 * Shows the micro adjustment screen for one component. onCreate takes the component id from the
 * host activity's intent and passes it to a view model shared across the activity. onCreateView
 * binds the layout to that view model and assigns the id again. onViewCreated sets up the toolbar
 * and hides a card that belongs to another fragment.
 */
package com.selvivio.evdenix.ui.fragment.drivetrain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.MicroAdjustmentBinding
import com.selvivio.evdenix.ui.fragment.common.ComponentFragment
import com.selvivio.evdenix.ui.view.drivetrain.MicroAdjustmentViewModel
import com.selvivio.evdenix.ui.view.widget.ComponentDetailCard
import com.selvivio.evdenix.util.Util

/**
 * MicroAdjustment Fragment
 *
 * Shows the micro adjustment screen for the selected component
 */
class MicroAdjustment : ComponentFragment() {
  /**
   * This stays unset when the intent has no "componentId" extra, and the read in onCreateView then
   * throws.
   */
  private lateinit var componentId: String
  private lateinit var binding: MicroAdjustmentBinding
  private val microAdjustmentViewModel: MicroAdjustmentViewModel by activityViewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activity?.intent?.getStringExtra("componentId")?.let {
      componentId = it
      microAdjustmentViewModel.componentId = componentId
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    binding = MicroAdjustmentBinding.inflate(inflater, container, false)
    // This ties data-bound updates to the view's lifecycle rather than the fragment's, so they
    // stop when the view is destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.microAdjustViewModel = microAdjustmentViewModel
    microAdjustmentViewModel.componentId = componentId

    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    activity?.apply {
      val manager = this.supportFragmentManager

      Util.setupToolbar(manager, getString(R.string.page_title_micro_adjust),
        onBackPressAction = {
          Navigation.findNavController(view).popBackStack()
        })

      // Hide the component detail card shown by the host fragment
      val hostFragment = manager.findFragmentById(R.id.component_detail_host_fragment)
      // If the host fragment, its view or the card is not found, the safe-call chain stops and
      // nothing changes. No code in this class makes the card visible again.
      hostFragment?.view?.findViewById<ComponentDetailCard?>(R.id.component_detail_card_view)?.visibility =
        View.GONE
    }

  }

}
