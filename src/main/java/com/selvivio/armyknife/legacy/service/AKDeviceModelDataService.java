/*
 * Provides one service instance, built eagerly and reached through sharedInstance; the private
 * constructor stops any other code from creating a second one.
 */
package com.selvivio.armyknife.legacy.service;

import java.util.Hashtable;

import org.json.JSONObject;

public class AKDeviceModelDataService {
  private final static String TAG = "[AKDevModelDataService]";

  // region declaration
  private static final AKDeviceModelDataService instance = new AKDeviceModelDataService();
  private Hashtable<Integer, JSONObject> _deviceModelData;
  // end region

  // region constructor(s)
  private AKDeviceModelDataService() { }

  public static AKDeviceModelDataService sharedInstance() {
    return instance;
  }

  // end region
}
