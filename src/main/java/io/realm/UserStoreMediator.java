/*
 * Routes each operation of the Realm persistence library for a fixed group of twenty-two model
 * classes to the proxy type that handles that class. An unmodifiable static set names the classes.
 * Each dispatching method tests the class for exact equality along one chain of twenty-two
 * branches, kept in the same order everywhere, and calls the matching proxy member or throws the
 * base mediator's missing-proxy exception. Methods given an object derive its model class,
 * unwrapping a managed proxy through getSuperclass, while methods given a class check it with
 * checkClass first. The only shared state is the static class set and, inside newInstance, the
 * per-thread object context.
 */
package io.realm;

import android.util.JsonReader;

import com.selvivio.evdenix.model.AKPreference;
import com.selvivio.evdenix.model.AnonymousUser;
import com.selvivio.evdenix.model.Bike;
import com.selvivio.evdenix.model.CassetteModel;
import com.selvivio.evdenix.model.Component;
import com.selvivio.evdenix.model.ComponentData;
import com.selvivio.evdenix.model.ComponentModel;
import com.selvivio.evdenix.model.DfuComponent;
import com.selvivio.evdenix.model.DrivetrainSettingsModel;
import com.selvivio.evdenix.model.FirmwareFile;
import com.selvivio.evdenix.model.FlightAttendantSettingsModel;
import com.selvivio.evdenix.model.LocaleModel;
import com.selvivio.evdenix.model.User;
import com.selvivio.evdenix.model.powermeter.CyclePowerCalibrationModel;
import com.selvivio.evdenix.model.powermeter.CyclePowerCrankLength;
import com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel;
import com.selvivio.evdenix.model.powermeter.CyclePowerVectorModel;
import com.selvivio.evdenix.model.powermeter.CycleSlopeAdjustModel;
import com.selvivio.evdenix.model.powermeter.CycleSlopeControlModel;
import com.selvivio.evdenix.model.powermeter.CycleSlopeStepSizeModel;
import com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel;
import com.selvivio.evdenix.powermeter.model.KiloConfigModel;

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

/**
 * The RealmModule annotation marks this mediator as the module covering exactly the classes listed
 * in MODEL_CLASSES. Adding a model class means editing the static set, the schema map and every
 * equality chain together. A class present in one place but missing from another reaches
 * getMissingProxyClassException only in the methods that lack it.
 */
@RealmModule
class UserStoreMediator extends RealmProxyMediator {

