/*
 * Routes each per-model persistence request from the Realm runtime to the proxy class that handles
 * that one model type. A fixed set of 22 model classes forms the module's schema. Every operation
 * compares the incoming Class against that list with exact equals checks, in one fixed order, and
 * forwards the call to the matching proxy's static method or constructor. When nothing matches, it
 * throws the exception built by the base class's getMissingProxyClassException. Methods that
 * receive an object rather than a Class first map a proxy instance back to its model class through
 * getSuperclass. The only state is the unmodifiable model-class set built once in the static
 * initializer; newInstance also fills and then clears the context object it obtains from
 * BaseRealm.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
/* package */ class ComponentModelStoreMediator extends RealmProxyMediator {

    /**
     * Unmodifiable set of every model class this mediator handles. It is built once when the class
     * is initialised and shared by all callers through getModelClasses. Its contents must stay in
     * step with the equals chains in every dispatch method. A class listed here but missing from
     * one chain would reach the missing-proxy exception in that method only, while the other
     * methods would still accept it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 22 makes the backing HashMap round up to 32 buckets, with a
        // resize threshold of 24 at the default 0.75 load factor. Adding the 22 classes below
        // therefore never triggers a rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(22);
        // The order of these add calls has no effect on the set, because a HashSet keeps no order.
        // The dispatch methods do not consult this set; each one tests the classes in its own
        // if-chain, in the same sequence as listed here.
        modelClasses.add(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class);
        modelClasses.add(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class);
        // ComponentModel, Component and ComponentData are three separate entries. Class.equals
        // compares class identity, so classes with similar names never match each other here or in
        // the chains below.
        modelClasses.add(com.selvivio.evdenix.model.ComponentModel.class);
        modelClasses.add(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class);
        modelClasses.add(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class);
        modelClasses.add(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class);
        modelClasses.add(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class);
        modelClasses.add(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class);
        modelClasses.add(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class);
        modelClasses.add(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class);
        modelClasses.add(com.selvivio.evdenix.model.ComponentData.class);
        modelClasses.add(com.selvivio.evdenix.model.AnonymousUser.class);
        modelClasses.add(com.selvivio.evdenix.model.CassetteModel.class);
        modelClasses.add(com.selvivio.evdenix.model.LocaleModel.class);
        modelClasses.add(com.selvivio.evdenix.model.DfuComponent.class);
        modelClasses.add(com.selvivio.evdenix.model.DrivetrainSettingsModel.class);
        modelClasses.add(com.selvivio.evdenix.model.User.class);
        modelClasses.add(com.selvivio.evdenix.model.Component.class);
        modelClasses.add(com.selvivio.evdenix.model.Bike.class);
        modelClasses.add(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class);
        modelClasses.add(com.selvivio.evdenix.model.AKPreference.class);
        // FirmwareFile is the last of the 22 entries, and every dispatch chain below also tests it
        // last.
        modelClasses.add(com.selvivio.evdenix.model.FirmwareFile.class);
        // Collections.unmodifiableSet returns a view whose add and remove throw
        // UnsupportedOperationException, so no caller of getModelClasses can change the schema
        // list. The local modelClasses reference goes out of scope when the initializer ends,
        // which leaves the view as the only path to the set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map from each model class to the object schema its proxy expects, with one
     * entry per class in MODEL_CLASSES. A new HashMap is created on every call, so a caller may
     * modify the result without affecting later calls. Each value comes from the static
     * getExpectedObjectSchemaInfo of the matching proxy. Each key and its proxy must pair up
     * exactly; otherwise schema lookups for that class would describe the wrong model.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with the set above, a capacity of 22 rounds up to 32 buckets with threshold 24, so
        // the 22 puts below fit without resizing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(22);
        // The keys are the model classes, not the proxy classes. A lookup therefore needs the
        // model class, which the object-taking methods further down obtain from a proxy instance
        // with getSuperclass.
        map.put(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class, com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class, com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.ComponentModel.class, com_selvivio_evdenix_model_ComponentModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class, com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class, com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class, com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class, com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class, com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class, com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class, com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.ComponentData.class, com_selvivio_evdenix_model_ComponentDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.AnonymousUser.class, com_selvivio_evdenix_model_AnonymousUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.CassetteModel.class, com_selvivio_evdenix_model_CassetteModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.LocaleModel.class, com_selvivio_evdenix_model_LocaleModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.DfuComponent.class, com_selvivio_evdenix_model_DfuComponentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.DrivetrainSettingsModel.class, com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.User.class, com_selvivio_evdenix_model_UserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.Component.class, com_selvivio_evdenix_model_ComponentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.Bike.class, com_selvivio_evdenix_model_BikeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class, com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.AKPreference.class, com_selvivio_evdenix_model_AKPreferenceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.selvivio.evdenix.model.FirmwareFile.class, com_selvivio_evdenix_model_FirmwareFileRealmProxy.getExpectedObjectSchemaInfo());
        // All 22 keys are distinct classes, so no put overwrites another and the returned map
        // holds exactly 22 entries.
        return map;
    }

    /**
     * Creates the column-index information for one model class from the given OsSchemaInfo by
     * calling that proxy's static createColumnInfo. Dispatch uses exact class equality in a fixed
     * order, so the first class costs one comparison and the last, FirmwareFile, costs 22. Passing
     * a proxy class, or any class not listed, instead of the model class itself matches no branch
     * and ends in the missing-proxy exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass from RealmProxyMediator runs before the chain. Each test below calls equals
        // on clazz itself, so a null that reached the chain would fail there with
        // NullPointerException.
        checkClass(clazz);

        if (clazz.equals(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class)) {
            // Each branch returns at once, so exactly one proxy's createColumnInfo runs per call.
            // schemaInfo is passed to it unchanged.
            return com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class)) {
            return com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.ComponentModel.class)) {
            return com_selvivio_evdenix_model_ComponentModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class)) {
            return com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class)) {
            return com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class)) {
            return com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class)) {
            return com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class)) {
            return com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class)) {
            return com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class)) {
            return com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.ComponentData.class)) {
            return com_selvivio_evdenix_model_ComponentDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.AnonymousUser.class)) {
            return com_selvivio_evdenix_model_AnonymousUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.CassetteModel.class)) {
            return com_selvivio_evdenix_model_CassetteModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.LocaleModel.class)) {
            return com_selvivio_evdenix_model_LocaleModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.DfuComponent.class)) {
            return com_selvivio_evdenix_model_DfuComponentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.DrivetrainSettingsModel.class)) {
            return com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.User.class)) {
            return com_selvivio_evdenix_model_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.Component.class)) {
            return com_selvivio_evdenix_model_ComponentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.Bike.class)) {
            return com_selvivio_evdenix_model_BikeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class)) {
            return com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.AKPreference.class)) {
            return com_selvivio_evdenix_model_AKPreferenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.selvivio.evdenix.model.FirmwareFile.class)) {
            // Last branch of the chain. FirmwareFile needs 22 equals calls, the most of any class.
            // The order of branches changes only how many comparisons run, never the result,
            // because the 22 classes are distinct.
            return com_selvivio_evdenix_model_FirmwareFileRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException returns an exception object, which is thrown here.
            // Every dispatch method in this class ends in this same pattern when no class matches.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to its bare class name, held as a fixed string literal; for example,
     * Bike maps to "Bike". Because the names are literals rather than Class.getSimpleName()
     * results, renaming a model class does not change what this returns for it unless its literal
     * is edited too. Only the listed classes produce a name; any other class ends in the
     * exception.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The package never appears in these strings, so classes from both model packages are
        // named by their simple names alone. All 22 literals are distinct, so no two listed
        // classes share a name.
        if (clazz.equals(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class)) {
            return "CycleSlopeMultiplierModel";
        } else if (clazz.equals(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class)) {
            return "KiloConfigModel";
        } else if (clazz.equals(com.selvivio.evdenix.model.ComponentModel.class)) {
            return "ComponentModel";
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class)) {
            return "CyclePowerCrankLength";
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class)) {
            return "CyclePowerMeasurementModel";
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class)) {
            return "CycleSlopeAdjustModel";
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class)) {
            return "CycleSlopeStepSizeModel";
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class)) {
            return "CycleSlopeControlModel";
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class)) {
            return "CyclePowerVectorModel";
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class)) {
            return "CyclePowerCalibrationModel";
        } else if (clazz.equals(com.selvivio.evdenix.model.ComponentData.class)) {
            return "ComponentData";
        } else if (clazz.equals(com.selvivio.evdenix.model.AnonymousUser.class)) {
            return "AnonymousUser";
        } else if (clazz.equals(com.selvivio.evdenix.model.CassetteModel.class)) {
            return "CassetteModel";
        } else if (clazz.equals(com.selvivio.evdenix.model.LocaleModel.class)) {
            return "LocaleModel";
        } else if (clazz.equals(com.selvivio.evdenix.model.DfuComponent.class)) {
            return "DfuComponent";
        } else if (clazz.equals(com.selvivio.evdenix.model.DrivetrainSettingsModel.class)) {
            return "DrivetrainSettingsModel";
        } else if (clazz.equals(com.selvivio.evdenix.model.User.class)) {
            return "User";
        } else if (clazz.equals(com.selvivio.evdenix.model.Component.class)) {
            return "Component";
        } else if (clazz.equals(com.selvivio.evdenix.model.Bike.class)) {
            return "Bike";
        } else if (clazz.equals(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class)) {
            return "FlightAttendantSettingsModel";
        } else if (clazz.equals(com.selvivio.evdenix.model.AKPreference.class)) {
            return "AKPreference";
        } else if (clazz.equals(com.selvivio.evdenix.model.FirmwareFile.class)) {
            return "FirmwareFile";
        } else {
            // An unlisted class gets no fallback name such as getSimpleName(); it always ends in
            // the missing-proxy exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy object for a model class and binds it to an existing row. The proxy
     * constructors take no arguments, so the realm, row, column information, default-value flag
     * and excluded field names are put into the context object before construction. The finally
     * block then resets that context in every outcome: when construction succeeds, when checkClass
     * rejects the class, and when no branch matches.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row,
            ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and kept in a final local, so the set below and the clear in
        // finally act on the same context instance.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything from the set call onward sits inside try, so no path out of this method skips
        // the clear in finally.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. A value of another type
            // fails with ClassCastException before any proxy is built, and the finally clause
            // still runs. acceptDefaultValue and excludeFields are stored unchanged; this method
            // never inspects them.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled, so if it throws, the finally clause
            // still clears the values just stored.
            checkClass(clazz);

            // Each branch calls the proxy's no-argument constructor. clazz.cast then checks that
            // the new object is an instance of the requested model class, which holds because each
            // proxy extends its model class.
            if (clazz.equals(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.ComponentModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_ComponentModelRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.ComponentData.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_ComponentDataRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.AnonymousUser.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_AnonymousUserRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.CassetteModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_CassetteModelRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.LocaleModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_LocaleModelRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.DfuComponent.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_DfuComponentRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.DrivetrainSettingsModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.User.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_UserRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.Component.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_ComponentRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.Bike.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_BikeRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.AKPreference.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_AKPreferenceRealmProxy());
            } else if (clazz.equals(com.selvivio.evdenix.model.FirmwareFile.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_FirmwareFileRealmProxy());
            } else {
                // Reached for any class not in the chain. The throw still passes through finally,
                // so the context is cleared before the exception leaves this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing here keeps the realm, row and column information from this call out of the
            // context afterwards, so a later construction that reads the context finds none of
            // this call's values.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set on every call without copying it. Callers can iterate it
     * or test membership cheaply but cannot change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }
    /**
     * Copies an unmanaged object into the realm, or updates the stored object when update is true,
     * and returns the managed result from the proxy. The model class is found by stepping up one
     * superclass for proxy instances. The matching proxy's static copyOrUpdate then receives the
     * realm, that model's column information from realm.getSchema(), the object cast to its model
     * type, and the caller's cache and import flags unchanged. There is no checkClass call here; a
     * null obj fails at getClass with NullPointerException.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is a generated proxy whose superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The ColumnInfo that the schema holds for the class is cast down to the proxy's own
        // nested column-info type, which that proxy's copyOrUpdate takes as its parameter. The
        // cache here maps model objects to proxies, unlike the Long-valued cache used by the
        // insert methods.
        if (clazz.equals(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.CycleSlopeMultiplierModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class), (com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.KiloConfigModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class), (com.selvivio.evdenix.powermeter.model.KiloConfigModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.ComponentModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_ComponentModelRealmProxy.ComponentModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.ComponentModel.class), (com.selvivio.evdenix.model.ComponentModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.CyclePowerCrankLengthColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class), (com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.CyclePowerMeasurementModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class), (com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.CycleSlopeAdjustModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class), (com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.CycleSlopeStepSizeModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class), (com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.CycleSlopeControlModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class), (com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.CyclePowerVectorModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class), (com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.CyclePowerCalibrationModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class), (com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.ComponentData.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentDataRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_ComponentDataRealmProxy.ComponentDataColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.ComponentData.class), (com.selvivio.evdenix.model.ComponentData) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.AnonymousUser.class)) {
            // AnonymousUser and User each have their own proxy, column-info type and branch.
            // Because matching is by exact class, an object of one is never routed to the other.
            return clazz.cast(com_selvivio_evdenix_model_AnonymousUserRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_AnonymousUserRealmProxy.AnonymousUserColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.AnonymousUser.class), (com.selvivio.evdenix.model.AnonymousUser) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.CassetteModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_CassetteModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_CassetteModelRealmProxy.CassetteModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.CassetteModel.class), (com.selvivio.evdenix.model.CassetteModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.LocaleModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_LocaleModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_LocaleModelRealmProxy.LocaleModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.LocaleModel.class), (com.selvivio.evdenix.model.LocaleModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.DfuComponent.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DfuComponentRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_DfuComponentRealmProxy.DfuComponentColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.DfuComponent.class), (com.selvivio.evdenix.model.DfuComponent) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.DrivetrainSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.DrivetrainSettingsModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.DrivetrainSettingsModel.class), (com.selvivio.evdenix.model.DrivetrainSettingsModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.User.class)) {
            return clazz.cast(com_selvivio_evdenix_model_UserRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.User.class), (com.selvivio.evdenix.model.User) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.Component.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_ComponentRealmProxy.ComponentColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.Component.class), (com.selvivio.evdenix.model.Component) obj, update, cache, flags));
        }
        // Example: for a managed Bike proxy, getSuperclass gives Bike, so this branch is taken and
        // BikeRealmProxy.copyOrUpdate receives the Bike column information. An unmanaged Bike
        // matches the same branch through its own class.
        if (clazz.equals(com.selvivio.evdenix.model.Bike.class)) {
            return clazz.cast(com_selvivio_evdenix_model_BikeRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_BikeRealmProxy.BikeColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.Bike.class), (com.selvivio.evdenix.model.Bike) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.FlightAttendantSettingsModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class), (com.selvivio.evdenix.model.FlightAttendantSettingsModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.AKPreference.class)) {
            return clazz.cast(com_selvivio_evdenix_model_AKPreferenceRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_AKPreferenceRealmProxy.AKPreferenceColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.AKPreference.class), (com.selvivio.evdenix.model.AKPreference) obj, update, cache, flags));
        }
        if (clazz.equals(com.selvivio.evdenix.model.FirmwareFile.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FirmwareFileRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_FirmwareFileRealmProxy.FirmwareFileColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.FirmwareFile.class), (com.selvivio.evdenix.model.FirmwareFile) obj, update, cache, flags));
        }
        else {
            // Every earlier branch returns, so this else, attached to the last if, is reached only
            // when none of the 22 classes matched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into the realm without returning a managed instance, dispatching on the
     * object's model class. A proxy instance is mapped to its superclass first, so managed and
     * unmanaged objects of the same listed model reach the same proxy method. The caller's cache
     * is passed through; this method neither reads nor writes it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Unlike the Class-taking methods, this method makes no checkClass call. For a null
        // object, instanceof is false and object.getClass() then throws NullPointerException
        // before any branch runs.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Example: an unmanaged CycleSlopeMultiplierModel is not a RealmObjectProxy, so its own
        // class is used; it matches this first test after a single comparison.
        if (clazz.equals(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class)) {
            com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.insert(realm, (com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class)) {
            com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.insert(realm, (com.selvivio.evdenix.powermeter.model.KiloConfigModel) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.ComponentModel.class)) {
            com_selvivio_evdenix_model_ComponentModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.ComponentModel) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.insert(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class)) {
            com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class)) {
            com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class)) {
            com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.ComponentData.class)) {
            com_selvivio_evdenix_model_ComponentDataRealmProxy.insert(realm, (com.selvivio.evdenix.model.ComponentData) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.AnonymousUser.class)) {
            com_selvivio_evdenix_model_AnonymousUserRealmProxy.insert(realm, (com.selvivio.evdenix.model.AnonymousUser) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.CassetteModel.class)) {
            com_selvivio_evdenix_model_CassetteModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.CassetteModel) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.LocaleModel.class)) {
            com_selvivio_evdenix_model_LocaleModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.LocaleModel) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.DfuComponent.class)) {
            com_selvivio_evdenix_model_DfuComponentRealmProxy.insert(realm, (com.selvivio.evdenix.model.DfuComponent) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.DrivetrainSettingsModel.class)) {
            com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.DrivetrainSettingsModel) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.User.class)) {
            com_selvivio_evdenix_model_UserRealmProxy.insert(realm, (com.selvivio.evdenix.model.User) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.Component.class)) {
            com_selvivio_evdenix_model_ComponentRealmProxy.insert(realm, (com.selvivio.evdenix.model.Component) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.Bike.class)) {
            com_selvivio_evdenix_model_BikeRealmProxy.insert(realm, (com.selvivio.evdenix.model.Bike) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class)) {
            com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.FlightAttendantSettingsModel) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.AKPreference.class)) {
            com_selvivio_evdenix_model_AKPreferenceRealmProxy.insert(realm, (com.selvivio.evdenix.model.AKPreference) object, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.FirmwareFile.class)) {
            com_selvivio_evdenix_model_FirmwareFileRealmProxy.insert(realm, (com.selvivio.evdenix.model.FirmwareFile) object, cache);
        } else {
            // An unlisted class throws before any proxy insert runs, so this call writes nothing
            // to the realm.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, choosing the proxy from the first element only. The first
     * element goes through the proxy's single-object insert. If more elements remain, the same
     * proxy's iterator overload receives the already-advanced iterator and the shared cache and
     * handles everything that is left. An empty collection does nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves the whole call. The first element is consumed from it here, so the
        // iterator handed on later starts at the second element and no element is inserted twice
        // by this method.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // clazz starts as null and is assigned only inside the non-empty branch; nothing outside
        // that branch reads it.
        Class<?> clazz = null;
        // With an empty collection this test fails at once, so no cache is allocated and no proxy
        // is called.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // The cache is created per call and sized to the collection. Objects written during
            // one call share one map, while separate calls never share entries. Example: for a
            // list of three Bike objects the map starts with capacity three, which HashMap rounds
            // up to four buckets, and both the single insert and the iterator insert use it.
            Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
            // Only the first element's class is examined. Every element after it is handed to the
            // proxy chosen here, whatever its own class.
            clazz = (object instanceof RealmObjectProxy)? object.getClass().getSuperclass() : object.getClass();

            // Dispatch for the first element mirrors the single-object insert exactly, except that
            // it uses the cache created above instead of one supplied by the caller.
            if (clazz.equals(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class)) {
                com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.insert(realm, (com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class)) {
                com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.insert(realm, (com.selvivio.evdenix.powermeter.model.KiloConfigModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.ComponentModel.class)) {
                com_selvivio_evdenix_model_ComponentModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.ComponentModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.insert(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class)) {
                com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class)) {
                com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class)) {
                com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.ComponentData.class)) {
                com_selvivio_evdenix_model_ComponentDataRealmProxy.insert(realm, (com.selvivio.evdenix.model.ComponentData) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.AnonymousUser.class)) {
                com_selvivio_evdenix_model_AnonymousUserRealmProxy.insert(realm, (com.selvivio.evdenix.model.AnonymousUser) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.CassetteModel.class)) {
                com_selvivio_evdenix_model_CassetteModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.CassetteModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.LocaleModel.class)) {
                com_selvivio_evdenix_model_LocaleModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.LocaleModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.DfuComponent.class)) {
                com_selvivio_evdenix_model_DfuComponentRealmProxy.insert(realm, (com.selvivio.evdenix.model.DfuComponent) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.DrivetrainSettingsModel.class)) {
                com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.DrivetrainSettingsModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.User.class)) {
                com_selvivio_evdenix_model_UserRealmProxy.insert(realm, (com.selvivio.evdenix.model.User) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.Component.class)) {
                com_selvivio_evdenix_model_ComponentRealmProxy.insert(realm, (com.selvivio.evdenix.model.Component) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.Bike.class)) {
                com_selvivio_evdenix_model_BikeRealmProxy.insert(realm, (com.selvivio.evdenix.model.Bike) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class)) {
                com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insert(realm, (com.selvivio.evdenix.model.FlightAttendantSettingsModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.AKPreference.class)) {
                com_selvivio_evdenix_model_AKPreferenceRealmProxy.insert(realm, (com.selvivio.evdenix.model.AKPreference) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.FirmwareFile.class)) {
                com_selvivio_evdenix_model_FirmwareFileRealmProxy.insert(realm, (com.selvivio.evdenix.model.FirmwareFile) object, cache);
            } else {
                // An unlisted first element stops the call before any proxy insert has run, so
                // nothing from this call has been written.
                throw getMissingProxyClassException(clazz);
            }
            // With a single-element collection, hasNext is false and the call ends after the first
            // insert. With three Bike objects it is true, and BikeRealmProxy.insert(realm,
            // iterator, cache) receives the remaining two.
            if (iterator.hasNext()) {
                // This second chain repeats the tests on the same clazz, so it always selects the
                // proxy that handled the first element.
                if (clazz.equals(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class)) {
                    com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class)) {
                    com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.ComponentModel.class)) {
                    com_selvivio_evdenix_model_ComponentModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.ComponentData.class)) {
                    com_selvivio_evdenix_model_ComponentDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.AnonymousUser.class)) {
                    com_selvivio_evdenix_model_AnonymousUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.CassetteModel.class)) {
                    com_selvivio_evdenix_model_CassetteModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.LocaleModel.class)) {
                    com_selvivio_evdenix_model_LocaleModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.DfuComponent.class)) {
                    com_selvivio_evdenix_model_DfuComponentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.DrivetrainSettingsModel.class)) {
                    com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.User.class)) {
                    com_selvivio_evdenix_model_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.Component.class)) {
                    com_selvivio_evdenix_model_ComponentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.Bike.class)) {
                    com_selvivio_evdenix_model_BikeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class)) {
                    com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.AKPreference.class)) {
                    com_selvivio_evdenix_model_AKPreferenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.FirmwareFile.class)) {
                    com_selvivio_evdenix_model_FirmwareFileRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same dispatch as the single-object insert, but it calls each proxy's insertOrUpdate.
     * Proxy-to-model mapping, the absence of checkClass and pass-through cache handling are the
     * same as in insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A proxy instance of, say, User resolves to User here, so managed and unmanaged User
        // objects reach the same branch.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class)) {
            com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class)) {
            com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.powermeter.model.KiloConfigModel) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.ComponentModel.class)) {
            com_selvivio_evdenix_model_ComponentModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.ComponentModel) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class)) {
            com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class)) {
            com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class)) {
            com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.ComponentData.class)) {
            com_selvivio_evdenix_model_ComponentDataRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.ComponentData) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.AnonymousUser.class)) {
            com_selvivio_evdenix_model_AnonymousUserRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.AnonymousUser) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.CassetteModel.class)) {
            com_selvivio_evdenix_model_CassetteModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.CassetteModel) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.LocaleModel.class)) {
            com_selvivio_evdenix_model_LocaleModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.LocaleModel) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.DfuComponent.class)) {
            com_selvivio_evdenix_model_DfuComponentRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.DfuComponent) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.DrivetrainSettingsModel.class)) {
            com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.DrivetrainSettingsModel) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.User.class)) {
            com_selvivio_evdenix_model_UserRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.User) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.Component.class)) {
            com_selvivio_evdenix_model_ComponentRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.Component) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.Bike.class)) {
            com_selvivio_evdenix_model_BikeRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.Bike) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class)) {
            com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.FlightAttendantSettingsModel) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.AKPreference.class)) {
            com_selvivio_evdenix_model_AKPreferenceRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.AKPreference) obj, cache);
        } else if (clazz.equals(com.selvivio.evdenix.model.FirmwareFile.class)) {
            com_selvivio_evdenix_model_FirmwareFileRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.FirmwareFile) obj, cache);
        } else {
            // As in insert, an unlisted class throws before any proxy call, so nothing is written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection counterpart of insertOrUpdate, built like the collection insert. The first
     * element goes through the single-object call and the rest through the iterator overload of
     * the same proxy; an empty collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // objects.iterator() is called once. A null collection fails here with
        // NullPointerException, while an empty one skips everything below.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        Class<?> clazz = null;
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // A fresh cache is created per call and sized to objects.size(). For a collection of
            // ten it is created with capacity ten, which HashMap rounds up to 16 buckets
            // internally.
            Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
            // The class test covers both proxy and plain instances. If the first element is a
            // CassetteModel proxy, its superclass CassetteModel selects the proxy for every
            // element in the collection.
            clazz = (object instanceof RealmObjectProxy)? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class)) {
                com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class)) {
                com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.powermeter.model.KiloConfigModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.ComponentModel.class)) {
                com_selvivio_evdenix_model_ComponentModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.ComponentModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class)) {
                com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class)) {
                com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class)) {
                com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.ComponentData.class)) {
                com_selvivio_evdenix_model_ComponentDataRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.ComponentData) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.AnonymousUser.class)) {
                com_selvivio_evdenix_model_AnonymousUserRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.AnonymousUser) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.CassetteModel.class)) {
                com_selvivio_evdenix_model_CassetteModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.CassetteModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.LocaleModel.class)) {
                com_selvivio_evdenix_model_LocaleModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.LocaleModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.DfuComponent.class)) {
                com_selvivio_evdenix_model_DfuComponentRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.DfuComponent) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.DrivetrainSettingsModel.class)) {
                com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.DrivetrainSettingsModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.User.class)) {
                com_selvivio_evdenix_model_UserRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.User) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.Component.class)) {
                com_selvivio_evdenix_model_ComponentRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.Component) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.Bike.class)) {
                com_selvivio_evdenix_model_BikeRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.Bike) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class)) {
                com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.FlightAttendantSettingsModel) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.AKPreference.class)) {
                com_selvivio_evdenix_model_AKPreferenceRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.AKPreference) object, cache);
            } else if (clazz.equals(com.selvivio.evdenix.model.FirmwareFile.class)) {
                com_selvivio_evdenix_model_FirmwareFileRealmProxy.insertOrUpdate(realm, (com.selvivio.evdenix.model.FirmwareFile) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Reached only after the first element has been passed to its proxy. If the iterator
            // overload throws later, that first element has already been handed over.
            if (iterator.hasNext()) {
                // This chain re-tests the same clazz, so the proxy that received the first element
                // also receives the iterator with the rest.
                if (clazz.equals(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class)) {
                    com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class)) {
                    com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.ComponentModel.class)) {
                    com_selvivio_evdenix_model_ComponentModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.ComponentData.class)) {
                    com_selvivio_evdenix_model_ComponentDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.AnonymousUser.class)) {
                    com_selvivio_evdenix_model_AnonymousUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.CassetteModel.class)) {
                    com_selvivio_evdenix_model_CassetteModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.LocaleModel.class)) {
                    com_selvivio_evdenix_model_LocaleModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.DfuComponent.class)) {
                    com_selvivio_evdenix_model_DfuComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.DrivetrainSettingsModel.class)) {
                    com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.User.class)) {
                    com_selvivio_evdenix_model_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.Component.class)) {
                    com_selvivio_evdenix_model_ComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.Bike.class)) {
                    com_selvivio_evdenix_model_BikeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class)) {
                    com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.AKPreference.class)) {
                    com_selvivio_evdenix_model_AKPreferenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.selvivio.evdenix.model.FirmwareFile.class)) {
                    com_selvivio_evdenix_model_FirmwareFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates an object of the given model class from a JSONObject, or updates it when update is
     * true, by forwarding realm, json and update to the matching proxy. The class must be the
     * model class itself; an unlisted class or a proxy class ends in the missing-proxy exception.
     * A JSONException raised while the proxy reads the object propagates unchanged to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // As in the other Class-taking methods, checkClass runs before any equals test on clazz.
        checkClass(clazz);

        // clazz.cast on the proxy's result checks that it is an instance of the requested model
        // class before it is returned as E.
        if (clazz.equals(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.ComponentModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.ComponentData.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.AnonymousUser.class)) {
            return clazz.cast(com_selvivio_evdenix_model_AnonymousUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.CassetteModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_CassetteModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.LocaleModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_LocaleModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.DfuComponent.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DfuComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.DrivetrainSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.User.class)) {
            return clazz.cast(com_selvivio_evdenix_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.Component.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.Bike.class)) {
            return clazz.cast(com_selvivio_evdenix_model_BikeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.AKPreference.class)) {
            return clazz.cast(com_selvivio_evdenix_model_AKPreferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.selvivio.evdenix.model.FirmwareFile.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FirmwareFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unlisted class is rejected before the proxy touches json, so the JSONObject is
            // never read in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the given model class from a streaming android.util.JsonReader through
     * the matching proxy's createUsingJsonStream. Unlike the JSONObject variant, this call takes
     * no update flag. An IOException from reading propagates. The reader is not opened, closed or
     * advanced in this method, so its position on return depends only on the proxy that consumed
     * it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.ComponentModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.ComponentData.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.AnonymousUser.class)) {
            return clazz.cast(com_selvivio_evdenix_model_AnonymousUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.CassetteModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_CassetteModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.LocaleModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_LocaleModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.DfuComponent.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DfuComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.DrivetrainSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.User.class)) {
            return clazz.cast(com_selvivio_evdenix_model_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.Component.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.Bike.class)) {
            // Bike is the 19th test in this chain. Eighteen comparisons fail before it, so a Bike
            // request costs 19 equals calls in total before BikeRealmProxy reads from the reader.
            return clazz.cast(com_selvivio_evdenix_model_BikeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.AKPreference.class)) {
            return clazz.cast(com_selvivio_evdenix_model_AKPreferenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.selvivio.evdenix.model.FirmwareFile.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FirmwareFileRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Rejected before any reading, so for an unlisted class the reader's position is
            // unchanged when the exception leaves.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object, passing maxDepth and the cache through to
     * the matching proxy. Each proxy's createDetachedCopy is called with 0 as the starting depth,
     * so every top-level copy starts counting from zero against maxDepth. The class comes from
     * getSuperclass with no instanceof test. A plain model instance passed here is therefore
     * looked up by its own superclass, which matches a branch only if that superclass is itself a
     * listed model.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // These branches are separate if statements that each return, so the order decides only
        // how many comparisons run. A FirmwareFile proxy, for example, is tested 22 times before
        // it matches.
        if (clazz.equals(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.createDetachedCopy((com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.powermeter.model.KiloConfigModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.createDetachedCopy((com.selvivio.evdenix.powermeter.model.KiloConfigModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.ComponentModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentModelRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.ComponentModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.ComponentData.class)) {
            // The cache here holds CacheData entries keyed by model object, a different shape from
            // both the copyOrUpdate and the insert caches. It is passed to the proxy unchanged.
            return clazz.cast(com_selvivio_evdenix_model_ComponentDataRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.ComponentData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.AnonymousUser.class)) {
            return clazz.cast(com_selvivio_evdenix_model_AnonymousUserRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.AnonymousUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.CassetteModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_CassetteModelRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.CassetteModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.LocaleModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_LocaleModelRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.LocaleModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.DfuComponent.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DfuComponentRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.DfuComponent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.DrivetrainSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.DrivetrainSettingsModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.User.class)) {
            return clazz.cast(com_selvivio_evdenix_model_UserRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.User) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.Component.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.Component) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.Bike.class)) {
            return clazz.cast(com_selvivio_evdenix_model_BikeRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.Bike) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.FlightAttendantSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.FlightAttendantSettingsModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.AKPreference.class)) {
            return clazz.cast(com_selvivio_evdenix_model_AKPreferenceRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.AKPreference) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.selvivio.evdenix.model.FirmwareFile.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FirmwareFileRealmProxy.createDetachedCopy((com.selvivio.evdenix.model.FirmwareFile) realmObject, 0, maxDepth, cache));
        }
        // Fall-through after all 22 checks. It is reached for an unlisted class, including a plain
        // model instance whose superclass is not itself a listed model.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns a constant true to the base class. No state in this mediator affects the answer, and
     * it is the same for every model class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
