/*
 * Runs a firmware update of an SramDevice through the DFU service library, in one step
 * (application package) or two (bootloader/softdevice package, then application). start picks the
 * plan by comparing the file's bootloader and softdevice versions with the device's, and startDfu
 * builds a service initiator for the current step and stores the returned controller. The
 * library's progress, completion, error and log callbacks come back through the two listener
 * fields. Completion calls nextStep, which aborts the finished controller, advances step and asks
 * the device to continue, and onConnect calls startDfu to launch whatever step is current. A
 * non-null controller marks an update in progress and gates nearly every callback.
 */
package com.selvivio.sramkit;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.WindowManager;

import java.util.UUID;

import no.nordicsemi.android.dfu.DfuLogListener;
import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceController;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public class AndroidSramDfuController extends SramDfuController {
    SramDfuListener listener;
    FwFile file;
    DfuServiceController controller;
    SramDevice device;
    /**
     * step is the index of the running step, from 0 to totalSteps - 1; totalSteps is 1 or 2 as
     * chosen in start.
     */
    int step, totalSteps;
    Activity activity;
    /**
     * Window flags captured at construction; destroy restores them, which removes the
     * keep-screen-on flag that startDfu adds.
     */
    int windowFlags;
    int packetReceiptNotifications;
    boolean reconnectOnResume; // set when the device disconnects while the DFU is paused
    Logger logger;
    /**
     * When set, start only works out and reports the plan instead of updating.
     */
    boolean planOnly;

    public AndroidSramDfuController(Activity _activity) {
        activity = _activity;
        // One manufacturer gets a packet receipt notification interval of 1, all others get 12; a
        // value of zero or less turns these notifications off in startDfu.
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            packetReceiptNotifications = 1;
        } else {
            packetReceiptNotifications = 12;
        }
        AndroidNotificationActivity.activityClass = activity.getClass();
        // From Android 8 a notification channel must exist for the service's notification; "dfu"
        // is created with no importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("dfu", "DFU", NotificationManager.IMPORTANCE_NONE);
            NotificationManager manager = (NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
        // Listeners are registered only here and unregistered in destroy, so after an update ends
        // this instance gets no further library callbacks.
        DfuServiceListenerHelper.registerProgressListener(activity, progressListener);
        DfuServiceListenerHelper.registerLogListener(activity, logListener);
        windowFlags = activity.getWindow().getAttributes().flags;
    }

    public void setPacketReceiptNotifications(int _packetReceiptNotifications) {
        packetReceiptNotifications = _packetReceiptNotifications;
    }

    public void setPlanOnly(boolean _planOnly) { planOnly = _planOnly; }

    @Override
    public void start(SramDevice dev, FwFile file, SramDfuListener dfuListener) {
        // The logger is taken before the busy check, so this call is logged even when it is
        // ignored.
        logger = dev.getLogger();
        log("start");
        // Only one update at a time: a start while a controller exists is ignored.
        if (controller != null) {
            return;
        }
        this.device = dev;
        this.file = file;
        this.listener = dfuListener;
        reconnectOnResume = false;

        totalSteps = 0;
        // An empty bootloader URL means app only. Otherwise the bootloader step is skipped only
        // when bootloader version, softdevice number and softdevice version all match; e.g. file
        // softdevice "6", fixed to "6.0.0", against device "6.0.0" with equal bootloader and
        // number gives one step.
        if (file.getBlUrl().length() > 0) {
            String deviceVersion = SramDevice.parseSemanticVersion(dev.getVersions().getApp());
            String deviceBlVersion = SramDevice.parseSemanticVersion(dev.getVersions().getBootloader());
            int deviceSdNum = dev.getVersions().getSoftdeviceNum();
            String deviceSdVersion = SramDevice.parseSemanticVersion(dev.getVersions().getSoftdeviceVer());

            FwFile fixedFile = fixFile(file);

            log("file.version:" + fixedFile.getVersion() + " device.version:" + deviceVersion);
            log("file.blVersion:" + fixedFile.getBlVersion() + " device.blVersion:" + deviceBlVersion);
            log("file.sdNum:" + fixedFile.getSdNum() + " device.sdNum:" + deviceSdNum);
            log("file.sdVersion:" + fixedFile.getSdVersion() + " device.sdVersion:" + deviceSdVersion);
            boolean b1 = fixedFile.getBlVersion().equals(deviceBlVersion);
            boolean b2 = fixedFile.getSdNum() == deviceSdNum;
            boolean b3 = fixedFile.getSdVersion().equals(deviceSdVersion);
            boolean b4 = b1 && b2 && b3;
            if (b4) {
                totalSteps = 1;
            } else {
                totalSteps = 2;
            }
        } else {
            totalSteps = 1;
        }

        step = 0;
        String plan;
        if (totalSteps > 1) {
            plan = "plan: blsd & app";
        } else {
            plan = "plan: just app";
        }
        log(plan);
        // Plan-only mode reports the plan text as an UNKNOWN error and disconnects without
        // transferring anything.
        if (planOnly) {
            if (listener != null) {
                listener.onError(dev, new Error(ErrorCode.UNKNOWN, plan));
            }
            dev.disconnect();
            return;
        }
        startDfu();
    }

    public void stop() {
        log("stop");
        if (controller != null) {
            // controller is cleared before abort so progress and completion callbacks from the
            // aborted run return early.
            DfuServiceController temp = controller;
            controller = null;
            temp.abort();
            if (device != null) {
                device.abortDfu();
            }
        }
    }

    public void pause() {
        log("pause");
        if (controller != null) {
            controller.pause();
        }
    }

    public void resume() {
        log("resume");
        if (controller != null) {
            // After a disconnect while paused the run is restarted rather than resumed: step is
            // moved back so nextStep restarts the same step, e.g. step 1 becomes 0 and nextStep
            // makes it 1 again.
            if (reconnectOnResume) {
                reconnectOnResume = false;
                step--;
                nextStep();
            } else {
                controller.resume();
            }
        }
    }

    public boolean inProgress() {
        return controller != null && !controller.isPaused() && !controller.isAborted();
    }

    private final DfuProgressListener progressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            AndroidSramDfuController.this.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);
        }

        @Override
        public void onDfuCompleted(String deviceAddress) {
            AndroidSramDfuController.this.onDfuCompleted(deviceAddress);
        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            AndroidSramDfuController.this.onDfuAborted(deviceAddress);
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            AndroidSramDfuController.this.onError(deviceAddress, error, errorType, message);
        }
    };
    public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
        if (controller == null) {
            return;
        }
        // Each finished step counts 50 and the current percentage is divided by totalSteps; e.g.
        // two steps, step 1 at 40% gives 50 + 20 = 70, while one step at 40% gives 40.
        int total = (int)(step * 50 + (double)percent / totalSteps);
        if (listener != null) {
            listener.onProgress(device, step, totalSteps, total);
        }
    }
    public void onDfuCompleted(String deviceAddress) {
        log("onDfuCompleted");
        if (controller == null) {
            return;
        }
        // nextStep returns true while a step remains, so the update finishes only after the last
        // step completes.
        if (nextStep()) {
            return;
        }

        destroy();
        if (device != null) {
            device.finishDfu();
        }
    }
    public void onDfuAborted(String deviceAddress) {
        log("onDfuAborted");
        // An abort or error while paused only aborts the service; the listener is not told and
        // controller stays set.
        if (controller != null && controller.isPaused()) {
            controller.abort();
            return;
        }
        if (listener != null) {
            listener.onError(device, new Error(ErrorCode.DFU, "aborted"));
        }
        destroy();
        if (device != null) {
            device.abortDfu();
        }
    }
    public void onError(String deviceAddress, int error, int errorType, String message) {
        log("onError");
        if (controller != null && controller.isPaused()) {
            controller.abort();
            return;
        }
        if (listener != null) {
            listener.onError(device, new Error(ErrorCode.DFU, message));
        }
        destroy();
        if (device != null) {
            device.abortDfu();
        }
    }

    protected void destroy() {
        DfuServiceListenerHelper.unregisterProgressListener(activity, progressListener);
        DfuServiceListenerHelper.unregisterLogListener(activity, logListener);
        controller = null;
        // Puts back the flags saved in the constructor; the all-ones mask makes every flag take
        // its saved value.
        activity.getWindow().setFlags(windowFlags, 0xFFFFFFFF);
    }

    private final DfuLogListener logListener = new DfuLogListener() {
        @Override
        public void onLogEvent(String deviceAddress, int level, String message) {
            AndroidSramDfuController.this.onLogEvent(deviceAddress, level, message);
        }
    };
    public void onLogEvent(String deviceAddress, int level, String message) {
        // Every library log line is forwarded to the logger, even when no update is running.
        log(message);
        if (controller == null) {
            return;
        }
        // A disconnect seen while paused is remembered so that resume restarts the step instead of
        // resuming it.
        if (message.indexOf("DISCONNECTED") >= 0) {
            log("Caught disconnected message in onLogEvent");
            if (controller.isPaused()) {
                reconnectOnResume = true;
            }
        }
    }

    public boolean onConnect(BleDevice _device) {
        log("onConnect");
        // startDfu does nothing unless a device is set and no controller exists, so a connect
        // during a running step has no effect.
        startDfu();
        return false;
    }
    public boolean onDisconnect(BleDevice _device) {
        log("onDisconnect");
        return false;
    }

    protected void startDfu() {
        // Builds a fresh initiator for the current step, with the library's own resume turned off.
        if (device != null && controller == null) {
            AndroidBleDevice bleDevice = (AndroidBleDevice) device.getBleDevice();
            final DfuServiceInitiator starter = new DfuServiceInitiator(bleDevice.getDevice().getAddress());
            starter.disableResume();
            starter.setDeviceName(bleDevice.getName());
            if (packetReceiptNotifications <= 0) {
                starter.setPacketsReceiptNotificationsEnabled(false);
            } else {
                starter.setPacketsReceiptNotificationsEnabled(true);
                starter.setPacketsReceiptNotificationsValue(packetReceiptNotifications);
            }
            // Without the foreground-service permission the service is not started in the
            // foreground.
            if (activity.checkCallingOrSelfPermission(android.Manifest.permission.FOREGROUND_SERVICE) != PackageManager.PERMISSION_GRANTED) {
                starter.setForeground(false);
            }
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // In a two-step plan the first step sends the bootloader package; every other step
            // sends the application package.
            if (step == 0 && totalSteps > 1) {
                starter.setZip(Uri.parse(file.getBlUrl()));
            } else {
                starter.setZip(Uri.parse(file.getUrl()));
            }

            // The service UUIDs handed to the library depend on the model and, for one model, on
            // app version 1 during the first step; models matching none of these checks keep the
            // library's defaults.
            if (SramDevice.isDzero(device.getModelId()) && device.getVersions().app == 1 && step == 0) {
                starter.setCustomUuidsForLegacyDfu(
                    UUID.fromString("00001530-1212-efde-1523-785feabcd123"),
                    UUID.fromString("00001531-1212-efde-1523-785feabcd123"), // DFUControlPoint
                    UUID.fromString("00001532-1212-efde-1523-785feabcd123"), // DFUPacket
                    UUID.fromString("00001534-1212-efde-1523-785feabcd123")
                );
                starter.setCustomUuidsForSecureDfu(
                        UUID.fromString("00000000-0000-0000-0000-000000000000"),
                        UUID.fromString("00000000-0000-0000-0000-000000000000"), // DFUControlPoint
                        UUID.fromString("00000000-0000-0000-0000-000000000000") // DFUPacket
                );
            } else if (SramDevice.isDzero(device.getModelId())) {
                starter.setCustomUuidsForLegacyDfu(
                    UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb"),
                    UUID.fromString("00001531-1212-efde-1523-785feabcd123"), // DFUControlPoint
                    UUID.fromString("00001532-1212-efde-1523-785feabcd123"), // DFUPacket
                    UUID.fromString("00001534-1212-efde-1523-785feabcd123")
                );
                starter.setCustomUuidsForSecureDfu(
                    UUID.fromString("00000000-0000-0000-0000-000000000000"),
                    UUID.fromString("00000000-0000-0000-0000-000000000000"), // DFUControlPoint
                    UUID.fromString("00000000-0000-0000-0000-000000000000") // DFUPacket
                );
            } else if (SramDevice.isShockwiz(device.getModelId())) {
                starter.setCustomUuidsForLegacyDfu(
                        UUID.fromString("00001530-6d0e-46c6-bdd4-f1121d2f562f"),
                        UUID.fromString("00001531-6d0e-46c6-bdd4-f1121d2f562f"), // DFUControlPoint
                        UUID.fromString("00001532-6d0e-46c6-bdd4-f1121d2f562f"), // DFUPacket
                        UUID.fromString("00001534-6d0e-46c6-bdd4-f1121d2f562f")
                );
                starter.setCustomUuidsForSecureDfu(
                        UUID.fromString("00000000-0000-0000-0000-000000000000"),
                        UUID.fromString("00000000-0000-0000-0000-000000000000"), // DFUControlPoint
                        UUID.fromString("00000000-0000-0000-0000-000000000000") // DFUPacket
                );
            }
            // The returned controller is what marks the update as running for every other method.
            controller = starter.start(activity, AndroidDfuService.class);
        }
    }

    protected boolean nextStep() {
        // Aborts the finished step's controller before deciding what comes next; e.g. with
        // totalSteps 2, completing step 0 gives step 1 and returns true, completing step 1 gives
        // step 2 and returns false.
        step++;
        if (controller != null) {
            DfuServiceController temp = controller;
            controller = null;
            temp.abort();
        }
        if (step >= totalSteps) {
            return false;
        }
        if (listener != null) {
            // Reports the new step with a percentage of -1 instead of a progress value.
            listener.onProgress(device, step, totalSteps, -1);
        }
        if (device != null) {
            device.continueDfu();
        }
        return true;
    }

    public void log(String msg) {
        if (logger != null) {
            logger.info("dfu:" + msg);
        }
    }

    /**
     * Returns a copy in which a bare softdevice number is padded to semantic form, e.g. "7"
     * becomes "7.0.0", so it compares with the device's parsed version; empty or dotted values
     * stay as they are. logger must already be set, as start ensures.
     */
    public FwFile fixFile(FwFile file) {
        String sdVersion = file.getSdVersion();
        if (sdVersion.length() > 0 && !sdVersion.contains(".")) {
            sdVersion = sdVersion + ".0.0";
            logger.info("fixFile: sdVersion to " + sdVersion);
        }
        FwFile fixedFile = new FwFile(file.getModelId(), file.getVersion(), file.getUrl(), file.getBlVersion(), file.getBlUrl(), file.getSdNum(), sdVersion, file.getBeta(), file.getReleaseNotes());
        return fixedFile;
    }
}
