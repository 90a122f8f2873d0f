// libsramkit stand-in: a stand-in for the device SDK's native core, not the product's code.
// What the natives of com.selvivio.sramkit are bound to (see sramkit.c): the method named
// <Class>_<native> takes the native's parameters (nativeRef for an instance native).
package com.selvivio.sramkit.standin;

import com.selvivio.sramkit.AirwizConfig;
import com.selvivio.sramkit.AirwizConfigListener;
import com.selvivio.sramkit.AirwizService;
import com.selvivio.sramkit.AirwizStatus;
import com.selvivio.sramkit.AirwizStatusListener;
import com.selvivio.sramkit.BatteryStatus;
import com.selvivio.sramkit.BleDataListener;
import com.selvivio.sramkit.BleDevice;
import com.selvivio.sramkit.BleScanner;
import com.selvivio.sramkit.CyclepowerCalibration;
import com.selvivio.sramkit.CyclepowerCalibrationListener;
import com.selvivio.sramkit.CyclepowerConfig;
import com.selvivio.sramkit.CyclepowerConfigListener;
import com.selvivio.sramkit.CyclepowerService;
import com.selvivio.sramkit.CyclepowerStatus;
import com.selvivio.sramkit.CyclepowerStatusListener;
import com.selvivio.sramkit.DrivetrainConfig;
import com.selvivio.sramkit.DrivetrainConfigListener;
import com.selvivio.sramkit.DrivetrainService;
import com.selvivio.sramkit.DrivetrainStatus;
import com.selvivio.sramkit.DrivetrainStatusListener;
import com.selvivio.sramkit.Error;
import com.selvivio.sramkit.EnhancedmodeConfig;
import com.selvivio.sramkit.EnhancedmodeConfigListener;
import com.selvivio.sramkit.FaAntPedSelection;
import com.selvivio.sramkit.FaAntPedSelectionListener;
import com.selvivio.sramkit.FaConfig;
import com.selvivio.sramkit.FaConfigListener;
import com.selvivio.sramkit.FaService;
import com.selvivio.sramkit.FwFile;
import com.selvivio.sramkit.KiloConfig;
import com.selvivio.sramkit.KiloConfigListener;
import com.selvivio.sramkit.KiloService;
import com.selvivio.sramkit.Logger;
import com.selvivio.sramkit.ModelIds;
import com.selvivio.sramkit.MultishiftConfig;
import com.selvivio.sramkit.MultishiftListener;
import com.selvivio.sramkit.MultishiftService;
import com.selvivio.sramkit.ReactionConfig;
import com.selvivio.sramkit.ReactionListener;
import com.selvivio.sramkit.ReactionService;
import com.selvivio.sramkit.SramDevice;
import com.selvivio.sramkit.SramDeviceListener;
import com.selvivio.sramkit.SramDeviceManager;
import com.selvivio.sramkit.SramDeviceManagerListener;
import com.selvivio.sramkit.SramDfuController;
import com.selvivio.sramkit.SramDfuListener;
import com.selvivio.sramkit.SramOperatingData;
import com.selvivio.sramkit.SramServiceData;
import com.selvivio.sramkit.SramVersions;
import com.selvivio.sramkit.TyrewizConfig;
import com.selvivio.sramkit.TyrewizConfigListener;
import com.selvivio.sramkit.TyrewizReferenceListener;
import com.selvivio.sramkit.TyrewizService;
import com.selvivio.sramkit.TyrewizStatus;
import com.selvivio.sramkit.TyrewizStatusListener;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

