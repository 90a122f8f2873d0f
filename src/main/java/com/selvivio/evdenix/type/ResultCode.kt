/*
 * Pairs named result conditions with fixed integer codes; there is no reverse lookup.
 */
package com.selvivio.evdenix.type

public enum class ResultCode(val code: Int) {
    IonicDetectChanges(13),
    AKIonicNeedsToRefresh(17),
    EnterredDfu(19)
}
