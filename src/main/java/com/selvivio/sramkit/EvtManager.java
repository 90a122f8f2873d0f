package com.selvivio.sramkit;

/**
 * This must be supported by platform.
 */
public abstract class EvtManager {

    /**
     * Platform side implements this. An event carries a service name, device, key, raw bytes and
     * an Error.
     */
    public abstract void setDeviceManager(SramDeviceManager device);

    public abstract void sendEvent(
            String service,
            SramDevice dev,
            String key,
            byte[] values,
            Error error);

    /**
     * destroy the service.
     */
    public abstract void destroy();
}
