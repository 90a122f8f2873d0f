/*
 * Holds one firmware release entry as an immutable value: model id, version and download URL, a
 * second version and URL pair prefixed bl, an sd count and version, a beta level and release
 * notes. FwManagerListener.onFile delivers instances of it.
 */
package com.selvivio.sramkit;

/** Firmware file structure containing information about the update. */
final public class FwFile {

    final int modelId;
    final String version;
    final String url;
    final String blVersion;
    final String blUrl;
    final int sdNum;
    final String sdVersion;
    /**
     * Stored as an int; this class does not check its range.
     */
    final int beta;
    final String releaseNotes;

    public FwFile(
            int modelId,
            String version,
            String url,
            String blVersion,
            String blUrl,
            int sdNum,
            String sdVersion,
            int beta,
            String releaseNotes) {
        this.modelId = modelId;
        this.version = version;
        this.url = url;
        this.blVersion = blVersion;
        this.blUrl = blUrl;
        this.sdNum = sdNum;
        this.sdVersion = sdVersion;
        this.beta = beta;
        this.releaseNotes = releaseNotes;
    }

    public int getModelId() {
        return modelId;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getBlVersion() {
        return blVersion;
    }

    public String getBlUrl() {
        return blUrl;
    }

    public int getSdNum() {
        return sdNum;
    }

    public String getSdVersion() {
        return sdVersion;
    }

    public int getBeta() {
        return beta;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    @Override
    public String toString() {
        // Lists every field as name=value, separated by commas. Null strings print as "null", and
        // releaseNotes is printed in full.
        return "FwFile{"
                + "modelId=" + modelId + ","
                + "version=" + version + ","
                + "url=" + url + ","
                + "blVersion=" + blVersion + ","
                + "blUrl=" + blUrl + ","
                + "sdNum=" + sdNum + ","
                + "sdVersion=" + sdVersion + ","
                + "beta=" + beta + ","
                + "releaseNotes=" + releaseNotes
        + "}";
    }
}
