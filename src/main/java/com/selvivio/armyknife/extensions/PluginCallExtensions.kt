package com.selvivio.armyknife.extensions

import com.getcapacitor.PluginCall

/**
 * Provide default error handling for native plugin error.
 *
 * @param message the error message to display
 */
fun PluginCall.showError(message: String) {
    // Rejects the call, so the web caller's promise receives this message as an error.
    error(message)
}
