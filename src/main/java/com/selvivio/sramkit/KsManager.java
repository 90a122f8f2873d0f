/*
 * Abstract store for per-device key bytes, addressed by an int type and a device ID.
 */
package com.selvivio.sramkit;

public abstract class KsManager {
    public abstract byte[] loadDeviceKey(int type, long deviceID);

    public abstract void saveDeviceKey(int type, long deviceID, byte[] key);

    public abstract void deleteDeviceKey(int type, long deviceID);
}
