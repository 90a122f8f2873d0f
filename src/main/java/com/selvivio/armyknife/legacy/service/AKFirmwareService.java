/*
 * Shared store of firmware files keyed by version string, plus a marker for the file currently in
 * progress. Looking a version up with get also makes that file the in-progress one. So
 * isFirmwareInProgress turns true only after a get that finds a file, and stays true until
 * clearFirmwareInProgress. Clearing the list leaves the marker as it is.
 */
package com.selvivio.armyknife.legacy.service;

import com.selvivio.sramkit.FwFile;

import java.util.Hashtable;

import timber.log.Timber;

public class AKFirmwareService {
  private final static String TAG = "[AKFirmwareService]";
  // region Declarations
  private static AKFirmwareService instance = new AKFirmwareService();
  private FwFile _firmwareInProgress;
  private Hashtable<String, FwFile> _firmwares;
  // endregion

  // region Constructor(s)
  private AKFirmwareService() {
    _firmwares = new Hashtable<>();
  }

  public static AKFirmwareService sharedInstance() {
    return instance;
  }
  // endregion

  // region Public Properties

  public void clearFirmwareList() {
    Timber.d("clearFirmwareList: start:");
    _firmwares.clear();
  }

  public void clearFirmwareInProgress() {
    Timber.d("clearFirmwareInProgress: start:");
    _firmwareInProgress = null;
  }

  public boolean isFirmwareInProgress() {
    Timber.d("isFirmwareInProgress: start:");
    return (_firmwareInProgress != null);
  }

  public FwFile getFirmwareInProgress() {
    Timber.d("getFirmwareInProgress: start:");
    return _firmwareInProgress;
  }

  public void add(FwFile archive) {
    Timber.d("add: start:");
    // Adding a file whose version is already stored replaces the earlier file.
    _firmwares.put(archive.getVersion(), archive);
  }

  public FwFile get(String version) {
    Timber.d("get: start:");
    // A version that is not stored sets the marker to null, so a miss also ends any earlier
    // in-progress file.
    _firmwareInProgress = _firmwares.get(version);
    return _firmwareInProgress;
  }

  // endregion
}