@SuppressWarnings("unused") // called from sramkit.c
final class Natives {
    /** The classes of com.selvivio.sramkit whose CppProxy declares natives. */
    private static final String[] OWNERS = {
        "AirwizService", "BatteryService", "BleDevice", "BleDeviceListener", "BleScanner", "BleScannerListener",
        "BleService", "BleTimerListener", "CyclepowerService", "DeviceFactory", "DrivetrainService", "Errors",
        "FaService", "FuzeRecorder", "FuzeRecorderListener", "FwManagerBetaListener", "FwManagerListener",
        "FwManagerUpdateListener", "HeartrateService", "KiloService", "Logger", "ModelIds", "MultishiftService",
        "ReactionService", "ShockwizService", "SpdService", "SramDevice", "SramDeviceManager",
        "SramDeviceReconnect", "SramDfuController", "SrambondService", "TyrewizService", "Uuids", "Version"};

    static final String VERSION = "libsramkit stand-in";

    private Natives() {}

    /** Every native of the package as (class, native, JNI signature) triples, for JNI_OnLoad. */
    static String[] all() throws ClassNotFoundException {
        List<String> all = new ArrayList<>();
        for (String owner : OWNERS) {
            Class<?> proxy = Class.forName("com.selvivio.sramkit." + owner + "$CppProxy", false, Natives.class.getClassLoader());
            for (Method method : proxy.getDeclaredMethods()) {
                if (!Modifier.isNative(method.getModifiers())) continue;
                StringBuilder signature = new StringBuilder("(");
                for (Class<?> type : method.getParameterTypes()) signature.append(descriptor(type));
                all.addAll(List.of(owner, method.getName(), signature.append(')').append(descriptor(method.getReturnType())).toString()));
            }
        }
        return all.toArray(new String[0]);
    }

    private static String descriptor(Class<?> type) {
        if (type.isArray()) return "[" + descriptor(type.getComponentType());
        if (!type.isPrimitive()) return "L" + type.getName().replace('.', '/') + ";";
        return String.valueOf("ZBCSIJFDV".charAt(List.of(boolean.class, byte.class, char.class, short.class,
                int.class, long.class, float.class, double.class, void.class).indexOf(type)));
    }

