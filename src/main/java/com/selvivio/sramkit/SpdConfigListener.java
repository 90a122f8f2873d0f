/*
 * Callback base class for config requests: `onConfig` receives a device's `SpdConfig`, and
 * `onError` receives a failure `Error` instead.
 */
package com.selvivio.sramkit;

abstract public class SpdConfigListener
{
    abstract public void onConfig(SramDevice device, SpdConfig config);

    abstract public void onError(SramDevice device, Error error);

}
