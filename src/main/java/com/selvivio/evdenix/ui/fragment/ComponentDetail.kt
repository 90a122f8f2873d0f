/*
 * Fragment that reads a componentId from its host activity's intent and passes it to an
 * activity-scoped view model. It then gives that view model's componentModel and component to the
 * detail card in its layout. If the id is missing, it logs an error, resets the BLE connections
 * and finishes the host activity. In that case componentId stays null, so onViewCreated skips the
 * card setup.
 */
package com.selvivio.evdenix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.selvivio.evdenix.R
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.ui.fragment.common.ComponentFragment
import com.selvivio.evdenix.ui.view.model.ComponentDetailViewModel
import com.selvivio.evdenix.ui.view.widget.ComponentDetailCard
import timber.log.Timber

class ComponentDetail : ComponentFragment() {
    /**
     * The activityViewModels delegate ties this instance to the host activity, so other fragments
     * of that activity get the same one.
     */
    private val componentDetailViewModel: com.selvivio.evdenix.ui.view.model.ComponentDetailViewModel by activityViewModels()
    var componentId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("oncreate")
        super.onCreate(savedInstanceState)
        val id = activity?.intent?.getStringExtra("componentId")
        if (id != null) {
            this.componentId = id
        } else {
            Timber.e("Component detail started but was provided null componentId")
            // Connections are reset before the activity finishes, since the screen cannot continue
            // without an id.
            CoreBleService.resetConnections()
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("oncreateView")
        return inflater.inflate(R.layout.component_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onviewCreated")
        super.onViewCreated(view, savedInstanceState)
        // run is a plain scope function here, so the block executes immediately on the calling
        // thread and no coroutine is launched.
        lifecycleScope.run {
            componentId?.let {
                // Called before the card is assigned, so the view model already holds this id when
                // componentModel and component are read.
                componentDetailViewModel.setComponentId(it)
                requireView().findViewById<ComponentDetailCard>(R.id.component_detail_card_view).componentModel = componentDetailViewModel.componentModel
                requireView().findViewById<ComponentDetailCard>(R.id.component_detail_card_view).component = componentDetailViewModel.component
            }
        }
    }
}
