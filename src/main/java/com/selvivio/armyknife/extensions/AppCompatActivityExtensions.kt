package com.selvivio.armyknife.extensions

import androidx.appcompat.app.AppCompatActivity
import com.selvivio.armyknife.R
import com.selvivio.evdenix.type.AKErrorType

/**
 * Activity access to AKErrorType. Provides access for context.
 *
 * @return message string based on AKErrorType
 */
fun AppCompatActivity.getStringFromAKErorr(akError: AKErrorType): String {
    // The when is exhaustive with no else, so a new AKErrorType value fails to compile until it
    // has a message here.
    return when (akError) {
        AKErrorType.INVALID_COMPONENT -> getString(R.string.component_error)
        AKErrorType.INVALID_PARAM -> getString(R.string.parameter_error)
        AKErrorType.PLATFORM_ERROR -> getString(R.string.platform_error)
        AKErrorType.CONNECTION_TIMEOUT -> getString(R.string.connection_timeout_error)
    }
}
