package com.selvivio.armyknife.interfaces

import com.getcapacitor.PluginCall
import com.selvivio.sramkit.SramDevice

/**
 * Callbacks the plugin layer uses to poll devices, report disconnects and hold one pending call
 * across asynchronous work.
 */
interface BluetoothPluginInterface {
    /*
     * Poll for connected devices
     */
    fun update()

    /*
     * Notify of 'unpaired' event
     */
    fun notifyDisconnect(sramDevice: SramDevice)

    /*
     * Shared global 'PluginCall'
     * store here by functions that need to "return" after an asynchronous call
     * (access the var to return in functions that have results)
     */
    var returnPluginCallback: PluginCall?
}
