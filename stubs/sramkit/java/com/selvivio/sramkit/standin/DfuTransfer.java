// libsramkit stand-in: a stand-in for the device SDK's native core, not the product's code.
// A simulated firmware transfer in the place of the platform's DFU controller, which needs BLE:
// it checks the images, reports progress on the platform's BleTimer and hands back to the core
// (SramDevice.continueDfu between images, finishDfu or abortDfu at the end) as that controller does.
package com.selvivio.sramkit.standin;

import android.net.Uri;
import com.selvivio.sramkit.BleDevice;
import com.selvivio.sramkit.BleTimer;
import com.selvivio.sramkit.BleTimerListener;
import com.selvivio.sramkit.Error;
import com.selvivio.sramkit.ErrorCode;
import com.selvivio.sramkit.FwFile;
import com.selvivio.sramkit.SramDevice;
import com.selvivio.sramkit.SramDfuController;
import com.selvivio.sramkit.SramDfuListener;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipFile;

final class DfuTransfer extends SramDfuController {
    /** Seconds between progress reports, each 10 % of an image. */
    static final float TICK = 0.1f;

    private final BleTimer timer;
    private final List<String> images;
    private SramDevice device;
    private SramDfuListener listener;
    private int image, percent;
    private boolean running, paused;
    private final BleTimerListener tick = new BleTimerListener() {
        @Override
        public void onTimeout(BleTimer timer) {
            advance();
        }
    };

    DfuTransfer(BleTimer timer, List<String> images) {
        this.timer = timer;
        this.images = images;
    }

    /** Every image must be a DFU package (a zip archive with entries) and the versions a.b.c. */
    @Override
    public void start(SramDevice device, FwFile file, SramDfuListener listener) {
        this.device = device;
        this.listener = listener;
        boolean valid = Device.revision(file.getVersion()) >= 0
                && (file.getBlVersion().isEmpty() || Device.revision(file.getBlVersion()) >= 0);
        for (String url : images) valid &= isPackage(url);
        if (!valid) {
            listener.onError(device, new Error(ErrorCode.DFU, "invalid_firmware"));
            device.abortDfu();
            return;
        }
        running = true;
        timer.start(TICK, false, tick);
    }

    private static boolean isPackage(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) return false;
        try (ZipFile zip = new ZipFile(new File(path))) {
            return zip.size() > 0;
        } catch (IOException e) {
            return false;
        }
    }

    private void advance() {
        percent += 10;
        listener.onProgress(device, image, images.size(), (image * 100 + percent) / images.size());
        if (percent < 100) {
            timer.start(TICK, false, tick);
        } else if (++image < images.size()) {
            percent = 0;
            listener.onProgress(device, image, images.size(), -1);
            device.continueDfu();
        } else {
            running = false;
            device.finishDfu();
        }
    }

    /** The device is back in DFU mode for the next image. */
    @Override
    public boolean onConnect(BleDevice bleDevice) {
        if (running && !paused) timer.start(TICK, false, tick);
        return true;
    }

    @Override
    public void stop() {
        if (!running) return;
        running = false;
        timer.stop();
        device.abortDfu();
    }

    @Override
    public void pause() {
        paused = true;
        timer.stop();
    }

    @Override
    public void resume() {
        if (!paused) return;
        paused = false;
        if (running) timer.start(TICK, false, tick);
    }

    @Override
    public boolean inProgress() {
        return running && !paused;
    }

    @Override
    public void setPacketReceiptNotifications(int amount) {
        throw new UnsupportedOperationException("libsramkit stand-in: setPacketReceiptNotifications is not simulated");
    }

    @Override
    public void setPlanOnly(boolean planOnly) {
        throw new UnsupportedOperationException("libsramkit stand-in: setPlanOnly is not simulated");
    }

    @Override
    public boolean onDisconnect(BleDevice bleDevice) {
        throw new UnsupportedOperationException("libsramkit stand-in: onDisconnect is not simulated");
    }
}
