/*
 * Bridges device events and Android broadcasts in both directions. Outgoing events arrive as JSON
 * bytes, become a Bundle with the event-name prefix stripped from keys, and go out as an Intent
 * whose action is SOURCE, a dot, and the event name, with extras for device key, source, data and
 * failure. The inner Receiver hands incoming broadcasts for the registered actions to onReceive,
 * which rebuilds prefixed JSON and passes it to the manager given through setDeviceManager.
 * Broadcasts carrying this class's own "_source" tag are ignored.
 */
package com.selvivio.sramkit;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class AndroidEvtManager extends EvtManager {
    public static String SOURCE = "com.selvivio.sramkit";

    Activity activity;
    BroadcastReceiver receiver;
    IntentFilter filter;
    Logger logger;
    HashMap<String, SramDevice> devices;
    SramDeviceManager manager;

    public AndroidEvtManager(Activity _activity, Logger _logger) {
        activity = _activity;
        logger = _logger;
        devices = new HashMap<>();
        receiver = new Receiver();
        filter = new IntentFilter();
        // Every event name is added before the receiver is registered, so it is registered with
        // the full action set.
        for (String name : SramDevice.getEventNames()) {
            registerEvent(name);
        }
        // Not exported: only this app's own broadcasts reach the device manager.
        ContextCompat.registerReceiver(activity, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void setDeviceManager(SramDeviceManager _manager) {
        manager = _manager;
    }

    @Override
    public void destroy() {
        // Nulling the receiver makes a second destroy call a no-op instead of unregistering twice.
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public void registerEvent(String eventName) {
        filter.addAction(SOURCE + "." + eventName);
    }

    @Override
    public void sendEvent(String aEvent, SramDevice device, String source, byte[] data, Error err) {
        Exception e = null;
        Bundle b = null;
        try {
            JSONObject obj = new JSONObject(new String(data));
            b = new Bundle();

            String prefix = aEvent + "_";
            for (Iterator<String> it = obj.keys(); it.hasNext();) {
                String key = it.next();
                // replace removes the prefix anywhere in the key, not only at its start; for event
                // "speed", key "speed_max" becomes "max".
                String trim = key.replace(prefix, "");

                Object value = obj.get(key);
                // Only booleans, ints, doubles and strings are copied; other JSON values, such as
                // nested objects or arrays, are skipped.
                if (value instanceof Boolean) {
                    b.putBoolean(trim, (Boolean) value);
                } else if (value instanceof Integer) {
                    b.putInt(trim, (Integer) value);
                } else if (value instanceof Double) {
                    b.putDouble(trim, (Double) value);
                } else if (value instanceof String) {
                    b.putString(trim, (String) value);
                }
            }
        } catch (Exception ex) {
            // Null or non-JSON data leaves b null and records the parse exception as the failure.
            e = ex;
        }

        // A reported error replaces any parse exception as the failure sent.
        if (err != null && err.code != ErrorCode.NONE) {
            e = new RuntimeException(err.message);
        }

        sendEvent(aEvent, device, source, b, e);
    }
    public void sendEvent(String aEvent, SramDevice device, String source, Bundle b, Exception e) {
        String BROADCAST_EVENT = "com.selvivio.sramkit." + aEvent;
        Intent intent = new Intent();
        intent.setAction(BROADCAST_EVENT);
        if (device != null) {
            intent.putExtra("device", device.getDeviceKey());
        }
        if (source != null) {
            intent.putExtra("source", source);
        }
        if (b != null) {
            intent.putExtra("data", b);
        }
        if (e != null) {
            intent.putExtra("failure", e.toString());
        }
        intent.putExtra("_source", SOURCE);
        activity.sendBroadcast(intent);
    }

    public class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AndroidEvtManager.this.onReceive(context, intent);
        }
    };
    public void onReceive(Context context, Intent intent) {
        String source = intent.getStringExtra("_source");
        // Every broadcast from sendEvent carries this tag, so events sent here never loop back
        // into the manager.
        if (source != null && source.startsWith(SOURCE)) {
            return;
        }
        String event = intent.getAction();
        // Drops SOURCE and the dot, so "com.selvivio.sramkit.battery" yields "battery".
        event = event.substring(SOURCE.length() + 1);

        Bundle b = intent.getBundleExtra("data");
        byte[] data = null;
        try {
            JSONObject obj = new JSONObject();
            // The event prefix is put back on each key, mirroring sendEvent; a missing data bundle
            // throws here, leaving data null.
            for (String key : b.keySet()) {
                Object value = b.get(key);
                String v = event + "_" + key;
                obj.put(v, JSONObject.wrap(value));
            }
            data = obj.toString().getBytes();
        } catch (Exception ex) {
        }

        if (manager != null) {
            SramDevice device = manager.findDiscoveredDeviceByKey(intent.getStringExtra("device"));
            // Without a manager the event is dropped; missing data is passed on as an empty array.
            manager.onEvent(event, device, data == null ? new byte[] {} : data);
        }
    }
};
