/*
 * Base for the Bluetooth plugins: it fetches the activity-scoped BluetoothViewModel, drives its
 * own Lifecycle from the host's start, resume, pause, stop and destroy events so that coroutines
 * and whenResumed can be used, and implements connect. connect saves the call as
 * connectionCallback but reports only failures itself; a successful connect stays pending until a
 * subclass such as BikeListViewPlugin resolves it. load must run before any lifecycle handler or
 * connect, because both the registry and the view model are lateinit.
 */
package com.selvivio.armyknife.native_plugin

import android.Manifest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.selvivio.armyknife.extensions.getStringFromAKErorr
import com.selvivio.armyknife.extensions.showError
import com.selvivio.armyknife.ui.view.model.BluetoothViewModel
import com.selvivio.evdenix.type.AKErrorType
import com.selvivio.evdenix.ui.fragment.dialog.SrambondDlgFragment
import kotlinx.coroutines.launch
import timber.log.Timber

open class BluetoothPlugin : Plugin(), LifecycleOwner {
    private lateinit var _lifecycleRegistry: LifecycleRegistry

    override fun getLifecycle(): Lifecycle {
        return _lifecycleRegistry
    }

    lateinit var bluetoothViewModel: BluetoothViewModel
    /**
     * The setter saves every non-null call so that it can be resolved after connect returns;
     * clearing it to null saves nothing.
     */
    var connectionCallback: PluginCall? = null
        set(value) {
            value?.save()
            field = value
        }

    override fun load() {
        super.load()

        bluetoothViewModel = ViewModelProvider(activity).get(BluetoothViewModel::class.java)
        _lifecycleRegistry = LifecycleRegistry(this)
        // Starts at CREATED. The handlers below move it up and back down in step with the host,
        // and lifecycleScope is cancelled once the state reaches DESTROYED.
        _lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun handleOnStart() {
        super.handleOnStart()
        _lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun handleOnResume() {
        super.handleOnResume()
        _lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun handleOnPause() {
        super.handleOnPause()
        _lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun handleOnStop() {
        super.handleOnStop()
        _lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun handleOnDestroy() {
        super.handleOnDestroy()
        _lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    @PluginMethod(returnType = PluginMethod.RETURN_PROMISE)
    fun connect(call: PluginCall) {
        Timber.d("connect(call:$call)")
        call.getString("component_id")?.let { componentId ->
            bluetoothViewModel.findSramDevice(componentId)?.let { device ->
                connectionCallback = call
                lifecycleScope.launch {
                    val connected = bluetoothViewModel.connect(device)
                    if (!connected) {
                        call.showError(activity.getStringFromAKErorr(AKErrorType.CONNECTION_TIMEOUT))
                        // Clears the callback only if no later connect has replaced it meanwhile,
                        // so a newer pending call is not dropped.
                        if (connectionCallback === call) {
                            connectionCallback = null
                        }
                    }

                    if (!connected) {
                        return@launch
                    }

                    device.sramData.apply {
                        // The bond dialog is offered only for bridge devices that expose the
                        // SRAMBOND service and are not bonded yet.
                        if (bridgeDevice && bluetoothViewModel.deviceHasSrambondService(device)) {
                            if (!bluetoothViewModel.isSrambonded(device)) {
                                // Waits for RESUMED because showing a dialog fragment after the
                                // activity state has been saved throws.
                                this@BluetoothPlugin.whenResumed {
                                    // Authorising starts bonding, and dismissing without bonding
                                    // disconnects the device.
                                    SrambondDlgFragment(
                                        onBtnAuthClick = { bluetoothViewModel.srambond(device) },
                                        modelId = device.modelId,
                                        onDismissWithoutBond = { bluetoothViewModel.disconnect(device) }
                                    ).show(activity.supportFragmentManager, "SRAMBOND")
                                }
                            }
                        }
                    }
                }
            } ?: run {
                Timber.d("connect : invalid component")
                call.showError(activity.getStringFromAKErorr(AKErrorType.INVALID_COMPONENT))
            }
        } ?: run {
            Timber.d("connect : no component_id passed w/ call")
            call.showError(activity.getStringFromAKErorr(AKErrorType.INVALID_PARAM))
        }
    }

    companion object {
        /**
         * Location permissions are listed beside the Bluetooth ones because older Android versions
         * require location access for BLE scanning.
         */
        val BLUETOOTH_PLUGIN_PERMISSIONS = arrayOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}
