/*
 * libsramkit stand-in: a stand-in for the device SDK's native core, not the product's code.
 * The real core (C++ talking to devices over BLE) is not available; this library binds the
 * natives of com.selvivio.sramkit to com.selvivio.sramkit.standin.Natives, where simulated devices
 * do the work. Each simulated native is a thin forwarder: one CallStatic*Method on a method id
 * cached in JNI_OnLoad, to the static method named <Class>_<native> with the native's own JNI
 * signature (instance natives pass their nativeRef, not `this`). Every other native of the
 * package throws UnsupportedOperationException naming itself.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static jclass target; /* com.selvivio.sramkit.standin.Natives, a global ref */
static jmethodID unsupported_id;

/* Parameter lists after (env, this or class) for each native shape, and the arguments passed on. */
#define P_
#define A_
#define P_O , jobject a
#define A_O , a
#define P_I , jint i
#define A_I , i
#define P_J , jlong r
#define A_J , r
#define P_JO , jlong r, jobject a
#define A_JO , r, a
#define P_JOO , jlong r, jobject a, jobject b
#define A_JOO , r, a, b
#define P_JOOO , jlong r, jobject a, jobject b, jobject c
#define A_JOOO , r, a, b, c
#define P_JIO , jlong r, jint i, jobject a
#define A_JIO , r, i, a

#define RETURNING(T, CALL, C, N, S) \
    static jmethodID m_##C##_##N; \
    static T C##_##N(JNIEnv *e, jobject self P_##S) { \
        (void)self; \
        return (*e)->CallStatic##CALL##Method(e, target, m_##C##_##N A_##S); \
    }
#define VOID(C, N, S) \
    static jmethodID m_##C##_##N; \
    static void C##_##N(JNIEnv *e, jobject self P_##S) { \
        (void)self; \
        (*e)->CallStaticVoidMethod(e, target, m_##C##_##N A_##S); \
    }
#define BOOL(C, N, S) RETURNING(jboolean, Boolean, C, N, S)
#define INT(C, N, S) RETURNING(jint, Int, C, N, S)
#define OBJ(C, N, S) RETURNING(jobject, Object, C, N, S)

