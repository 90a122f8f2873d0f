/*
 * Holds a packet and an int ID computed once from it by Utils.toInteger(packet, 0, length).
 */
package com.selvivio.sramkit;

public class FirmwareControlPointMessage {

    private final byte[] mbPacket;
    private final int miMessageID;


    public FirmwareControlPointMessage(
            final byte[] packet,
            final int length) {
        // Keeps the caller's array itself, so Packet returns that same array and later writes to
        // it show through, while MessageID stays as first computed.
        mbPacket = packet;
        miMessageID = Utils.toInteger(packet, 0, length);
    }

    public int MessageID() {
        return miMessageID;
    }

    public byte[] Packet() {
        return mbPacket;
    }

}
