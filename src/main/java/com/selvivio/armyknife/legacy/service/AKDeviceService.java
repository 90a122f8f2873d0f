/*
 * Keeps one process-wide registry of devices keyed by device key, plus a second table of the same
 * devices keyed by the UUID of their Bluetooth LE device. The key table is the primary record.
 * Each removal changes it first and then calls updateBleDevices, which rebuilds the UUID table
 * from it, so the two agree after every removal. All lookups and state queries read the key table.
 */
package com.selvivio.armyknife.legacy.service;

import android.util.Log;

import com.selvivio.sramkit.BleDevice;
import com.selvivio.sramkit.SramDevice;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class AKDeviceService {
  private final static String TAG = "[AKDeviceService]";

  // region declaration
  private Hashtable<String, SramDevice> keyToDevice;
  /**
   * Derived from keyToDevice by updateBleDevices and never changed on its own.
   */
  private Hashtable<String, SramDevice> bleToDevice;
  // end region

  // region constructor(s)
  private static AKDeviceService instance = new AKDeviceService();
  private AKDeviceService() {
    keyToDevice = new Hashtable<>();
    bleToDevice = new Hashtable<>();
  }
  public static AKDeviceService sharedInstance() {
    return instance;
  }
  // end region

  public void removeDisconnectedDevices() {
    Log.d(TAG, "removeDisconnectedDevices: start:");
    Enumeration<String> keys = keyToDevice.keys();
    while (keys.hasMoreElements()) {
      String key = keys.nextElement();
      SramDevice device = keyToDevice.get(key);
      // A device that reports itself not connected still gets disconnect called before it leaves
      // the table.
      if (!device.getConnected()) {
        Log.d(TAG, "removeDisconnectedDevices: removing and disconnecting: " + key);
        device.disconnect();
        keyToDevice.remove(key);
      }
    }
    // Rebuilds the UUID table so it no longer points at the devices just removed.
    updateBleDevices();
  }

  // # region getter / setter

  // return a new array pointing to the same objects
  public ArrayList<SramDevice> getDevices() {
    if (keyToDevice == null) return new ArrayList<>();
    return new ArrayList<>(keyToDevice.values());
  }
  public SramDevice getDevice(String deviceKey) {
    Log.d(TAG, "getDevice: looking for: " + deviceKey + " in " + keyToDevice.keys());
    return keyToDevice.get(deviceKey);
  }

  /**
   * An unknown key gives false rather than an exception or a null device.
   */
  public boolean isConnected(String deviceKey) {
    if (!keyToDevice.containsKey(deviceKey)) {
      Log.d(TAG, "isConnected: device does not exist:");
      return false;
    }
    SramDevice device = keyToDevice.get(deviceKey);
    return device.getConnected();
  }
  /**
   * True whenever the key is registered, whether or not that device is connected.
   */
  public boolean isDiscovered(String deviceKey) {
    if (!keyToDevice.containsKey(deviceKey)) {
      Log.d(TAG, "isDiscovered: device does not exist:");
      return false;
    }
    return true;
  }

  // # end region

  public void removeDevice(SramDevice device) {
    Log.d(TAG, "removeDevice: start: " + device.getDeviceKey());
    String key = device.getDeviceKey();
    // Removal is by key, so whatever is stored under this device's key is dropped, even a
    // different object with the same key.
    keyToDevice.remove(key);
    updateBleDevices();
  }

  /**
   * Clears and refills the UUID table from keyToDevice. Null entries and devices without a
   * Bluetooth LE device are skipped. If two devices share a UUID, the one enumerated last wins.
   */
  private void updateBleDevices() {
    bleToDevice.clear();
    Enumeration<String> keys = keyToDevice.keys();
    while (keys.hasMoreElements()) {
      String key = keys.nextElement();
      SramDevice device = keyToDevice.get(key);
      if (device == null) {
        continue;
      }
      BleDevice bleDevice = device.getBleDevice();
      if (bleDevice == null) {
        continue;
      }
      bleToDevice.put(bleDevice.getUuid(), device);
    }
  }
}
