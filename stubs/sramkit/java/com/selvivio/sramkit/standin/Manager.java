// libsramkit stand-in: a stand-in for the device SDK's native core, not the product's code.
// The one device manager: it runs the platform's BleScanner and reports the simulated devices
// listed in devices.json (or the file the system property sramkit.devices names).
package com.selvivio.sramkit.standin;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvivio.sramkit.BleDevice;
import com.selvivio.sramkit.BleScanner;
import com.selvivio.sramkit.BleScannerListener;
import com.selvivio.sramkit.BleTimer;
import com.selvivio.sramkit.BleTimerListener;
import com.selvivio.sramkit.Errors;
import com.selvivio.sramkit.EvtManager;
import com.selvivio.sramkit.SramDeviceListener;
import com.selvivio.sramkit.SramDeviceManager;
import com.selvivio.sramkit.SramDeviceManagerListener;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Manager {
    /** The events the app listens for, broadcast as com.selvivio.sramkit.<name> by AndroidEvtManager. */
    static final List<String> EVENT_NAMES = List.of(
            "connect", "disconnect", "enhanced_mode", "drivetrain_status", "drivetrain_config", "reaction",
            "reactions", "fa_config", "fa_status", "powermeter_calibration", "tyrewiz_reference", "tyrewiz_status",
            "cycle_power_measurement", "cycle_speed_cadence_measurement", "cycle_power_crank_length",
            "cycle_power_calibration", "siab_torque_service", "cycle_power_vector", "cycle_slope_control");

    static Manager instance;

    final List<Device> devices;
    final Set<Device> discovered = new LinkedHashSet<>();
    BleScanner scanner;
    private EvtManager events;
    private SramDeviceManagerListener listener;
    SramDeviceListener deviceListener;

    private Manager(List<Device> devices) {
        this.devices = devices;
    }

    /** The one manager, on this scanner: a later scanner (a new activity) starts a new session. */
    static Manager withScanner(BleScanner scanner) {
        if (instance == null) {
            instance = new Manager(load());
        } else {
            instance.reset();
            try {
                instance.events.destroy();
            } catch (IllegalArgumentException e) {
                // the previous activity is gone, and its receiver with it
            }
        }
        instance.scanner = scanner;
        instance.events = scanner.createEvtManager();
        instance.events.setDeviceManager(instance.proxy());
        return instance;
    }

    static Manager get() {
        if (instance == null) throw new IllegalStateException("libsramkit stand-in: SramDeviceManager.instanceWithScanner was not called");
        return instance;
    }

    SramDeviceManager proxy() {
        return Handles.proxy(SramDeviceManager.class, this);
    }

    /** Runs a callback on the main looper through a timer of the platform's scanner. */
    void post(Runnable callback) {
        BleTimer timer = scanner.createTimer();
        timer.start(0f, false, new BleTimerListener() {
            @Override
            public void onTimeout(BleTimer timer) {
                callback.run();
            }
        });
    }

    /** Starts the platform scanner, then reports each simulated device as found. */
    boolean start(SramDeviceManagerListener listener) {
        this.listener = listener;
        if (!scanner.start("", new BleScannerListener() {
            @Override
            public void onDeviceFound(BleDevice bleDevice) {
                scanner.getLogger().debug("libsramkit stand-in: a real BLE device is not simulated: " + bleDevice.getUuid());
            }
        })) return false;
        for (Device device : devices) {
            post(() -> {
                if (this.listener != listener) return;
                discovered.add(device);
                listener.onDeviceFound(device.proxy());
            });
        }
        return true;
    }

    boolean stop() {
        listener = null;
        return scanner.stop();
    }

    /** Stops scanning, drops every connection and forgets the discovered devices. */
    void reset() {
        listener = null;
        scanner.reset();
        for (Device device : devices) device.disconnect();
        discovered.clear();
    }

    Device find(String key) {
        for (Device device : discovered) if (device.key().equals(key)) return device;
        return null;
    }

    List<Device> family(Device device) {
        List<Device> family = new ArrayList<>(List.of(device));
        for (Device other : devices) {
            if (other != device && device.system != null && device.system.equals(other.system)) family.add(other);
        }
        return family;
    }

    void connected(Device device) {
        if (deviceListener != null) deviceListener.onConnect(device.proxy());
        send("connect", device, null, Map.of());
    }

    void disconnected(Device device) {
        if (deviceListener != null) deviceListener.onDisconnect(device.proxy());
        send("disconnect", device, null, Map.of());
    }

    /** A characteristic's new value, broadcast when its name is one of the events. */
    void event(String name, Device device, Map<String, Object> json) {
        if (EVENT_NAMES.contains(name)) send(name, device, name, json);
    }

    /** An event from the platform: data for the device's characteristic of that name, keys prefixed. */
    void onEvent(String name, Device device, byte[] data) {
        if (device == null || !device.characteristics.containsKey(name)) return;
        try {
            Map<String, Object> values = new LinkedHashMap<>();
            Records.parse(data).forEach((key, value) -> values.put(key.replace(name + "_", ""), value));
            device.change(name, device.characteristics.get(name), values);
        } catch (IOException e) {
            scanner.getLogger().warning("libsramkit stand-in: event " + name + " carries no JSON object");
        }
    }

    /** AndroidEvtManager reads keys prefixed with the event's name and trims the prefix. */
    private void send(String name, Device device, String key, Map<String, Object> json) {
        Map<String, Object> prefixed = new LinkedHashMap<>();
        json.forEach((field, value) -> prefixed.put(name + "_" + field, value));
        events.sendEvent(name, device.proxy(), key, Records.bytes(prefixed), Errors.NONE);
    }

    @SuppressWarnings("unchecked")
    private static List<Device> load() {
        String path = System.getProperty("sramkit.devices");
        try (InputStream in = path != null ? new FileInputStream(path) : Manager.class.getResourceAsStream("devices.json")) {
            Map<String, Object> file = new ObjectMapper().readValue(in, new TypeReference<LinkedHashMap<String, Object>>() {});
            List<Device> devices = new ArrayList<>();
            for (Map<String, Object> device : (List<Map<String, Object>>) file.get("devices")) {
                devices.add(new Device((Map<String, Map<String, Object>>) device.get("characteristics"), (String) device.get("system")));
            }
            return devices;
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("libsramkit stand-in: cannot read the simulated devices from "
                    + (path != null ? path : "devices.json"), e);
        }
    }
}