/* The simulated natives: kind of result, class (its CppProxy holds the native), native, shape. */
#define SIMULATED(X) \
    X(OBJ, SramDeviceManager, instanceWithScanner, O) \
    X(OBJ, SramDeviceManager, instance, ) \
    X(VOID, SramDeviceManager, nativeDestroy, J) \
    X(BOOL, SramDeviceManager, native_start, JO) \
    X(BOOL, SramDeviceManager, native_stop, J) \
    X(VOID, SramDeviceManager, native_reset, J) \
    X(OBJ, SramDeviceManager, native_getDiscoveredDevices, J) \
    X(OBJ, SramDeviceManager, native_findDiscoveredDeviceByKey, JO) \
    X(VOID, SramDeviceManager, native_setDeviceListener, JO) \
    X(VOID, SramDeviceManager, native_onEvent, JOOO) \
    X(BOOL, SramDevice, isDzero, I) \
    X(BOOL, SramDevice, isTyrewiz, I) \
    X(BOOL, SramDevice, isShockwiz, I) \
    X(BOOL, SramDevice, isQuarq, I) \
    X(BOOL, SramDevice, isPowertapPedal, I) \
    X(BOOL, SramDevice, isPowertapHub, I) \
    X(BOOL, SramDevice, isPowertap, I) \
    X(OBJ, SramDevice, parseSemanticVersion, I) \
    X(OBJ, SramDevice, getEventNames, ) \
    X(VOID, SramDevice, nativeDestroy, J) \
    X(BOOL, SramDevice, native_getConnected, J) \
    X(INT, SramDevice, native_getModelId, J) \
    X(OBJ, SramDevice, native_getSerialString, J) \
    X(OBJ, SramDevice, native_getDeviceKey, J) \
    X(INT, SramDevice, native_getDeviceType, J) \
    X(OBJ, SramDevice, native_getSramData, J) \
    X(OBJ, SramDevice, native_getBattery, J) \
    X(OBJ, SramDevice, native_getVersions, J) \
    X(BOOL, SramDevice, native_getDiscoveryComplete, J) \
    X(OBJ, SramDevice, native_getOperatingData, J) \
    X(OBJ, SramDevice, native_getFamily, J) \
    X(OBJ, SramDevice, native_getServiceJson, J) \
    X(OBJ, SramDevice, native_getDataCharacteristics, J) \
    X(BOOL, SramDevice, native_getData, JOO) \
    X(BOOL, SramDevice, native_setData, JOOO) \
    X(VOID, SramDevice, native_connect, JO) \
    X(VOID, SramDevice, native_disconnect, J) \
    X(OBJ, SramDevice, native_startDfu, JOO) \
    X(VOID, SramDevice, native_abortDfu, J) \
    X(VOID, SramDevice, native_finishDfu, J) \
    X(VOID, SramDevice, native_continueDfu, J) \
    X(OBJ, SramDevice, native_getBleDevice, J) \
    X(BOOL, SramDevice, native_hasBleService, JO) \
    X(OBJ, SramDevice, native_getLogger, J) \
    X(OBJ, Version, semanticVersion, ) \
    X(OBJ, Version, qbabelVersion, ) \
    X(OBJ, DeviceFactory, getTyrewiz, O) \
    X(OBJ, DeviceFactory, getAirwiz, O) \
    X(OBJ, DeviceFactory, getCyclepower, O) \
    X(OBJ, DeviceFactory, getKilo, O) \
    X(OBJ, DeviceFactory, getReaction, O) \
    X(OBJ, DeviceFactory, getFa, O) \
    X(OBJ, DeviceFactory, getDrivetrain, O) \
    X(OBJ, DeviceFactory, getMultishift, O) \
    X(VOID, TyrewizService, nativeDestroy, J) \
    X(VOID, TyrewizService, native_setStatusListener, JO) \
    X(VOID, TyrewizService, native_getConfig, JO) \
    X(VOID, TyrewizService, native_setConfig, JOO) \
    X(VOID, TyrewizService, native_setReference, JIO) \
    X(VOID, AirwizService, nativeDestroy, J) \
    X(VOID, AirwizService, native_setStatusListener, JO) \
    X(VOID, AirwizService, native_getConfig, JO) \
    X(VOID, AirwizService, native_setConfig, JOO) \
    X(VOID, CyclepowerService, nativeDestroy, J) \
    X(VOID, CyclepowerService, native_setStatusListener, JO) \
    X(VOID, CyclepowerService, native_getConfig, JO) \
    X(VOID, CyclepowerService, native_setConfig, JOO) \
    X(VOID, CyclepowerService, native_setCalibration, JOO) \
    X(VOID, KiloService, nativeDestroy, J) \
    X(VOID, KiloService, native_getConfig, JO) \
    X(VOID, KiloService, native_setConfig, JOO) \
    X(VOID, FaService, nativeDestroy, J) \
    X(VOID, FaService, native_getConfig, JO) \
    X(VOID, FaService, native_setConfig, JOO) \
    X(VOID, FaService, native_getAntPedSelection, JO) \
    X(VOID, FaService, native_setAntPedSelection, JOO) \
    X(VOID, DrivetrainService, nativeDestroy, J) \
    X(VOID, DrivetrainService, native_getConfig, JO) \
    X(VOID, DrivetrainService, native_getStatus, JO) \
    X(VOID, DrivetrainService, native_getEnhancedmodeConfig, JO) \
    X(VOID, DrivetrainService, native_setEnhancedmodeConfig, JOO) \
    X(VOID, MultishiftService, nativeDestroy, J) \
    X(VOID, MultishiftService, native_getAllMultishifts, JO) \
    X(VOID, MultishiftService, native_setMultishift, JOO) \
    X(VOID, MultishiftService, native_setAllMultishifts, JOO) \
    X(VOID, ReactionService, nativeDestroy, J) \
    X(VOID, ReactionService, native_getAllReactions, JO) \
    X(VOID, ReactionService, native_setAllReactions, JOO)

