/*
 * Tests parsing of single Intel HEX records, the building of contiguous memory blocks from record
 * lists, and a CRC routine. Record tests check the parsed fields and each rejection message. Block
 * tests feed a leading "header" line before the records and read back block start addresses, bytes
 * and totals.
 */
package com.selvivio.sramkit

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.IOException

class IntelHexTest {
    @Test
    fun parsesADataRecord() {
        // The checksum is the two's complement of the byte sum: 03+00+30+00+02+33+7A = 0xE2, and
        // 0x100-0xE2 = 0x1E.
        val record = IntelHexRecord(":0300300002337A1E")
        assertEquals(0x0030, record.address)
        assertEquals(IntelHexRecord.DATA_RECORD, record.recordType)
        assertArrayEquals(byteArrayOf(0x02, 0x33, 0x7A), record.data)
        assertEquals(0x1E, record.checksum)
    }

    @Test
    fun rejectsBadRecords() {
        val checksum = assertThrows(IllegalArgumentException::class.java) { IntelHexRecord(":0300300002337A1F") }
        assertEquals("Checksum Failed", checksum.message)
        // The checksum FA is correct for type 06, so only the record type can fail.
        val type = assertThrows(IllegalArgumentException::class.java) { IntelHexRecord(":00000006FA") }
        assertEquals("Invalid Record Type", type.message)
        // There are 17 hex digits, an odd count.
        val odd = assertThrows(IllegalArgumentException::class.java) { IntelHexRecord(":0300300002337A01E") }
        assertEquals("Input is not a valid Hex string", odd.message)
        // The leading colon is missing.
        assertThrows(IllegalArgumentException::class.java) { IntelHexRecord("0300300002337A1E") }
    }

    @Test
    fun joinsAdjacentRecordsIntoBlocksAndSplitsOnGaps() {
        // The type 04 record sets the upper address to 0x0001, giving base 0x10000. Records at
        // 0x0000 and 0x0002 touch, so they form one block. The record at 0x0010 leaves a gap and
        // starts a second block.
        val data = IntelHexData(
            arrayOf(
                "header",
                ":020000040001F9",
                ":0200000011AA43",
                ":02000200BB221F",
                ":0100100044AB",
                ":00000001FF"
            ), 1, 0, null
        )
        val blocks = data.Blocks()
        assertEquals(2, blocks.size)
        assertEquals(0x10000L, blocks[0].StartAddress())
        assertArrayEquals(byteArrayOf(0x11, 0xAA.toByte(), 0xBB.toByte(), 0x22), blocks[0].Data())
        assertEquals(0x10010L, blocks[1].StartAddress())
        assertEquals(5, data.TotalBytes())
    }

    @Test
    fun dataWithoutAnExtendedAddressStaysAtItsRecordAddress() {
        val data = IntelHexData(arrayOf("header", ":0300300002337A1E", ":00000001FF"), 1, 0, null)
        assertEquals(0x0030L, data.Blocks().single().StartAddress())
        // A bad checksum while loading surfaces as IOException.
        assertThrows(IOException::class.java) { IntelHexData(arrayOf("header", ":0300300002337A1F"), 1, 0, null) }
    }

    @Test
    fun anExtendedSegmentAddressMovesTheDataToSixteenTimesTheSegment() {
        // Segment 0x1000 times 16 gives 0x10000.
        val data = IntelHexData(arrayOf("header", ":020000021000EC", ":0200000011AA43", ":00000001FF"), 1, 0, null)
        assertEquals(0x10000L, data.Blocks().single().StartAddress())
    }

    @Test
    fun crcIsCcittFalseOverTheWholeBuffer() {
        // 0x29B1 is the CCITT-FALSE check value for "123456789". Empty input leaves the initial
        // 0xFFFF.
        assertEquals(0x29B1, CRC.CRC_CCIT("123456789".toByteArray(), 0, 9))
        assertEquals(0xFFFF, CRC.CRC_CCIT(ByteArray(0), 0, 0))
    }
}
