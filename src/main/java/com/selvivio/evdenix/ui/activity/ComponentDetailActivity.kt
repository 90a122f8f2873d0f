/*
 * Activity that marks its result as cancelled and then shows the component detail layout.
 */
package com.selvivio.evdenix.ui.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvivio.evdenix.R
import timber.log.Timber

class ComponentDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        // Set before anything else runs, so the caller gets RESULT_CANCELED unless a later call
        // replaces it.
        this.setResult(Activity.RESULT_CANCELED)
        setContentView(R.layout.component_detail_activity)
    }
}
