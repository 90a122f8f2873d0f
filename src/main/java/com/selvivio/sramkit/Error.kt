/*
 * Holds one SDK failure as a fixed pair of an ErrorCode and a message that is never null; toString
 * prints both on one line.
 */
package com.selvivio.sramkit

/**
 * An SDK error record: its code and a readable message. Java builds it as new Error(code, message)
 * and reads the fields; Kotlin names the message localizedDescription. A null message reads as "".
 */
class Error(@JvmField val code: ErrorCode, localizedDescription: String?) {
    @JvmField
    val message: String = localizedDescription ?: ""

    override fun toString(): String {
        return "Error{code=$code,message=$message}"
    }
}
