package com.selvivio.sramkit;

import android.os.Handler;
import android.os.Looper;

/**
 * One-shot or repeating timer on the main looper; interval is in seconds.
 */
public class AndroidBleTimer extends BleTimer implements Runnable {
    Handler handler = new Handler(Looper.getMainLooper());

    BleTimerListener listener;
    float interval;
    boolean repeat;

    public void start(float interval, boolean repeat, BleTimerListener listener) {
        this.interval = interval;
        this.repeat = repeat;
        this.listener = listener;

        // Seconds become milliseconds, truncated: 1.5 gives 1500 ms.
        handler.postDelayed(this, (long)(interval * 1000));
    }

    public void run() {
        if (listener != null) listener.onTimeout(this);

        // Reposts after the listener runs; stop clears repeat, so calling stop inside onTimeout
        // cancels the next tick.
        if (repeat) handler.postDelayed(this, (long)(interval * 1000));
    }

    public void stop() {
        repeat = false;
        handler.removeCallbacks(this);
    }
}
