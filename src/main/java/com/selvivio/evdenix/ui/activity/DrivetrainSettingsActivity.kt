/*
 * Activity that shows the drivetrain settings layout and then sets up its toolbar with a localized
 * title.
 */
package com.selvivio.evdenix.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvivio.evdenix.R
import com.selvivio.evdenix.util.Util

class DrivetrainSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drivetrain_settings_activity)

        // Runs after setContentView, so the layout is already in place when the helper gets the
        // fragment manager.
        Util.setupToolbar(
            supportFragmentManager,
            getString(R.string.drivetrain_settings)
        )
    }
}
