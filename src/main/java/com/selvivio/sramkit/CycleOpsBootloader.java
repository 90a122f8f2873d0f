/*
 * Builds DFU control-point messages made of one header byte followed by the payload bytes.
 */
package com.selvivio.sramkit;

import java.util.ArrayList;

/*
    DFU control point commands
 */

public class CycleOpsBootloader {

    public static FirmwareControlPointMessage controlPointCommandWithData(byte[] data, byte resposneType, boolean compressed) {
        // Compression [1]           Response [2]  Length [5]  Data [n]
        int dataLen = (data == null)?0:data.length;

        ArrayList<Byte> bdata = new ArrayList<>();
        // A response type of zero becomes 1, and any other value keeps only its low two bits;
        // shifting left by 5 places them in bits 5 and 6.
        byte reserved = (byte)((resposneType == 0)?0x01:resposneType & 0x03);

        byte c = (byte)(reserved << 5);
        c |= (byte)dataLen;

        if (compressed) {
            // Example: 4 data bytes with response type 0 give 0x20 | 4 = 0x24, and compression
            // sets bit 7 for 0xA4. Null data produces a header-only message with length 0.
            c = (byte)((0x01 << 7) + c);
        }

        bdata.add((byte)c);
        if (data!=null) {
            for (int i = 0; i < dataLen; i++) {
                bdata.add(data[i]);
            }
        }

        byte[] dat = Utils.toByteArray(bdata);
        return new FirmwareControlPointMessage(dat,1);
    }
}
