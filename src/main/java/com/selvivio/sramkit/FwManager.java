/*
 * Declares an asynchronous firmware server API. Every request returns void and reports its result
 * through the listener passed in. cancel, setTimeout and setAuthToken adjust requests after setup.
 */
package com.selvivio.sramkit;

public abstract class FwManager {

    public static final String STAGE_SERVER_URL = "https://firmware-stage.example";
    public static final String DEV_SERVER_URL = "https://firmware-dev.example";
    public static final String SERVER_URL = "https://firmware.example";

    public abstract void requestList(String authToken, int modelId, int nameId, FwManagerListener listener);
    public abstract void requestUpdateAvailable(String authToken, int modelId, String version, FwManagerUpdateListener listener);
    public abstract void requestBetaLevel(String authToken, int modelId, FwManagerBetaListener listener);
    public abstract void cancel();
    public abstract void setTimeout(int timeoutMs);
    public abstract void setAuthToken(String authToken);
}