#define DEFINE(K, C, N, S) K(C, N, S)
SIMULATED(DEFINE)

struct row {
    const char *owner, *name;
    void *fn;
    jmethodID *id;
};
#define ROW(K, C, N, S) {#C, #N, (void *)C##_##N, &m_##C##_##N},
static const struct row rows[] = {SIMULATED(ROW)};
#define ROWS (sizeof rows / sizeof rows[0])

/*
 * Registered for every native the stand-in does not simulate, whatever its signature: it reads
 * only env, the JVM passes the other arguments where it would for any native and drops the return
 * value, because Natives.unsupported() leaves an exception pending.
 */
static jlong unsupported(JNIEnv *e) {
    (*e)->CallStaticVoidMethod(e, target, unsupported_id);
    return 0;
}

static const struct row *find(const char *owner, const char *name) {
    for (size_t i = 0; i < ROWS; i++)
        if (!strcmp(rows[i].owner, owner) && !strcmp(rows[i].name, name)) return &rows[i];
    return NULL;
}

/* Binds one native of com/selvivio/sramkit/<owner>$CppProxy: a forwarder if simulated, else unsupported. */
static int bind(JNIEnv *e, const char *owner, const char *name, const char *sig, int *bound) {
    char buffer[160];
    const struct row *row = find(owner, name);
    void *fn = (void *)unsupported;
    if (row) {
        snprintf(buffer, sizeof buffer, "%s_%s", owner, name);
        *row->id = (*e)->GetStaticMethodID(e, target, buffer, sig);
        if (!*row->id) return -1;
        fn = row->fn;
        (*bound)++;
    }
    snprintf(buffer, sizeof buffer, "com/selvivio/sramkit/%s$CppProxy", owner);
    jclass proxy = (*e)->FindClass(e, buffer);
    if (!proxy) return -1;
    JNINativeMethod method = {(char *)name, (char *)sig, fn};
    int result = (*e)->RegisterNatives(e, proxy, &method, 1);
    (*e)->DeleteLocalRef(e, proxy);
    return result;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void)reserved;
    JNIEnv *e;
    if ((*vm)->GetEnv(vm, (void **)&e, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    /* FindClass here uses the loader of the class that loaded the library (Robolectric's sandbox) */
    jclass local = (*e)->FindClass(e, "com/selvivio/sramkit/standin/Natives");
    if (!local) return JNI_ERR;
    target = (*e)->NewGlobalRef(e, local);
    unsupported_id = (*e)->GetStaticMethodID(e, target, "unsupported", "()V");
    jmethodID all_id = (*e)->GetStaticMethodID(e, target, "all", "()[Ljava/lang/String;");
    if (!unsupported_id || !all_id) return JNI_ERR;
    /* every native of the package, as (class, native, JNI signature) triples */
    jobjectArray all = (*e)->CallStaticObjectMethod(e, target, all_id);
    if (!all) return JNI_ERR;
    int bound = 0;
    jsize n = (*e)->GetArrayLength(e, all);
    for (jsize i = 0; i + 2 < n; i += 3) {
        jstring s[3];
        const char *c[3];
        for (int k = 0; k < 3; k++) {
            s[k] = (*e)->GetObjectArrayElement(e, all, i + k);
            c[k] = (*e)->GetStringUTFChars(e, s[k], NULL);
        }
        int result = bind(e, c[0], c[1], c[2], &bound);
        for (int k = 0; k < 3; k++) {
            (*e)->ReleaseStringUTFChars(e, s[k], c[k]);
            (*e)->DeleteLocalRef(e, s[k]);
        }
        if (result != 0) return JNI_ERR;
    }
    if (bound != (int)ROWS) {
        (*e)->ThrowNew(e, (*e)->FindClass(e, "java/lang/IllegalStateException"),
                       "libsramkit stand-in: a simulated native is not among the package's natives");
        return JNI_ERR;
    }
    return JNI_VERSION_1_6;
}
