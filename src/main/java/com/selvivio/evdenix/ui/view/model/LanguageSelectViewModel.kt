/*
 * Declares a view model with no state or methods of its own.
 */
package com.selvivio.evdenix.ui.view.model

import androidx.lifecycle.ViewModel

class LanguageSelectViewModel: ViewModel()
