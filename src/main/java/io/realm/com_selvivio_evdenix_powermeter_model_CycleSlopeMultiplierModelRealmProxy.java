/*
 * Maps the CycleSlopeMultiplierModel entity onto a Realm table with a string primary key column
 * component_id and a nullable double column multiplier. The nested column-info class resolves both
 * column indices from the live schema, and each proxy instance reads and writes its row through
 * those indices and its ProxyState. The static methods cover the ways objects enter the table:
 * from a JSON object, a JSON stream, an unmanaged copy (copyOrUpdate, copy, update) or a bulk
 * insert or insertOrUpdate. They share a cache map so that an object seen twice in one operation
 * maps to one row. createDetachedCopy goes the other way, building unmanaged copies from managed
 * rows.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel;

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
 * Instances are managed views over one table row; every accessor goes through proxyState, so an
 * instance is usable only after realm$injectObjectContext has filled that state.
 */
public class com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy extends com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel
    implements RealmObjectProxy, com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface {

    /**
     * Holds the column indices for this class as resolved against a particular schema, so
     * accessors never look columns up by name.
     */
    static final class CycleSlopeMultiplierModelColumnInfo extends ColumnInfo {
        /**
         * Index of the component_id column, which is the primary key used for every row lookup in
         * this class.
         */
        long component_idIndex;
        long multiplierIndex;
        /**
         * Highest column index in the table, passed to OsObjectBuilder so it can size its column
         * buffer.
         */
        long maxColumnIndexValue;

        /**
         * Resolves both column indices by property name from the given schema; the name must match
         * the one used in createExpectedObjectSchemaInfo.
         */
        CycleSlopeMultiplierModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CycleSlopeMultiplierModel");
            this.component_idIndex = addColumnDetails("component_id", "component_id", objectSchemaInfo);
            this.multiplierIndex = addColumnDetails("multiplier", "multiplier", objectSchemaInfo);
            // Taken from the schema rather than counted here, so it stays correct if the table
            // holds more columns than this class declares.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag goes to the base class and the
         * three index fields are then copied over from src.
         */
        CycleSlopeMultiplierModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CycleSlopeMultiplierModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CycleSlopeMultiplierModelColumnInfo src = (CycleSlopeMultiplierModelColumnInfo) rawSrc;
            final CycleSlopeMultiplierModelColumnInfo dst = (CycleSlopeMultiplierModelColumnInfo) rawDst;
            dst.component_idIndex = src.component_idIndex;
            dst.multiplierIndex = src.multiplierIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, together with proxyState.
     */
    private CycleSlopeMultiplierModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the realm, row, default-value flag and
     * excluded fields for this instance.
     */
    private ProxyState<com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel> proxyState;

    /**
     * The body calls proxyState directly, so proxyState must already be set when it runs, and
     * realm$injectObjectContext is the only place that assigns it. Marking construction finished
     * switches the setters from their construction-time branches to their normal branches.
     */
    com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and flags from the shared object context into this instance.
     * Callers fill that context before creating a proxy and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // Guards against a second call replacing state that is already set.
        if (this.proxyState != null) {
            return;
        }

        // The context must have been set with this class's column info, or the cast on the next
        // line fails.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CycleSlopeMultiplierModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm is still usable before it reads the string cell; a null cell comes back as
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$component_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.component_idIndex);
    }

    /**
     * The primary key is fixed when the row is created, so this setter does nothing while the
     * object is being built and throws at any other time.
     */
    public void realmSet$component_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        // Runs before the exception so that a closed or wrong-thread realm reports that error
        // first.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'component_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Double realmGet$multiplier() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.multiplierIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.multiplierIndex);
    }

    /**
     * Writes null or a double into the multiplier cell, and behaves differently while the object
     * is still being constructed.
     */
    public void realmSet$multiplier(Double value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, default values set by the model are written only if the context
            // allowed them; otherwise the call is ignored so that the row keeps its stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the row's index, bypassing the realm validity check
            // done on the normal path.
            if (value == null) {
                row.getTable().setNull(columnInfo.multiplierIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.multiplierIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction every write first checks the realm is usable; null clears the cell,
        // anything else stores the unboxed double.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.multiplierIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.multiplierIndex, value);
        }
    }

    /**
     * Describes the table this class expects, which the schema must match before column info can
     * be resolved.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the two properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CycleSlopeMultiplierModel", 2, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("component_id", RealmFieldType.STRING, true, true, true);
        // Not a key, not indexed and not required, so the column accepts null, which matches the
        // null handling in the multiplier accessors.
        builder.addPersistedProperty("multiplier", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices fresh from the given schema; the result is only valid for that
     * schema.
     */
    public static CycleSlopeMultiplierModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CycleSlopeMultiplierModelColumnInfo(schemaInfo);
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, a row whose
     * component_id matches is reused; otherwise a new row is created, and the JSON must carry
     * component_id. Only the multiplier key present in the JSON is written; an absent key leaves
     * the column as it was.
     */
    public static CycleSlopeMultiplierModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel obj = null;
        // Looks for an existing row only when updating. A missing or null component_id leaves
        // rowIndex at NO_MATCH, so the code falls through to creation.
        if (update) {
            Table table = realm.getTable(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class);
            final CycleSlopeMultiplierModelColumnInfo columnInfo = (CycleSlopeMultiplierModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class);
            long pkColumnIndex = columnInfo.component_idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("component_id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("component_id"));
            }
            // The context is cleared in finally so that a failed construction does not leave a
            // stale row in it for the next proxy.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are switched off here, so a reused row keeps its stored
                    // values until the JSON overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. For example, with update true and a
        // component_id that is not in the table, a new row is created with that key.
        if (obj == null) {
            // A missing key is an error, but an explicit JSON null is accepted and creates a row
            // whose key is null.
            if (!json.has("component_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'component_id'.");
            }
            if (json.isNull("component_id")) {
                obj = (io.realm.com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy) realm.createObjectInternal(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy) realm.createObjectInternal(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class, json.getString("component_id"), true, excludeFields);
            }
        }

        final com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface objProxy = (com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface) obj;
        // getDouble can throw JSONException when the value cannot be read as a number.
        if (json.has("multiplier")) {
            if (json.isNull("multiplier")) {
                objProxy.realmSet$multiplier(null);
            } else {
                objProxy.realmSet$multiplier((double) json.getDouble("multiplier"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged model, then copies it into the
     * realm. Unknown names are skipped, and a missing component_id raises IllegalArgumentException
     * only after the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    public static CycleSlopeMultiplierModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain model instance, not a proxy, so the setter calls below use the model's
        // own fields and the primary-key setter here does not throw.
        final CycleSlopeMultiplierModel obj = new CycleSlopeMultiplierModel();
        final com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface objProxy = (com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is consumed with skipValue before null is stored, so the reader stays in
            // step with the stream.
            if (name.equals("component_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$component_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$component_id(null);
                }
                // Set even for a null value, so an explicit null key counts as present, as in
                // createOrUpdateUsingJsonObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("multiplier")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$multiplier((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$multiplier(null);
                }
            } else {
                // Any other property is consumed and dropped.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the stream has already moved past this object when the error
        // is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'component_id'.");
        }
        // copyToRealm applies the usual primary-key rules when it creates the managed object.
        return realm.copyToRealm(obj);
    }

    private static com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // realm$injectObjectContext reads realm, row and column info from this shared context, so
        // it is filled just before the constructor runs and cleared right after.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class), false, Collections.<String>emptyList());
        io.realm.com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy obj = new io.realm.com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: the object itself if it already lives in this
     * realm file, the cached result if it was handled earlier in the same operation, an updated
     * existing row when update is set and the key matches, or otherwise a fresh copy.
     */
    public static com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel copyOrUpdate(Realm realm, CycleSlopeMultiplierModelColumnInfo columnInfo, com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy can already be managed; unmanaged model instances skip straight to the
        // cache and key lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects from a realm on another thread are rejected before the path check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already belongs here, so it is
                // returned unchanged with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds objects already handled in this operation, so a repeated object resolves
        // to the same managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel) cachedRealmObject;
        }

        com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel realmObject = null;
        // Starts as the caller's flag and becomes false when no row has the key, which turns the
        // call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class);
            final long pkColumnIndex = columnInfo.component_idIndex;
            Object value = ((com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface) object).realmGet$component_id();
            // The key is read from the source object; it may be null, in which case the search is
            // for a null key.
            long rowIndex = table.findFirstString(pkColumnIndex, (String) value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy();
                    // Cached before update runs, so a repeat reference in the same operation
                    // returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Both branches receive the same cache and flags. copy still gets the original update flag
        // even though canUpdate may now be false.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the source object's values and returns a proxy bound to it. The
     * primary key goes in with the rest of the values, so a key that already exists is handled by
     * the builder, not here.
     */
    public static com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel copy(Realm realm, CycleSlopeMultiplierModelColumnInfo columnInfo, com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy made earlier in the same operation instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel) cachedRealmObject;
        }

        com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface realmObjectSource = (com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class);
        // The builder collects values per column index and is sized from maxColumnIndexValue.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.component_idIndex, realmObjectSource.realmGet$component_id());
        builder.addDouble(columnInfo.multiplierIndex, realmObjectSource.realmGet$multiplier());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The new proxy is cached under the source object, so later references to the same object
        // reuse this row.
        com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object's values straight into the table and returns its row index. A row already
     * in this realm is returned as is, and an existing row with the same key makes the call throw.
     */
    public static long insert(Realm realm, com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel object, Map<RealmModel,Long> cache) {
        // A proxy already in this realm file needs no new row; its current index is returned and,
        // unlike the other paths, it is not added to the cache.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class);
        long tableNativePtr = table.getNativePtr();
        CycleSlopeMultiplierModelColumnInfo columnInfo = (CycleSlopeMultiplierModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class);
        long pkColumnIndex = columnInfo.component_idIndex;
        String primaryKeyValue = ((com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface) object).realmGet$component_id();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup and goes straight to row creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row has the key; a match throws a duplicate primary
        // key exception instead of reusing the row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written so that callers can map this object to its row.
        cache.put(object, rowIndex);
        Double realmGet$multiplier = ((com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface)object).realmGet$multiplier();
        // A null multiplier is not written, so the new row keeps whatever the column holds by
        // default.
        if (realmGet$multiplier != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.multiplierIndex, rowIndex, realmGet$multiplier, false);
        }
        return rowIndex;
    }

    /**
     * Same rules as the single-object insert, applied to each element. The table, pointer and
     * column info are looked up once for the whole run, and objects already in the cache are
     * skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class);
        long tableNativePtr = table.getNativePtr();
        CycleSlopeMultiplierModelColumnInfo columnInfo = (CycleSlopeMultiplierModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class);
        long pkColumnIndex = columnInfo.component_idIndex;
        com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel object = null;
        while (objects.hasNext()) {
            object = (com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel) objects.next();
            // Skips objects handled earlier in this run or by the caller, so a repeated object
            // does not trigger a duplicate key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    // A proxy already in this realm is cached with its existing row index and not
                    // written again.
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface) object).realmGet$component_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing key throws, which ends the run midway; rows written before that
                // point stay.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Marks this object as done so later repeats in the iterator are skipped.
                cache.put(object, rowIndex);
                Double realmGet$multiplier = ((com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface)object).realmGet$multiplier();
                if (realmGet$multiplier != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.multiplierIndex, rowIndex, realmGet$multiplier, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a matching key reuses the existing row instead of throwing, and
     * multiplier is always written, null included.
     */
    public static long insertOrUpdate(Realm realm, com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class);
        long tableNativePtr = table.getNativePtr();
        CycleSlopeMultiplierModelColumnInfo columnInfo = (CycleSlopeMultiplierModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class);
        long pkColumnIndex = columnInfo.component_idIndex;
        String primaryKeyValue = ((com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface) object).realmGet$component_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Creates a row only when the key is not found; otherwise the found row is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Double realmGet$multiplier = ((com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface)object).realmGet$multiplier();
        // A null multiplier is written as null, so an update clears a stored value instead of
        // keeping it.
        if (realmGet$multiplier != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.multiplierIndex, rowIndex, realmGet$multiplier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.multiplierIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that looks up the table and column info once and skips objects
     * already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class);
        long tableNativePtr = table.getNativePtr();
        CycleSlopeMultiplierModelColumnInfo columnInfo = (CycleSlopeMultiplierModelColumnInfo) realm.getSchema().getColumnInfo(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class);
        long pkColumnIndex = columnInfo.component_idIndex;
        com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel object = null;
        while (objects.hasNext()) {
            object = (com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel) objects.next();
            // For example, an iterator that holds the same object twice writes it once, since the
            // second visit finds it in the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface) object).realmGet$component_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Double realmGet$multiplier = ((com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface)object).realmGet$multiplier();
                if (realmGet$multiplier != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.multiplierIndex, rowIndex, realmGet$multiplier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.multiplierIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that holds the managed object's values. The cache maps each source
     * object to its copy and the smallest depth at which the copy was filled.
     */
    public static com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel createDetachedCopy(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, no copy is made and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth is returned as is. For example, a copy
            // cached at depth 1 and reached again at depth 3 returns at once.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel) cachedObject.object;
            }
            // Reached at a smaller depth than before, for example depth 1 after depth 3: the same
            // copy object is reused, minDepth drops to 1 and the fields are filled again.
            unmanagedObject = (com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface unmanagedCopy = (com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface) unmanagedObject;
        com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface realmSource = (com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$component_id(realmSource.realmGet$component_id());
        unmanagedCopy.realmSet$multiplier(realmSource.realmGet$multiplier());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with the source object's values and returns
     * realmObject; the row must already exist, as found by copyOrUpdate.
     */
    static com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel update(Realm realm, CycleSlopeMultiplierModelColumnInfo columnInfo, com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel realmObject, com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface realmObjectTarget = (com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface) realmObject;
        com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface realmObjectSource = (com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxyInterface) newObject;
        Table table = realm.getTable(com.selvivio.evdenix.powermeter.model.CycleSlopeMultiplierModel.class);
        // Both columns are written, so a null multiplier in the source clears the stored value.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.component_idIndex, realmObjectSource.realmGet$component_id());
        builder.addDouble(columnInfo.multiplierIndex, realmObjectSource.realmGet$multiplier());
        // Applies the collected values to the row that has the same primary key.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Prints the two columns for a live object, and a fixed message once the object is no longer
     * valid.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CycleSlopeMultiplierModel = proxy[");
        stringBuilder.append("{component_id:");
        stringBuilder.append(realmGet$component_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiplier:");
        stringBuilder.append(realmGet$multiplier() != null ? realmGet$multiplier() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the realm path, table name and row index, the same three values equals compares,
     * so equal proxies give equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, index 5 gives 5, while index
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in the same realm file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so an unmanaged model instance never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy aCycleSlopeMultiplierModel = (com_selvivio_evdenix_powermeter_model_CycleSlopeMultiplierModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCycleSlopeMultiplierModel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCycleSlopeMultiplierModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last of the three checks: path and table name already match, so the row index alone
        // decides the result.
        if (proxyState.getRow$realm().getIndex() != aCycleSlopeMultiplierModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same class name that the schema and column info use to find the table.
     */
    public static String getSimpleClassName() {
        return "CycleSlopeMultiplierModel";
    }

    /**
     * Exposes the class name as a constant, matching the name used in the schema lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CycleSlopeMultiplierModel";
    }
}
