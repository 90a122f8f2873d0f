/*
 * Holds three final flags telling whether a characteristic can be read, written or subscribed to;
 * BleDevice and BleService return it when asked for a characteristic's capabilities.
 */
package com.selvivio.sramkit;

public final class BleCharacteristicCapabilities {
    
    /*package*/ final boolean read;

    /*package*/ final boolean write;

    /*package*/ final boolean notify;

    /**
     * Stores the flags as passed, so a characteristic may report all three false.
     */
    public BleCharacteristicCapabilities(
            boolean read,
            boolean write,
            boolean notify) {
        this.read = read;
        this.write = write;
        this.notify = notify;
    }

    public boolean getRead() {
        return read;
    }

    public boolean getWrite() {
        return write;
    }

    public boolean getNotify() {
        return notify;
    }

    @Override
    public String toString() {
        return "BleCharacteristicCapabilities{" +
                "read=" + this.read +
                "," + "write=" + this.write +
                "," + "notify=" + this.notify +
        "}";
    }

}
