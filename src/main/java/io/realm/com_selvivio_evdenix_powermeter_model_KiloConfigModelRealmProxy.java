/*
 * Binds the KiloConfigModel type to a Realm table. The nested column-info class resolves twelve
 * column indices from the schema, and the proxy overrides every realmGet$/realmSet$ accessor so it
 * reads and writes the backing Row. A managed proxy is made by filling the thread-local
 * BaseRealm.objectContext, calling the constructor so that realm$injectObjectContext copies that
 * context into proxyState, and then clearing the context. The static methods bring data in from
 * JSON, by copy or update through OsObjectBuilder, or by direct native cell writes in insert and
 * insertOrUpdate. createDetachedCopy copies data back out, and component_id is the string primary
 * key that every path uses to look rows up.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.selvivio.evdenix.powermeter.model.KiloConfigModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one KiloConfigModel row. Because every accessor is overridden, code holding a
 * KiloConfigModel reads and writes live cells of the row whenever the instance is this proxy
 * rather than a plain model object. The other persistence interfaces are implemented so the static
 * helpers below can reach the proxy state and the realmGet$/realmSet$ methods of any
 * KiloConfigModel through one cast.
 */
public class com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy extends KiloConfigModel
    implements RealmObjectProxy, com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface {

    /**
     * Maps each persisted property to its column index in the opened file's table. The indices
     * come from the schema at run time instead of being fixed numbers, so the accessors follow
     * whatever column order the file actually holds.
     */
    static final class KiloConfigModelColumnInfo extends ColumnInfo {
        long component_idIndex;
        long auto_zeroIndex;
        long directionIndex;
        long torque_directionIndex;
        long srm_modeIndex;
        long pedal_balanceIndex;
        long slopeIndex;
        long offsetIndex;
        long factory_slopeIndex;
        long factory_offsetIndex;
        long lifetime_revolutionsIndex;
        long lifetime_kilojoulesIndex;
        /**
         * Highest column index in the KiloConfigModel schema. copy and update size their
         * OsObjectBuilder with it, so that every index above fits in the builder.
         */
        long maxColumnIndexValue;

        /**
         * Builds the index map from the live schema. super(12) sizes the base for twelve
         * properties, and each addColumnDetails call pairs the Java name with the internal column
         * name (identical here) and returns that column's index for the field it is assigned to.
         */
        KiloConfigModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KiloConfigModel");
            this.component_idIndex = addColumnDetails("component_id", "component_id", objectSchemaInfo);
            this.auto_zeroIndex = addColumnDetails("auto_zero", "auto_zero", objectSchemaInfo);
            this.directionIndex = addColumnDetails("direction", "direction", objectSchemaInfo);
            this.torque_directionIndex = addColumnDetails("torque_direction", "torque_direction", objectSchemaInfo);
            this.srm_modeIndex = addColumnDetails("srm_mode", "srm_mode", objectSchemaInfo);
            this.pedal_balanceIndex = addColumnDetails("pedal_balance", "pedal_balance", objectSchemaInfo);
            this.slopeIndex = addColumnDetails("slope", "slope", objectSchemaInfo);
            this.offsetIndex = addColumnDetails("offset", "offset", objectSchemaInfo);
            this.factory_slopeIndex = addColumnDetails("factory_slope", "factory_slope", objectSchemaInfo);
            this.factory_offsetIndex = addColumnDetails("factory_offset", "factory_offset", objectSchemaInfo);
            this.lifetime_revolutionsIndex = addColumnDetails("lifetime_revolutions", "lifetime_revolutions", objectSchemaInfo);
            this.lifetime_kilojoulesIndex = addColumnDetails("lifetime_kilojoules", "lifetime_kilojoules", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor. The base copies its own state with the given mutability, then
         * copy(src, this) transfers the twelve indices and maxColumnIndexValue.
         */
        KiloConfigModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new KiloConfigModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final KiloConfigModelColumnInfo src = (KiloConfigModelColumnInfo) rawSrc;
            final KiloConfigModelColumnInfo dst = (KiloConfigModelColumnInfo) rawDst;
            dst.component_idIndex = src.component_idIndex;
            dst.auto_zeroIndex = src.auto_zeroIndex;
            dst.directionIndex = src.directionIndex;
            dst.torque_directionIndex = src.torque_directionIndex;
            dst.srm_modeIndex = src.srm_modeIndex;
            dst.pedal_balanceIndex = src.pedal_balanceIndex;
            dst.slopeIndex = src.slopeIndex;
            dst.offsetIndex = src.offsetIndex;
            dst.factory_slopeIndex = src.factory_slopeIndex;
            dst.factory_offsetIndex = src.factory_offsetIndex;
            dst.lifetime_revolutionsIndex = src.lifetime_revolutionsIndex;
            dst.lifetime_kilojoulesIndex = src.lifetime_kilojoulesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once at class initialisation and handed out unchanged by getExpectedObjectSchemaInfo,
     * so every caller sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the realm this proxy belongs to. Only realm$injectObjectContext sets it,
     * and every accessor reads it without a null check.
     */
    private KiloConfigModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields of this proxy. It
     * stays null until realm$injectObjectContext runs, and the accessors, hashCode and equals all
     * dereference it directly.
     */
    private ProxyState<KiloConfigModel> proxyState;

    /**
     * Package-private: only the creation helpers in this package make proxies, after they have
     * filled BaseRealm.objectContext. Marking construction finished moves the realmSet$ methods
     * from their construction branch to validated row writes, and from then on any primary-key
     * assignment throws. proxyState must already be set when this body runs.
     */
    com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so proxies being built at the same time on other threads
        // cannot hand their rows to this one.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this type's column info, as
        // newProxyInstance, createOrUpdateUsingJsonObject and copyOrUpdate all do.
        this.columnInfo = (KiloConfigModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<KiloConfigModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The creation helpers in this file all pass false here. As a result, values assigned
        // during construction do not overwrite the row (see the realmSet$ methods).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$component_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.component_idIndex);
    }

    /**
     * A primary-key assignment is accepted only while the proxy is under construction, and even
     * then it is ignored, because the row already exists with its key. Afterwards any call throws,
     * even one passing the current value.
     */
    public void realmSet$component_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        // Validated before the throw, so an unusable realm reports that problem rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'component_id' cannot be changed after object was created.");
    }

    /**
     * The integer columns are nullable, so null is tested before reading. The stored long is
     * narrowed to int, which keeps only the low 32 bits; this loses nothing for values written
     * through these Integer setters.
     */
    public Integer realmGet$auto_zero() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.auto_zeroIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.auto_zeroIndex);
    }

    /**
     * Works in two phases. During construction the call is dropped unless the context accepted
     * defaults, so a proxy wrapped around an existing row keeps the stored value. When defaults
     * are accepted, the value goes straight to the table with the trailing flag set to true. After
     * construction the realm is validated and the row cell is set, with null clearing it.
     */
    public void realmSet$auto_zero(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null Integer becomes a null cell, never 0, because the column is nullable.
                row.getTable().setNull(columnInfo.auto_zeroIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setLong(columnInfo.auto_zeroIndex, row.getIndex(), value, true);
                return;
            }
        }

        // Normal managed path: the realm is validated first, then the cell is written through the
        // Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.auto_zeroIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.auto_zeroIndex, value);
        }
    }

    /**
     * Example: a cell holding -1 reads back as Integer -1, and an empty cell reads back as null,
     * never as 0.
     */
    public Integer realmGet$direction() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.directionIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.directionIndex);
    }

    /**
     * Example: realmSet$direction(null) on a finished proxy stores null. During construction with
     * defaults refused, realmSet$direction(2) changes nothing in the row.
     */
    public void realmSet$direction(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.directionIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setLong(columnInfo.directionIndex, row.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.directionIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.directionIndex, value);
        }
    }

    /**
     * Uses the same null-then-narrow read as the other integer getters, but keyed by
     * torque_directionIndex, so it follows that column's position in the current file.
     */
    public Integer realmGet$torque_direction() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.torque_directionIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.torque_directionIndex);
    }

    /**
     * The construction branch writes through the Table by row index, because the Row accessors
     * used after construction are reached only once the proxy is finished.
     */
    public void realmSet$torque_direction(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.torque_directionIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setLong(columnInfo.torque_directionIndex, row.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.torque_directionIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.torque_directionIndex, value);
        }
    }

    /**
     * Each call re-validates the realm, so reading srm_mode from a closed realm fails even after
     * earlier successful reads.
     */
    public Integer realmGet$srm_mode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.srm_modeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.srm_modeIndex);
    }

    /**
     * Example: during construction with defaults accepted, realmSet$srm_mode(3) stores 3 through
     * the table; once construction is finished, the same call validates the realm first.
     */
    public void realmSet$srm_mode(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.srm_modeIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setLong(columnInfo.srm_modeIndex, row.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.srm_modeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.srm_modeIndex, value);
        }
    }

    /**
     * The null test comes first, so an empty cell is never read as a long and narrowed to 0.
     */
    public Integer realmGet$pedal_balance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pedal_balanceIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.pedal_balanceIndex);
    }

    /**
     * Defaults refused means an early return, so the cell keeps whatever the row already holds for
     * pedal_balance.
     */
    public void realmSet$pedal_balance(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pedal_balanceIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setLong(columnInfo.pedal_balanceIndex, row.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pedal_balanceIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.pedal_balanceIndex, value);
        }
    }

    /**
     * Returns an Integer so callers can tell an unset slope (null) from a slope of 0.
     */
    public Integer realmGet$slope() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.slopeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.slopeIndex);
    }

    /**
     * After construction, null clears the slope cell and any other value replaces it; there is no
     * range check on the value.
     */
    public void realmSet$slope(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slopeIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setLong(columnInfo.slopeIndex, row.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slopeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.slopeIndex, value);
        }
    }

    /**
     * Reads offset with the same validity check and nullable handling as slope.
     */
    public Integer realmGet$offset() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.offsetIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.offsetIndex);
    }

    /**
     * Both phases accept null, so offset can be cleared at creation time as well as later.
     */
    public void realmSet$offset(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offsetIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setLong(columnInfo.offsetIndex, row.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offsetIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.offsetIndex, value);
        }
    }

    /**
     * factory_slope is read independently of slope; nothing here links the two values.
     */
    public Integer realmGet$factory_slope() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.factory_slopeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.factory_slopeIndex);
    }

    /**
     * Writing factory_slope never touches slope or any other column; each setter addresses exactly
     * one column index.
     */
    public void realmSet$factory_slope(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.factory_slopeIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setLong(columnInfo.factory_slopeIndex, row.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.factory_slopeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.factory_slopeIndex, value);
        }
    }

    /**
     * Narrowing keeps the low 32 bits; a value set through realmSet$factory_offset always fits, so
     * it reads back unchanged.
     */
    public Integer realmGet$factory_offset() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.factory_offsetIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.factory_offsetIndex);
    }

    /**
     * Like the other setters, the construction branch returns right after its single write, so the
     * validated path below never runs during construction.
     */
    public void realmSet$factory_offset(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.factory_offsetIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setLong(columnInfo.factory_offsetIndex, row.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.factory_offsetIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.factory_offsetIndex, value);
        }
    }

    /**
     * Example: a stored 1200 reads back as Integer 1200, and an empty cell reads back as null.
     */
    public Integer realmGet$lifetime_revolutions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lifetime_revolutionsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lifetime_revolutionsIndex);
    }

    /**
     * Set as a whole value. There is no increment here, so a read-modify-write from several places
     * must be coordinated by the caller.
     */
    public void realmSet$lifetime_revolutions(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lifetime_revolutionsIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setLong(columnInfo.lifetime_revolutionsIndex, row.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lifetime_revolutionsIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lifetime_revolutionsIndex, value);
        }
    }

    /**
     * This is the last integer getter; toString calls each of these getters up to twice per field.
     */
    public Integer realmGet$lifetime_kilojoules() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lifetime_kilojoulesIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lifetime_kilojoulesIndex);
    }

    /**
     * Same two-phase rule as the others: it is ignored during construction when defaults are
     * refused, and otherwise it sets or clears the cell.
     */
    public void realmSet$lifetime_kilojoules(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lifetime_kilojoulesIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setLong(columnInfo.lifetime_kilojoulesIndex, row.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lifetime_kilojoulesIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lifetime_kilojoulesIndex, value);
        }
    }

    /**
     * Describes the table this class needs, with capacities for 12 persisted and 0 computed
     * properties. component_id is a string flagged as primary key, indexed and required. The
     * eleven integer properties carry none of these flags, which is why their accessors and the
     * JSON paths all allow null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("KiloConfigModel", 12, 0);
        builder.addPersistedProperty("component_id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("auto_zero", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("direction", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("torque_direction", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("srm_mode", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("pedal_balance", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("slope", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("offset", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("factory_slope", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("factory_offset", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("lifetime_revolutions", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("lifetime_kilojoules", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema built in the static initialiser; no new object is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh index map for the given schema; it must be called with a schema that
     * contains KiloConfigModel.
     */
    public static KiloConfigModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KiloConfigModelColumnInfo(schemaInfo);
    }

    /**
     * Internal table name of this type, the same string used in the schema, the column info and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "KiloConfigModel";
    }

    /**
     * Exposes the internal class name as a compile-time constant, for places that need it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "KiloConfigModel";
    }

    /**
     * Imports one JSON object. With update set, an existing row whose key equals component_id is
     * wrapped and modified. Otherwise, or when no row matches, a new row is created with that key.
     * Only the keys present in the JSON are then written, so the result is always a managed proxy.
     */
    @SuppressWarnings("cast")
    public static KiloConfigModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded; this empty list is passed to createObjectInternal on the
        // creation path.
        final List<String> excludeFields = Collections.<String> emptyList();
        KiloConfigModel obj = null;
        // Lookup only happens in update mode; without it, a new row is always attempted.
        if (update) {
            Table table = realm.getTable(KiloConfigModel.class);
            KiloConfigModelColumnInfo columnInfo = (KiloConfigModelColumnInfo) realm.getSchema().getColumnInfo(KiloConfigModel.class);
            long pkColumnIndex = columnInfo.component_idIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a missing key and for a JSON null, so either one leaves
            // rowIndex at NO_MATCH and falls through to creation.
            if (!json.isNull("component_id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("component_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled with defaults refused, so constructing the proxy keeps the
                // stored values. The finally block clears the context even if construction throws,
                // so the next proxy on this thread does not inherit this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(KiloConfigModel.class), false, Collections.<String> emptyList());
                    obj =  new io.realm.com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Only an absent key is an error; an
        // explicit JSON null is passed to createObjectInternal as a null key.
        if (obj == null) {
            if (json.has("component_id")) {
                if (json.isNull("component_id")) {
                    obj = (io.realm.com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy) realm.createObjectInternal(KiloConfigModel.class, null, true, excludeFields);
                } else {
                    // getString also converts a non-string value such as a number into its string
                    // form, so {"component_id":7} creates the key "7".
                    obj = (io.realm.com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy) realm.createObjectInternal(KiloConfigModel.class, json.getString("component_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'component_id'.");
            }
        }
        // obj is a managed proxy on both paths, so each setter below writes directly to the row.
        // An absent key leaves the existing or newly created value, while a JSON null stores null.
        // Example: {"component_id":"a","slope":null} with update set and row a holding slope 40
        // and offset 7 ends with slope null and offset 7.
        final com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface objProxy = (com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface) obj;
        if (json.has("auto_zero")) {
            if (json.isNull("auto_zero")) {
                objProxy.realmSet$auto_zero(null);
            } else {
                // getInt coerces doubles and numeric strings, truncating toward zero, so 12.9 or
                // "12.9" both become 12. Any other value throws JSONException, and the fields set
                // before it stay written.
                objProxy.realmSet$auto_zero((int) json.getInt("auto_zero"));
            }
        }
        if (json.has("direction")) {
            if (json.isNull("direction")) {
                objProxy.realmSet$direction(null);
            } else {
                objProxy.realmSet$direction((int) json.getInt("direction"));
            }
        }
        if (json.has("torque_direction")) {
            if (json.isNull("torque_direction")) {
                objProxy.realmSet$torque_direction(null);
            } else {
                objProxy.realmSet$torque_direction((int) json.getInt("torque_direction"));
            }
        }
        if (json.has("srm_mode")) {
            if (json.isNull("srm_mode")) {
                objProxy.realmSet$srm_mode(null);
            } else {
                objProxy.realmSet$srm_mode((int) json.getInt("srm_mode"));
            }
        }
        if (json.has("pedal_balance")) {
            if (json.isNull("pedal_balance")) {
                objProxy.realmSet$pedal_balance(null);
            } else {
                objProxy.realmSet$pedal_balance((int) json.getInt("pedal_balance"));
            }
        }
        // The fields are applied in a fixed order, so when a later key fails to parse, all earlier
        // ones have already changed the row.
        if (json.has("slope")) {
            if (json.isNull("slope")) {
                objProxy.realmSet$slope(null);
            } else {
                objProxy.realmSet$slope((int) json.getInt("slope"));
            }
        }
        if (json.has("offset")) {
            if (json.isNull("offset")) {
                objProxy.realmSet$offset(null);
            } else {
                objProxy.realmSet$offset((int) json.getInt("offset"));
            }
        }
        if (json.has("factory_slope")) {
            if (json.isNull("factory_slope")) {
                objProxy.realmSet$factory_slope(null);
            } else {
                objProxy.realmSet$factory_slope((int) json.getInt("factory_slope"));
            }
        }
        if (json.has("factory_offset")) {
            if (json.isNull("factory_offset")) {
                objProxy.realmSet$factory_offset(null);
            } else {
                objProxy.realmSet$factory_offset((int) json.getInt("factory_offset"));
            }
        }
        if (json.has("lifetime_revolutions")) {
            if (json.isNull("lifetime_revolutions")) {
                objProxy.realmSet$lifetime_revolutions(null);
            } else {
                objProxy.realmSet$lifetime_revolutions((int) json.getInt("lifetime_revolutions"));
            }
        }
        if (json.has("lifetime_kilojoules")) {
            if (json.isNull("lifetime_kilojoules")) {
                objProxy.realmSet$lifetime_kilojoules(null);
            } else {
                objProxy.realmSet$lifetime_kilojoules((int) json.getInt("lifetime_kilojoules"));
            }
        }
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Streaming variant. It reads one JSON object into an unmanaged KiloConfigModel, requires
     * component_id to have appeared, and then copies the whole object into the realm in one step.
     * Unlike the JSONObject path, it always creates a row and never updates an existing one.
     */
    @SuppressWarnings("cast")
    public static KiloConfigModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The realm is first touched by copyToRealm at the end; everything before that only fills
        // this plain instance.
        final KiloConfigModel obj = new KiloConfigModel();
        final com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface objProxy = (com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface) obj;
        // Presence is tracked separately, because a key that is present but null and a key that is
        // absent both leave a null component_id on the object. Only absence is rejected.
        boolean hasComponent_id = false;
        reader.beginObject();
        // A repeated name overwrites the earlier value, because each branch simply calls its
        // setter again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("component_id")) {
                // peek selects the branch, so a JSON null is consumed with skipValue instead of
                // making nextString throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$component_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$component_id(null);
                }
                hasComponent_id = true;
            } else if (name.equals("auto_zero")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a value that is not exactly an int,
                    // such as 12.9. The JSONObject path instead truncates that value to 12.
                    objProxy.realmSet$auto_zero((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$auto_zero(null);
                }
            } else if (name.equals("direction")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$direction((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$direction(null);
                }
            } else if (name.equals("torque_direction")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$torque_direction((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$torque_direction(null);
                }
            } else if (name.equals("srm_mode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$srm_mode((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$srm_mode(null);
                }
            } else if (name.equals("pedal_balance")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pedal_balance((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pedal_balance(null);
                }
            } else if (name.equals("slope")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$slope((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$slope(null);
                }
            } else if (name.equals("offset")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$offset((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$offset(null);
                }
            } else if (name.equals("factory_slope")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$factory_slope((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$factory_slope(null);
                }
            } else if (name.equals("factory_offset")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$factory_offset((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$factory_offset(null);
                }
            } else if (name.equals("lifetime_revolutions")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lifetime_revolutions((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lifetime_revolutions(null);
                }
            } else if (name.equals("lifetime_kilojoules")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lifetime_kilojoules((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lifetime_kilojoules(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        // endObject must match the beginObject above. It leaves the reader positioned after this
        // object, so callers can keep reading a surrounding array.
        reader.endObject();
        // Checked only after the whole object has been read, so malformed content later in the
        // object surfaces before this error.
        if (!hasComponent_id) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'component_id'.");
        }
        // copyToRealm stores the unmanaged instance as a new row and returns the managed proxy for
        // it; obj itself remains unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context must be filled before the constructor,
     * because realm$injectObjectContext reads it during construction. It is cleared afterwards, so
     * later constructions on this thread cannot pick up this row.
     */
    private static com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(KiloConfigModel.class), false, Collections.<String>emptyList());
        io.realm.com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy obj = new io.realm.com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a KiloConfigModel into realm. Objects already managed by this file
     * are returned unchanged; objects from another thread are rejected. Otherwise, with update set
     * and an existing key, that row is overwritten through update, and in every other case a new
     * row is built through copy.
     */
    public static KiloConfigModel copyOrUpdate(Realm realm, KiloConfigModelColumnInfo columnInfo, KiloConfigModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An unmanaged object has no realm in its state, so it skips these checks and is
            // always copied.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected before anything is read from
                // it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If it is in the same file, the object is already stored and is returned as is. A
                // managed object from a different file falls through and is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one call tree, so a source
        // copied twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KiloConfigModel) cachedRealmObject;
        } else {
            KiloConfigModel realmObject = null;
            // canUpdate starts as the caller's request and drops to false when the key has no row,
            // which sends the object to copy instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(KiloConfigModel.class);
                long pkColumnIndex = columnInfo.component_idIndex;
                // Unlike the insert methods, this lookup is made even when component_id is null.
                long rowIndex = table.findFirstString(pkColumnIndex, ((com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface) object).realmGet$component_id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Defaults are refused so that wrapping the found row keeps its values
                        // until update writes the new ones.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new io.realm.com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy();
                        // Cached before update runs, so any later reference to the same source
                        // within this call tree reuses this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Example: with update set and key "k1" stored, update overwrites that row. With "k1"
            // not stored, copy creates a row. With update false, copy always runs.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every field of newObject. All values are collected in an
     * OsObjectBuilder and written at once, and the new row is then wrapped in a proxy and cached
     * under newObject.
     */
    public static KiloConfigModel copy(Realm realm, KiloConfigModelColumnInfo columnInfo, KiloConfigModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here, because copy can also be reached without going through
        // copyOrUpdate's cache test.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KiloConfigModel) cachedRealmObject;
        } else {
            com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface realmObjectSource = (com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface) newObject;
            Table table = realm.getTable(KiloConfigModel.class);
            // The builder is sized by maxColumnIndexValue and receives the caller's import flags
            // unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.component_idIndex, realmObjectSource.realmGet$component_id());
            // A null Integer is passed through as null, so an unset source field becomes a null
            // cell rather than 0.
            builder.addInteger(columnInfo.auto_zeroIndex, realmObjectSource.realmGet$auto_zero());
            builder.addInteger(columnInfo.directionIndex, realmObjectSource.realmGet$direction());
            builder.addInteger(columnInfo.torque_directionIndex, realmObjectSource.realmGet$torque_direction());
            builder.addInteger(columnInfo.srm_modeIndex, realmObjectSource.realmGet$srm_mode());
            builder.addInteger(columnInfo.pedal_balanceIndex, realmObjectSource.realmGet$pedal_balance());
            builder.addInteger(columnInfo.slopeIndex, realmObjectSource.realmGet$slope());
            builder.addInteger(columnInfo.offsetIndex, realmObjectSource.realmGet$offset());
            builder.addInteger(columnInfo.factory_slopeIndex, realmObjectSource.realmGet$factory_slope());
            builder.addInteger(columnInfo.factory_offsetIndex, realmObjectSource.realmGet$factory_offset());
            builder.addInteger(columnInfo.lifetime_revolutionsIndex, realmObjectSource.realmGet$lifetime_revolutions());
            builder.addInteger(columnInfo.lifetime_kilojoulesIndex, realmObjectSource.realmGet$lifetime_kilojoules());

            // Create the underlying object and cache it
            Row row = builder.createNewObject();
            com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Keyed by the source object, so a second copy of the same source within this call
            // tree returns this proxy.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight into the table through native calls, without creating a proxy,
     * and returns the row index. A stored key is an error here; null fields are skipped rather
     * than written.
     */
    public static long insert(Realm realm, KiloConfigModel object, Map<RealmModel,Long> cache) {
        // When the object is already managed by this file, there is nothing to insert. Its
        // existing row index is returned and the cache is left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(KiloConfigModel.class);
        // The native table pointer is taken once and reused for every cell write below.
        long tableNativePtr = table.getNativePtr();
        KiloConfigModelColumnInfo columnInfo = (KiloConfigModelColumnInfo) realm.getSchema().getColumnInfo(KiloConfigModel.class);
        long pkColumnIndex = columnInfo.component_idIndex;
        com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface objectWithProxyInterface = (com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface) object;
        String primaryKeyValue = objectWithProxyInterface.realmGet$component_id();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup and goes straight to row creation with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key aborts the insert before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, so this object maps to its row even if a later write
        // throws.
        cache.put(object, rowIndex);
        Integer realmGet$auto_zero = objectWithProxyInterface.realmGet$auto_zero();
        // Only non-null values are written, and a null field leaves the new row's cell as created.
        // Example: an object with slope 40 and offset null writes only slope.
        if (realmGet$auto_zero != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.auto_zeroIndex, rowIndex, realmGet$auto_zero, false);
        }
        Integer realmGet$direction = objectWithProxyInterface.realmGet$direction();
        if (realmGet$direction != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.directionIndex, rowIndex, realmGet$direction, false);
        }
        Integer realmGet$torque_direction = objectWithProxyInterface.realmGet$torque_direction();
        if (realmGet$torque_direction != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.torque_directionIndex, rowIndex, realmGet$torque_direction, false);
        }
        Integer realmGet$srm_mode = objectWithProxyInterface.realmGet$srm_mode();
        if (realmGet$srm_mode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.srm_modeIndex, rowIndex, realmGet$srm_mode, false);
        }
        Integer realmGet$pedal_balance = objectWithProxyInterface.realmGet$pedal_balance();
        if (realmGet$pedal_balance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pedal_balanceIndex, rowIndex, realmGet$pedal_balance, false);
        }
        Integer realmGet$slope = objectWithProxyInterface.realmGet$slope();
        if (realmGet$slope != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.slopeIndex, rowIndex, realmGet$slope, false);
        }
        Integer realmGet$offset = objectWithProxyInterface.realmGet$offset();
        if (realmGet$offset != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.offsetIndex, rowIndex, realmGet$offset, false);
        }
        Integer realmGet$factory_slope = objectWithProxyInterface.realmGet$factory_slope();
        if (realmGet$factory_slope != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.factory_slopeIndex, rowIndex, realmGet$factory_slope, false);
        }
        Integer realmGet$factory_offset = objectWithProxyInterface.realmGet$factory_offset();
        if (realmGet$factory_offset != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.factory_offsetIndex, rowIndex, realmGet$factory_offset, false);
        }
        Integer realmGet$lifetime_revolutions = objectWithProxyInterface.realmGet$lifetime_revolutions();
        if (realmGet$lifetime_revolutions != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lifetime_revolutionsIndex, rowIndex, realmGet$lifetime_revolutions, false);
        }
        Integer realmGet$lifetime_kilojoules = objectWithProxyInterface.realmGet$lifetime_kilojoules();
        if (realmGet$lifetime_kilojoules != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lifetime_kilojoulesIndex, rowIndex, realmGet$lifetime_kilojoules, false);
        }
        // The row index is returned so that callers can refer to the new row.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table pointer and column info are resolved once and then reused for
     * every object in the iterator, and each object follows the same rules as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(KiloConfigModel.class);
        long tableNativePtr = table.getNativePtr();
        KiloConfigModelColumnInfo columnInfo = (KiloConfigModelColumnInfo) realm.getSchema().getColumnInfo(KiloConfigModel.class);
        long pkColumnIndex = columnInfo.component_idIndex;
        KiloConfigModel object = null;
        while (objects.hasNext()) {
            object = (KiloConfigModel) objects.next();
            // Objects already present in the cache, including repeats within this iterator, are
            // skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is recorded with its existing row index, so
                    // that later repeats are skipped by the cache check.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }

                String primaryKeyValue = ((com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface) object).realmGet$component_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A stored key aborts the loop, while rows already written for earlier objects
                    // in the iterator remain.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the fields are written, as in the single insert.
                cache.put(object, rowIndex);
                com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface objectWithProxyInterface = (com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface) object;
                Integer realmGet$auto_zero = objectWithProxyInterface.realmGet$auto_zero();
                if (realmGet$auto_zero != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.auto_zeroIndex, rowIndex, realmGet$auto_zero, false);
                }
                Integer realmGet$direction = objectWithProxyInterface.realmGet$direction();
                if (realmGet$direction != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.directionIndex, rowIndex, realmGet$direction, false);
                }
                Integer realmGet$torque_direction = objectWithProxyInterface.realmGet$torque_direction();
                if (realmGet$torque_direction != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.torque_directionIndex, rowIndex, realmGet$torque_direction, false);
                }
                Integer realmGet$srm_mode = objectWithProxyInterface.realmGet$srm_mode();
                if (realmGet$srm_mode != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.srm_modeIndex, rowIndex, realmGet$srm_mode, false);
                }
                Integer realmGet$pedal_balance = objectWithProxyInterface.realmGet$pedal_balance();
                if (realmGet$pedal_balance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pedal_balanceIndex, rowIndex, realmGet$pedal_balance, false);
                }
                Integer realmGet$slope = objectWithProxyInterface.realmGet$slope();
                if (realmGet$slope != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.slopeIndex, rowIndex, realmGet$slope, false);
                }
                Integer realmGet$offset = objectWithProxyInterface.realmGet$offset();
                if (realmGet$offset != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.offsetIndex, rowIndex, realmGet$offset, false);
                }
                Integer realmGet$factory_slope = objectWithProxyInterface.realmGet$factory_slope();
                if (realmGet$factory_slope != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.factory_slopeIndex, rowIndex, realmGet$factory_slope, false);
                }
                Integer realmGet$factory_offset = objectWithProxyInterface.realmGet$factory_offset();
                if (realmGet$factory_offset != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.factory_offsetIndex, rowIndex, realmGet$factory_offset, false);
                }
                Integer realmGet$lifetime_revolutions = objectWithProxyInterface.realmGet$lifetime_revolutions();
                if (realmGet$lifetime_revolutions != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lifetime_revolutionsIndex, rowIndex, realmGet$lifetime_revolutions, false);
                }
                Integer realmGet$lifetime_kilojoules = objectWithProxyInterface.realmGet$lifetime_kilojoules();
                if (realmGet$lifetime_kilojoules != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lifetime_kilojoulesIndex, rowIndex, realmGet$lifetime_kilojoules, false);
                }
            }
        }
    }

    /**
     * Like insert, but a stored key is not an error: the matching row is reused and every field is
     * overwritten, nulls included. The row index is returned.
     */
    public static long insertOrUpdate(Realm realm, KiloConfigModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(KiloConfigModel.class);
        long tableNativePtr = table.getNativePtr();
        KiloConfigModelColumnInfo columnInfo = (KiloConfigModelColumnInfo) realm.getSchema().getColumnInfo(KiloConfigModel.class);
        long pkColumnIndex = columnInfo.component_idIndex;
        com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface objectWithProxyInterface = (com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface) object;
        String primaryKeyValue = objectWithProxyInterface.realmGet$component_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A matching row is kept as it is; only a missing key creates a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer realmGet$auto_zero = objectWithProxyInterface.realmGet$auto_zero();
        if (realmGet$auto_zero != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.auto_zeroIndex, rowIndex, realmGet$auto_zero, false);
        } else {
            // Nulls are written explicitly, unlike insert, so a stale value in a reused row is
            // cleared. Example: stored slope 40 and object slope null leaves the cell null.
            Table.nativeSetNull(tableNativePtr, columnInfo.auto_zeroIndex, rowIndex, false);
        }
        Integer realmGet$direction = objectWithProxyInterface.realmGet$direction();
        if (realmGet$direction != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.directionIndex, rowIndex, realmGet$direction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directionIndex, rowIndex, false);
        }
        Integer realmGet$torque_direction = objectWithProxyInterface.realmGet$torque_direction();
        if (realmGet$torque_direction != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.torque_directionIndex, rowIndex, realmGet$torque_direction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.torque_directionIndex, rowIndex, false);
        }
        Integer realmGet$srm_mode = objectWithProxyInterface.realmGet$srm_mode();
        if (realmGet$srm_mode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.srm_modeIndex, rowIndex, realmGet$srm_mode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.srm_modeIndex, rowIndex, false);
        }
        Integer realmGet$pedal_balance = objectWithProxyInterface.realmGet$pedal_balance();
        if (realmGet$pedal_balance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pedal_balanceIndex, rowIndex, realmGet$pedal_balance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pedal_balanceIndex, rowIndex, false);
        }
        Integer realmGet$slope = objectWithProxyInterface.realmGet$slope();
        if (realmGet$slope != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.slopeIndex, rowIndex, realmGet$slope, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slopeIndex, rowIndex, false);
        }
        Integer realmGet$offset = objectWithProxyInterface.realmGet$offset();
        if (realmGet$offset != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.offsetIndex, rowIndex, realmGet$offset, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offsetIndex, rowIndex, false);
        }
        Integer realmGet$factory_slope = objectWithProxyInterface.realmGet$factory_slope();
        if (realmGet$factory_slope != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.factory_slopeIndex, rowIndex, realmGet$factory_slope, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.factory_slopeIndex, rowIndex, false);
        }
        Integer realmGet$factory_offset = objectWithProxyInterface.realmGet$factory_offset();
        if (realmGet$factory_offset != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.factory_offsetIndex, rowIndex, realmGet$factory_offset, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.factory_offsetIndex, rowIndex, false);
        }
        Integer realmGet$lifetime_revolutions = objectWithProxyInterface.realmGet$lifetime_revolutions();
        if (realmGet$lifetime_revolutions != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lifetime_revolutionsIndex, rowIndex, realmGet$lifetime_revolutions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lifetime_revolutionsIndex, rowIndex, false);
        }
        Integer realmGet$lifetime_kilojoules = objectWithProxyInterface.realmGet$lifetime_kilojoules();
        if (realmGet$lifetime_kilojoules != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lifetime_kilojoulesIndex, rowIndex, realmGet$lifetime_kilojoules, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lifetime_kilojoulesIndex, rowIndex, false);
        }
        // Returns the index of the reused or newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It resolves the table once and applies the single-object rules
     * to each object not already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(KiloConfigModel.class);
        long tableNativePtr = table.getNativePtr();
        KiloConfigModelColumnInfo columnInfo = (KiloConfigModelColumnInfo) realm.getSchema().getColumnInfo(KiloConfigModel.class);
        long pkColumnIndex = columnInfo.component_idIndex;
        KiloConfigModel object = null;
        while (objects.hasNext()) {
            object = (KiloConfigModel) objects.next();
            // Objects already in the cache are skipped, so a repeated object is written only once
            // per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A null key skips the lookup, so every object with a null key takes the creation
                // path below.
                String primaryKeyValue = ((com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface) object).realmGet$component_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the writes, so a throw midway still leaves this object mapped to
                // its row.
                cache.put(object, rowIndex);
                com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface objectWithProxyInterface = (com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface) object;
                Integer realmGet$auto_zero = objectWithProxyInterface.realmGet$auto_zero();
                if (realmGet$auto_zero != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.auto_zeroIndex, rowIndex, realmGet$auto_zero, false);
                } else {
                    // Written as null so that a reused row loses its old value, matching the
                    // single-object version.
                    Table.nativeSetNull(tableNativePtr, columnInfo.auto_zeroIndex, rowIndex, false);
                }
                Integer realmGet$direction = objectWithProxyInterface.realmGet$direction();
                if (realmGet$direction != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.directionIndex, rowIndex, realmGet$direction, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.directionIndex, rowIndex, false);
                }
                Integer realmGet$torque_direction = objectWithProxyInterface.realmGet$torque_direction();
                if (realmGet$torque_direction != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.torque_directionIndex, rowIndex, realmGet$torque_direction, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.torque_directionIndex, rowIndex, false);
                }
                Integer realmGet$srm_mode = objectWithProxyInterface.realmGet$srm_mode();
                if (realmGet$srm_mode != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.srm_modeIndex, rowIndex, realmGet$srm_mode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.srm_modeIndex, rowIndex, false);
                }
                Integer realmGet$pedal_balance = objectWithProxyInterface.realmGet$pedal_balance();
                if (realmGet$pedal_balance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pedal_balanceIndex, rowIndex, realmGet$pedal_balance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pedal_balanceIndex, rowIndex, false);
                }
                Integer realmGet$slope = objectWithProxyInterface.realmGet$slope();
                if (realmGet$slope != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.slopeIndex, rowIndex, realmGet$slope, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slopeIndex, rowIndex, false);
                }
                Integer realmGet$offset = objectWithProxyInterface.realmGet$offset();
                if (realmGet$offset != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.offsetIndex, rowIndex, realmGet$offset, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offsetIndex, rowIndex, false);
                }
                Integer realmGet$factory_slope = objectWithProxyInterface.realmGet$factory_slope();
                if (realmGet$factory_slope != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.factory_slopeIndex, rowIndex, realmGet$factory_slope, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.factory_slopeIndex, rowIndex, false);
                }
                Integer realmGet$factory_offset = objectWithProxyInterface.realmGet$factory_offset();
                if (realmGet$factory_offset != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.factory_offsetIndex, rowIndex, realmGet$factory_offset, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.factory_offsetIndex, rowIndex, false);
                }
                Integer realmGet$lifetime_revolutions = objectWithProxyInterface.realmGet$lifetime_revolutions();
                if (realmGet$lifetime_revolutions != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lifetime_revolutionsIndex, rowIndex, realmGet$lifetime_revolutions, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lifetime_revolutionsIndex, rowIndex, false);
                }
                Integer realmGet$lifetime_kilojoules = objectWithProxyInterface.realmGet$lifetime_kilojoules();
                if (realmGet$lifetime_kilojoules != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lifetime_kilojoulesIndex, rowIndex, realmGet$lifetime_kilojoules, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lifetime_kilojoulesIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged KiloConfigModel. Past maxDepth, or for a null
     * input, it returns null. The cache, keyed by source, makes each source map to one copy and
     * remembers the shallowest depth at which that source was copied.
     */
    public static KiloConfigModel createDetachedCopy(KiloConfigModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies the object, and a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        KiloConfigModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new KiloConfigModel();
            // Cached before the fields are copied, with the current depth as its minimum depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (KiloConfigModel)cachedObject.object;
            }
            unmanagedObject = (KiloConfigModel)cachedObject.object;
            // The depth is lowered so that later calls at depth 1 or deeper reuse this copy.
            cachedObject.minDepth = currentDepth;
        }
        com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface unmanagedCopy = (com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface) unmanagedObject;
        com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface realmSource = (com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface) realmObject;
        // All twelve fields are copied on every call that does not return early. This type has no
        // links, so a refill at a lower depth produces the same values.
        unmanagedCopy.realmSet$component_id(realmSource.realmGet$component_id());
        unmanagedCopy.realmSet$auto_zero(realmSource.realmGet$auto_zero());
        unmanagedCopy.realmSet$direction(realmSource.realmGet$direction());
        unmanagedCopy.realmSet$torque_direction(realmSource.realmGet$torque_direction());
        unmanagedCopy.realmSet$srm_mode(realmSource.realmGet$srm_mode());
        unmanagedCopy.realmSet$pedal_balance(realmSource.realmGet$pedal_balance());
        unmanagedCopy.realmSet$slope(realmSource.realmGet$slope());
        unmanagedCopy.realmSet$offset(realmSource.realmGet$offset());
        unmanagedCopy.realmSet$factory_slope(realmSource.realmGet$factory_slope());
        unmanagedCopy.realmSet$factory_offset(realmSource.realmGet$factory_offset());
        unmanagedCopy.realmSet$lifetime_revolutions(realmSource.realmGet$lifetime_revolutions());
        unmanagedCopy.realmSet$lifetime_kilojoules(realmSource.realmGet$lifetime_kilojoules());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject. All twelve
     * values, nulls included, are staged in an OsObjectBuilder and applied in one
     * updateExistingObject call.
     */
    static KiloConfigModel update(Realm realm, KiloConfigModelColumnInfo columnInfo, KiloConfigModel realmObject, KiloConfigModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface realmObjectTarget = (com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface) realmObject;
        com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface realmObjectSource = (com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxyInterface) newObject;
        Table table = realm.getTable(KiloConfigModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The primary key is staged as well, alongside the eleven integer values.
        builder.addString(columnInfo.component_idIndex, realmObjectSource.realmGet$component_id());
        // Null Integers are handed to the builder too, unlike insert, which skips them.
        builder.addInteger(columnInfo.auto_zeroIndex, realmObjectSource.realmGet$auto_zero());
        builder.addInteger(columnInfo.directionIndex, realmObjectSource.realmGet$direction());
        builder.addInteger(columnInfo.torque_directionIndex, realmObjectSource.realmGet$torque_direction());
        builder.addInteger(columnInfo.srm_modeIndex, realmObjectSource.realmGet$srm_mode());
        builder.addInteger(columnInfo.pedal_balanceIndex, realmObjectSource.realmGet$pedal_balance());
        builder.addInteger(columnInfo.slopeIndex, realmObjectSource.realmGet$slope());
        builder.addInteger(columnInfo.offsetIndex, realmObjectSource.realmGet$offset());
        builder.addInteger(columnInfo.factory_slopeIndex, realmObjectSource.realmGet$factory_slope());
        builder.addInteger(columnInfo.factory_offsetIndex, realmObjectSource.realmGet$factory_offset());
        builder.addInteger(columnInfo.lifetime_revolutionsIndex, realmObjectSource.realmGet$lifetime_revolutions());
        builder.addInteger(columnInfo.lifetime_kilojoulesIndex, realmObjectSource.realmGet$lifetime_kilojoules());
        // Applies the staged values to the existing object in one call.
        builder.updateExistingObject();
        // The same proxy that was passed in is returned; it now reads the updated cells.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because every getter below would otherwise throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: KiloConfigModel =
        // proxy[{component_id:k1},{auto_zero:1},{direction:null},…] with one brace pair per field,
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder("KiloConfigModel = proxy[");
        stringBuilder.append("{component_id:");
        // Appended directly; StringBuilder prints a null String as null, which matches the
        // explicit fallback used for the integers.
        stringBuilder.append(realmGet$component_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auto_zero:");
        // The getter runs twice for a non-null value, once for the test and once for the append,
        // and each run revalidates the realm.
        stringBuilder.append(realmGet$auto_zero() != null ? realmGet$auto_zero() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{direction:");
        stringBuilder.append(realmGet$direction() != null ? realmGet$direction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{torque_direction:");
        stringBuilder.append(realmGet$torque_direction() != null ? realmGet$torque_direction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{srm_mode:");
        stringBuilder.append(realmGet$srm_mode() != null ? realmGet$srm_mode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pedal_balance:");
        stringBuilder.append(realmGet$pedal_balance() != null ? realmGet$pedal_balance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slope:");
        stringBuilder.append(realmGet$slope() != null ? realmGet$slope() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offset:");
        stringBuilder.append(realmGet$offset() != null ? realmGet$offset() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{factory_slope:");
        stringBuilder.append(realmGet$factory_slope() != null ? realmGet$factory_slope() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{factory_offset:");
        stringBuilder.append(realmGet$factory_offset() != null ? realmGet$factory_offset() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lifetime_revolutions:");
        stringBuilder.append(realmGet$lifetime_revolutions() != null ? realmGet$lifetime_revolutions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lifetime_kilojoules:");
        stringBuilder.append(realmGet$lifetime_kilojoules() != null ? realmGet$lifetime_kilojoules() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Uses the realm file path, not the instance, so proxies taken from different Realm
        // instances of one file can still match.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into 32 bits. Example: index 5 gives 5, while index
        // 4294967297 gives 4294967296 after the XOR, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain KiloConfigModel never equals a proxy, even
        // when all its values are the same.
        if (o == null || getClass() != o.getClass()) return false;

        com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy aKiloConfigModel = (com_selvivio_evdenix_powermeter_model_KiloConfigModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aKiloConfigModel.proxyState.getRealm$realm().getPath();
        // A null-safe comparison: two null paths count as equal, and one null path is never equal
        // to a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aKiloConfigModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aKiloConfigModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
