package com.selvivio.sramkit;

/** Status callback interface for phases of the DFU process */
public abstract class SramDfuListener {
    public abstract void onEntered(SramDevice sramDevice);

    /**
     * received and total are progress counts for the running transfer, and
     * packetReceiptNotifications is the configured notification interval.
     */
    public abstract void onProgress(SramDevice sramDevice, int received, int total, int packetReceiptNotifications);

    public abstract void onError(SramDevice sramDevice, Error error);

    public abstract void onSuccess(SramDevice sramDevice);

    }
