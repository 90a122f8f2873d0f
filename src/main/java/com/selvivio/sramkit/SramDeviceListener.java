/*
 * Callback contract that native code calls on connect, disconnect, connect failure and completed
 * characteristic reads or writes; each call passes the SramDevice concerned, and the failure and
 * completion callbacks also carry an Error.
 */
package com.selvivio.sramkit;

/**
 * Listener for basic events of a SRAM BLE peripheral SramDevice
 */
public abstract class SramDeviceListener {

    public abstract void onConnect(SramDevice device);

    public abstract void onDisconnect(SramDevice device);

    public abstract void onConnectError(SramDevice device, Error cause);

    public abstract void onCharacteristicRead(SramDevice device, String service128, String char128, byte[] data, Error cause);

    public abstract void onCharacteristicWrite(SramDevice device, String service128, String char128, Error cause);
}
