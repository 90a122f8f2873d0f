/*
 * Maps error text to the first known error code it contains.
 */
package com.selvivio.evdenix.type

public enum class SramkitError(val errorCode: String) {
    UNDEFINED("undefined"),
    CONGESTED("congested"),
    INSUFFICIENT_AUTHENTICATION("insufficient_authentication"),
    INSUFFICIENT_ENCRYPTION("insufficient_encryption"),
    INVALID_LENGTH("invalid_length"),
    NOT_PERMITTED("not_permitted"),
    NOT_SUPPORTED("not_supported");


    companion object {
        /**
         * Uses substring matching, so "write not_permitted" gives NOT_PERMITTED; null or unmatched
         * text falls back to UNDEFINED, so null is never returned despite the nullable type.
         */
        fun fromString(search: String?): SramkitError? {
            return search?.let {
                values().find {
                    (search.contains(it.errorCode))
                }
            } ?: UNDEFINED
        }
    }
}
