package com.selvivio.sramkit

/**
 * Callbacks for reads, writes and notifications, delivered as decoded JSON maps.
 */
interface DataMapListener {
    // The data returned from a map read or write is received here
    fun onData(device: SramDevice, data: Map<String, Any>)

    // Any errors encountered are received here
    fun onError(device: SramDevice, error: Error)
}
