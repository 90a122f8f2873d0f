/*
 * Shows a single layout and has no logic of its own; the intent extras and the result are handled
 * by what that layout contains.
 */
package com.selvivio.evdenix.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvivio.evdenix.R

class AddEditBikeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is just a host for the layout, which holds AddEditBike; the fragment reads the
        // "bikeId" extra and returns the saved bike's id as the result.
        setContentView(R.layout.add_edit_bike_activity)
    }
}
