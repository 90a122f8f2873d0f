/*
 * Maps activity request codes to enum entries; from() looks up a code and falls back to UNDEFINED,
 * with a debug log, for unknown values.
 */
package com.selvivio.evdenix.type

import timber.log.Timber

enum class ActivityRequestCode(val code: Int) {
    UNDEFINED(0),
    LANGUAGE_SELECT(1),
    UPDATE_FROM_DFU(2),
    PICK_IMAGE(3),
    OPEN_CAMERA(4),
    CROP_IMAGE(5);
    companion object {
        fun from(search:Int): ActivityRequestCode {
            return values().find { it.code == search }
                ?: UNDEFINED.also { Timber.d("No broadcast with value $search") }
        }
    }
}
