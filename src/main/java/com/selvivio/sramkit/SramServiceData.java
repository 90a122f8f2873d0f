/*
 * Holds the fields of the generic SRAM info characteristic as an immutable value. All nine fields
 * are final and set only through the constructor, and each getter returns its field unchanged.
 * Unlike the other info holders, this class has a single hasResponse flag for the whole record
 * rather than one flag per value.
 */
package com.selvivio.sramkit;

/** Storage for Generic SRAM Info characteristic */
public final class SramServiceData {
    /**
     * Covers the record as a whole. When it is false, the other fields still hold whatever the
     * constructor received.
     */
    final boolean hasResponse;
    /**
     * Stored as a long while the other numeric fields are ints, so a serial number outside the int
     * range is kept as given.
     */
    final long serialNumber;
    final int modelId;
    final int deviceType;
    final int quarqModelCode;
    final boolean dfuModeActive;
    final int appRevision;
    final boolean bridgeDevice;
    final int modelFlags;

    public SramServiceData(
            boolean hasResponse,
            long serialNumber,
            int modelId,
            int deviceType,
            int quarqModelCode,
            boolean dfuModeActive,
            int appRevision,
            boolean bridgeDevice,
            int modelFlags) {
        this.hasResponse = hasResponse;
        this.serialNumber = serialNumber;
        this.modelId = modelId;
        this.deviceType = deviceType;
        this.quarqModelCode = quarqModelCode;
        this.dfuModeActive = dfuModeActive;
        this.appRevision = appRevision;
        this.bridgeDevice = bridgeDevice;
        this.modelFlags = modelFlags;
    }

    public boolean getHasResponse() {
        return hasResponse;
    }

    public long getSerialNumber() {
        return serialNumber;
    }

    public int getModelId() {
        return modelId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getQuarqModelCode() {
        return quarqModelCode;
    }

    public boolean getDfuModeActive() {
        return dfuModeActive;
    }

    public int getAppRevision() {
        return appRevision;
    }

    public boolean getBridgeDevice() {
        return bridgeDevice;
    }

    public int getModelFlags() {
        return modelFlags;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order, comma separated, whether or not hasResponse
        // is true.
        return "SramServiceData{" +
                "hasResponse=" + hasResponse + "," +
                "serialNumber=" + serialNumber + "," +
                "modelId=" + modelId + "," +
                "deviceType=" + deviceType + "," +
                "quarqModelCode=" + quarqModelCode + "," +
                "dfuModeActive=" + dfuModeActive + "," +
                "appRevision=" + appRevision + "," +
                "bridgeDevice=" + bridgeDevice + "," +
                "modelFlags=" + modelFlags +
        "}";
    }
}
