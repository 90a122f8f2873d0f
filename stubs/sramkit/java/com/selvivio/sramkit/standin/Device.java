// libsramkit stand-in: a stand-in for the device SDK's native core, not the product's code.
// One simulated device: named characteristics, each a JSON object, behind an SramDevice proxy.
package com.selvivio.sramkit.standin;

import com.selvivio.sramkit.BleDataListener;
import com.selvivio.sramkit.Error;
import com.selvivio.sramkit.Errors;
import com.selvivio.sramkit.FaState;
import com.selvivio.sramkit.FwFile;
import com.selvivio.sramkit.SramDevice;
import com.selvivio.sramkit.SramDeviceListener;
import com.selvivio.sramkit.SramDfuController;
import com.selvivio.sramkit.SramDfuListener;
import com.selvivio.sramkit.StringKt;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

final class Device {
    /** A request the device turns down, answered to the listener's onError. */
    static final class Refused extends RuntimeException {
        final Error error;

        Refused(Error error) {
            super(error.message);
            this.error = error;
        }
    }

    /** Characteristic name to JSON object: "sram_data", "sram_versions", "tyrewiz_config"... */
    final Map<String, Map<String, Object>> characteristics;
    /** Devices of one system (say a bridge and what pairs with it) share this name; may be null. */
    final String system;
    boolean connecting, connected, discoveryComplete;
    private SramDeviceListener listener;
    private final Map<String, Consumer<Map<String, Object>>> watchers = new HashMap<>();
    private DfuTransfer dfu;
    private FwFile dfuFile;
    private SramDfuListener dfuListener;

    Device(Map<String, Map<String, Object>> characteristics, String system) {
        this.characteristics = characteristics;
        this.system = system;
    }

    /** A version as the device keeps it, 0x00aabbcc, as "a.b.c". */
    static String version(int revision) {
        return (revision >>> 16) + "." + (revision >>> 8 & 0xff) + "." + (revision & 0xff);
    }

    /** A version "a.b.c" as the device keeps it, 0x00aabbcc; -1 when it is not one. */
    static int revision(String version) {
        String[] parts = version.split("\\.");
        if (parts.length > 3) return -1;
        int revision = 0;
        for (int i = 0; i < 3; i++) {
            int part;
            try {
                part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
            } catch (NumberFormatException e) {
                return -1;
            }
            if (part < 0 || part > 255) return -1;
            revision = revision << 8 | part;
        }
        return revision;
    }

    int modelId() {
        return ((Number) json("sram_data").get("model_id")).intValue();
    }

    long serialNumber() {
        return ((Number) json("sram_data").get("serial_number")).longValue();
    }

    String key() {
        return modelId() + "-" + serialNumber();
    }

    SramDevice proxy() {
        return Handles.proxy(SramDevice.class, this);
    }

    /** A characteristic as kept, or an empty object when the device has none of that name. */
    Map<String, Object> json(String name) {
        return characteristics.getOrDefault(name, Map.of());
    }

    /** A characteristic for a request: one the device lacks is NOT_SUPPORTED. */
    Map<String, Object> characteristic(String name) {
        Map<String, Object> json = characteristics.get(name);
        if (json == null) throw new Refused(Errors.NOT_SUPPORTED);
        return json;
    }

    /**
     * A characteristic in the form getData and setData answer and its event carries: as held, but
     * where the app's reader reads another. FlightAttendantService reads fa_config in camelCase with
     * the override state as its FaState ordinal; CyclePowerCalibrationModel reads the calibration's
     * result as "calibration".
     */
    Map<String, Object> data(String name) {
        Map<String, Object> data = new LinkedHashMap<>();
        characteristic(name).forEach((key, value) -> {
            if (name.equals("fa_config")) {
                if (value instanceof String) value = FaState.valueOf((String) value).ordinal();
                key = StringKt.toLowerCamelCase(key);
            }
            data.put(name.equals("cycle_power_calibration") && key.equals("result") ? "calibration" : key, value);
        });
        return data;
    }

    <T> T read(String name, Class<T> type) {
        return Records.record(type, characteristic(name));
    }

    /** Writes what the record sets and returns what the device now holds. */
    @SuppressWarnings("unchecked")
    <T> T update(String name, T record) {
        change(name, characteristic(name), Records.values(record));
        return read(name, (Class<T>) record.getClass());
    }

