/*
 * Copies the wheel position from a Tyrewiz config onto the stored component with the given id and
 * saves it; if no component matches, nothing changes.
 */
package com.selvivio.evdenix.service

import com.selvivio.evdenix.store.ComponentStore
import com.selvivio.evdenix.type.PositionOnBike
import com.selvivio.sramkit.TyrewizConfig
import com.vicpin.krealmextensions.save
import timber.log.Timber

object TyrewizService {
    fun udpateFromConfig(componentId: String, config: TyrewizConfig) {

        Timber.d("updateFromConfig(componentId:$componentId, config:$config)")

        val component = ComponentStore.find(componentId)

        component?.let {
            it.position_on_bike = PositionOnBike.from(config.wheel).position

            it.save()
        }
    }
}
