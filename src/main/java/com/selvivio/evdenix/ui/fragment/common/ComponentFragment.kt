/*
 * A base fragment that shows an indefinite "disconnected" snackbar when onDisconnect is called. It
 * is registered with BroadcastReceiverService from onCreate until onDestroy. The snackbar is tied
 * to the current view and dropped in onDestroyView, so onDisconnect shows nothing while there is
 * no view.
 */
package com.selvivio.evdenix.ui.fragment.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.selvivio.evdenix.R
import com.selvivio.evdenix.service.BroadcastReceiverService

abstract class ComponentFragment : Fragment() {
    private var dismissMessage: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BroadcastReceiverService.registerFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The snackbar is built once per view created; its OK action finishes the
        // hosting activity.
        if (dismissMessage == null) {
            dismissMessage = Snackbar.make(
                view,
                R.string.disconnected_from_system,
                Snackbar.LENGTH_INDEFINITE
            ).setAction(R.string.ok) {

                activity?.finish()

            }
        }
    }

    /**
     * Subclasses may override this; the snackbar only appears while a view exists and has been set
     * up.
     */
    open fun onDisconnect() {
        view?.also {
            it.isFocused
            // show the dismiss message
            dismissMessage?.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The snackbar holds the old view, so it is cleared here, and the next onViewCreated
        // builds one for the new view.
        dismissMessage = null
    }

    override fun onDestroy() {
        super.onDestroy()
        BroadcastReceiverService.unregisterFragment(this)
    }
}