    /** The entries of a characteristic kept per position (reactions, multishifts), as records. */
    @SuppressWarnings("unchecked")
    <T> ArrayList<T> entries(String name, Class<T> type) {
        ArrayList<T> records = new ArrayList<>();
        for (String position : characteristic(name).keySet()) {
            Map<String, Object> json = new HashMap<>((Map<String, Object>) characteristic(name).get(position));
            json.put("position", position);
            records.add(Records.record(type, json));
        }
        return records;
    }

    /** Writes what the record sets into the entry of its position; returns the entry now held. */
    @SuppressWarnings("unchecked")
    <T> T updateEntry(String name, T record) {
        Object position = Records.get(record, "position");
        Map<String, Object> entry = (Map<String, Object>) characteristic(name).get(((Enum<?>) position).name());
        if (entry == null) throw new Refused(Errors.INVALID_MESSAGE);
        change(name, entry, Records.values(record));
        for (T held : entries(name, (Class<T>) record.getClass())) {
            if (Records.get(held, "position") == position) return held;
        }
        throw new IllegalStateException();
    }

    <T> ArrayList<T> updateEntries(String name, List<T> records, Class<T> type) {
        for (T record : records) updateEntry(name, record);
        return entries(name, type);
    }

    /** Applies values to a characteristic (or one of its entries), tells its watcher and sends its event. */
    void change(String name, Map<String, Object> json, Map<String, Object> values) {
        for (Map.Entry<String, Object> value : values.entrySet()) {
            // a flag that the device holds as a number (kilo_config's) stays a number
            Object held = json.get(value.getKey());
            json.put(value.getKey(), held instanceof Number && value.getValue() instanceof Boolean ? ((Boolean) value.getValue() ? 1 : 0) : value.getValue());
        }
        Consumer<Map<String, Object>> watcher = watchers.get(name);
        if (watcher != null) watcher.accept(characteristics.get(name));
        Manager.get().event(name, this, data(name));
    }

    /**
     * A slope command (SlopeCommand: 0 increment, 1 decrement, 2 reset): the adjustment, a count of
     * steps of the step size, moves one step or goes back to its factory value; the multiplier that
     * scales the slope follows.
     */
    private void slope(Object command) {
        Map<String, Object> adjust = characteristic("cycle_slope_adjust");
        int steps = ((Number) adjust.get("adjust")).intValue();
        switch (command instanceof Integer ? (Integer) command : -1) {
            case 0: steps++; break;
            case 1: steps--; break;
            case 2: steps = ((Number) adjust.get("factory_adjust")).intValue(); break;
            default: throw new Refused(Errors.INVALID_MESSAGE);
        }
        change("cycle_slope_adjust", adjust, Map.of("adjust", steps));
        double size = ((Number) characteristic("cycle_slope_step_size").get("size")).doubleValue();
        change("cycle_slope_multiplier", characteristic("cycle_slope_multiplier"), Map.of("multiplier", 1 + steps * size));
    }

    /**
     * A zero-offset calibration: what the crank reads at rest (cycle_power_status "torque", in Nm)
     * moves into the zero offset, which counts 1/32 Nm, and the reading becomes 0. The offset is
     * kept as the calibration's result and in kilo_config, and told as powermeter_calibration.
     */
    void calibrate() {
        Map<String, Object> status = characteristic("cycle_power_status");
        Map<String, Object> calibration = characteristic("cycle_power_calibration");
        int offset = ((Number) calibration.get("result")).intValue()
                + (int) Math.round(((Number) status.getOrDefault("torque", 0)).doubleValue() * 32);
        change("cycle_power_status", status, Map.of("torque", 0.0));
        if (characteristics.containsKey("kilo_config")) change("kilo_config", json("kilo_config"), Map.of("offset", offset));
        change("cycle_power_calibration", calibration, Map.of("result", offset, "success", true));
        Manager.get().event("powermeter_calibration", this, data("cycle_power_calibration"));
    }

    /**
     * Answers a request on the main looper, as the device's reply arrives: a disconnected device
     * answers DISCONNECTED, else change() runs and its result goes to answer; a null listener gets
     * nothing.
     */
    <T> void request(Object listener, Supplier<T> change, Consumer<T> answer, Consumer<Error> fail) {
        Manager.get().post(() -> {
            T result;
            try {
                if (!connected) throw new Refused(Errors.DISCONNECTED);
                result = change.get();
            } catch (Refused refused) {
                if (listener != null) fail.accept(refused.error);
                return;
            }
            if (listener != null) answer.accept(result);
        });
    }

