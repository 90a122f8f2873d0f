/*
 * Fetches firmware information for several device families over HTTP and hands the results to
 * listeners on the UI thread. Each public request works in the same order. It cancels whatever is
 * running, arms a timeout by posting the manager itself as a Runnable on the main-thread Handler,
 * then starts one AsyncTask and records it in tasks. Each task picks its URL from modelId, sends
 * the bearer token when one is set, and reports back through runOnUiThread. When a task finishes
 * it calls onDone, which drops it from tasks and disarms the timeout. If the timeout fires first,
 * run reports a timeout error to the matching listener and cancels everything.
 */
package com.selvivio.sramkit;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.Scanner;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONObject;

public class AndroidFwManager extends FwManager implements Runnable {
    /**
     * Sent as an "Authorization: Bearer <token>" header on every connection opened here, including
     * the firmware downloads; when null, no header is sent.
     */
    private String authToken;
    /**
     * Seconds; the default 360 becomes a 360000 ms Handler delay.
     */
    private int timeout = 360;
    /**
     * Tasks started and not yet finished. Every request method calls cancel(), which clears this,
     * before adding its own task, so it holds at most one entry.
     */
    Vector<AsyncTask> tasks = new Vector<AsyncTask>();
    /**
     * Bound to the main looper, so run() executes on the UI thread, the same thread where
     * AsyncTask delivers onPostExecute.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Written only by the FirmwareListTask constructor. It stays set after the list finishes and
     * is what onFile, onError and run() report to.
     */
    FwManagerListener listener;

    Activity activity;
    Logger logger;

    /**
     * The activity is used for runOnUiThread from background threads; logger may be null, in which
     * case log() prints nothing.
     */
    public AndroidFwManager(Activity activity, Logger logger) {
        this.activity = activity;
        this.logger = logger;
    }

    @Override
    public void requestList(String serviceUrl, int modelId, int limit, FwManagerListener listener) {
        // Cancelling first stops an earlier task and its timer from reporting into this new
        // request.
        cancel();
        // run() fires after timeout seconds unless onDone of a task that completes normally
        // removes this callback first.
        handler.postDelayed(this, timeout * 1000);
        FirmwareListTask newTask = new FirmwareListTask(activity, this, serviceUrl, modelId, limit, listener);
        AsyncTask<String, Void, String> task = newTask.execute();
        // execute() returns the task itself, so the stored reference is the same object that
        // onDone later removes.
        tasks.add(task);
    }

    /**
     * Same cancel, arm and start sequence as requestList. The beta level goes to the listener
     * passed here, not to the shared listener field.
     */
    @Override
    public void requestBetaLevel(String serviceUrl, int modelId, FwManagerBetaListener listener) {
        cancel();
        handler.postDelayed(this, timeout * 1000);
        RequestBetaLevelTask newTask = new RequestBetaLevelTask(activity, this, serviceUrl, modelId, listener);
        AsyncTask<String, Void, String> task = newTask.execute();
        tasks.add(task);
    }

    /**
     * Same sequence again; the answer is a yes or no on whether the server's latest version is
     * higher than version.
     */
    @Override
    public void requestUpdateAvailable(String serviceUrl, int modelId, String version, FwManagerUpdateListener listener) {
        cancel();
        handler.postDelayed(this, timeout * 1000);
        FirmwareUpdateAvailableTask newTask = new FirmwareUpdateAvailableTask(activity, this, serviceUrl, modelId, version, listener);
        AsyncTask<String, Void, String> task = newTask.execute();
        tasks.add(task);
    }

    /**
     * A file is dropped when its URL is null or when no requestList call has set a listener yet.
     */
    public void onFile(FwFile file) {
        if (file.getUrl() != null && listener != null) {
            listener.onFile(file);
        }
    }

    /**
     * Any exception is reported as ErrorCode.UNKNOWN carrying its localized message.
     */
    public void onError(Exception e) {
        if (listener != null) {
            listener.onError(new Error(ErrorCode.UNKNOWN, e.getLocalizedMessage()));
        }
    }

    /**
     * A canceled report leaves the timer armed; a normal finish disarms it. After cancel() has
     * already cleared tasks, the remove is a no-op.
     */
    public void onDone(AsyncTask task, boolean canceled) {
        tasks.remove(task);
        if (!canceled) {
            handler.removeCallbacks(this);
        }
    }