    /** Bound to every native not simulated here; the native is the caller's frame. */
    static void unsupported() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        throw new UnsupportedOperationException(VERSION + ": " + caller.getClassName() + "." + caller.getMethodName() + " is not simulated");
    }

    private static Manager manager(long ref) {
        return Handles.peer(ref, Manager.class);
    }

    private static Device device(long ref) {
        return Handles.peer(ref, Device.class);
    }

    private static ArrayList<SramDevice> proxies(Iterable<Device> devices) {
        ArrayList<SramDevice> proxies = new ArrayList<>();
        for (Device device : devices) proxies.add(device.proxy());
        return proxies;
    }

    // SramDeviceManager

    static SramDeviceManager SramDeviceManager_instanceWithScanner(BleScanner scanner) {
        return Manager.withScanner(scanner).proxy();
    }

    static SramDeviceManager SramDeviceManager_instance() {
        return Manager.instance == null ? null : Manager.instance.proxy();
    }

    static void SramDeviceManager_nativeDestroy(long ref) {
        Handles.release(ref);
    }

    static boolean SramDeviceManager_native_start(long ref, SramDeviceManagerListener listener) {
        return manager(ref).start(listener);
    }

    static boolean SramDeviceManager_native_stop(long ref) {
        return manager(ref).stop();
    }

    static void SramDeviceManager_native_reset(long ref) {
        manager(ref).reset();
    }

    static ArrayList<SramDevice> SramDeviceManager_native_getDiscoveredDevices(long ref) {
        return proxies(manager(ref).discovered);
    }

    static SramDevice SramDeviceManager_native_findDiscoveredDeviceByKey(long ref, String key) {
        Device device = manager(ref).find(key);
        return device == null ? null : device.proxy();
    }

    static void SramDeviceManager_native_setDeviceListener(long ref, SramDeviceListener listener) {
        manager(ref).deviceListener = listener;
    }

    static void SramDeviceManager_native_onEvent(long ref, String name, SramDevice device, byte[] data) {
        manager(ref).onEvent(name, device == null ? null : Handles.peerOf(device, Device.class), data);
    }

    // SramDevice: model ids as in ModelIds (MotoWiz is the motorcycle TyreWiz)

    static boolean SramDevice_isDzero(int model) {
        return model == ModelIds.DZERO || model >= ModelIds.DZERO_OTHER && model <= ModelIds.DZERO_FORCE_2X;
    }

    static boolean SramDevice_isTyrewiz(int model) {
        return model == ModelIds.TYREWIZ || model == ModelIds.MOTOWIZ;
    }

    static boolean SramDevice_isShockwiz(int model) {
        return model == ModelIds.SHOCKWIZ || model == ModelIds.SHOCKWIZ_52;
    }

    static boolean SramDevice_isQuarq(int model) {
        return SramDevice_isDzero(model) || SramDevice_isShockwiz(model) || SramDevice_isTyrewiz(model);
    }

    static boolean SramDevice_isPowertapPedal(int model) {
        return model >= ModelIds.POWERTAP_P1_L && model <= ModelIds.POWERTAP_P1_S;
    }

    static boolean SramDevice_isPowertapHub(int model) {
        return model == ModelIds.POWERTAP_G3;
    }

    static boolean SramDevice_isPowertap(int model) {
        return SramDevice_isPowertapPedal(model) || SramDevice_isPowertapHub(model);
    }

    static String SramDevice_parseSemanticVersion(int revision) {
        return Device.version(revision);
    }

    static ArrayList<String> SramDevice_getEventNames() {
        return new ArrayList<>(Manager.EVENT_NAMES);
    }

    static void SramDevice_nativeDestroy(long ref) {
        Handles.release(ref);
    }

    static boolean SramDevice_native_getConnected(long ref) {
        return device(ref).connected;
    }

    static int SramDevice_native_getModelId(long ref) {
        return device(ref).modelId();
    }

    static String SramDevice_native_getSerialString(long ref) {
        return Long.toString(device(ref).serialNumber());
    }

    static String SramDevice_native_getDeviceKey(long ref) {
        return device(ref).key();
    }

    static int SramDevice_native_getDeviceType(long ref) {
        return SramDevice_native_getSramData(ref).getDeviceType();
    }

    static SramServiceData SramDevice_native_getSramData(long ref) {
        return Records.record(SramServiceData.class, device(ref).json("sram_data"));
    }

    static BatteryStatus SramDevice_native_getBattery(long ref) {
        return Records.record(BatteryStatus.class, device(ref).json("battery_service"));
    }

    static SramVersions SramDevice_native_getVersions(long ref) {
        return Records.record(SramVersions.class, device(ref).json("sram_versions"));
    }

    static boolean SramDevice_native_getDiscoveryComplete(long ref) {
        return device(ref).discoveryComplete;
    }

    static SramOperatingData SramDevice_native_getOperatingData(long ref) {
        return Records.record(SramOperatingData.class, device(ref).json("operating_data"));
    }

    static ArrayList<SramDevice> SramDevice_native_getFamily(long ref) {
        Device device = device(ref);
        return proxies(Manager.get().family(device));
    }

    /** The SRAM service data (what the device advertises) as JSON. */
    static byte[] SramDevice_native_getServiceJson(long ref) {
        return Records.bytes(device(ref).json("sram_data"));
    }

    static ArrayList<String> SramDevice_native_getDataCharacteristics(long ref) {
        return new ArrayList<>(device(ref).characteristics.keySet());
    }

    static boolean SramDevice_native_getData(long ref, String name, BleDataListener listener) {
        return device(ref).getData(name, listener);
    }

    static boolean SramDevice_native_setData(long ref, String name, byte[] data, BleDataListener listener) {
        return device(ref).setData(name, data, listener);
    }

    static void SramDevice_native_connect(long ref, SramDeviceListener listener) {
        device(ref).connect(listener);
    }

    static void SramDevice_native_disconnect(long ref) {
        device(ref).disconnect();
    }

    static SramDfuController SramDevice_native_startDfu(long ref, FwFile file, SramDfuListener listener) {
        return device(ref).startDfu(file, listener);
    }

    static void SramDevice_native_abortDfu(long ref) {
        device(ref).abortDfu();
    }

    static void SramDevice_native_finishDfu(long ref) {
        device(ref).finishDfu();
    }

    static void SramDevice_native_continueDfu(long ref) {
        device(ref).continueDfu();
    }

    /** A simulated device has no BLE peer. */
    static BleDevice SramDevice_native_getBleDevice(long ref) {
        return null;
    }

    static Logger SramDevice_native_getLogger(long ref) {
        return Manager.get().scanner.getLogger();
    }

    // Version

    static String Version_semanticVersion() {
        return VERSION;
    }

    static String Version_qbabelVersion() {
        return VERSION;
    }

    // DeviceFactory: a device has a service when it has the service's configuration characteristic

    private static <S> S service(SramDevice sramDevice, Class<S> type, String characteristic) {
        if (sramDevice == null) return null;
        Device device = Handles.peerOf(sramDevice, Device.class);
        return device.characteristics.containsKey(characteristic) ? Handles.proxy(type, device) : null;
    }

    static TyrewizService DeviceFactory_getTyrewiz(SramDevice device) {
        return service(device, TyrewizService.class, "tyrewiz_config");
    }

    static AirwizService DeviceFactory_getAirwiz(SramDevice device) {
        return service(device, AirwizService.class, "airwiz_config");
    }

    static CyclepowerService DeviceFactory_getCyclepower(SramDevice device) {
        return service(device, CyclepowerService.class, "cycle_power_crank_length");
    }

    static KiloService DeviceFactory_getKilo(SramDevice device) {
        return service(device, KiloService.class, "kilo_config");
    }

    static ReactionService DeviceFactory_getReaction(SramDevice device) {
        return service(device, ReactionService.class, "reactions_config");
    }

    static FaService DeviceFactory_getFa(SramDevice device) {
        return service(device, FaService.class, "fa_config");
    }

    static DrivetrainService DeviceFactory_getDrivetrain(SramDevice device) {
        return service(device, DrivetrainService.class, "drivetrain_config");
    }

    static MultishiftService DeviceFactory_getMultishift(SramDevice device) {
        return service(device, MultishiftService.class, "multishifts_config");
    }

    // The services: each request is answered to its listener's method for the value, or onError.

    private interface Call<L, T> {
        void call(L listener, SramDevice device, T value);
    }

    private static <L, T> void answer(long ref, L l, Function<Device, T> change, Call<L, T> answer, Call<L, Error> fail) {
        Device d = device(ref);
        d.request(l, () -> change.apply(d), value -> answer.call(l, d.proxy(), value), e -> fail.call(l, d.proxy(), e));
    }

    private static <L, T> void read(long ref, String name, Class<T> type, L l, Call<L, T> answer, Call<L, Error> fail) {
        answer(ref, l, d -> d.read(name, type), answer, fail);
    }

    /** Writes what the record sets; the listener hears what the device now holds. */
    private static <L, T> void write(long ref, String name, T record, L l, Call<L, T> answer, Call<L, Error> fail) {
        answer(ref, l, d -> d.update(name, record), answer, fail);
    }

    /** A status listener hears the status now and at each change; null stops it. */
    private static <L, T> void watch(long ref, String name, Class<T> type, L l, Call<L, T> answer, Call<L, Error> fail) {
        Device d = device(ref);
        d.watch(name, l, json -> answer.call(l, d.proxy(), Records.record(type, json)), e -> fail.call(l, d.proxy(), e));
    }

    static void TyrewizService_nativeDestroy(long ref) {
        Handles.release(ref);
    }

    static void TyrewizService_native_setStatusListener(long ref, TyrewizStatusListener l) {
        watch(ref, "tyrewiz_status", TyrewizStatus.class, l, TyrewizStatusListener::onStatus, TyrewizStatusListener::onError);
    }

    static void TyrewizService_native_getConfig(long ref, TyrewizConfigListener l) {
        read(ref, "tyrewiz_config", TyrewizConfig.class, l, TyrewizConfigListener::onConfig, TyrewizConfigListener::onError);
    }

    static void TyrewizService_native_setConfig(long ref, TyrewizConfig config, TyrewizConfigListener l) {
        write(ref, "tyrewiz_config", config, l, TyrewizConfigListener::onConfig, TyrewizConfigListener::onError);
    }

    /** The barometric reference in mbar, which the app sends to every connected TyreWiz. */
    static void TyrewizService_native_setReference(long ref, int mbar, TyrewizReferenceListener l) {
        answer(ref, l, d -> {
            d.change("tyrewiz_reference", d.characteristic("tyrewiz_reference"), Map.of("mbar", mbar));
            return mbar;
        }, TyrewizReferenceListener::onReference, TyrewizReferenceListener::onError);
    }

    static void AirwizService_nativeDestroy(long ref) {
        Handles.release(ref);
    }

    static void AirwizService_native_setStatusListener(long ref, AirwizStatusListener l) {
        watch(ref, "airwiz_status", AirwizStatus.class, l, AirwizStatusListener::onStatus, AirwizStatusListener::onError);
    }

    static void AirwizService_native_getConfig(long ref, AirwizConfigListener l) {
        read(ref, "airwiz_config", AirwizConfig.class, l, AirwizConfigListener::onConfig, AirwizConfigListener::onError);
    }

    static void AirwizService_native_setConfig(long ref, AirwizConfig config, AirwizConfigListener l) {
        write(ref, "airwiz_config", config, l, AirwizConfigListener::onConfig, AirwizConfigListener::onError);
    }

    static void CyclepowerService_nativeDestroy(long ref) {
        Handles.release(ref);
    }

    static void CyclepowerService_native_setStatusListener(long ref, CyclepowerStatusListener l) {
        watch(ref, "cycle_power_status", CyclepowerStatus.class, l, CyclepowerStatusListener::onStatus, CyclepowerStatusListener::onError);
    }

    static void CyclepowerService_native_getConfig(long ref, CyclepowerConfigListener l) {
        read(ref, "cycle_power_crank_length", CyclepowerConfig.class, l, CyclepowerConfigListener::onConfig, CyclepowerConfigListener::onError);
    }

    static void CyclepowerService_native_setConfig(long ref, CyclepowerConfig config, CyclepowerConfigListener l) {
        write(ref, "cycle_power_crank_length", config, l, CyclepowerConfigListener::onConfig, CyclepowerConfigListener::onError);
    }

    /** A calibration request: the device zeroes its offset and answers the calibration it now holds. */
    static void CyclepowerService_native_setCalibration(long ref, CyclepowerCalibration calibration, CyclepowerCalibrationListener l) {
        answer(ref, l, d -> {
            d.calibrate();
            return d.read("cycle_power_calibration", CyclepowerCalibration.class);
        }, CyclepowerCalibrationListener::onCalibration, CyclepowerCalibrationListener::onError);
    }

    static void KiloService_nativeDestroy(long ref) {
        Handles.release(ref);
    }

    static void KiloService_native_getConfig(long ref, KiloConfigListener l) {
        read(ref, "kilo_config", KiloConfig.class, l, KiloConfigListener::onConfig, KiloConfigListener::onError);
    }

    static void KiloService_native_setConfig(long ref, KiloConfig config, KiloConfigListener l) {
        write(ref, "kilo_config", config, l, KiloConfigListener::onConfig, KiloConfigListener::onError);
    }

    static void FaService_nativeDestroy(long ref) {
        Handles.release(ref);
    }

    static void FaService_native_getConfig(long ref, FaConfigListener l) {
        read(ref, "fa_config", FaConfig.class, l, FaConfigListener::onConfig, FaConfigListener::onError);
    }

    static void FaService_native_setConfig(long ref, FaConfig config, FaConfigListener l) {
        write(ref, "fa_config", config, l, FaConfigListener::onConfig, FaConfigListener::onError);
    }

    static void FaService_native_getAntPedSelection(long ref, FaAntPedSelectionListener l) {
        read(ref, "fa_ant_ped_selection", FaAntPedSelection.class, l, FaAntPedSelectionListener::onSelection, FaAntPedSelectionListener::onError);
    }

    static void FaService_native_setAntPedSelection(long ref, FaAntPedSelection selection, FaAntPedSelectionListener l) {
        write(ref, "fa_ant_ped_selection", selection, l, FaAntPedSelectionListener::onSelection, FaAntPedSelectionListener::onError);
    }

    static void DrivetrainService_nativeDestroy(long ref) {
        Handles.release(ref);
    }

    static void DrivetrainService_native_getConfig(long ref, DrivetrainConfigListener l) {
        read(ref, "drivetrain_config", DrivetrainConfig.class, l, DrivetrainConfigListener::onConfig, DrivetrainConfigListener::onError);
    }

    static void DrivetrainService_native_getStatus(long ref, DrivetrainStatusListener l) {
        read(ref, "drivetrain_status", DrivetrainStatus.class, l, DrivetrainStatusListener::onStatus, DrivetrainStatusListener::onError);
    }

    static void DrivetrainService_native_getEnhancedmodeConfig(long ref, EnhancedmodeConfigListener l) {
        read(ref, "enhanced_mode", EnhancedmodeConfig.class, l, EnhancedmodeConfigListener::onConfig, EnhancedmodeConfigListener::onError);
    }

    static void DrivetrainService_native_setEnhancedmodeConfig(long ref, EnhancedmodeConfig config, EnhancedmodeConfigListener l) {
        write(ref, "enhanced_mode", config, l, EnhancedmodeConfigListener::onConfig, EnhancedmodeConfigListener::onError);
    }

    // MultishiftService: one entry per position (IN, OUT)

    static void MultishiftService_nativeDestroy(long ref) {
        Handles.release(ref);
    }

    static void MultishiftService_native_getAllMultishifts(long ref, MultishiftListener l) {
        answer(ref, l, d -> d.entries("multishifts_config", MultishiftConfig.class), MultishiftListener::onAllMultishifts, MultishiftListener::onError);
    }

    /** The listener hears the position written, then all positions. */
    static void MultishiftService_native_setMultishift(long ref, MultishiftConfig config, MultishiftListener l) {
        Device d = device(ref);
        answer(ref, l, device -> device.updateEntry("multishifts_config", config), (listener, proxy, written) -> {
            listener.onMultishift(proxy, written);
            listener.onAllMultishifts(proxy, d.entries("multishifts_config", MultishiftConfig.class));
        }, MultishiftListener::onError);
    }

    static void MultishiftService_native_setAllMultishifts(long ref, ArrayList<MultishiftConfig> configs, MultishiftListener l) {
        answer(ref, l, d -> d.updateEntries("multishifts_config", configs, MultishiftConfig.class), MultishiftListener::onAllMultishifts, MultishiftListener::onError);
    }

    // ReactionService: one entry per position (FD, RD_0, RD_1, SP, FA)

    static void ReactionService_nativeDestroy(long ref) {
        Handles.release(ref);
    }

    static void ReactionService_native_getAllReactions(long ref, ReactionListener l) {
        answer(ref, l, d -> d.entries("reactions_config", ReactionConfig.class), ReactionListener::onAllReactions, ReactionListener::onError);
    }

    static void ReactionService_native_setAllReactions(long ref, ArrayList<ReactionConfig> configs, ReactionListener l) {
        answer(ref, l, d -> d.updateEntries("reactions_config", configs, ReactionConfig.class), ReactionListener::onAllReactions, ReactionListener::onError);
    }
}