    /**
     * Fixed at class load and never reassigned, so every call to getModelClasses returns this same
     * instance. The unmodifiable wrapper makes add or remove calls from outside throw
     * UnsupportedOperationException rather than silently changing which classes this module
     * claims.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 22 matches the number of add calls below. The backing HashMap rounds 22
        // up to a 32-slot table with a resize threshold of 32 × 0.75 = 24, so all twenty-two
        // entries fit without rehashing. A later model class would still fit one entry under that
        // threshold, but the number should be raised with the count.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(22);
        // Insertion order here has no effect on behaviour, because a HashSet keeps no order.
        // Membership is all that callers of getModelClasses can rely on. Duplicate adds would be
        // ignored silently, so listing a class twice would not raise an error.
        modelClasses.add(CycleSlopeMultiplierModel.class);
        modelClasses.add(KiloConfigModel.class);
        modelClasses.add(ComponentModel.class);
        modelClasses.add(CyclePowerCrankLength.class);
        modelClasses.add(CyclePowerMeasurementModel.class);
        modelClasses.add(CycleSlopeAdjustModel.class);
        modelClasses.add(CycleSlopeStepSizeModel.class);
        modelClasses.add(CycleSlopeControlModel.class);
        modelClasses.add(CyclePowerVectorModel.class);
        modelClasses.add(CyclePowerCalibrationModel.class);
        modelClasses.add(ComponentData.class);
        modelClasses.add(AnonymousUser.class);
        modelClasses.add(CassetteModel.class);
        modelClasses.add(LocaleModel.class);
        modelClasses.add(DfuComponent.class);
        modelClasses.add(DrivetrainSettingsModel.class);
        modelClasses.add(User.class);
        modelClasses.add(Component.class);
        modelClasses.add(Bike.class);
        modelClasses.add(FlightAttendantSettingsModel.class);
        modelClasses.add(AKPreference.class);
        modelClasses.add(FirmwareFile.class);
        // Only the unmodifiable view escapes the static block. The local modifiable set is
        // unreachable afterwards, so nothing can alter the contents once class initialisation
        // finishes.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call instead of caching one, so callers may modify the returned
     * map without affecting later calls. Each value comes from the proxy's static
     * getExpectedObjectSchemaInfo, and the keys are the same twenty-two classes as MODEL_CLASSES.
     * A key missing here but present in the set would leave that class without an expected schema
     * entry.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like the class set. Twenty-two entries stay under the 24-entry resize threshold of
        // the 32-slot table that capacity 22 produces.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(22);
        // Each put pairs a model class with its proxy's schema description. A put under the wrong
        // key would attach one class's expected columns to another class with no error at this
        // point.
        map.put(CycleSlopeMultiplierModel.class, com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KiloConfigModel.class, com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ComponentModel.class, com_selvivio_evdenix_model_ComponentModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CyclePowerCrankLength.class, com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CyclePowerMeasurementModel.class, com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CycleSlopeAdjustModel.class, com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CycleSlopeStepSizeModel.class, com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CycleSlopeControlModel.class, com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CyclePowerVectorModel.class, com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CyclePowerCalibrationModel.class, com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ComponentData.class, com_selvivio_evdenix_model_ComponentDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AnonymousUser.class, com_selvivio_evdenix_model_AnonymousUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CassetteModel.class, com_selvivio_evdenix_model_CassetteModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocaleModel.class, com_selvivio_evdenix_model_LocaleModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DfuComponent.class, com_selvivio_evdenix_model_DfuComponentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DrivetrainSettingsModel.class, com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(User.class, com_selvivio_evdenix_model_UserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Component.class, com_selvivio_evdenix_model_ComponentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Bike.class, com_selvivio_evdenix_model_BikeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FlightAttendantSettingsModel.class, com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AKPreference.class, com_selvivio_evdenix_model_AKPreferenceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FirmwareFile.class, com_selvivio_evdenix_model_FirmwareFileRealmProxy.getExpectedObjectSchemaInfo());
        // The map holds exactly one entry per model class, because every key is a distinct class
        // literal and none is put twice.
        return map;
    }

    /**
     * Produces the column-index holder for one model class by passing the runtime schema to the
     * proxy's static createColumnInfo. The concrete ColumnInfo subtype returned here is what
     * copyOrUpdate later downcasts after calling realm.getSchema().getColumnInfo. If a branch
     * returned another proxy's holder, that cast would fail with ClassCastException.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before the chain so that an invalid argument is rejected by the base mediator's own
        // check before any equality test is made.
        checkClass(clazz);

        // The test is Class.equals, an exact identity match. A proxy subclass passed in as clazz
        // matches no branch and ends in the missing-proxy exception, because this method does not
        // unwrap through getSuperclass as the object-taking methods do.
        if (clazz.equals(CycleSlopeMultiplierModel.class)) {
            return com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KiloConfigModel.class)) {
            return com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ComponentModel.class)) {
            return com_selvivio_evdenix_model_ComponentModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CyclePowerCrankLength.class)) {
            return com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CyclePowerMeasurementModel.class)) {
            return com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CycleSlopeAdjustModel.class)) {
            return com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CycleSlopeStepSizeModel.class)) {
            return com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CycleSlopeControlModel.class)) {
            return com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CyclePowerVectorModel.class)) {
            return com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CyclePowerCalibrationModel.class)) {
            return com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ComponentData.class)) {
            return com_selvivio_evdenix_model_ComponentDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AnonymousUser.class)) {
            return com_selvivio_evdenix_model_AnonymousUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CassetteModel.class)) {
            return com_selvivio_evdenix_model_CassetteModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocaleModel.class)) {
            return com_selvivio_evdenix_model_LocaleModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DfuComponent.class)) {
            return com_selvivio_evdenix_model_DfuComponentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DrivetrainSettingsModel.class)) {
            return com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            return com_selvivio_evdenix_model_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Component.class)) {
            return com_selvivio_evdenix_model_ComponentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Bike.class)) {
            return com_selvivio_evdenix_model_BikeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FlightAttendantSettingsModel.class)) {
            return com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AKPreference.class)) {
            return com_selvivio_evdenix_model_AKPreferenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FirmwareFile.class)) {
            return com_selvivio_evdenix_model_FirmwareFileRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class outside the twenty-two. The exception is built by the base
            // mediator and thrown here, so nothing is returned and no partial ColumnInfo escapes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to a fixed string literal instead of calling clazz.getSimpleName.
     * Renaming or moving a model class therefore leaves the returned name unchanged. Each literal
     * here is identical to the simple name of the class it is paired with.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The literal is compared with nothing and built from nothing. Changing it changes the
        // name handed to callers for this class only, and every other branch keeps its own value.
        if (clazz.equals(CycleSlopeMultiplierModel.class)) {
            return "CycleSlopeMultiplierModel";
        } else if (clazz.equals(KiloConfigModel.class)) {
            return "KiloConfigModel";
        } else if (clazz.equals(ComponentModel.class)) {
            return "ComponentModel";
        } else if (clazz.equals(CyclePowerCrankLength.class)) {
            return "CyclePowerCrankLength";
        } else if (clazz.equals(CyclePowerMeasurementModel.class)) {
            return "CyclePowerMeasurementModel";
        } else if (clazz.equals(CycleSlopeAdjustModel.class)) {
            return "CycleSlopeAdjustModel";
        } else if (clazz.equals(CycleSlopeStepSizeModel.class)) {
            return "CycleSlopeStepSizeModel";
        } else if (clazz.equals(CycleSlopeControlModel.class)) {
            return "CycleSlopeControlModel";
        } else if (clazz.equals(CyclePowerVectorModel.class)) {
            return "CyclePowerVectorModel";
        } else if (clazz.equals(CyclePowerCalibrationModel.class)) {
            return "CyclePowerCalibrationModel";
        } else if (clazz.equals(ComponentData.class)) {
            return "ComponentData";
        } else if (clazz.equals(AnonymousUser.class)) {
            return "AnonymousUser";
        } else if (clazz.equals(CassetteModel.class)) {
            return "CassetteModel";
        } else if (clazz.equals(LocaleModel.class)) {
            return "LocaleModel";
        } else if (clazz.equals(DfuComponent.class)) {
            return "DfuComponent";
        } else if (clazz.equals(DrivetrainSettingsModel.class)) {
            return "DrivetrainSettingsModel";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(Component.class)) {
            return "Component";
        } else if (clazz.equals(Bike.class)) {
            return "Bike";
        } else if (clazz.equals(FlightAttendantSettingsModel.class)) {
            return "FlightAttendantSettingsModel";
        } else if (clazz.equals(AKPreference.class)) {
            return "AKPreference";
        } else if (clazz.equals(FirmwareFile.class)) {
            return "FirmwareFile";
        } else {
            // An unrecognised class throws instead of returning null, so callers never receive an
            // absent name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an empty proxy for a row that already exists. The proxy constructors take no
     * arguments, so the realm, row, column info, default-value flag and excluded fields reach them
     * only through the per-thread object context filled in first. Each call therefore depends on
     * that context being set in the same thread immediately before construction.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context is per thread, taken from BaseRealm.objectContext, so concurrent newInstance
        // calls on different threads do not see each other's row or realm.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The setting happens before checkClass and inside the try. Even when the class check
            // fails, the finally block still runs and clears what was just stored. The baseRealm
            // argument is cast to BaseRealm here, so any other type fails with ClassCastException
            // at this point.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validation comes after the context is filled. The order is harmless because the
            // finally clause undoes the setting whatever this call throws.
            checkClass(clazz);

            // Each branch builds the proxy with no arguments. clazz.cast only confirms the proxy
            // is an instance of the requested model class, which holds because each proxy named
            // here is paired with the class it is tested against.
            if (clazz.equals(CycleSlopeMultiplierModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy());
            } else if (clazz.equals(KiloConfigModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy());
            } else if (clazz.equals(ComponentModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_ComponentModelRealmProxy());
            } else if (clazz.equals(CyclePowerCrankLength.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy());
            } else if (clazz.equals(CyclePowerMeasurementModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy());
            } else if (clazz.equals(CycleSlopeAdjustModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy());
            } else if (clazz.equals(CycleSlopeStepSizeModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy());
            } else if (clazz.equals(CycleSlopeControlModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy());
            } else if (clazz.equals(CyclePowerVectorModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy());
            } else if (clazz.equals(CyclePowerCalibrationModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy());
            } else if (clazz.equals(ComponentData.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_ComponentDataRealmProxy());
            } else if (clazz.equals(AnonymousUser.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_AnonymousUserRealmProxy());
            } else if (clazz.equals(CassetteModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_CassetteModelRealmProxy());
            } else if (clazz.equals(LocaleModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_LocaleModelRealmProxy());
            } else if (clazz.equals(DfuComponent.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_DfuComponentRealmProxy());
            } else if (clazz.equals(DrivetrainSettingsModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_UserRealmProxy());
            } else if (clazz.equals(Component.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_ComponentRealmProxy());
            } else if (clazz.equals(Bike.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_BikeRealmProxy());
            } else if (clazz.equals(FlightAttendantSettingsModel.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy());
            } else if (clazz.equals(AKPreference.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_AKPreferenceRealmProxy());
            } else if (clazz.equals(FirmwareFile.class)) {
                return clazz.cast(new com_selvivio_evdenix_model_FirmwareFileRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every path, including the missing-proxy exception, prevents a later
            // newInstance on the same thread from building a proxy bound to a stale row or realm.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set with no copy. It is safe to iterate from several threads
     * because its contents never change after class loading.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies a plain object into the realm, or updates an existing row when update is true. The
     * decision and the work are done by the proxy's static copyOrUpdate, which receives this
     * class's ColumnInfo looked up from realm.getSchema(). The cache map carries objects already
     * handled across nested calls, so it should be shared for one top-level copy and not reused
     * between unrelated ones.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Each branch downcasts both the schema's ColumnInfo and the object to the types its proxy
        // expects. Because clazz came from the object itself, the object cast succeeds whenever
        // the branch is taken. A null obj never gets here: the class lookup calls obj.getClass()
        // and throws NullPointerException.
        if (clazz.equals(CycleSlopeMultiplierModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.CycleSlopeMultiplierModelColumnInfo) realm.getSchema().getColumnInfo(CycleSlopeMultiplierModel.class), (CycleSlopeMultiplierModel) obj, update, cache, flags));
        } else if (clazz.equals(KiloConfigModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.KiloConfigModelColumnInfo) realm.getSchema().getColumnInfo(KiloConfigModel.class), (KiloConfigModel) obj, update, cache, flags));
        } else if (clazz.equals(ComponentModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_ComponentModelRealmProxy.ComponentModelColumnInfo) realm.getSchema().getColumnInfo(ComponentModel.class), (ComponentModel) obj, update, cache, flags));
        } else if (clazz.equals(CyclePowerCrankLength.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.CyclePowerCrankLengthColumnInfo) realm.getSchema().getColumnInfo(CyclePowerCrankLength.class), (CyclePowerCrankLength) obj, update, cache, flags));
        } else if (clazz.equals(CyclePowerMeasurementModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.CyclePowerMeasurementModelColumnInfo) realm.getSchema().getColumnInfo(CyclePowerMeasurementModel.class), (CyclePowerMeasurementModel) obj, update, cache, flags));
        } else if (clazz.equals(CycleSlopeAdjustModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.CycleSlopeAdjustModelColumnInfo) realm.getSchema().getColumnInfo(CycleSlopeAdjustModel.class), (CycleSlopeAdjustModel) obj, update, cache, flags));
        } else if (clazz.equals(CycleSlopeStepSizeModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.CycleSlopeStepSizeModelColumnInfo) realm.getSchema().getColumnInfo(CycleSlopeStepSizeModel.class), (CycleSlopeStepSizeModel) obj, update, cache, flags));
        } else if (clazz.equals(CycleSlopeControlModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.CycleSlopeControlModelColumnInfo) realm.getSchema().getColumnInfo(CycleSlopeControlModel.class), (CycleSlopeControlModel) obj, update, cache, flags));
        } else if (clazz.equals(CyclePowerVectorModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.CyclePowerVectorModelColumnInfo) realm.getSchema().getColumnInfo(CyclePowerVectorModel.class), (CyclePowerVectorModel) obj, update, cache, flags));
        } else if (clazz.equals(CyclePowerCalibrationModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.CyclePowerCalibrationModelColumnInfo) realm.getSchema().getColumnInfo(CyclePowerCalibrationModel.class), (CyclePowerCalibrationModel) obj, update, cache, flags));
        } else if (clazz.equals(ComponentData.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentDataRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_ComponentDataRealmProxy.ComponentDataColumnInfo) realm.getSchema().getColumnInfo(ComponentData.class), (ComponentData) obj, update, cache, flags));
        } else if (clazz.equals(AnonymousUser.class)) {
            return clazz.cast(com_selvivio_evdenix_model_AnonymousUserRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_AnonymousUserRealmProxy.AnonymousUserColumnInfo) realm.getSchema().getColumnInfo(AnonymousUser.class), (AnonymousUser) obj, update, cache, flags));
        } else if (clazz.equals(CassetteModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_CassetteModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_CassetteModelRealmProxy.CassetteModelColumnInfo) realm.getSchema().getColumnInfo(CassetteModel.class), (CassetteModel) obj, update, cache, flags));
        } else if (clazz.equals(LocaleModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_LocaleModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_LocaleModelRealmProxy.LocaleModelColumnInfo) realm.getSchema().getColumnInfo(LocaleModel.class), (LocaleModel) obj, update, cache, flags));
        } else if (clazz.equals(DfuComponent.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DfuComponentRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_DfuComponentRealmProxy.DfuComponentColumnInfo) realm.getSchema().getColumnInfo(DfuComponent.class), (DfuComponent) obj, update, cache, flags));
        } else if (clazz.equals(DrivetrainSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.DrivetrainSettingsModelColumnInfo) realm.getSchema().getColumnInfo(DrivetrainSettingsModel.class), (DrivetrainSettingsModel) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_selvivio_evdenix_model_UserRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(Component.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_ComponentRealmProxy.ComponentColumnInfo) realm.getSchema().getColumnInfo(Component.class), (Component) obj, update, cache, flags));
        } else if (clazz.equals(Bike.class)) {
            return clazz.cast(com_selvivio_evdenix_model_BikeRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_BikeRealmProxy.BikeColumnInfo) realm.getSchema().getColumnInfo(Bike.class), (Bike) obj, update, cache, flags));
        } else if (clazz.equals(FlightAttendantSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.FlightAttendantSettingsModelColumnInfo) realm.getSchema().getColumnInfo(FlightAttendantSettingsModel.class), (FlightAttendantSettingsModel) obj, update, cache, flags));
        } else if (clazz.equals(AKPreference.class)) {
            return clazz.cast(com_selvivio_evdenix_model_AKPreferenceRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_AKPreferenceRealmProxy.AKPreferenceColumnInfo) realm.getSchema().getColumnInfo(AKPreference.class), (AKPreference) obj, update, cache, flags));
        } else if (clazz.equals(FirmwareFile.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FirmwareFileRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_FirmwareFileRealmProxy.FirmwareFileColumnInfo) realm.getSchema().getColumnInfo(FirmwareFile.class), (FirmwareFile) obj, update, cache, flags));
        } else {
            // Reached when the unwrapped class is not one of the twenty-two, for example a proxy
            // whose direct superclass is not a listed model class. The exception carries that
            // unwrapped class, not the proxy type.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through the proxy's static insert, using a caller-supplied map from
     * objects to long values that is shared with any nested writes. Unlike copyOrUpdate, nothing
     * is returned, so the caller keeps its unmanaged instance.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The routing here matches copyOrUpdate except that no ColumnInfo is looked up or passed
        // in. Each proxy's insert is handed only the realm, the object and the cache.
        if (clazz.equals(CycleSlopeMultiplierModel.class)) {
            com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.insert(realm, (CycleSlopeMultiplierModel) object, cache);
        } else if (clazz.equals(KiloConfigModel.class)) {
            com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.insert(realm, (KiloConfigModel) object, cache);
        } else if (clazz.equals(ComponentModel.class)) {
            com_selvivio_evdenix_model_ComponentModelRealmProxy.insert(realm, (ComponentModel) object, cache);
        } else if (clazz.equals(CyclePowerCrankLength.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.insert(realm, (CyclePowerCrankLength) object, cache);
        } else if (clazz.equals(CyclePowerMeasurementModel.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.insert(realm, (CyclePowerMeasurementModel) object, cache);
        } else if (clazz.equals(CycleSlopeAdjustModel.class)) {
            com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.insert(realm, (CycleSlopeAdjustModel) object, cache);
        } else if (clazz.equals(CycleSlopeStepSizeModel.class)) {
            com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.insert(realm, (CycleSlopeStepSizeModel) object, cache);
        } else if (clazz.equals(CycleSlopeControlModel.class)) {
            com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.insert(realm, (CycleSlopeControlModel) object, cache);
        } else if (clazz.equals(CyclePowerVectorModel.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.insert(realm, (CyclePowerVectorModel) object, cache);
        } else if (clazz.equals(CyclePowerCalibrationModel.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.insert(realm, (CyclePowerCalibrationModel) object, cache);
        } else if (clazz.equals(ComponentData.class)) {
            com_selvivio_evdenix_model_ComponentDataRealmProxy.insert(realm, (ComponentData) object, cache);
        } else if (clazz.equals(AnonymousUser.class)) {
            com_selvivio_evdenix_model_AnonymousUserRealmProxy.insert(realm, (AnonymousUser) object, cache);
        } else if (clazz.equals(CassetteModel.class)) {
            com_selvivio_evdenix_model_CassetteModelRealmProxy.insert(realm, (CassetteModel) object, cache);
        } else if (clazz.equals(LocaleModel.class)) {
            com_selvivio_evdenix_model_LocaleModelRealmProxy.insert(realm, (LocaleModel) object, cache);
        } else if (clazz.equals(DfuComponent.class)) {
            com_selvivio_evdenix_model_DfuComponentRealmProxy.insert(realm, (DfuComponent) object, cache);
        } else if (clazz.equals(DrivetrainSettingsModel.class)) {
            com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.insert(realm, (DrivetrainSettingsModel) object, cache);
        } else if (clazz.equals(User.class)) {
            com_selvivio_evdenix_model_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(Component.class)) {
            com_selvivio_evdenix_model_ComponentRealmProxy.insert(realm, (Component) object, cache);
        } else if (clazz.equals(Bike.class)) {
            com_selvivio_evdenix_model_BikeRealmProxy.insert(realm, (Bike) object, cache);
        } else if (clazz.equals(FlightAttendantSettingsModel.class)) {
            com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insert(realm, (FlightAttendantSettingsModel) object, cache);
        } else if (clazz.equals(AKPreference.class)) {
            com_selvivio_evdenix_model_AKPreferenceRealmProxy.insert(realm, (AKPreference) object, cache);
        } else if (clazz.equals(FirmwareFile.class)) {
            com_selvivio_evdenix_model_FirmwareFileRealmProxy.insert(realm, (FirmwareFile) object, cache);
        } else {
            // A null object fails earlier, at getClass in the class lookup, so this exception is
            // raised only for a non-null object of an unlisted class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection in two calls to one proxy: a single-object insert for the first
     * element, then an iterator-based insert for everything after it. For three Bike objects, the
     * first goes to BikeRealmProxy.insert(realm, bike, cache), and the iterator, now at the second
     * Bike, goes to BikeRealmProxy.insert(realm, iterator, cache), which receives the other two.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is local to this call, so entries never leak between collections. It is sized
        // to the element count: a collection of 100 gets a 128-slot table that rehashes only after
        // 96 entries. Nested objects reached through the elements may add more entries than that
        // count.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything, so nothing is written and no exception is thrown,
        // not even for a class lookup.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element's runtime class chooses the proxy for the entire collection.
            // This method never checks the later elements' classes, so the collection is expected
            // to hold a single model class.
            if (clazz.equals(CycleSlopeMultiplierModel.class)) {
                com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.insert(realm, (CycleSlopeMultiplierModel) object, cache);
            } else if (clazz.equals(KiloConfigModel.class)) {
                com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.insert(realm, (KiloConfigModel) object, cache);
            } else if (clazz.equals(ComponentModel.class)) {
                com_selvivio_evdenix_model_ComponentModelRealmProxy.insert(realm, (ComponentModel) object, cache);
            } else if (clazz.equals(CyclePowerCrankLength.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.insert(realm, (CyclePowerCrankLength) object, cache);
            } else if (clazz.equals(CyclePowerMeasurementModel.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.insert(realm, (CyclePowerMeasurementModel) object, cache);
            } else if (clazz.equals(CycleSlopeAdjustModel.class)) {
                com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.insert(realm, (CycleSlopeAdjustModel) object, cache);
            } else if (clazz.equals(CycleSlopeStepSizeModel.class)) {
                com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.insert(realm, (CycleSlopeStepSizeModel) object, cache);
            } else if (clazz.equals(CycleSlopeControlModel.class)) {
                com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.insert(realm, (CycleSlopeControlModel) object, cache);
            } else if (clazz.equals(CyclePowerVectorModel.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.insert(realm, (CyclePowerVectorModel) object, cache);
            } else if (clazz.equals(CyclePowerCalibrationModel.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.insert(realm, (CyclePowerCalibrationModel) object, cache);
            } else if (clazz.equals(ComponentData.class)) {
                com_selvivio_evdenix_model_ComponentDataRealmProxy.insert(realm, (ComponentData) object, cache);
            } else if (clazz.equals(AnonymousUser.class)) {
                com_selvivio_evdenix_model_AnonymousUserRealmProxy.insert(realm, (AnonymousUser) object, cache);
            } else if (clazz.equals(CassetteModel.class)) {
                com_selvivio_evdenix_model_CassetteModelRealmProxy.insert(realm, (CassetteModel) object, cache);
            } else if (clazz.equals(LocaleModel.class)) {
                com_selvivio_evdenix_model_LocaleModelRealmProxy.insert(realm, (LocaleModel) object, cache);
            } else if (clazz.equals(DfuComponent.class)) {
                com_selvivio_evdenix_model_DfuComponentRealmProxy.insert(realm, (DfuComponent) object, cache);
            } else if (clazz.equals(DrivetrainSettingsModel.class)) {
                com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.insert(realm, (DrivetrainSettingsModel) object, cache);
            } else if (clazz.equals(User.class)) {
                com_selvivio_evdenix_model_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(Component.class)) {
                com_selvivio_evdenix_model_ComponentRealmProxy.insert(realm, (Component) object, cache);
            } else if (clazz.equals(Bike.class)) {
                com_selvivio_evdenix_model_BikeRealmProxy.insert(realm, (Bike) object, cache);
            } else if (clazz.equals(FlightAttendantSettingsModel.class)) {
                com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insert(realm, (FlightAttendantSettingsModel) object, cache);
            } else if (clazz.equals(AKPreference.class)) {
                com_selvivio_evdenix_model_AKPreferenceRealmProxy.insert(realm, (AKPreference) object, cache);
            } else if (clazz.equals(FirmwareFile.class)) {
                com_selvivio_evdenix_model_FirmwareFileRealmProxy.insert(realm, (FirmwareFile) object, cache);
            } else {
                // Thrown before anything is written, because the first element is the first thing
                // dispatched. An unknown class therefore leaves the realm unchanged by this call.
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already advanced past the first element. For a one-element
            // collection this test is false and the method ends after the single insert. The same
            // cache object is handed on, so entries recorded while writing the first element are
            // visible to the iterator-based insert.
            if (iterator.hasNext()) {
                // This chain repeats the branch already taken for the first element. clazz is
                // unchanged, so the same proxy handles the rest, and the final else here is
                // unreachable in practice because an unknown class has already thrown above.
                if (clazz.equals(CycleSlopeMultiplierModel.class)) {
                    com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KiloConfigModel.class)) {
                    com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComponentModel.class)) {
                    com_selvivio_evdenix_model_ComponentModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CyclePowerCrankLength.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CyclePowerMeasurementModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CycleSlopeAdjustModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CycleSlopeStepSizeModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CycleSlopeControlModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CyclePowerVectorModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CyclePowerCalibrationModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComponentData.class)) {
                    com_selvivio_evdenix_model_ComponentDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnonymousUser.class)) {
                    com_selvivio_evdenix_model_AnonymousUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CassetteModel.class)) {
                    com_selvivio_evdenix_model_CassetteModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocaleModel.class)) {
                    com_selvivio_evdenix_model_LocaleModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DfuComponent.class)) {
                    com_selvivio_evdenix_model_DfuComponentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DrivetrainSettingsModel.class)) {
                    com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_selvivio_evdenix_model_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Component.class)) {
                    com_selvivio_evdenix_model_ComponentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Bike.class)) {
                    com_selvivio_evdenix_model_BikeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FlightAttendantSettingsModel.class)) {
                    com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AKPreference.class)) {
                    com_selvivio_evdenix_model_AKPreferenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FirmwareFile.class)) {
                    com_selvivio_evdenix_model_FirmwareFileRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Like the single-object insert, but each proxy's insertOrUpdate is called. The shared cache
     * has the same form as in insert, so one caller map can carry entries across several calls in
     * the same top-level write.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // A null obj fails with NullPointerException at the getClass call in the lookup, before
        // any branch is compared.
        if (clazz.equals(CycleSlopeMultiplierModel.class)) {
            com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.insertOrUpdate(realm, (CycleSlopeMultiplierModel) obj, cache);
        } else if (clazz.equals(KiloConfigModel.class)) {
            com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.insertOrUpdate(realm, (KiloConfigModel) obj, cache);
        } else if (clazz.equals(ComponentModel.class)) {
            com_selvivio_evdenix_model_ComponentModelRealmProxy.insertOrUpdate(realm, (ComponentModel) obj, cache);
        } else if (clazz.equals(CyclePowerCrankLength.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.insertOrUpdate(realm, (CyclePowerCrankLength) obj, cache);
        } else if (clazz.equals(CyclePowerMeasurementModel.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.insertOrUpdate(realm, (CyclePowerMeasurementModel) obj, cache);
        } else if (clazz.equals(CycleSlopeAdjustModel.class)) {
            com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.insertOrUpdate(realm, (CycleSlopeAdjustModel) obj, cache);
        } else if (clazz.equals(CycleSlopeStepSizeModel.class)) {
            com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.insertOrUpdate(realm, (CycleSlopeStepSizeModel) obj, cache);
        } else if (clazz.equals(CycleSlopeControlModel.class)) {
            com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.insertOrUpdate(realm, (CycleSlopeControlModel) obj, cache);
        } else if (clazz.equals(CyclePowerVectorModel.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.insertOrUpdate(realm, (CyclePowerVectorModel) obj, cache);
        } else if (clazz.equals(CyclePowerCalibrationModel.class)) {
            com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.insertOrUpdate(realm, (CyclePowerCalibrationModel) obj, cache);
        } else if (clazz.equals(ComponentData.class)) {
            com_selvivio_evdenix_model_ComponentDataRealmProxy.insertOrUpdate(realm, (ComponentData) obj, cache);
        } else if (clazz.equals(AnonymousUser.class)) {
            com_selvivio_evdenix_model_AnonymousUserRealmProxy.insertOrUpdate(realm, (AnonymousUser) obj, cache);
        } else if (clazz.equals(CassetteModel.class)) {
            com_selvivio_evdenix_model_CassetteModelRealmProxy.insertOrUpdate(realm, (CassetteModel) obj, cache);
        } else if (clazz.equals(LocaleModel.class)) {
            com_selvivio_evdenix_model_LocaleModelRealmProxy.insertOrUpdate(realm, (LocaleModel) obj, cache);
        } else if (clazz.equals(DfuComponent.class)) {
            com_selvivio_evdenix_model_DfuComponentRealmProxy.insertOrUpdate(realm, (DfuComponent) obj, cache);
        } else if (clazz.equals(DrivetrainSettingsModel.class)) {
            com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.insertOrUpdate(realm, (DrivetrainSettingsModel) obj, cache);
        } else if (clazz.equals(User.class)) {
            com_selvivio_evdenix_model_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(Component.class)) {
            com_selvivio_evdenix_model_ComponentRealmProxy.insertOrUpdate(realm, (Component) obj, cache);
        } else if (clazz.equals(Bike.class)) {
            com_selvivio_evdenix_model_BikeRealmProxy.insertOrUpdate(realm, (Bike) obj, cache);
        } else if (clazz.equals(FlightAttendantSettingsModel.class)) {
            com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insertOrUpdate(realm, (FlightAttendantSettingsModel) obj, cache);
        } else if (clazz.equals(AKPreference.class)) {
            com_selvivio_evdenix_model_AKPreferenceRealmProxy.insertOrUpdate(realm, (AKPreference) obj, cache);
        } else if (clazz.equals(FirmwareFile.class)) {
            com_selvivio_evdenix_model_FirmwareFileRealmProxy.insertOrUpdate(realm, (FirmwareFile) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert: the first element is dispatched alone, then the remaining
     * iterator goes to the same proxy's iterator-based insertOrUpdate. An empty collection does
     * nothing, and the first element's class decides the route for all elements.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Fresh per call and sized to the element count, as in the collection insert, so no state
        // carries over between separate collection writes.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Without a first element there is no class to route by, so the method returns without
        // touching the realm.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(CycleSlopeMultiplierModel.class)) {
                com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.insertOrUpdate(realm, (CycleSlopeMultiplierModel) object, cache);
            } else if (clazz.equals(KiloConfigModel.class)) {
                com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.insertOrUpdate(realm, (KiloConfigModel) object, cache);
            } else if (clazz.equals(ComponentModel.class)) {
                com_selvivio_evdenix_model_ComponentModelRealmProxy.insertOrUpdate(realm, (ComponentModel) object, cache);
            } else if (clazz.equals(CyclePowerCrankLength.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.insertOrUpdate(realm, (CyclePowerCrankLength) object, cache);
            } else if (clazz.equals(CyclePowerMeasurementModel.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.insertOrUpdate(realm, (CyclePowerMeasurementModel) object, cache);
            } else if (clazz.equals(CycleSlopeAdjustModel.class)) {
                com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.insertOrUpdate(realm, (CycleSlopeAdjustModel) object, cache);
            } else if (clazz.equals(CycleSlopeStepSizeModel.class)) {
                com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.insertOrUpdate(realm, (CycleSlopeStepSizeModel) object, cache);
            } else if (clazz.equals(CycleSlopeControlModel.class)) {
                com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.insertOrUpdate(realm, (CycleSlopeControlModel) object, cache);
            } else if (clazz.equals(CyclePowerVectorModel.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.insertOrUpdate(realm, (CyclePowerVectorModel) object, cache);
            } else if (clazz.equals(CyclePowerCalibrationModel.class)) {
                com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.insertOrUpdate(realm, (CyclePowerCalibrationModel) object, cache);
            } else if (clazz.equals(ComponentData.class)) {
                com_selvivio_evdenix_model_ComponentDataRealmProxy.insertOrUpdate(realm, (ComponentData) object, cache);
            } else if (clazz.equals(AnonymousUser.class)) {
                com_selvivio_evdenix_model_AnonymousUserRealmProxy.insertOrUpdate(realm, (AnonymousUser) object, cache);
            } else if (clazz.equals(CassetteModel.class)) {
                com_selvivio_evdenix_model_CassetteModelRealmProxy.insertOrUpdate(realm, (CassetteModel) object, cache);
            } else if (clazz.equals(LocaleModel.class)) {
                com_selvivio_evdenix_model_LocaleModelRealmProxy.insertOrUpdate(realm, (LocaleModel) object, cache);
            } else if (clazz.equals(DfuComponent.class)) {
                com_selvivio_evdenix_model_DfuComponentRealmProxy.insertOrUpdate(realm, (DfuComponent) object, cache);
            } else if (clazz.equals(DrivetrainSettingsModel.class)) {
                com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.insertOrUpdate(realm, (DrivetrainSettingsModel) object, cache);
            } else if (clazz.equals(User.class)) {
                com_selvivio_evdenix_model_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(Component.class)) {
                com_selvivio_evdenix_model_ComponentRealmProxy.insertOrUpdate(realm, (Component) object, cache);
            } else if (clazz.equals(Bike.class)) {
                com_selvivio_evdenix_model_BikeRealmProxy.insertOrUpdate(realm, (Bike) object, cache);
            } else if (clazz.equals(FlightAttendantSettingsModel.class)) {
                com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insertOrUpdate(realm, (FlightAttendantSettingsModel) object, cache);
            } else if (clazz.equals(AKPreference.class)) {
                com_selvivio_evdenix_model_AKPreferenceRealmProxy.insertOrUpdate(realm, (AKPreference) object, cache);
            } else if (clazz.equals(FirmwareFile.class)) {
                com_selvivio_evdenix_model_FirmwareFileRealmProxy.insertOrUpdate(realm, (FirmwareFile) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Entered only when at least two elements exist. Passing the partly consumed iterator,
            // not the collection, keeps the first element from being written twice.
            if (iterator.hasNext()) {
                if (clazz.equals(CycleSlopeMultiplierModel.class)) {
                    com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KiloConfigModel.class)) {
                    com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ComponentModel.class)) {
                    com_selvivio_evdenix_model_ComponentModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CyclePowerCrankLength.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CyclePowerMeasurementModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CycleSlopeAdjustModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CycleSlopeStepSizeModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CycleSlopeControlModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CyclePowerVectorModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CyclePowerCalibrationModel.class)) {
                    com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ComponentData.class)) {
                    com_selvivio_evdenix_model_ComponentDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AnonymousUser.class)) {
                    com_selvivio_evdenix_model_AnonymousUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CassetteModel.class)) {
                    com_selvivio_evdenix_model_CassetteModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocaleModel.class)) {
                    com_selvivio_evdenix_model_LocaleModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DfuComponent.class)) {
                    com_selvivio_evdenix_model_DfuComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DrivetrainSettingsModel.class)) {
                    com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_selvivio_evdenix_model_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Component.class)) {
                    com_selvivio_evdenix_model_ComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Bike.class)) {
                    com_selvivio_evdenix_model_BikeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FlightAttendantSettingsModel.class)) {
                    com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AKPreference.class)) {
                    com_selvivio_evdenix_model_AKPreferenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FirmwareFile.class)) {
                    com_selvivio_evdenix_model_FirmwareFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates an object from a JSONObject, or updates the row it matches when update is true,
     * through the proxy's static createOrUpdateUsingJsonObject. A JSONException raised by the
     * proxy passes straight through to the caller, because this method neither catches nor wraps
     * it.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike the object-taking methods, the target class comes from the caller, so it is
        // checked first; the JSON content itself is not examined here.
        checkClass(clazz);

        // The result is cast to the requested class. Each proxy returns an instance of the class
        // it is paired with, so the cast cannot fail on a taken branch.
        if (clazz.equals(CycleSlopeMultiplierModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KiloConfigModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComponentModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CyclePowerCrankLength.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CyclePowerMeasurementModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CycleSlopeAdjustModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CycleSlopeStepSizeModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CycleSlopeControlModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CyclePowerVectorModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CyclePowerCalibrationModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComponentData.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnonymousUser.class)) {
            return clazz.cast(com_selvivio_evdenix_model_AnonymousUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CassetteModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_CassetteModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocaleModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_LocaleModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DfuComponent.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DfuComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DrivetrainSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_selvivio_evdenix_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Component.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Bike.class)) {
            return clazz.cast(com_selvivio_evdenix_model_BikeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FlightAttendantSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AKPreference.class)) {
            return clazz.cast(com_selvivio_evdenix_model_AKPreferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FirmwareFile.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FirmwareFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unlisted class throws after checkClass has passed, before json is read.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds one object by reading from an android.util.JsonReader through the proxy's static
     * createUsingJsonStream. The reader is consumed by the proxy, and any IOException it raises
     * propagates unchanged. Unlike the JSONObject variant, there is no update flag here.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The reader is left untouched if the class is rejected, because this check and the branch
        // tests come before any proxy reads from it.
        checkClass(clazz);

        if (clazz.equals(CycleSlopeMultiplierModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KiloConfigModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComponentModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CyclePowerCrankLength.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CyclePowerMeasurementModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CycleSlopeAdjustModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CycleSlopeStepSizeModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CycleSlopeControlModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CyclePowerVectorModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CyclePowerCalibrationModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComponentData.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AnonymousUser.class)) {
            return clazz.cast(com_selvivio_evdenix_model_AnonymousUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CassetteModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_CassetteModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocaleModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_LocaleModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DfuComponent.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DfuComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DrivetrainSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_selvivio_evdenix_model_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Component.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Bike.class)) {
            return clazz.cast(com_selvivio_evdenix_model_BikeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FlightAttendantSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AKPreference.class)) {
            return clazz.cast(com_selvivio_evdenix_model_AKPreferenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FirmwareFile.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FirmwareFileRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following links down to maxDepth, with the
     * proxy's traversal starting at depth 0. The class is always taken from getSuperclass with no
     * instanceof test, so realmObject must be a proxy instance. A plain model instance yields its
     * own superclass, which matches no branch unless that superclass is itself one of the
     * twenty-two.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The fixed 0 is the starting depth for the top-level object. The cache, keyed by source
        // object, lets the proxy reuse a copy already made for an object reached twice in the same
        // traversal.
        if (clazz.equals(CycleSlopeMultiplierModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy.createDetachedCopy((CycleSlopeMultiplierModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KiloConfigModel.class)) {
            return clazz.cast(com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy.createDetachedCopy((KiloConfigModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComponentModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentModelRealmProxy.createDetachedCopy((ComponentModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CyclePowerCrankLength.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCrankLengthRealmProxy.createDetachedCopy((CyclePowerCrankLength)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CyclePowerMeasurementModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy.createDetachedCopy((CyclePowerMeasurementModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CycleSlopeAdjustModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeAdjustModelRealmProxy.createDetachedCopy((CycleSlopeAdjustModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CycleSlopeStepSizeModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeStepSizeModelRealmProxy.createDetachedCopy((CycleSlopeStepSizeModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CycleSlopeControlModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CycleSlopeControlModelRealmProxy.createDetachedCopy((CycleSlopeControlModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CyclePowerVectorModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerVectorModelRealmProxy.createDetachedCopy((CyclePowerVectorModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CyclePowerCalibrationModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_powermeter_CyclePowerCalibrationModelRealmProxy.createDetachedCopy((CyclePowerCalibrationModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComponentData.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentDataRealmProxy.createDetachedCopy((ComponentData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AnonymousUser.class)) {
            return clazz.cast(com_selvivio_evdenix_model_AnonymousUserRealmProxy.createDetachedCopy((AnonymousUser)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CassetteModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_CassetteModelRealmProxy.createDetachedCopy((CassetteModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocaleModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_LocaleModelRealmProxy.createDetachedCopy((LocaleModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DfuComponent.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DfuComponentRealmProxy.createDetachedCopy((DfuComponent)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DrivetrainSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy.createDetachedCopy((DrivetrainSettingsModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_selvivio_evdenix_model_UserRealmProxy.createDetachedCopy((User)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Component.class)) {
            return clazz.cast(com_selvivio_evdenix_model_ComponentRealmProxy.createDetachedCopy((Component)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Bike.class)) {
            return clazz.cast(com_selvivio_evdenix_model_BikeRealmProxy.createDetachedCopy((Bike)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FlightAttendantSettingsModel.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.createDetachedCopy((FlightAttendantSettingsModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AKPreference.class)) {
            return clazz.cast(com_selvivio_evdenix_model_AKPreferenceRealmProxy.createDetachedCopy((AKPreference)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FirmwareFile.class)) {
            return clazz.cast(com_selvivio_evdenix_model_FirmwareFileRealmProxy.createDetachedCopy((FirmwareFile)realmObject, 0, maxDepth, cache));
        } else {
            // Also the result when an unmanaged instance is passed, since its superclass is not
            // one of the listed model classes. A null realmObject throws NullPointerException at
            // getClass instead.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports true unconditionally to the base mediator, which exposes this flag to its callers.
     * No argument or state changes it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
