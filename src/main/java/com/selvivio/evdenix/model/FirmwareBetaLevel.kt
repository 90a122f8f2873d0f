/*
 * Holds the integer that Gson reads from a JSON "beta" key.
 */
package com.selvivio.evdenix.model

import com.google.gson.annotations.SerializedName

class FirmwareBetaLevel {

    @SerializedName("beta")
    var beta: Int = 0

}
