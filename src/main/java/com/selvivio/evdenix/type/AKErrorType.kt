/*
 * Enumerates error kinds, each carrying a numeric code from 1001 to 1004.
 */
package com.selvivio.evdenix.type

enum class AKErrorType(val errorCode: Int) {

    INVALID_PARAM(1001),
    PLATFORM_ERROR(1002),
    INVALID_COMPONENT(1003),
    CONNECTION_TIMEOUT(1004)

}