    @Override
    public void setAuthToken(String token) {
        authToken = token;
    }

    /**
     * Takes effect from the next request on, because a timer that is already running was posted
     * with the old delay.
     */
    @Override
    public void setTimeout(int seconds) {
        timeout = seconds;
    }

    @Override
    public void cancel() {
        handler.removeCallbacks(this);

        for(AsyncTask task : tasks) {
            task.cancel(false);
        }

        tasks.clear();
    }

    /**
     * Timeout handler, run on the main thread by the Handler.
     */
    @Override
    public void run() {
        log("timeout");
        // Only the first task is examined because tasks never holds more than one.
        AsyncTask current = tasks.size() > 0 ? tasks.get(0) : null;
        if (current instanceof RequestBetaLevelTask) {
            ((RequestBetaLevelTask) current).listener.onError(new Error(ErrorCode.UNKNOWN, "timeout"));
        } else if (current instanceof FirmwareUpdateAvailableTask) {
            ((FirmwareUpdateAvailableTask) current).listener.onError(new Error(ErrorCode.UNKNOWN, "timeout"));
        } else {
            // Covers the list task and also an empty tasks vector; both go to the shared listener,
            // if one is set.
            onError(new RuntimeException("timeout"));
        }
        // A cancelled AsyncTask never reaches onPostExecute, where the list task normally signals
        // onFinished, so the timeout has to signal it here instead.
        if (tasks.size() > 0 && tasks.get(0) instanceof FirmwareListTask && listener != null) {
            listener.onFinished();
        }
        // Cancel comes last so that the checks above can still read tasks.
        cancel();
    }

    public void log(String message) {
        if (logger != null) {
            logger.info("FwManager:" + message);
        }
    }

    /**
     * Its own listener field shadows the manager's shared listener, so beta results never pass
     * through onFile or onError.
     */
    private class RequestBetaLevelTask extends AsyncTask<String, Void, String> {
        Activity activity;
        AndroidFwManager manager;
        String server;
        int modelId;
        FwManagerBetaListener listener;

