/*
 * Callback base class that receives a device's temperature as a short in whole degrees Celsius.
 */
package com.selvivio.sramkit;

abstract public class ShockwizStatusListener
{
    abstract public void onTemperature(SramDevice device, short degreesC);
}
