/*
 * Pushes the serialized bike list from the shared BluetoothViewModel to a long-lived web callback
 * whenever update runs. That happens when the callback is set, on start, after the add/edit bike
 * screen returns, and on a disconnect while no connect is pending. update also resolves the
 * pending connect call inherited from BluetoothPlugin.
 */
package com.selvivio.armyknife.native_plugin

import android.content.Intent
import com.getcapacitor.NativePlugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.selvivio.armyknife.interfaces.BluetoothPluginInterface
import com.selvivio.evdenix.ui.activity.AddEditBikeActivity
import com.selvivio.sramkit.SramDevice
import timber.log.Timber

@NativePlugin(
    name = "BikeListViewPlugin",
    requestCodes = [BikeListViewPlugin.Companion.ADD_EDIT_BIKE]
)
class BikeListViewPlugin : BluetoothPlugin(), BluetoothPluginInterface {
    companion object {
        const val ADD_EDIT_BIKE = 13
    }

    override var returnPluginCallback: PluginCall? = null
        set(value) {
            // Saving keeps the call open so update can send the list to it repeatedly, and setting
            // it pushes the current list at once.
            value?.save()
            field = value
            update()
        }

    override fun load() {
        super.load()
        Timber.d("load")
        bluetoothViewModel.registerInterface(this)
    }

    override fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleOnActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_EDIT_BIKE) {
            // Resolves the promise saved by startAddEditBike, with no data.
            savedCall?.success()
            update()
        }
    }

    override fun handleOnStart() {
        super.handleOnStart()
        update()
    }

    @PluginMethod(returnType = PluginMethod.RETURN_CALLBACK)
    fun setCallback(call: PluginCall) {
        Timber.d("setCallback(call:$call)")
        returnPluginCallback = call
    }

    @PluginMethod(returnType = PluginMethod.RETURN_PROMISE)
    fun startAddEditBike(call: PluginCall) {
        Timber.d("startAddEditBike(call:$call)")
        val bikeId = call.getString("local_bike_id")
        Timber.d("startAddEditBike bikeId:%s", bikeId)

        val i = Intent()
        i.setClass(context, AddEditBikeActivity::class.java)
        i.putExtra("bikeId", bikeId)
        // Saved before launching so that handleOnActivityResult can find it as savedCall.
        saveCall(call)
        startActivityForResult(call, i, ADD_EDIT_BIKE)
    }

    override fun update() {
        returnPluginCallback?.success(bluetoothViewModel.serializeBikes())

        // A pending connect is resolved here, then released and cleared so that it is answered
        // only once.
        connectionCallback?.takeIf { it.isSaved }?.apply {
            success()
            release(bridge)
            connectionCallback = null
        }
    }

    override fun notifyDisconnect(sramDevice: SramDevice) {
        // While a connect is still pending, a disconnect does not refresh the list.
        if (connectionCallback != null) {
            Timber.d("connectionCallback exists, timeout")
            return
        }

        update()
    }
}
