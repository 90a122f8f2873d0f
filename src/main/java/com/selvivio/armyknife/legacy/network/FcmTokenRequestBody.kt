/*
 * Payload for saving a push token, where source defaults to "Army Knife".
 */
package com.selvivio.armyknife.legacy.network

class FcmTokenRequestBody(
        val source: String = "Army Knife",
        val token: String
) {
}
