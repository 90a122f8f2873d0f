package com.selvivio.sramkit;

import android.util.Log;

/**
 * Sends each message to Android's log under one tag at the matching level, and also appends it,
 * one line per message, to an in-memory buffer that getLog returns and clear empties.
 */
public class AndroidLogger extends Logger {
    private static final String tag = "com.selvivio.sramkit";

    StringBuilder log = new StringBuilder();
    @Override
    public void error(String msg) {
        Log.e(tag, msg);
        log.append(msg);
        log.append("\n");
    }

    @Override
    public void warning(String msg) {
        Log.w(tag, msg);
        log.append(msg);
        log.append("\n");
    }

    @Override
    public void info(String msg) {
        Log.i(tag, msg);
        log.append(msg);
        log.append("\n");
    }

    @Override
    public void debug(String msg) {
        Log.d(tag, msg);
        log.append(msg);
        log.append("\n");
    }

    public String getLog() { return log.toString(); }
    /**
     * Replaces the buffer, so a later getLog holds only messages logged after this call.
     */
    public void clear() { log = new StringBuilder(); }
}
