/*
 * Inflates the firmware update navigation layout and adds no behavior beyond the base activity.
 */
package com.selvivio.evdenix.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvivio.evdenix.R

class FirmwareUpdateActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.firmware_update_nav_activity)
    }
}
