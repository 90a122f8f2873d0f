/*
 * Inflates the language selection navigation layout and adds no behavior beyond the base activity.
 */
package com.selvivio.evdenix.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvivio.evdenix.R

class LanguageSelectActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.language_select_nav_activity)
    }
}
