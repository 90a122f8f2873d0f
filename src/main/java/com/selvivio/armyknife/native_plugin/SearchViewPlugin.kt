/*
 * Connects a Capacitor web view to Bluetooth LE scanning. load creates a scanner, starts scanning,
 * registers broadcast receivers, hands this plugin to the view model and, if location access is
 * denied, shows a rationale dialog before requesting permissions. JavaScript calls setCallback
 * once; the saved call then gets the serialized discovered-device list each time update runs, and
 * any saved connection callback is resolved once and cleared. Adapter on and off broadcasts either
 * notify the view model or prompt the user to enable Bluetooth. handleOnDestroy unregisters what
 * load registered.
 */
package com.selvivio.armyknife.native_plugin

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat

import com.getcapacitor.NativePlugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvivio.armyknife.R
import com.selvivio.armyknife.interfaces.BluetoothPluginInterface
import com.selvivio.evdenix.service.BroadcastReceiverService
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.sramkit.SramDevice

import timber.log.Timber

@NativePlugin(
    name = "SearchViewPlugin",
    requestCodes = [SearchViewPlugin.REQUEST_BLUETOOTH_PERMISSIONS]
)
class SearchViewPlugin :  BluetoothPlugin(), BluetoothPluginInterface {
    companion object {
        /**
         * Also listed in the annotation's requestCodes, so the permission result is routed back to
         * handleRequestPermissionsResult with this code.
         */
        const val REQUEST_BLUETOOTH_PERMISSIONS = 19
    }
    // Callback fields
    override var returnPluginCallback: PluginCall? = null
        set(value) {value?.let {
            it.save()
            field = it
            update()
        }}

    override fun handleRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?
    ) {
        super.handleRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only logs the outcome. For permissions [X, ACCESS_FINE_LOCATION], the index is 1 and
        // grantResults[1] is checked. A null grantResults logs false.
        permissions?.apply {
            val accessFineLocation = "android.permission.ACCESS_FINE_LOCATION"
            val locationPermissionIndex = permissions.indexOf(accessFineLocation)
            if (locationPermissionIndex == -1) {
                return
            }
            Timber.d("handleRequestPermissionsResult : locationPermissionGranted:${grantResults != null && grantResults[locationPermissionIndex] == PERMISSION_GRANTED}")
        }
    }

    override fun load() {
        super.load()
        Timber.d("load")
        // The scanner is created before startScanning so scanning has a scanner to use.
        CoreBleService.newScanner(activity)
        bluetoothViewModel.startScanning()

        // listen for bt adapter changes
        IntentFilter().also { intentFilter ->
            intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
            // Registered on the activity and unregistered on the same activity in handleOnDestroy.
            activity.registerReceiver(_broadcastReceiver, intentFilter)
        }

        BroadcastReceiverService.registerReceivers(context)

        // Gives the view model this plugin as its BluetoothPluginInterface.
        bluetoothViewModel.registerInterface(this)

        // The permission request runs in the dismiss listener. It fires whether the user taps OK
        // or dismisses the dialog another way, and the result returns under
        // REQUEST_BLUETOOTH_PERMISSIONS.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // Wraps the plugin context in CoreTheme so the Material dialog is styled by it.
            val ctx = ContextThemeWrapper(context, R.style.CoreTheme)
            MaterialAlertDialogBuilder(ctx)
                .setTitle(R.string.location_services)
                .setMessage(R.string.location_permission_rationale)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .setOnDismissListener {
                    val permissions: Array<String> = BLUETOOTH_PLUGIN_PERMISSIONS
                    pluginRequestPermissions(
                        permissions,
                        REQUEST_BLUETOOTH_PERMISSIONS
                    )
                }
                .show()
        }
    }

    /**
     * Property initializers run at construction, so this receiver exists before load registers it,
     * even though it is declared below load.
     */
    private val _broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action: String? = intent?.action
            // The nullable equals extension returns false for a null action instead of throwing.
            if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                // Int.MIN_VALUE is the default when the extra is missing. It matches neither
                // branch, so nothing happens, as with the turning-on and turning-off states.
                when (intent?.getIntExtra("android.bluetooth.adapter.extra.STATE", -2147483648)) {
                    BluetoothAdapter.STATE_OFF -> {
                        Timber.d("bluetooth adapter off")
                        showEnableBluetoothDlg()
                    }

                    BluetoothAdapter.STATE_ON -> {
                        Timber.d("bluetooth adapter on")
                        bluetoothViewModel.onScannerEnabled()
                    }
                }
            }
        }
    }

    /**
     * Mirrors the registrations made in load.
     */
    override fun handleOnDestroy() {
        super.handleOnDestroy()
        activity.unregisterReceiver(_broadcastReceiver)
        BroadcastReceiverService.unregisterReceivers(context)
    }

    /**
     * RETURN_CALLBACK lets this one call resolve many times; the property setter saves it and
     * sends the first update.
     */
    @PluginMethod(returnType = PluginMethod.RETURN_CALLBACK)
    fun setCallback(call: PluginCall) {
        Timber.d("setCallback(call:${call.callbackId})")
        returnPluginCallback = call
    }

    /**
     * verifyBleEnabled may show a dialog, but the device list is still sent afterwards. Any
     * exception is logged and swallowed, so a failure in serialization or a callback does not
     * reach the caller.
     */
    override fun update() {
        try {
            // Prompt the user to enable BLUETOOTH if not enabled
            verifyBleEnabled()
            // send discovered devices to js callback
            returnPluginCallback?.success(bluetoothViewModel.serializeDiscoveredDevices())
            connectionCallback?.also {
                // Only a saved connection call is resolved. It is then released from the bridge
                // and nulled, so it succeeds exactly once.
                if (it.isSaved) {
                    // send connect device success to js
                    it.success()
                    it.release(bridge)
                    connectionCallback = null
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "update : handling exception")
        }
    }

    /**
     * While a connection callback is pending this only logs. Otherwise the disconnect triggers a
     * full update so JavaScript sees the new device list.
     */
    override fun notifyDisconnect(sramDevice: SramDevice) {
        connectionCallback?.also {
            Timber.d("connectionCallback exists, timeout")
        } ?: run {
            update()
        }
    }

    /**
     * Enable turns the adapter on directly; the resulting STATE_ON broadcast reaches
     * _broadcastReceiver, which calls onScannerEnabled. Cancel tells the view model Bluetooth
     * stays off.
     */
    fun showEnableBluetoothDlg() {
        Timber.d("showEnableBluetoothDlg")
        val ctx = ContextThemeWrapper(context, R.style.CoreTheme)
        MaterialAlertDialogBuilder(ctx)
            .setTitle(R.string.bluetooth_disabled)
            .setMessage(R.string.bluetooth_enable_rationale)
            .setPositiveButton(R.string.enable) { dialog, _ ->
                BluetoothAdapter.getDefaultAdapter().enable()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                bluetoothViewModel.onBleDisabled()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Called from every update, so the enable dialog can appear again on each update while the
     * adapter stays off.
     */
    private fun verifyBleEnabled() {
        val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter.isEnabled) {
            return
        }

        showEnableBluetoothDlg()
    }

}
