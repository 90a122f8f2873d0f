/*
 * Loads a firmware image from a local file, starts a device-specific flashing protocol over the
 * device's GATT connection, and relays its progress and result to a listener. `start` must run
 * first: it sets the logger, device, listener and file fields, parses the file, and either reports
 * `invalid_firmware` or installs the protocol. Once installed, the protocol receives all GATT
 * read, write and change callbacks and calls back into this object as both its progress and its
 * operation delegate. Programming runs on a background thread. Progress, completion and log output
 * are posted to the UI thread through the activity.
 */
package com.selvivio.sramkit;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class SarisDfuController extends SramDfuController implements IFirmwareUpdateProgress,
        IFirmwareUpdateOperation {
    /**
     * Used only to post progress, completion and log work onto the UI thread, so it must be
     * non-null before any of those run.
     */
    Activity activity;
    Logger logger;

    public SarisDfuController(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void start(SramDevice device, FwFile fw_file, SramDfuListener listener) {
        this.logger = device.getLogger();
        log("start");

        this.device = device;
        this.file = fw_file;
        this.listener = listener;

        // Only the path part of the URL is used, so a URL that does not name an existing local
        // file leaves image null and ends in the error below.
        Uri uri = Uri.parse(fw_file.getUrl());
        File firmware_file = new File(uri.getPath());

        IntelHexData image = null;

        if (firmware_file.isFile()) {
            try {
                // The file is split on CRLF or bare LF line endings; the first piece is treated as
                // a header and skipped.
                String[] pieces = new String(readFileFully(firmware_file)).split("\r?\n");
                if (pieces != null) {
                    String header = pieces[0];
                    // The `.zip.a43` test must come before `.a43`, because any name ending in
                    // `.zip.a43` also ends in `.a43` and would otherwise be parsed without the
                    // "zip" argument.
                    if (firmware_file.getName().endsWith(".zip.a43")) {
                        image = new IntelHexData(pieces, 1, pieces.length-1, "zip");
                    } else if (firmware_file.getName().endsWith(".a43")) {
                        image = new IntelHexData(pieces, 1, pieces.length-1, null);
                    } else if (firmware_file.getName().endsWith(".txt")) {
                        // Lines from index 1 onward, `pieces.length-1` of them, are parsed. A name
                        // with any other extension leaves image null.
                        image = new TIHexData(pieces, 1, pieces.length-1, 0L, 0);
                    }
                }
            } catch (IOException e) {
                // A read failure is only logged. The null image then produces the same
                // `invalid_firmware` error as an unrecognised file.
                log(e.toString());
            }
        }

        if (image == null) {
            if (listener != null) {
                listener.onError(device, new Error(ErrorCode.DFU, "invalid_firmware"));
            }
            return;
        }

        // The cast requires the device's BLE object to be the Android implementation; the
        // peripheral adapter below and the GATT calls depend on it.
        final AndroidBleDevice bleDevice = (AndroidBleDevice)device.getBleDevice();

        // Adapter that gives the protocol characteristic writes and GATT access without exposing
        // the device class to it.
        final FirmwareProtocolBase.Peripheral peripheral = new FirmwareProtocolBase.Peripheral() {
            @Override
            public void characteristicWrite(String service_uuid, String characteristic_uuid, byte[] bytes) {
                bleDevice.characteristicWrite(service_uuid, characteristic_uuid, bytes);
            }

            @Override
            public BluetoothGatt getGatt() {
                return bleDevice.getGatt();
            }
        };

        // Notifications on this characteristic are switched on before the GATT action is queued,
        // ahead of the callback that later forwards changes to the protocol.
        bleDevice.characteristicNotify("b86a722b-d89e-44fb-b9d8-f4c5c7861a22",
            "b86a722c-d89e-44fb-b9d8-f4c5c7861a22", true);

        // Final copy so the anonymous `Runnable` can capture the parsed image.
        final IntelHexData fimage = image;
        bleDevice.runGattAction(new Runnable() {
            @Override
            public void run() {
                Logger logger = bleDevice.getScanner().getLogger();
                // The model id decides which of the two protocol classes drives the update; both
                // receive the same logger, peripheral and image.
                if (SramDevice.isPowertapPedal(device.getModelId())) {
                    protocol = new STMicro(logger, peripheral, fimage);
                } else {
                    protocol = new MSP430(logger, peripheral, fimage);
                }

                // The new callback forwards every read, change and write event to `protocol`,
                // which is assigned just above, so events cannot reach a null field.
                bleDevice.setGattCallback(new BluetoothGattCallback() {
                    @Override
                    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                        protocol.onCharacteristicRead(gatt, characteristic, status);
                    }

                    @Override
                    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                        protocol.onCharacteristicChanged(gatt, characteristic);
                    }

                    @Override
                    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                        protocol.onCharacteristicWrite(gatt, characteristic, status);
                    }
                });
                // Both delegates are registered before `programFirmware` starts, so no status,
                // progress or completion call from the protocol is lost.
                protocol.setFirmwareUpdateDelegate(SarisDfuController.this);
                protocol.setFirmwareUpdateProgressDelegate(SarisDfuController.this);

                if (listener != null) {
                    // The first report carries -1, the same value that negative progress is mapped
                    // to below.
                    listener.onProgress(device, 0, 1, -1);
                }

                // Programming runs on the shared `AsyncTask` executor instead of inside the GATT
                // action or on the UI thread.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        protocol.programFirmware();
                    }
                });
            }
        });
    }

    @Override
    public void stop() {
        // Only logs; the running protocol is not told to stop.
        log("stop");
    }

    @Override
    public void pause() {
        // Not supported.
        log("pause");
    }

    @Override
    public void resume() {
        // Not supported either.
        log("resume");
    }

    @Override
    public boolean inProgress() {
        // Reports true unconditionally, whatever the protocol's state.
        return true;
    }

    @Override
    public boolean onConnect(BleDevice ble_device) {
        log("onConnect");
        return false;
    }

    @Override
    public boolean onDisconnect(BleDevice ble_device) {
        log("onDisconnect");
        return false;
    }

    @Override
    public void setFirmwareUpdateStatus(IFirmwareUpdateProgress.FirmwareUpdateStatusEnum status) {
        log("status:" + status);
    }

    /**
     * Last percentage computed by the runnable below. It is read and written only on the UI thread
     * and starts at 0.
     */
    int lastProgress;

    @Override
    public void setFirmwareUpdateProgress(final float firmwareUpdateProgress) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The cast truncates, so 0.456 becomes 45.
                int prog = (int) (firmwareUpdateProgress * 100);

                if (prog < 0) prog = -1;
                // A report of 100 is only passed on after real progress between 1 and 99.
                if ((lastProgress > 0 && lastProgress != 100 || prog != 100) && listener != null) {
                    listener.onProgress(device, 0, 1, prog);
                }

                // Stored even when the report was dropped. For example, after 50, then 100, then
                // 100, the second 100 is dropped because `lastProgress` is already 100.
                lastProgress = prog;
            }
        });
    }

    @Override
    public void setPlanOnly(boolean b) {
        // Not supported.
    }

    @Override
    public void firmwareUpdateComplete(final boolean b) {
        log("firmwareUpdateComplete:" + b);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Success sends 100 directly, bypassing the filter in `setFirmwareUpdateProgress`,
                // and then hands the device back through `finishDfu`.
                if (b) {
                    if (listener != null) {
                        listener.onProgress(device, 0, 1, 100);
                    }
                    device.finishDfu();

                } else {
                    if (listener != null) {
                        listener.onError(device, new Error(ErrorCode.DFU, "firmwareUpdateComplete:" + b));
                    }
                }
            }
        });
    }

    @Override
    public void firmwareUpdateComplete(boolean b, String s) {
        // The protocol's message is logged before the result is handled exactly as in the
        // one-argument form.
        log(s);
        firmwareUpdateComplete(b);
    }

    @Override
    public void setPacketReceiptNotifications(int i) {
        //Not supported.
    }

    /**
     * Posted to the UI thread and prefixed with "dfu:". Messages are dropped while `logger` is
     * null, which is the case before `start` sets it.
     */
    public void log(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (logger != null) logger.info("dfu:" + msg);
            }
        });
    }

    /**
     * Set in `start` and read later from GATT, background and UI-thread callbacks.
     */
    SramDevice device;
    SramDfuListener listener;
    FwFile file;
    FirmwareProtocolBase protocol;

    /**
     * The buffers are sized from `file.length()`. The first read may return fewer bytes, and the
     * loop reads the remainder into a scratch buffer and copies it in at the right offset. For
     * example, for 1000 bytes with 600 read first, the remaining 400 are copied starting at offset
     * 600.
     */
    byte[] readFileFully(File file) throws IOException {
        byte[] result = new byte[(int) file.length()];
        byte[] buffer = new byte[result.length];

        FileInputStream fis = new FileInputStream(file);
        try {
            int totalBytesRead = fis.read(result, 0, result.length);

            if (totalBytesRead < result.length) {
                int remainingLength = result.length - totalBytesRead;
                while (remainingLength > 0) {
                    int bytesRead = fis.read(buffer, 0, remainingLength);
                    System.arraycopy(buffer, 0, result, result.length - remainingLength, bytesRead);
                    remainingLength -= bytesRead;
                }
            }
        } catch (IOException e) {
            // Rethrown unchanged; the finally block closes the stream on both the success and
            // failure paths.
            throw e;
        } finally {
            fis.close();
        }
        return result;
    }
}
