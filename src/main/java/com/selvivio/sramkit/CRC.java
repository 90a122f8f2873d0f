package com.selvivio.sramkit;

public class CRC {
    // ----------------------------------------------
    // CRC-16 Calculation (poly 0x1021, init 0xFFFF)
    // ----------------------------------------------
    public static int CRC_CCIT(byte[] msgDat, int index, int len) {
        // Bit-by-bit CRC: each byte is fed most significant bit first. Result is masked to 16 bits
        // only at the end.
        int i, j, temp, a;
        int Result = 0xFFFF;
        // Loops over len bytes of msgDat starting at index.
        for (i = index; i < index + len; i++) {
            a = msgDat[i];
            for (j = 0; j <= 7; j++) {
                temp = (int)((a >> (7 - j)) & 0x1);
                temp ^= ((Result >> 15) & 0x1);
                Result <<= 1;
                if (temp == 1) {
                    // Applied when the incoming bit differs from the register's top bit.
                    Result ^= 0x1021;
                }
            }
        }
        return (Result & 0xFFFF);
    }
}