        RequestBetaLevelTask(Activity activity, AndroidFwManager manager, String server, int modelId, FwManagerBetaListener listener) {
            this.activity = activity;
            this.manager = manager;
            this.server = server;
            this.modelId = modelId;
            this.listener = listener;
        }

        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection urlConnection = null;
            try {
                URL url;
                // The endpoint path is chosen by device family from modelId; any model that
                // matches none of the checks falls through to the last path.
                if (SramDevice.isDzero(modelId)) {
                    url = new URL(String.format("%s/blepowermeter/firmware/verifybeta", server));
                } else if (SramDevice.isPowertap(modelId)){
                    url = new URL(String.format("%s/powertap/firmware/verifybeta", server));
                } else if (SramDevice.isShockwiz(modelId)) {
                    url = new URL(String.format("%s/shockwiz/firmware/verifybeta", server));
                } else {
                    url = new URL(String.format("%s/bambam/firmware/verifybeta", server));
                }

                log("Requesting beta level from: " + url);

                urlConnection = (HttpURLConnection) url.openConnection();
                if (authToken != null)
                    urlConnection.setRequestProperty("Authorization", "Bearer " + authToken);

                // The "\\A" delimiter makes Scanner return the whole stream as one token. An empty
                // body throws NoSuchElementException, which the catch below reports as an error.
                String responseString = new Scanner(urlConnection.getInputStream(),"UTF-8").useDelimiter("\\A").next();
                JSONObject response = new JSONObject(responseString);

                log("Beta response:" + responseString + ": " + response);
                // getInt throws if "beta" is missing or not numeric, which sends the request down
                // the error path.
                final int betaLevel =  response.getInt("beta");

                // Listener callbacks are moved to the UI thread; this code does not check
                // isCancelled first.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onBetaLevel(betaLevel);
                    }
                });

            } catch (final Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(new Error(ErrorCode.UNKNOWN, e.getLocalizedMessage()));
                    }
                });
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

            // The result is unused; onPostExecute only needs the task to complete.
            return null;
        }

        /**
         * Disarms the timeout and removes this task from tasks.
         */
        @Override
        protected void onPostExecute(String feed) {
            manager.onDone(this, false);
        }

        /**
         * Reports with canceled=true, so onDone leaves the timer armed.
         */
        protected void onCanceled(String feed) {
            manager.onDone(this, true);
        }
    }

    /**
     * Fetches the newest version for the model and compares it with firmwareVersion part by part.
     */
    private class FirmwareUpdateAvailableTask extends AsyncTask<String, Void, String> {
        Activity activity;
        AndroidFwManager manager;
        String server;
        int modelId;
        String firmwareVersion;
        FwManagerUpdateListener listener;

        FirmwareUpdateAvailableTask(Activity activity, AndroidFwManager manager, String server, int modelId, String firmwareVersion, FwManagerUpdateListener listener) {
            this.activity = activity;
            this.manager = manager;
            this.server = server;
            this.modelId = modelId;
            this.firmwareVersion = firmwareVersion;
            this.listener = listener;
        }

        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection urlConnection = null;

            String latestFirmwareVersion;

            try {
                URL url;
                if (SramDevice.isDzero(modelId)) {
                    url = new URL(String.format("%s/blepowermeter/firmware/64/latest?dl=0", server));
                } else if (SramDevice.isPowertap(modelId))  {
                    // Powertap models are split into hub and pedal endpoints by isPowertapHub.
                    url = new URL(String.format("%s/powertap/firmware/%s/latest?dl=0", server, SramDevice.isPowertapHub(modelId) ? "hub" : "pedal"));
                } else if (SramDevice.isShockwiz(modelId)) {
                    url = new URL(String.format("%s/shockwiz/firmware/latest?dl=0", server));
                } else {
                    url = new URL(String.format("%s/bambam/firmware/%d/latest?dl=0", server, modelId));
                }

                log("Requesting latest firmware from: " + url);

                urlConnection = (HttpURLConnection) url.openConnection();
                if (authToken != null)
                    urlConnection.setRequestProperty("Authorization", "Bearer " + authToken);

                String responseString = new Scanner(urlConnection.getInputStream(),"UTF-8").useDelimiter("\\A").next();
                JSONObject response = new JSONObject(responseString);

                // The field name and type differ by family. The Dzero number is formatted as a
                // decimal string, so 17 becomes "17".
                if (SramDevice.isDzero(modelId)) {
                    latestFirmwareVersion = String.format("%d", response.getInt("version"));
                } else if (SramDevice.isPowertap(modelId)){
                    latestFirmwareVersion = response.getString("version");
                } else if (SramDevice.isShockwiz(modelId)) {
                    latestFirmwareVersion = response.getString("version");
                } else {
                    latestFirmwareVersion = response.getString("firmware_version");
                }

            } catch (final Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(new Error(ErrorCode.UNKNOWN, e.getLocalizedMessage()));
                    }
                });
                // Returning here keeps the comparison below from running with no latest version.
                return null;
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

            log("Comparing latest firmware: " + latestFirmwareVersion +
                    " to given version:" + firmwareVersion);

            // The dot is regex-escaped, so the string is split on literal dots only.
            final String[] latestNumbers = latestFirmwareVersion.split("\\.");
            final String[] givenNumbers = firmwareVersion.split("\\.");

            // Walks up to the longer of the two versions. With latest "1.10" and given "1.9",
            // position 0 is 1 against 1, then position 1 is 10 against 9, so an update is
            // reported.
            for (int i = 0; i < latestNumbers.length || i < givenNumbers.length; i++) {
                int iLatest;
                int iGiven;
                try {
                    // Missing parts count as 0, so "2" against "2.0.0" compares as equal and gives
                    // no update.
                    iLatest = i < latestNumbers.length ? Integer.parseInt(latestNumbers[i]) : 0;
                    iGiven = i < givenNumbers.length ? Integer.parseInt(givenNumbers[i]) : 0;
                } catch (final NumberFormatException e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(new Error(ErrorCode.UNKNOWN, e.getLocalizedMessage()));
                        }
                    });
                    return null;
                }

                // The first position where latest is higher decides that an update is available.
                if (iLatest > iGiven) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onUpdateAvailable(true);
                        }
                    });
                    return null;
                }
                // the given version is newer at this position
                if (iLatest < iGiven) {
                    break;
                }
            }

            // Reached when every part is equal, or when the loop broke because the given version
            // was higher at some position.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onUpdateAvailable(false);
                }
            });

            return null;
        }

        @Override
        protected void onPostExecute(String feed) {
            manager.onDone(this, false);
        }

        protected void onCanceled(String feed) {
            manager.onDone(this, true);
        }
    }

    /**
     * Lists firmware for the model, downloads up to limit entries, unpacks zip bundles and reports
     * each entry as an FwFile, then signals onFinished.
     */
    private class FirmwareListTask extends AsyncTask<String, Void, String> {
        Activity activity;
        AndroidFwManager manager;
        String server;
        int modelId;
        int limit;

        FirmwareListTask(Activity activity, AndroidFwManager manager, String server, int modelId, int limit, FwManagerListener listener) {
            this.activity = activity;
            this.manager = manager;
            this.server = server;
            this.modelId = modelId;
            this.limit = limit;
            // Replaces the manager's shared listener, so each list request takes over where
            // onFile, onError and onFinished are reported.
            manager.listener = listener;
        }

        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection urlConnection = null;
            // Shockwiz keeps all of these defaults; only Dzero and the fall-through family set the
            // zip member names.
            String extension = "zip";
            String applicationZipFileName = "";
            String blsdZipFileName = "";
            String manifestFileName = "";
            JSONArray response;
            try {
                URL url;
                if (SramDevice.isDzero(modelId)) {
                    url = new URL(String.format("%s/blepowermeter/firmware/list", server));
                    applicationZipFileName = "application.zip";
                    blsdZipFileName = "boot_update.zip";
                } else if (SramDevice.isPowertap(modelId)){
                    url = new URL(String.format("%s/powertap/firmware/%s/list", server, SramDevice.isPowertapHub(modelId) ? "hub" : "pedal"));

                    // A hub download is stored with the txt extension, a pedal download with a43.
                    if (SramDevice.isPowertapHub(modelId)){
                        extension = "txt";
                    } else {
                        extension = "a43";
                    }
                } else if (SramDevice.isShockwiz(modelId)) {
                    url = new URL(String.format("%s/shockwiz/firmware/list", server));
                } else {
                    url = new URL(String.format("%s/bambam/firmware/%d/list", server, modelId));
                    applicationZipFileName = "app.zip";
                    blsdZipFileName = "blsd.zip";
                    manifestFileName = "manifest.json";
                }

                log("Requesting firmware from: " + url);

                urlConnection = (HttpURLConnection) url.openConnection();
                if (authToken != null)
                    urlConnection.setRequestProperty("Authorization", "Bearer " + authToken);

                String responseString = new Scanner(urlConnection.getInputStream(),"UTF-8").useDelimiter("\\A").next();
                response = new JSONArray(responseString);

            } catch (final Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This onError is the task's own method, which checks isCancelled before
                        // forwarding to the manager.
                        onError(e);
                    }
                });
                // No files are reported; onPostExecute still runs and calls onFinished.
                return null;
            } finally {
                // clean up
                if (urlConnection != null) {
                    urlConnection.disconnect();
                    urlConnection = null;
                }
            }

            // An empty list is reported as an error rather than as a finished list with no files.
            if (response.length() == 0) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onError(new RuntimeException("No firmware available"));
                    }
                });
                return null;
            }

            // For example, limit 3 with 10 entries downloads 3; a limit of 0 or less downloads all
            // 10.
            int count = limit > 0 ? Math.min(limit, response.length()) : response.length();

            for(int i = 0; i < count; i++) {
                try {
                    // Each entry has its own try, so a failing entry reports an error and the loop
                    // moves on to the next entry.
                    JSONObject jsonObject = response.getJSONObject(i);
                    URL fwUrl = new URL(jsonObject.getString("link"));

                    String version = null;
                    String bootloaderVersion = null;
                    int sdNumber = 0;
                    String softdeviceVersion = null;

                    if (SramDevice.isDzero(modelId)) {
                        version = String.format("%d", jsonObject.getInt("version"));
                    } else if (SramDevice.isPowertap(modelId)){
                        version = jsonObject.getString("version");
                    } else if (SramDevice.isShockwiz(modelId)) {
                        version = jsonObject.getString("version");
                    } else {
                        // The three optional fields are read in separate tries, so a missing one
                        // keeps its default and the others are still read.
                        version = jsonObject.getString("firmware_version");

                        try {
                            bootloaderVersion = jsonObject.getString("bootloader_version");
                        } catch (Exception e) {

                        }
                        try {
                            sdNumber = jsonObject.getInt("softdevice_num");
                        } catch (Exception e) {

                        }
                        try {
                            softdeviceVersion = jsonObject.getString("softdevice_version");
                        } catch (Exception e) {

                        }
                    }

                    // Null versions become empty strings so FwFile and the copied file names never
                    // receive null.
                    if (version == null || version == JSONObject.NULL) version = "";
                    if (bootloaderVersion == null || bootloaderVersion == JSONObject.NULL) bootloaderVersion = "";
                    if (softdeviceVersion == null || softdeviceVersion == JSONObject.NULL) softdeviceVersion = "";

                    // Optional for every family; when it is missing the value stays 0.
                    int beta = 0;
                    try {
                        beta = jsonObject.getInt("beta");
                    } catch (Exception e) {
                    }

                    // Reuses the shared connection variable; the finally below disconnects it if
                    // the download fails partway.
                    urlConnection = (HttpURLConnection) fwUrl.openConnection();
                    if (authToken != null)
                        urlConnection.setRequestProperty("Authorization", "Bearer " + authToken);

                    // Download the firmware file
                    File outputFile = File.createTempFile("firmware", "." + extension);
                    File targetDir = null;
                    File applicationZipFile = null;
                    File blsdZipFile = null;
                    String releaseNotes = null;

                    // createTempFile gives each entry a unique name in the default temp directory,
                    // so downloads of different entries do not overwrite each other.
                    InputStream in = urlConnection.getInputStream();
                    FileOutputStream out = new FileOutputStream(outputFile);

                    byte[] buffer = new byte[1024];
                    int len = 0;
                    // read returns -1 only at end of stream, so the whole body is copied into the
                    // file.
                    while ((len= in.read(buffer))!=-1){
                        out.write(buffer,0,len);
                    }
                    out.close();
                    in.close();

                    // parse files
                    targetDir = new File(outputFile.getParent());

                    // Stays null for Shockwiz and Powertap, whose downloads are used as they are
                    // and have no release notes.
                    File manifestFile = null;

                    // Dzero and the fall-through family download zip bundles that must be
                    // unpacked.
                    if (!SramDevice.isShockwiz(modelId) && !SramDevice.isPowertap(modelId)) {
                        applicationZipFile = new File(targetDir, applicationZipFileName);
                        blsdZipFile = new File(targetDir, blsdZipFileName);
                        manifestFile = new File(targetDir, manifestFileName);

                        // Every entry unpacks into the same temp directory, so stale members are
                        // deleted first. Otherwise a bundle without a blsd member would pick up
                        // the previous entry's file.
                        applicationZipFile.delete();
                        blsdZipFile.delete();
                        manifestFile.delete();

                        ZipFile zipFile = new ZipFile(outputFile);
                        // The trailing separator stops a sibling such as "/tmp2/x" from passing a
                        // prefix check against "/tmp".
                        String targetDirPath = targetDir.getCanonicalPath() + File.separator;

                        // iterate over all the files
                        Enumeration enu = zipFile.entries();
                        while(enu.hasMoreElements()) {
                            ZipEntry zipEntry = (ZipEntry) enu.nextElement();

                            // skip entries that would be written outside the target directory
                            File entryFile = new File(targetDir, zipEntry.getName());
                            // An entry named "../x" resolves outside targetDirPath and is not
                            // written.
                            if (!entryFile.getCanonicalPath().startsWith(targetDirPath)) {
                                continue;
                            }

                            // Get an InputStream for the entry.
                            in = zipFile.getInputStream(zipEntry);
                            // Each member is written under its own name inside targetDir. Only
                            // members matching the expected names are used later.
                            out = new FileOutputStream(entryFile);

                            while((len= in.read(buffer))!=-1){
                                out.write(buffer,0,len);
                            }
                            out.close();
                            in.close();
                        }

                        // The extracted application file becomes the main file.
                        outputFile = applicationZipFile;
                    }

                    // The download is already complete, so the connection is closed before the
                    // file copying starts.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                        urlConnection = null;
                    }

                    // Copy along files to their new locations
                    File applicationFile = null;
                    File blsdFile = null;

                    // outputFile is now either the raw download (Shockwiz, Powertap) or the
                    // unpacked application member. Copying gives it a version-specific name.
                    if (outputFile != null) {
                        // If the bundle had no application member, copy throws
                        // FileNotFoundException. applicationFile then stays null and the FwFile
                        // gets an empty URL.
                        try {
                            // For example, modelId 5, version "1.2.3" and extension zip give
                            // "5_1.2.3_app.zip".
                            applicationFile = fileInDir(targetDir, modelId + "_" + version + "_app." + extension);
                            copy(outputFile, applicationFile);
                        }
                        catch (FileNotFoundException e) {
                            // no application file
                            applicationFile = null;
                        }
                        catch (IOException e) {
                            // Other IO failures, including a version that fileInDir rejects, are
                            // reported, and continue skips this entry without sending an FwFile.
                            final Exception exception = e;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onError(exception);
                                }
                            });
                            continue;
                        }
                    }

                    // Null for Shockwiz and Powertap, so they never get a bootloader file.
                    if (blsdZipFile != null) {
                        try {
                            // The bootloader copy uses the same model, version and extension
                            // naming with a "_blsd" part.
                            blsdFile = fileInDir(targetDir, modelId + "_" + version + "_blsd." + extension);
                            copy(blsdZipFile, blsdFile);
                        }
                        catch (FileNotFoundException e) {
                            // no BLSD file
                            blsdFile = null;
                        }
                        catch (IOException e) {
                            final Exception exception = e;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onError(exception);
                                }
                            });
                            continue;
                        }
                    }

                    if (manifestFile != null) {
                        try {
                            // Any failure here, such as a missing manifest, bad JSON or no
                            // release_notes key, leaves releaseNotes null, which becomes "" below.
                            String manifestString = new Scanner(manifestFile).useDelimiter("\\A").next();
                            JSONObject manifest = new JSONObject(manifestString);
                            releaseNotes = manifest.getString("release_notes");
                        }
                        catch (Exception e) {
                            // Ignore
                        }
                    }
                    if (releaseNotes == null || releaseNotes == JSONObject.NULL) releaseNotes = "";

                    // Files are passed as URI strings, and a missing file is passed as "".
                    final FwFile firmware = new FwFile(modelId, version, applicationFile != null ? applicationFile.toURI().toString() : "", bootloaderVersion, blsdFile != null ? blsdFile.toURI().toString() : "", sdNumber, softdeviceVersion, beta, releaseNotes);

                    // Routed through the task's onFile, which drops the result if the task was
                    // cancelled.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onFile(firmware);
                        }
                    });
                } catch (final Exception e) {
                    // Catches anything else in this entry, such as a bad link, a failed download
                    // or an unreadable zip, so the remaining entries are still processed.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onError(e);
                        }
                    });
                } finally {
                    // Closes a connection left open when the entry failed before the normal
                    // disconnect above.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                        urlConnection = null;
                    }
                }
            }

            return null;
        }

        /**
         * The version comes from the server and becomes part of a file name. Resolving the
         * canonical path rejects any name that would land outside dir, with the same
         * trailing-separator prefix check used for zip entries.
         */
        private File fileInDir(File dir, String name) throws IOException {
            File file = new File(dir, name);
            String dirPath = dir.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(dirPath)) {
                throw new IOException("Invalid file name: " + name);
            }
            return file;
        }

        /**
         * The nested finally blocks close both streams even when reading or writing fails. The
         * loop stops at the first read that returns no bytes.
         */
        protected void copy(File src, File dst) throws IOException {
            InputStream in = new FileInputStream(src);
            try {
                OutputStream out = new FileOutputStream(dst);
                try {
                    // Transfer bytes from in to out
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        }

        /**
         * Results that arrive after this task was cancelled are dropped, so a new request's
         * listener does not receive them.
         */
        protected void onFile(FwFile file) {
            if (!isCancelled()) {
                manager.onFile(file);
            }
        }

        /**
         * Same cancellation gate as onFile, for errors.
         */
        protected void onError(Exception e) {
            if (!isCancelled()) {
                manager.onError(e);
            }
        }

        /**
         * The onFile and onError calls were posted to the main thread before doInBackground
         * returned, so they run ahead of this onFinished.
         */
        @Override
        protected void onPostExecute(String feed) {
            manager.onDone(this, false);
            if (listener != null) {
                listener.onFinished();
            }
        }

        /**
         * Reports with canceled=true, so onDone leaves the timer armed.
         */
        protected void onCanceled(String feed) {
            manager.onDone(this, true);
        }
    }
}
