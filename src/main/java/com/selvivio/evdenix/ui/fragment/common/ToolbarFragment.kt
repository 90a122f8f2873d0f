package com.selvivio.evdenix.ui.fragment.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.selvivio.evdenix.R
import timber.log.Timber

/**
 * With no onBackPressAction, both the toolbar icon and system back finish the activity; otherwise
 * both run the action instead. The no-argument form is the one the system recreates it with; the
 * toolbar set up again then replaces it.
 */
class ToolbarFragment(
    private val title: String = "",
    val onBackPressAction: (() -> Unit)? = null,
    val backIcon: Int? = null) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.toolbar, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.toolbar_title)!!.text = title

        if (onBackPressAction == null) {
            requireView().findViewById<ImageButton>(R.id.toolbar_icon)!!.setOnClickListener {
                activity!!.finish()
            }
        } else {
            requireView().findViewById<ImageButton>(R.id.toolbar_icon)!!.setOnClickListener {
                onBackPressAction.invoke()
            }
        }

        backIcon?.let {
            this.requireView().findViewById<ImageButton>(R.id.toolbar_icon)!!.setImageResource(it)
            // A custom icon gets left padding from nav_padding only when backIcon is given.
            this.requireView().findViewById<ImageButton>(R.id.toolbar_icon)!!.setPadding(resources.getDimensionPixelOffset(R.dimen.nav_padding), 0,0,0)
        }

        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }

        // Registered with the view's lifecycle owner, so the callback is removed when this
        // fragment's view is destroyed.
        activity!!.onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    fun onBackPressed() {

        Timber.d("onBackPressed")

        if(onBackPressAction == null) {
            activity!!.finish()
        } else {
            onBackPressAction.invoke()
        }
    }

    /**
     * Requires the view to exist; calling before onViewCreated or after the view is destroyed
     * throws.
     */
    fun updateTitle(newTitle: String) {
        requireView().findViewById<TextView>(R.id.toolbar_title)!!.text = newTitle
    }
}
