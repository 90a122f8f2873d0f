/*
 * Maps CyclePowerMeasurementModel onto a Realm table with a string primary key, component_id, and
 * six nullable integer columns. The nested column-info class finds each column's index in the live
 * schema once. Every accessor then reads or writes the current row through those indices and the
 * ProxyState the instance holds. Static helpers bring data in from JSON objects, JSON streams or
 * unmanaged instances, either as a fresh row or by finding an existing row through component_id,
 * and also turn managed rows back into unmanaged copies. Within this class, a proxy is always made
 * in three steps: fill the thread's object context, call the constructor, then clear the context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * The proxy extends the model so it can be used wherever the model is expected. Its
 * realmGet$/realmSet$ methods read and write the database row instead of Java fields, and
 * RealmObjectProxy lets the library reach its ProxyState.
 */
@SuppressWarnings("all")
public class com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy extends com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel
    implements RealmObjectProxy, com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface {

    /**
     * Holds the column index of each persisted field for one schema. The accessors and the insert
     * helpers use these numbers instead of looking columns up by name each time.
     */
    static final class CyclePowerMeasurementModelColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column. copyOrUpdate, the JSON import and the insert helpers
         * all search this column to find an existing row for a given key.
         */
        long component_idIndex;
        long revolutionsIndex;
        long torque_powerIndex;
        long cadenceIndex;
        long wattsIndex;
        long crank_timeIndex;
        long lifetime_revolutionsIndex;
        /**
         * Highest column index the schema reports. It is handed to every OsObjectBuilder this
         * class creates, in copy and update.
         */
        long maxColumnIndexValue;

        CyclePowerMeasurementModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 must match the seven addColumnDetails calls below. Adding a field means
            // changing this count, the index fields, both copy paths and
            // createExpectedObjectSchemaInfo together.
            super(7);
            // Looks the table up by its internal name. This string must stay equal to
            // ClassNameHelper.INTERNAL_CLASS_NAME and the name given to the schema builder, or the
            // lookup will not find this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CyclePowerMeasurementModel");
            // Each field is registered under the same Java name and stored name, and the returned
            // number becomes that field's column index.
            this.component_idIndex = addColumnDetails("component_id", "component_id", objectSchemaInfo);
            this.revolutionsIndex = addColumnDetails("revolutions", "revolutions", objectSchemaInfo);
            this.torque_powerIndex = addColumnDetails("torque_power", "torque_power", objectSchemaInfo);
            this.cadenceIndex = addColumnDetails("cadence", "cadence", objectSchemaInfo);
            this.wattsIndex = addColumnDetails("watts", "watts", objectSchemaInfo);
            this.crank_timeIndex = addColumnDetails("crank_time", "crank_time", objectSchemaInfo);
            this.lifetime_revolutionsIndex = addColumnDetails("lifetime_revolutions", "lifetime_revolutions", objectSchemaInfo);
            // Read after all columns are registered, so it covers every index assigned above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another column-info object with the given mutability, then fills in
         * this class's own index fields through copy(src, dst).
         */
        CyclePowerMeasurementModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CyclePowerMeasurementModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CyclePowerMeasurementModelColumnInfo src = (CyclePowerMeasurementModelColumnInfo) rawSrc;
            final CyclePowerMeasurementModelColumnInfo dst = (CyclePowerMeasurementModelColumnInfo) rawDst;
            dst.component_idIndex = src.component_idIndex;
            dst.revolutionsIndex = src.revolutionsIndex;
            dst.torque_powerIndex = src.torque_powerIndex;
            dst.cadenceIndex = src.cadenceIndex;
            dst.wattsIndex = src.wattsIndex;
            dst.crank_timeIndex = src.crank_timeIndex;
            dst.lifetime_revolutionsIndex = src.lifetime_revolutionsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded, so getExpectedObjectSchemaInfo hands every caller the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext. Every accessor uses it, so no accessor may run before
     * injection.
     */
    private CyclePowerMeasurementModelColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and realmGet$proxyState returns whatever is
     * here.
     */
    private ProxyState<com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel> proxyState;

    /**
     * proxyState is used here without a null check. So realm$injectObjectContext must already have
     * built it from the thread's object context, which every caller in this class fills just
     * before calling new.
     */
    com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so a proxy never moves to another row once it is bound.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread. The values read here are whatever the caller stored with
        // set() on this same thread just before building the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CyclePowerMeasurementModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag later decides whether setter calls made while the object is under construction
        // are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$component_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.component_idIndex);
    }

    /**
     * Whatever value is passed, this setter never writes the key column. During construction the
     * call is dropped silently, and afterwards it always throws.
     */
    public void realmSet$component_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The realm check runs before the key error, so a closed or otherwise unusable realm
        // reports that problem first.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed once set.
        throw new RealmException("Primary key field 'component_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Integer realmGet$revolutions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.revolutionsIndex)) {
            return null;
        }
        // The narrowing keeps only the low 32 bits: a stored 5000000000 would come back as
        // 705032704.
        return (int) proxyState.getRow$realm().getLong(columnInfo.revolutionsIndex);
    }

    /**
     * This setter has two phases. While the proxy is under construction, the values come from the
     * model's own field initializers. After that, they come from ordinary calls.
     */
    public void realmSet$revolutions(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, initializer values are dropped, so the row keeps
            // what the creating call already put there.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the final true flag, which marks the value as a
                // default rather than an explicit user write.
                row.getTable().setNull(columnInfo.revolutionsIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.revolutionsIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, the realm is checked first, and then the Integer is unboxed and
        // stored as a long, or the column is cleared to null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.revolutionsIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.revolutionsIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$torque_power() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.torque_powerIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.torque_powerIndex);
    }

    /**
     * Follows the same two-phase rule as realmSet$revolutions, applied to the torque_power column.
     */
    public void realmSet$torque_power(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.torque_powerIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.torque_powerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.torque_powerIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.torque_powerIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$cadence() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cadenceIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.cadenceIndex);
    }

    /**
     * During construction, this write goes through only if defaults are accepted. Otherwise the
     * realm is checked and the cell is set or cleared.
     */
    public void realmSet$cadence(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cadenceIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.cadenceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cadenceIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.cadenceIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$watts() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.wattsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.wattsIndex);
    }

    /**
     * Writes the watts column by the same construction and default-value rule as the other integer
     * setters.
     */
    public void realmSet$watts(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wattsIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.wattsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wattsIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.wattsIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$crank_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.crank_timeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.crank_timeIndex);
    }

    /**
     * Writes crank_time, where null clears the cell and any other value is stored as a long.
     */
    public void realmSet$crank_time(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crank_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.crank_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crank_timeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.crank_timeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$lifetime_revolutions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lifetime_revolutionsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lifetime_revolutionsIndex);
    }

    /**
     * Writes lifetime_revolutions by the same two-phase rule as the other integer setters.
     */
    public void realmSet$lifetime_revolutions(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lifetime_revolutionsIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.lifetime_revolutionsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lifetime_revolutionsIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lifetime_revolutionsIndex, value);
        }
    }

    /**
     * Describes the table layout the code expects, which the library can compare against or create
     * from.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts are 7 persisted properties and 0 computed properties. The first must
        // match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CyclePowerMeasurementModel", 7, 0);
        // The three flags mark component_id as the primary key, as indexed and as required.
        // Indexing is what the findFirstString lookups elsewhere in this class run against.
        builder.addPersistedProperty("component_id", RealmFieldType.STRING, true, true, true);
        // The integer columns have none of the three flags set. They are therefore nullable, which
        // matches the Integer accessors that return and accept null.
        builder.addPersistedProperty("revolutions", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("torque_power", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("cadence", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("watts", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("crank_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("lifetime_revolutions", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single schema description built when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this table's column indices against the given schema, so the indices always follow
     * the schema actually in use.
     */
    public static CyclePowerMeasurementModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CyclePowerMeasurementModelColumnInfo(schemaInfo);
    }

    /**
     * The same table name used for the schema lookup and the schema builder above.
     */
    public static String getSimpleClassName() {
        return "CyclePowerMeasurementModel";
    }

    /**
     * Lets other code read the internal table name as a compile-time constant, without referring
     * to the proxy class itself.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CyclePowerMeasurementModel";
    }

    @SuppressWarnings("cast")
    public static com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel obj = null;
        // Lookup by key happens only when the caller asks for an update, so without update a key
        // that already exists goes into the create path below.
        if (update) {
            Table table = realm.getTable(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class);
            CyclePowerMeasurementModelColumnInfo columnInfo = (CyclePowerMeasurementModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class);
            long pkColumnIndex = columnInfo.component_idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. An object without
            // component_id therefore skips the lookup and then fails at the has check below.
            if (!json.isNull("component_id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("component_id"));
            }
            // On a match, the existing row is wrapped in a fresh proxy. The context is cleared in
            // finally so that a failing constructor does not leave a stale row bound to this
            // thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update was off or no row matched. In both cases a new row is
        // made, keyed from the JSON.
        if (obj == null) {
            // The primary key is mandatory here: for example, {"watts":200} with no component_id
            // ends in IllegalArgumentException before any row is touched.
            if (!json.has("component_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'component_id'.");
            }
            if (json.isNull("component_id")) {
                // The third argument, true, lets the model's field initializers write their
                // defaults into the new row during construction.
                obj = (io.realm.com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy) realm.createObjectInternal(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy) realm.createObjectInternal(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class, json.getString("component_id"), true, excludeFields);
            }
        }
        // The remaining fields are set through the proxy's setters, so each write goes straight to
        // the row that was found or created.
        final com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface objProxy = (com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface) obj;
        // Absent keys are left alone. For {"component_id":"a","cadence":90,"watts":null}, cadence
        // becomes 90, watts becomes null, and the other four columns keep their existing or
        // default values.
        if (json.has("revolutions")) {
            if (json.isNull("revolutions")) {
                objProxy.realmSet$revolutions(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, and the
                // fields already written stay written.
                objProxy.realmSet$revolutions((int) json.getInt("revolutions"));
            }
        }
        if (json.has("torque_power")) {
            if (json.isNull("torque_power")) {
                objProxy.realmSet$torque_power(null);
            } else {
                objProxy.realmSet$torque_power((int) json.getInt("torque_power"));
            }
        }
        if (json.has("cadence")) {
            if (json.isNull("cadence")) {
                objProxy.realmSet$cadence(null);
            } else {
                objProxy.realmSet$cadence((int) json.getInt("cadence"));
            }
        }
        if (json.has("watts")) {
            if (json.isNull("watts")) {
                objProxy.realmSet$watts(null);
            } else {
                objProxy.realmSet$watts((int) json.getInt("watts"));
            }
        }
        if (json.has("crank_time")) {
            if (json.isNull("crank_time")) {
                objProxy.realmSet$crank_time(null);
            } else {
                objProxy.realmSet$crank_time((int) json.getInt("crank_time"));
            }
        }
        if (json.has("lifetime_revolutions")) {
            if (json.isNull("lifetime_revolutions")) {
                objProxy.realmSet$lifetime_revolutions(null);
            } else {
                objProxy.realmSet$lifetime_revolutions((int) json.getInt("lifetime_revolutions"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain model instance, not this proxy. Its realmSet$ calls therefore go to the
        // model's own methods, and the throwing primary-key setter above does not apply.
        final com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel obj = new com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel();
        final com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface objProxy = (com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("component_id")) {
                // peek tells a JSON null apart from a value without consuming it. A non-null value
                // is read as a string.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$component_id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token, so the reader moves on to the next name
                    // and the field is then set to null.
                    reader.skipValue();
                    objProxy.realmSet$component_id(null);
                }
                // The key counts as present even when its value was null. Only a missing name
                // triggers the error after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("revolutions")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws if the token cannot be read as an int. The exception leaves
                    // the loop with the object half-filled, and nothing has yet been written to
                    // the realm.
                    objProxy.realmSet$revolutions((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$revolutions(null);
                }
            } else if (name.equals("torque_power")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$torque_power((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$torque_power(null);
                }
            } else if (name.equals("cadence")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cadence((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cadence(null);
                }
            } else if (name.equals("watts")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$watts((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$watts(null);
                }
            } else if (name.equals("crank_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$crank_time((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$crank_time(null);
                }
            } else if (name.equals("lifetime_revolutions")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lifetime_revolutions((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lifetime_revolutions(null);
                }
            } else {
                // Names that are not model fields are skipped together with their whole value,
                // nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so the whole object has been read before a missing key
        // is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'component_id'.");
        }
        // copyToRealm creates the row from the unmanaged object and returns the managed proxy for
        // it.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy, using the default-value flag false and no excluded fields.
     * The context is set immediately before the constructor and cleared immediately after it,
     * because the constructor reads it.
     */
    private static com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class), false, Collections.<String> emptyList());
        final io.realm.com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy obj = new io.realm.com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given input. Objects already managed by this realm come
     * back as they are, and objects seen before in this call come back from the cache. Otherwise
     * an existing row with the same key is updated, when update allows it, or a new row is copied
     * in.
     */
    public static com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel copyOrUpdate(Realm realm, CyclePowerMeasurementModelColumnInfo columnInfo, com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy with no realm is treated like an unmanaged object and goes through the copy
            // or update logic below.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected with IllegalArgumentException,
                // even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives here, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each input object to the managed proxy already made for it in this
        // operation, so the same input is never written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel) cachedRealmObject;
        }

        com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel realmObject = null;
        boolean canUpdate = update;
        // Only in update mode is the key column searched. A miss turns update off for this object,
        // so it is copied as a new row.
        if (canUpdate) {
            Table table = realm.getTable(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class);
            long pkColumnIndex = columnInfo.component_idIndex;
            String value = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface) object).realmGet$component_id();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy();
                    // The cache entry is made before update runs, so a repeat of the same input
                    // during this operation gets the existing proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // update overwrites the row that was found, while copy creates a new row keyed by the
        // object's component_id.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged object. All seven values are gathered into an
     * OsObjectBuilder and the row is made in one createNewObject call.
     */
    public static com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel copy(Realm realm, CyclePowerMeasurementModelColumnInfo columnInfo, com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Another path through copyOrUpdate may already have copied this same object. If so, that
        // copy is returned and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel) cachedRealmObject;
        }

        com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface realmObjectSource = (com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class);
        // The flags are passed through to the builder, and maxColumnIndexValue comes from the
        // column info resolved for this schema.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.component_idIndex, realmObjectSource.realmGet$component_id());
        builder.addInteger(columnInfo.revolutionsIndex, realmObjectSource.realmGet$revolutions());
        builder.addInteger(columnInfo.torque_powerIndex, realmObjectSource.realmGet$torque_power());
        builder.addInteger(columnInfo.cadenceIndex, realmObjectSource.realmGet$cadence());
        builder.addInteger(columnInfo.wattsIndex, realmObjectSource.realmGet$watts());
        builder.addInteger(columnInfo.crank_timeIndex, realmObjectSource.realmGet$crank_time());
        builder.addInteger(columnInfo.lifetime_revolutionsIndex, realmObjectSource.realmGet$lifetime_revolutions());

        // The row is created with all values at once, including the primary key. Creating the row
        // first and setting the key afterwards would hit the setter that forbids changing the key.
        Row row = builder.createNewObject();
        io.realm.com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The source object is cached against its new managed copy, so later lookups in the same
        // operation reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its row index, without making a proxy.
     * An existing row with the same key is an error here, not an update.
     */
    public static long insert(Realm realm, com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel object, Map<RealmModel,Long> cache) {
        // An object that is already managed by this realm is not written again; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class);
        long tableNativePtr = table.getNativePtr();
        CyclePowerMeasurementModelColumnInfo columnInfo = (CyclePowerMeasurementModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class);
        long pkColumnIndex = columnInfo.component_idIndex;
        String primaryKeyValue = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface) object).realmGet$component_id();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search. The row is then created with a null key, and whether that
        // is allowed is decided by the table.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Any existing row with this key makes the call throw, so the fields below are never
            // written for a duplicate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is made before the field writes, so it maps the object to its row index
        // even if a later write fails.
        cache.put(object, rowIndex);
        Number realmGet$revolutions = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$revolutions();
        // Null fields are simply not written, so they keep whatever the new row was created with.
        // The final false marks each write as explicit rather than a default.
        if (realmGet$revolutions != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.revolutionsIndex, rowIndex, realmGet$revolutions.longValue(), false);
        }
        Number realmGet$torque_power = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$torque_power();
        if (realmGet$torque_power != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.torque_powerIndex, rowIndex, realmGet$torque_power.longValue(), false);
        }
        Number realmGet$cadence = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$cadence();
        if (realmGet$cadence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cadenceIndex, rowIndex, realmGet$cadence.longValue(), false);
        }
        Number realmGet$watts = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$watts();
        if (realmGet$watts != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.wattsIndex, rowIndex, realmGet$watts.longValue(), false);
        }
        Number realmGet$crank_time = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$crank_time();
        if (realmGet$crank_time != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.crank_timeIndex, rowIndex, realmGet$crank_time.longValue(), false);
        }
        Number realmGet$lifetime_revolutions = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$lifetime_revolutions();
        if (realmGet$lifetime_revolutions != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lifetime_revolutionsIndex, rowIndex, realmGet$lifetime_revolutions.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insert logic over many objects, with the table, column info and key
     * index looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class);
        long tableNativePtr = table.getNativePtr();
        CyclePowerMeasurementModelColumnInfo columnInfo = (CyclePowerMeasurementModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class);
        long pkColumnIndex = columnInfo.component_idIndex;
        com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel object = null;
        while (objects.hasNext()) {
            object = (com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                // Objects managed by this realm are only recorded with their row index, and the
                // loop moves on to the next object without writing.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface) object).realmGet$component_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key throws partway through the batch, and the rows written for
                    // earlier objects remain.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$revolutions = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$revolutions();
                if (realmGet$revolutions != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.revolutionsIndex, rowIndex, realmGet$revolutions.longValue(), false);
                }
                Number realmGet$torque_power = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$torque_power();
                if (realmGet$torque_power != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.torque_powerIndex, rowIndex, realmGet$torque_power.longValue(), false);
                }
                Number realmGet$cadence = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$cadence();
                if (realmGet$cadence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.cadenceIndex, rowIndex, realmGet$cadence.longValue(), false);
                }
                Number realmGet$watts = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$watts();
                if (realmGet$watts != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.wattsIndex, rowIndex, realmGet$watts.longValue(), false);
                }
                Number realmGet$crank_time = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$crank_time();
                if (realmGet$crank_time != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.crank_timeIndex, rowIndex, realmGet$crank_time.longValue(), false);
                }
                Number realmGet$lifetime_revolutions = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$lifetime_revolutions();
                if (realmGet$lifetime_revolutions != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lifetime_revolutionsIndex, rowIndex, realmGet$lifetime_revolutions.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of rejected, and every
     * column is written, nulls included.
     */
    public static long insertOrUpdate(Realm realm, com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class);
        long tableNativePtr = table.getNativePtr();
        CyclePowerMeasurementModelColumnInfo columnInfo = (CyclePowerMeasurementModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class);
        long pkColumnIndex = columnInfo.component_idIndex;
        String primaryKeyValue = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface) object).realmGet$component_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row matched. Otherwise rowIndex already points at the
        // row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records the row for this object before writing its columns, as insert does.
        cache.put(object, rowIndex);
        Number realmGet$revolutions = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$revolutions();
        if (realmGet$revolutions != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.revolutionsIndex, rowIndex, realmGet$revolutions.longValue(), false);
        } else {
            // Null values are written as null here, so they overwrite old data: a stored watts of
            // 250 becomes null when the object's watts is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.revolutionsIndex, rowIndex, false);
        }
        Number realmGet$torque_power = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$torque_power();
        if (realmGet$torque_power != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.torque_powerIndex, rowIndex, realmGet$torque_power.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.torque_powerIndex, rowIndex, false);
        }
        Number realmGet$cadence = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$cadence();
        if (realmGet$cadence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cadenceIndex, rowIndex, realmGet$cadence.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cadenceIndex, rowIndex, false);
        }
        Number realmGet$watts = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$watts();
        if (realmGet$watts != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.wattsIndex, rowIndex, realmGet$watts.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wattsIndex, rowIndex, false);
        }
        Number realmGet$crank_time = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$crank_time();
        if (realmGet$crank_time != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.crank_timeIndex, rowIndex, realmGet$crank_time.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crank_timeIndex, rowIndex, false);
        }
        Number realmGet$lifetime_revolutions = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$lifetime_revolutions();
        if (realmGet$lifetime_revolutions != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lifetime_revolutionsIndex, rowIndex, realmGet$lifetime_revolutions.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lifetime_revolutionsIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object's key either finds its row or creates a new one,
     * and all six integer columns are then overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class);
        long tableNativePtr = table.getNativePtr();
        CyclePowerMeasurementModelColumnInfo columnInfo = (CyclePowerMeasurementModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class);
        long pkColumnIndex = columnInfo.component_idIndex;
        com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel object = null;
        while (objects.hasNext()) {
            object = (com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel) objects.next();
            // Duplicates in the iterator are written only once, and the first occurrence decides
            // the row's values.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface) object).realmGet$component_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$revolutions = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$revolutions();
                if (realmGet$revolutions != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.revolutionsIndex, rowIndex, realmGet$revolutions.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.revolutionsIndex, rowIndex, false);
                }
                Number realmGet$torque_power = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$torque_power();
                if (realmGet$torque_power != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.torque_powerIndex, rowIndex, realmGet$torque_power.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.torque_powerIndex, rowIndex, false);
                }
                Number realmGet$cadence = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$cadence();
                if (realmGet$cadence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.cadenceIndex, rowIndex, realmGet$cadence.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cadenceIndex, rowIndex, false);
                }
                Number realmGet$watts = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$watts();
                if (realmGet$watts != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.wattsIndex, rowIndex, realmGet$watts.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wattsIndex, rowIndex, false);
                }
                Number realmGet$crank_time = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$crank_time();
                if (realmGet$crank_time != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.crank_timeIndex, rowIndex, realmGet$crank_time.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crank_timeIndex, rowIndex, false);
                }
                Number realmGet$lifetime_revolutions = ((com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface)object).realmGet$lifetime_revolutions();
                if (realmGet$lifetime_revolutions != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lifetime_revolutionsIndex, rowIndex, realmGet$lifetime_revolutions.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lifetime_revolutionsIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, limited by maxDepth. The cache makes sure each
     * source object maps to a single copy per call.
     */
    public static com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel createDetachedCopy(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, the result is null. For example, with maxDepth 0 a call at depth 0
        // copies the object, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel unmanagedObject;
        // On first sight, a new unmanaged model is registered together with the depth at which it
        // was found.
        if (cachedObject == null) {
            unmanagedObject = new com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel) cachedObject.object;
            }
            // The object was reached before, but deeper than now. Its existing copy is filled
            // again and its minDepth lowered, so no second instance is made.
            unmanagedObject = (com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface unmanagedCopy = (com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface) unmanagedObject;
        com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface realmSource = (com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface) realmObject;
        // The realmSet$ calls go to the unmanaged model's own methods, which copy each value field
        // by field.
        unmanagedCopy.realmSet$component_id(realmSource.realmGet$component_id());
        unmanagedCopy.realmSet$revolutions(realmSource.realmGet$revolutions());
        unmanagedCopy.realmSet$torque_power(realmSource.realmGet$torque_power());
        unmanagedCopy.realmSet$cadence(realmSource.realmGet$cadence());
        unmanagedCopy.realmSet$watts(realmSource.realmGet$watts());
        unmanagedCopy.realmSet$crank_time(realmSource.realmGet$crank_time());
        unmanagedCopy.realmSet$lifetime_revolutions(realmSource.realmGet$lifetime_revolutions());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all seven values taken from newObject, then
     * returns realmObject, which is already bound to that row.
     */
    static com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel update(Realm realm, CyclePowerMeasurementModelColumnInfo columnInfo, com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel realmObject, com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface realmObjectTarget = (com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface) realmObject;
        com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface realmObjectSource = (com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxyInterface) newObject;
        Table table = realm.getTable(com.selvivio.evdenix.model.powermeter.CyclePowerMeasurementModel.class);
        // Uses the same builder set-up as copy, but updateExistingObject below writes to the
        // matched row rather than creating a new one.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key is written again with its current value. copyOrUpdate found this row by that
        // same key, so the key does not change.
        builder.addString(columnInfo.component_idIndex, realmObjectSource.realmGet$component_id());
        builder.addInteger(columnInfo.revolutionsIndex, realmObjectSource.realmGet$revolutions());
        builder.addInteger(columnInfo.torque_powerIndex, realmObjectSource.realmGet$torque_power());
        builder.addInteger(columnInfo.cadenceIndex, realmObjectSource.realmGet$cadence());
        builder.addInteger(columnInfo.wattsIndex, realmObjectSource.realmGet$watts());
        builder.addInteger(columnInfo.crank_timeIndex, realmObjectSource.realmGet$crank_time());
        builder.addInteger(columnInfo.lifetime_revolutionsIndex, realmObjectSource.realmGet$lifetime_revolutions());
        // All gathered values are written in one step to the row with the matching key.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a fixed text for an invalid object, so the getters below never run against a
        // deleted row or a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CyclePowerMeasurementModel = proxy[");
        stringBuilder.append("{component_id:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call checks the realm.
        stringBuilder.append(realmGet$component_id() != null ? realmGet$component_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{revolutions:");
        stringBuilder.append(realmGet$revolutions() != null ? realmGet$revolutions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{torque_power:");
        stringBuilder.append(realmGet$torque_power() != null ? realmGet$torque_power() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cadence:");
        stringBuilder.append(realmGet$cadence() != null ? realmGet$cadence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{watts:");
        stringBuilder.append(realmGet$watts() != null ? realmGet$watts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crank_time:");
        stringBuilder.append(realmGet$crank_time() != null ? realmGet$crank_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lifetime_revolutions:");
        stringBuilder.append(realmGet$lifetime_revolutions() != null ? realmGet$lifetime_revolutions() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // Starts from 17 and folds in each part by multiplying by 31, with a null string counting
        // as 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORs the high and low 32 bits of the row index. For a small index such as 5 the high
        // bits are 0, so the term is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly this class. A plain model instance is never equal to a proxy, even when
        // their values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy aCyclePowerMeasurementModel = (com_selvivio_evdenix_model_powermeter_CyclePowerMeasurementModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCyclePowerMeasurementModel.proxyState.getRealm$realm().getPath();
        // Null-safe comparison of the two realm paths: two null paths are equal, and a null path
        // never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCyclePowerMeasurementModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the file and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aCyclePowerMeasurementModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
