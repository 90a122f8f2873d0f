/*
 * Supplies view models that take a component id, passing the factory's id into each
 * PowerMeterViewModel it creates; requests for other classes are rejected.
 */
package com.selvivio.evdenix.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selvivio.evdenix.ui.fragment.powermeter.PowerMeterViewModel

class ComponentIdViewModelFactory(private val componentId: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // This also matches when a supertype of PowerMeterViewModel is requested.
            modelClass.isAssignableFrom(PowerMeterViewModel::class.java) -> {
                PowerMeterViewModel(componentId) as T
            }
            else -> {
                throw IllegalArgumentException("View model:" + modelClass + " can't be provided with this factory!")
            }
        }
    }
}
