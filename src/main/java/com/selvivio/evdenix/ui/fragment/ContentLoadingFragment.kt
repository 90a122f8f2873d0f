/*
 * Shows a loading screen with a message while a caller-supplied suspend task runs. When the task
 * returns, the view is hidden and the onFinished callback runs.
 */
package com.selvivio.evdenix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selvivio.evdenix.R
import timber.log.Timber

class ContentLoadingFragment(val message: String = "") : Fragment() {

    /**
     * Null by default, in which case finishing just hides the view.
     */
    var onFinished: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.content_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")

        this.requireView().findViewById<TextView>(R.id.txt_desc_content_load).text = message
    }


    /**
     * The hide and the callback run only after preperation returns; if it throws, the view stays
     * visible and onFinished is not called.
     */
    suspend fun runPreperation(preperation : suspend () -> Unit) {
        Timber.d("runPreperation")
        preperation.invoke()

        this.view?.visibility = View.GONE

        onFinished?.invoke()
    }

}