    /** A status listener: it hears the characteristic now and on each change; null stops it. */
    void watch(String name, Object listener, Consumer<Map<String, Object>> answer, Consumer<Error> fail) {
        if (listener == null) {
            watchers.remove(name);
            return;
        }
        watchers.put(name, answer);
        request(listener, () -> characteristic(name), answer, fail);
    }

    void connect(SramDeviceListener listener) {
        this.listener = listener;
        connecting = true;
        Manager.get().post(() -> {
            if (!connecting) return;
            connecting = false;
            connected = true;
            discoveryComplete = true;
            if (this.listener != null) this.listener.onConnect(proxy());
            Manager.get().connected(this);
        });
    }

    void disconnect() {
        boolean was = connected;
        connecting = false;
        connected = false;
        if (!was) return;
        Manager.get().post(() -> {
            if (listener != null) listener.onDisconnect(proxy());
            Manager.get().disconnected(this);
        });
    }

    boolean getData(String name, BleDataListener listener) {
        request(listener, () -> Records.bytes(data(name)),
                bytes -> listener.onData(proxy(), bytes), error -> listener.onError(proxy(), error));
        return characteristics.containsKey(name);
    }

    /**
     * Stores the JSON object's values, or acts on them: a slope command, or a calibration request
     * (cycle_power_calibration, any values). The listener gets what the device now holds.
     */
    boolean setData(String name, byte[] data, BleDataListener listener) {
        request(listener, () -> {
            Map<String, Object> json = characteristic(name);
            Map<String, Object> values;
            try {
                values = Records.parse(data);
            } catch (IOException e) {
                throw new Refused(Errors.INVALID_MESSAGE);
            }
            if (name.equals("cycle_slope_control")) slope(values.get("command"));
            if (name.equals("cycle_power_calibration")) calibrate();
            else change(name, json, values);
            return Records.bytes(data(name));
        }, bytes -> listener.onData(proxy(), bytes), error -> listener.onError(proxy(), error));
        return characteristics.containsKey(name);
    }

    /**
     * Starts a firmware update: the device enters DFU mode, reports onEntered, and a DfuTransfer
     * (what the platform's DFU controller does over BLE) sends the images.
     */
    SramDfuController startDfu(FwFile file, SramDfuListener listener) {
        Manager manager = Manager.get();
        if (!connected) {
            manager.post(() -> listener.onError(proxy(), Errors.DISCONNECTED));
            return null;
        }
        List<String> images = new ArrayList<>();
        String bootloader = version(((Number) json("sram_versions").getOrDefault("bootloader", 0)).intValue());
        if (!file.getBlUrl().isEmpty() && !file.getBlVersion().equals(bootloader)) images.add(file.getBlUrl());
        images.add(file.getUrl());
        dfu = new DfuTransfer(manager.scanner.createTimer(), images);
        dfuFile = file;
        dfuListener = listener;
        change("sram_data", characteristic("sram_data"), Map.of("dfu_mode_active", true));
        DfuTransfer transfer = dfu;
        manager.post(() -> {
            listener.onEntered(proxy());
            transfer.start(proxy(), file, listener);
        });
        return transfer;
    }

    /** The next image follows once the device is back in DFU mode, told by the controller's onConnect. */
    void continueDfu() {
        DfuTransfer transfer = dfu;
        if (transfer != null) Manager.get().post(() -> transfer.onConnect(null));
    }

    /** The update is done: the device runs the new firmware and the update's listener hears onSuccess. */
    void finishDfu() {
        if (dfu == null) return;
        int app = revision(dfuFile.getVersion());
        Map<String, Object> versions = new LinkedHashMap<>(Map.of("app", app));
        if (!dfuFile.getBlVersion().isEmpty()) versions.put("bootloader", revision(dfuFile.getBlVersion()));
        change("sram_versions", characteristic("sram_versions"), versions);
        change("sram_data", characteristic("sram_data"), Map.of("app_revision", app));
        SramDfuListener listener = dfuListener;
        abortDfu();
        Manager.get().post(() -> listener.onSuccess(proxy()));
    }

    void abortDfu() {
        dfu = null;
        dfuFile = null;
        dfuListener = null;
        change("sram_data", characteristic("sram_data"), Map.of("dfu_mode_active", false));
    }
}
