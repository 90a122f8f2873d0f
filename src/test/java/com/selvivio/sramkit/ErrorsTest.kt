/*
 * Checks the shared error values. Each carries its ErrorCode and the lowercase code name as its
 * message, and an Error built with a localized description uses that description as its message.
 * AndroidBleScanner.codeToError maps GATT status codes onto the same shared instances.
 */
package com.selvivio.sramkit

import android.bluetooth.BluetoothGatt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ErrorsTest {
    @Test
    fun eachSharedErrorCarriesItsCodeAndLowercaseName() {
        assertEquals(ErrorCode.TIMEOUT, Errors.TIMEOUT.code)
        assertEquals("timeout", Errors.TIMEOUT.message)
        assertEquals("insufficient_authentication", Errors.INSUFFICIENT_AUTHENTICATION.message)
        assertEquals(ErrorCode.NONE, Errors.NONE.code)
        val error = Error(code = ErrorCode.DFU, localizedDescription = "invalid_firmware")
        assertEquals(ErrorCode.DFU, error.code)
        assertEquals("invalid_firmware", error.message)
    }

    @Test
    fun gattStatusesMapToSharedErrors() {
        assertSame(Errors.NONE, AndroidBleScanner.codeToError(BluetoothGatt.GATT_SUCCESS))
        assertSame(Errors.NOT_PERMITTED, AndroidBleScanner.codeToError(BluetoothGatt.GATT_WRITE_NOT_PERMITTED))
        // An invalid offset is reported as INVALID_LENGTH. A status with no mapping, such as 133
        // here, falls back to UNKNOWN.
        assertSame(Errors.INVALID_LENGTH, AndroidBleScanner.codeToError(BluetoothGatt.GATT_INVALID_OFFSET))
        assertSame(Errors.CONGESTED, AndroidBleScanner.codeToError(BluetoothGatt.GATT_CONNECTION_CONGESTED))
        assertSame(Errors.UNKNOWN, AndroidBleScanner.codeToError(133))
    }
}
