/*
 * Keeps one DfuComponent per device key in Realm and creates and saves it on first lookup.
 * fromSramkitDevice builds the key from model id and serial the same way ComponentStore does, sets
 * model_id and saves again. find only reads and returns null on a miss.
 */
package com.selvivio.evdenix.store

import com.selvivio.evdenix.model.DfuComponent
import com.selvivio.sramkit.SramDevice
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import timber.log.Timber

object DfuComponentStore {
    /**
     * Find or create a DfuComponent with the device key given.
     */
    fun findOrCreate(deviceKey: String) : DfuComponent {
        var dfuComponent : DfuComponent? = DfuComponent().queryFirst {
            equalTo( "device_key", deviceKey )
        }

        if ( dfuComponent == null ) {
            // A new record holds only device_key until a caller fills it in and saves it.
            dfuComponent = DfuComponent().apply { device_key = deviceKey }
            dfuComponent.save()
        }

        return dfuComponent
    }

    fun find(deviceKey: String) : DfuComponent? = DfuComponent().queryFirst { equalTo("device_key", deviceKey) }

    /** Create or load a DfuComponent from an sramkit device. */
    fun fromSramkitDevice(sramkitDevice: SramDevice) : DfuComponent {
        Timber.d( "fromSramkitDeviceDfu" )

        return findOrCreate( "${sramkitDevice.modelId}-${sramkitDevice.serialString}" ).apply {
            model_id = sramkitDevice.modelId
            save()
        }
    }
}
