/*
 * Keeps a single disconnect callback call on the activity-scoped BluetoothViewModel, where it is
 * shared with the other plugins of the same activity.
 */
package com.selvivio.armyknife.native_plugin

import androidx.lifecycle.ViewModelProvider
import com.getcapacitor.NativePlugin
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.selvivio.armyknife.ui.view.model.BluetoothViewModel
import timber.log.Timber

@NativePlugin(name = "BluetoothDevicePlugin")
class BluetoothDevicePlugin : Plugin() {
    private lateinit var _bluetoothViewModel: BluetoothViewModel

    override fun load() {
        Timber.d("load")
        super.load()
        _bluetoothViewModel = ViewModelProvider(activity).get(BluetoothViewModel::class.java)
    }

    @PluginMethod(returnType = PluginMethod.RETURN_CALLBACK)
    fun registerDisconnectCallback(call: PluginCall) {
        Timber.d("registerDisconnectCallback(call:$call)")
        // Acts as a toggle. If a saved callback is already stored, it is released and cleared, and
        // the incoming call is not stored. Otherwise, including when the stored call is not saved,
        // the incoming call replaces it.
        _bluetoothViewModel.devicePluginDisconnectCallback?.takeIf { it.isSaved }?.apply {
            _bluetoothViewModel.devicePluginDisconnectCallback?.release(bridge)
            _bluetoothViewModel.devicePluginDisconnectCallback = null
        } ?: run { _bluetoothViewModel.devicePluginDisconnectCallback = call }
    }
}
