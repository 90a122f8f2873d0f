/*
 * Lists all firmware stored for the selected component's model. The model id comes from a detail
 * view model scoped to the activity, so it reflects whichever component was chosen on an earlier
 * screen. The toolbar's back action pops this screen off the navigation stack.
 */
package com.selvivio.evdenix.ui.fragment.firmware

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.selvivio.evdenix.R
import com.selvivio.evdenix.store.FirmwareStore
import com.selvivio.evdenix.type.FirmwareLevel
import com.selvivio.evdenix.ui.adapter.FirmwareAdapter
import com.selvivio.evdenix.ui.fragment.common.ComponentFragment
import com.selvivio.evdenix.ui.view.model.ComponentDetailViewModel
import com.selvivio.evdenix.util.Util

class FirmwareBeta : ComponentFragment() {

  private val componentViewModel: ComponentDetailViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.firmware_beta, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    activity?.apply {
      val manager = supportFragmentManager
      Util.setupToolbar(manager,
        getString(R.string.firmware_update),
        onBackPressAction = {
          Navigation.findNavController(view).popBackStack()
        })

      // When model_id is null, the list never gets an adapter and so shows nothing.
      componentViewModel.componentModel.model_id?.let { modelId ->
        val firmwareList = FirmwareStore.getAllFirmwareForLevel(modelId, FirmwareLevel.ALL)

        val adapter = FirmwareAdapter()

        // Here requireView returns the same view that onViewCreated received, so it does not
        // throw.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.firmware_list)
        recyclerView.adapter = adapter
        adapter.firmwareList = firmwareList
      }
    }
  }

}
