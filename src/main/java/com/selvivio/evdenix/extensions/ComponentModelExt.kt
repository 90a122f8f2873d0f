/*
 * Maps a component's integer device_type to a DeviceType and then to firmware-update resources.
 * The type is recomputed on every access. Only the Quarq DUB power meter has a graphic and an
 * instruction string. Every other type yields null for both, so callers must handle a missing
 * resource.
 */
package com.selvivio.evdenix.extensions

import com.selvivio.evdenix.R
import com.selvivio.evdenix.model.ComponentModel
import com.selvivio.evdenix.type.DeviceType

val ComponentModel.deviceType
    get() = DeviceType.deviceFromInt(device_type)

val ComponentModel.dfuGraphic: Int?
    get() {
        return when (deviceType) {
            DeviceType.QUARQ_DUB_POWER_METER -> {
                R.drawable.dub_fw_start_graphic
            }
            else -> {
                null
            }
        }
    }

val ComponentModel.dfuInstructions: Int?
    get() {
        return when (deviceType) {
            DeviceType.QUARQ_DUB_POWER_METER -> {
                R.string.dub_update_instructions
            }
            else -> {
                null
            }
        }
    }
