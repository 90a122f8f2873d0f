/*
 * Maps a ComponentData model onto a nine-column table row. The nested column-info class resolves
 * each field's column index from the schema, and the proxy's getters and setters read and write
 * the bound row through a ProxyState. Binding takes two steps: newProxyInstance puts the realm,
 * row and column info into the thread's object context, and realm$injectObjectContext copies them
 * into proxyState, so the accessors work only after that. The static methods bring data in from
 * JSON objects and streams, through copy and copyOrUpdate (which build a row with OsObjectBuilder
 * and wrap it in a new proxy), and through insert and insertOrUpdate (which write native cells
 * directly and record each object's row index in a caller-supplied cache). createDetachedCopy
 * moves data back out into plain ComponentData instances, and hashCode and equals identify a proxy
 * by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.selvivio.evdenix.model.ComponentData;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a managed object can stand in wherever ComponentData is expected,
 * while its realmGet$ and realmSet$ methods read and write the bound database row instead of Java
 * fields.
 */
public class com_selvivio_evdenix_model_ComponentDataRealmProxy extends ComponentData
    implements
        RealmObjectProxy,
        com_selvivio_evdenix_model_ComponentDataRealmProxyInterface {

    /**
     * Holds the column index of each of the nine persisted fields plus the schema's highest column
     * index. The accessors and the copy and insert paths use these indices instead of looking
     * columns up by name on every access.
     */
    static final class ComponentDataColumnInfo extends ColumnInfo {
        /**
         * Each index below is the value addColumnDetails returned for the matching property name,
         * so it follows the column layout of whichever Realm file supplied the schema.
         */
        long componentKeyIndex;
        long keyIndex;
        long valueAsStringIndex;
        long valueAsIntIndex;
        long valueAsLongIndex;
        long valueAsFloatIndex;
        long valueAsDoubleIndex;
        long valueAsByteIndex;
        long valueAsBooleanIndex;
        /**
         * Taken from the object schema's getMaxColumnIndex and passed to OsObjectBuilder in copy,
         * where it sizes the builder's column set.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every column by name against the ComponentData object schema of an opened
         * Realm; super(9) sizes the base for the nine columns registered below.
         */
        ComponentDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            // Looks the object schema up by the same internal name that ClassNameHelper and
            // getSimpleClassName return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ComponentData");
            // addColumnDetails takes the Java field name and the internal column name, which are
            // identical here, and returns the index stored in the field.
            this.componentKeyIndex = addColumnDetails("componentKey", "componentKey", objectSchemaInfo);
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.valueAsStringIndex = addColumnDetails("valueAsString", "valueAsString", objectSchemaInfo);
            this.valueAsIntIndex = addColumnDetails("valueAsInt", "valueAsInt", objectSchemaInfo);
            this.valueAsLongIndex = addColumnDetails("valueAsLong", "valueAsLong", objectSchemaInfo);
            this.valueAsFloatIndex = addColumnDetails("valueAsFloat", "valueAsFloat", objectSchemaInfo);
            this.valueAsDoubleIndex = addColumnDetails("valueAsDouble", "valueAsDouble", objectSchemaInfo);
            this.valueAsByteIndex = addColumnDetails("valueAsByte", "valueAsByte", objectSchemaInfo);
            this.valueAsBooleanIndex = addColumnDetails("valueAsBoolean", "valueAsBoolean", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor copies its own state with
         * the mutability flag, then copy(src, this) brings over the nine indices and the max
         * index, which are fields of this subclass.
         */
        ComponentDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info carrying the same indices, with mutable passed through to the
         * base constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ComponentDataColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ComponentDataColumnInfo instances, otherwise the casts throw
         * ClassCastException. Every field, maxColumnIndexValue included, is overwritten, so dst
         * ends up matching src exactly.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ComponentDataColumnInfo src = (ComponentDataColumnInfo) rawSrc;
            final ComponentDataColumnInfo dst = (ComponentDataColumnInfo) rawDst;
            dst.componentKeyIndex = src.componentKeyIndex;
            dst.keyIndex = src.keyIndex;
            dst.valueAsStringIndex = src.valueAsStringIndex;
            dst.valueAsIntIndex = src.valueAsIntIndex;
            dst.valueAsLongIndex = src.valueAsLongIndex;
            dst.valueAsFloatIndex = src.valueAsFloatIndex;
            dst.valueAsDoubleIndex = src.valueAsDoubleIndex;
            dst.valueAsByteIndex = src.valueAsByteIndex;
            dst.valueAsBooleanIndex = src.valueAsBooleanIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads. It describes the table this proxy expects, with key as the
     * only required column.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in realm$injectObjectContext from the object context; every accessor indexes the row
     * through it.
     */
    private ComponentDataColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then carries the Realm, the row, the
     * default-value flag and the excluded fields, and its construction flag tells the setters
     * whether construction has finished.
     */
    private ProxyState<ComponentData> proxyState;

    /**
     * When this body runs, proxyState must already have been filled by realm$injectObjectContext,
     * otherwise this call throws NullPointerException. Marking construction finished switches the
     * setters from the default-value path to ordinary row writes.
     */
    com_selvivio_evdenix_model_ComponentDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info held in the thread's object context. It
     * takes effect at most once per instance, because a non-null proxyState returns early, so a
     * later call cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this reads whatever newProxyInstance, or another caller on
        // this thread, set just before the proxy was constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ComponentDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ComponentData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The flag copied here decides whether setter calls made while the proxy is still under
        // construction reach the row at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read, so reading from a closed Realm or from the wrong thread
     * throws instead of touching the row; componentKey is a nullable column.
     */
    @SuppressWarnings("cast")
    public String realmGet$componentKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.componentKeyIndex);
    }

    /**
     * Has two paths. While the proxy is under construction, the write is dropped unless default
     * values are accepted, and otherwise goes straight to the table. After construction, the
     * setter validates the Realm and writes through the row. Null clears the column on both paths,
     * which the nullable schema entry permits.
     */
    public void realmSet$componentKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here keeps values assigned during construction from changing the row when
            // the context did not accept default values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write rather than an ordinary
                // set.
                row.getTable().setNull(columnInfo.componentKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.componentKeyIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction every write first checks the Realm, so a setter called on a closed
        // Realm throws before anything changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.componentKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.componentKeyIndex, value);
    }

    /**
     * Reads the required key column; neither setter path ever writes null into it.
     */
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    /**
     * Unlike the other string setters, this one rejects null with IllegalArgumentException on both
     * paths, matching the required flag for key in createExpectedObjectSchemaInfo. During
     * construction the null check comes after the default-value gate, so a null default is
     * silently ignored when defaults are not accepted.
     */
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
            }
            row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.keyIndex, value);
    }

    /**
     * Same read path as componentKey, applied to the nullable valueAsString column.
     */
    @SuppressWarnings("cast")
    public String realmGet$valueAsString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueAsStringIndex);
    }

    /**
     * Nullable string setter: null becomes setNull and any other value becomes setString, on
     * whichever of the construction or normal paths applies.
     */
    public void realmSet$valueAsString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueAsStringIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueAsStringIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueAsStringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueAsStringIndex, value);
    }

    /**
     * The column is a 64-bit INTEGER, so the value is read as a long and narrowed to int. isNull
     * is tested first because getLong alone cannot signal a missing value. A value written through
     * the Integer setter fits in an int, so 42 reads back as 42.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$valueAsInt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.valueAsIntIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.valueAsIntIndex);
    }

    /**
     * The Integer is unboxed and widened to long for setLong, so -5 is stored as the long -5; null
     * maps to setNull.
     */
    public void realmSet$valueAsInt(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueAsIntIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.valueAsIntIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueAsIntIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.valueAsIntIndex, value);
    }

    /**
     * After ruling out null, this reads the full 64-bit value with no narrowing; the (long) cast
     * changes nothing.
     */
    @SuppressWarnings("cast")
    public Long realmGet$valueAsLong() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.valueAsLongIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.valueAsLongIndex);
    }

    /**
     * Stores the unboxed long directly. The construction gate and the null handling match the
     * other nullable setters.
     */
    public void realmSet$valueAsLong(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueAsLongIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.valueAsLongIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueAsLongIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.valueAsLongIndex, value);
    }

    /**
     * Reads the FLOAT column through getFloat; a null cell yields null rather than 0.0f.
     */
    @SuppressWarnings("cast")
    public Float realmGet$valueAsFloat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.valueAsFloatIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.valueAsFloatIndex);
    }

    /**
     * The Float is unboxed for setFloat; null clears the cell on both paths.
     */
    public void realmSet$valueAsFloat(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueAsFloatIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.valueAsFloatIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueAsFloatIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.valueAsFloatIndex, value);
    }

    /**
     * Reads the DOUBLE column through getDouble after the null check.
     */
    @SuppressWarnings("cast")
    public Double realmGet$valueAsDouble() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.valueAsDoubleIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.valueAsDoubleIndex);
    }

    /**
     * Same two-path structure as the float setter, writing through setDouble.
     */
    public void realmSet$valueAsDouble(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueAsDoubleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.valueAsDoubleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueAsDoubleIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.valueAsDoubleIndex, value);
    }

    /**
     * valueAsByte shares the INTEGER column type with the int and long fields. The long read back
     * is cast to byte, which loses nothing for values the Byte setter wrote, since those lie
     * between -128 and 127.
     */
    @SuppressWarnings("cast")
    public Byte realmGet$valueAsByte() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.valueAsByteIndex)) {
            return null;
        }
        return (byte) proxyState.getRow$realm().getLong(columnInfo.valueAsByteIndex);
    }

    /**
     * The Byte widens to a long, so -1 is stored as -1 and not as 255.
     */
    public void realmSet$valueAsByte(Byte value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueAsByteIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.valueAsByteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueAsByteIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.valueAsByteIndex, value);
    }

    /**
     * Reads the BOOLEAN column; a null cell yields null rather than false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$valueAsBoolean() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.valueAsBooleanIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.valueAsBooleanIndex);
    }

    /**
     * The Boolean is unboxed for setBoolean, and null goes through setNull as with the other
     * nullable fields.
     */
    public void realmSet$valueAsBoolean(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueAsBooleanIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.valueAsBooleanIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueAsBooleanIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.valueAsBooleanIndex, value);
    }

    /**
     * Declares nine persisted properties and no computed ones. The trailing booleans are primary
     * key, indexed and required, so there is no primary key and no index, and only key is
     * required. The insert methods add a fresh row for every new object without looking for an
     * existing one.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ComponentData", 9, 0);
        builder.addPersistedProperty("componentKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("valueAsString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("valueAsInt", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("valueAsLong", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("valueAsFloat", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("valueAsDouble", RealmFieldType.DOUBLE, false, false, false);
        // The byte and int fields share the INTEGER type; only the Java accessors decide the
        // width.
        builder.addPersistedProperty("valueAsByte", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("valueAsBoolean", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the one shared instance built at class load on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened Realm, which resolves the column indices by name.
     */
    public static ComponentDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ComponentDataColumnInfo(schemaInfo);
    }

    /**
     * Gives the name the table is registered under, the same string used in the column info and in
     * the schema builder.
     */
    public static String getSimpleClassName() {
        return "ComponentData";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ComponentData";
    }

    /**
     * Creates a managed row first, then copies each key present in the JSON object into it through
     * the proxy setters. Keys absent from the JSON leave the new row's initial value in place,
     * while an explicit JSON null is written as null. For key, that null reaches realmSet$key,
     * which throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static ComponentData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        ComponentData obj = realm.createObjectInternal(ComponentData.class, true, Collections.<String> emptyList());
        // The cast relies on the created object implementing the accessor interface, which lets
        // the setters below write to the managed row.
        final com_selvivio_evdenix_model_ComponentDataRealmProxyInterface objProxy = (com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) obj;
        if (json.has("componentKey")) {
            if (json.isNull("componentKey")) {
                objProxy.realmSet$componentKey(null);
            } else {
                objProxy.realmSet$componentKey((String) json.getString("componentKey"));
            }
        }
        if (json.has("key")) {
            if (json.isNull("key")) {
                objProxy.realmSet$key(null);
            } else {
                objProxy.realmSet$key((String) json.getString("key"));
            }
        }
        if (json.has("valueAsString")) {
            if (json.isNull("valueAsString")) {
                objProxy.realmSet$valueAsString(null);
            } else {
                objProxy.realmSet$valueAsString((String) json.getString("valueAsString"));
            }
        }
        if (json.has("valueAsInt")) {
            if (json.isNull("valueAsInt")) {
                objProxy.realmSet$valueAsInt(null);
            } else {
                // A value that getInt cannot read as an int throws JSONException, leaving the
                // fields already set on the new row in place.
                objProxy.realmSet$valueAsInt((int) json.getInt("valueAsInt"));
            }
        }
        if (json.has("valueAsLong")) {
            if (json.isNull("valueAsLong")) {
                objProxy.realmSet$valueAsLong(null);
            } else {
                objProxy.realmSet$valueAsLong((long) json.getLong("valueAsLong"));
            }
        }
        if (json.has("valueAsFloat")) {
            if (json.isNull("valueAsFloat")) {
                objProxy.realmSet$valueAsFloat(null);
            } else {
                // The double is cast to float, so a value such as 0.1 is stored as the nearest
                // float.
                objProxy.realmSet$valueAsFloat((float) json.getDouble("valueAsFloat"));
            }
        }
        if (json.has("valueAsDouble")) {
            if (json.isNull("valueAsDouble")) {
                objProxy.realmSet$valueAsDouble(null);
            } else {
                objProxy.realmSet$valueAsDouble((double) json.getDouble("valueAsDouble"));
            }
        }
        if (json.has("valueAsByte")) {
            if (json.isNull("valueAsByte")) {
                objProxy.realmSet$valueAsByte(null);
            } else {
                // The (byte) cast keeps the low eight bits: 300 becomes 44, and 200 becomes -56.
                objProxy.realmSet$valueAsByte((byte) json.getInt("valueAsByte"));
            }
        }
        if (json.has("valueAsBoolean")) {
            if (json.isNull("valueAsBoolean")) {
                objProxy.realmSet$valueAsBoolean(null);
            } else {
                objProxy.realmSet$valueAsBoolean((boolean) json.getBoolean("valueAsBoolean"));
            }
        }
        return obj;
    }

    /**
     * Streams the object's fields into a plain, unmanaged ComponentData and copies it into the
     * Realm only at the end, so a parse failure partway through writes nothing. Unknown field
     * names are skipped together with their values, and when a name repeats, the last occurrence
     * wins.
     */
    @SuppressWarnings("cast")
    public static ComponentData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ComponentData obj = new ComponentData();
        final com_selvivio_evdenix_model_ComponentDataRealmProxyInterface objProxy = (com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object; beginObject throws
        // otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("componentKey")) {
                // peek lets a JSON null be consumed with skipValue, because nextString does not
                // accept a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$componentKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$componentKey(null);
                }
            } else if (name.equals("key")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$key(null);
                }
            } else if (name.equals("valueAsString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$valueAsString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$valueAsString(null);
                }
            } else if (name.equals("valueAsInt")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the number has a fraction or does
                    // not fit in an int.
                    objProxy.realmSet$valueAsInt((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$valueAsInt(null);
                }
            } else if (name.equals("valueAsLong")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$valueAsLong((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$valueAsLong(null);
                }
            } else if (name.equals("valueAsFloat")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Parsed as a double and then narrowed to float.
                    objProxy.realmSet$valueAsFloat((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$valueAsFloat(null);
                }
            } else if (name.equals("valueAsDouble")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$valueAsDouble((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$valueAsDouble(null);
                }
            } else if (name.equals("valueAsByte")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Reads an int and narrows it to a byte, so 130 becomes -126.
                    objProxy.realmSet$valueAsByte((byte) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$valueAsByte(null);
                }
            } else if (name.equals("valueAsBoolean")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$valueAsBoolean((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$valueAsBoolean(null);
                }
            } else {
                // Skipping the value of an unknown name keeps the reader aligned on the next name
                // instead of failing on unexpected fields.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace. copyToRealm then creates the managed row, and its
        // result, not obj, is returned.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is cleared right after construction so a
     * later construction on this thread cannot pick up this row, and the false argument is the
     * accept-default-value flag, so setter calls made during construction leave the row unchanged.
     */
    private static com_selvivio_evdenix_model_ComponentDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up realm and row from the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ComponentData.class), false, Collections.<String> emptyList());
        com_selvivio_evdenix_model_ComponentDataRealmProxy obj = new com_selvivio_evdenix_model_ComponentDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed counterpart of object in this Realm. An object managed on another thread
     * is rejected with IllegalArgumentException, and one managed by a Realm at the same path is
     * returned unchanged. One already copied in this operation comes from the cache, and anything
     * else goes to copy, which always makes a new row.
     */
    public static ComponentData copyOrUpdate(Realm realm, ComponentDataColumnInfo columnInfo, ComponentData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Comparing thread ids restricts copying to managed objects owned by the same
                // thread as the target Realm.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in this Realm. A managed
                // object from a Realm at another path falls through and is copied like an
                // unmanaged one.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy created for it during one copy operation,
        // so a source is copied at most once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ComponentData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all nine fields from the source through the accessor interface, adds them to an
     * OsObjectBuilder sized by maxColumnIndexValue, creates one new row and wraps it in a proxy.
     */
    public static ComponentData copy(Realm realm, ComponentDataColumnInfo columnInfo, ComponentData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ComponentData) cachedRealmObject;
        }

        com_selvivio_evdenix_model_ComponentDataRealmProxyInterface realmObjectSource = (com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) newObject;

        Table table = realm.getTable(ComponentData.class);
        // flags are handed to the builder, and columnInfo must come from this Realm's schema so
        // its indices match the table.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.componentKeyIndex, realmObjectSource.realmGet$componentKey());
        builder.addString(columnInfo.keyIndex, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.valueAsStringIndex, realmObjectSource.realmGet$valueAsString());
        builder.addInteger(columnInfo.valueAsIntIndex, realmObjectSource.realmGet$valueAsInt());
        builder.addInteger(columnInfo.valueAsLongIndex, realmObjectSource.realmGet$valueAsLong());
        builder.addFloat(columnInfo.valueAsFloatIndex, realmObjectSource.realmGet$valueAsFloat());
        builder.addDouble(columnInfo.valueAsDoubleIndex, realmObjectSource.realmGet$valueAsDouble());
        builder.addInteger(columnInfo.valueAsByteIndex, realmObjectSource.realmGet$valueAsByte());
        builder.addBoolean(columnInfo.valueAsBooleanIndex, realmObjectSource.realmGet$valueAsBoolean());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Caching the new proxy under the source object lets later copyOrUpdate calls in the same
        // operation return it instead of inserting a duplicate row.
        com_selvivio_evdenix_model_ComponentDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row with raw native setters and returns the row index, without
     * creating a proxy. Null fields are skipped, leaving whatever the new row holds initially. An
     * object already managed by a Realm at the same path writes nothing and returns its existing
     * row index.
     */
    public static long insert(Realm realm, ComponentData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ComponentData.class);
        // The native table pointer is fetched once and reused for every cell write below.
        long tableNativePtr = table.getNativePtr();
        ComponentDataColumnInfo columnInfo = (ComponentDataColumnInfo) realm.getSchema().getColumnInfo(ComponentData.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached under the source object before any field is written.
        cache.put(object, rowIndex);
        String realmGet$componentKey = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$componentKey();
        if (realmGet$componentKey != null) {
            // The trailing false marks these as ordinary writes, not default-value writes.
            Table.nativeSetString(tableNativePtr, columnInfo.componentKeyIndex, rowIndex, realmGet$componentKey, false);
        }
        String realmGet$key = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        }
        String realmGet$valueAsString = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsString();
        if (realmGet$valueAsString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueAsStringIndex, rowIndex, realmGet$valueAsString, false);
        }
        Integer realmGet$valueAsInt = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsInt();
        if (realmGet$valueAsInt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.valueAsIntIndex, rowIndex, realmGet$valueAsInt, false);
        }
        Long realmGet$valueAsLong = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsLong();
        if (realmGet$valueAsLong != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.valueAsLongIndex, rowIndex, realmGet$valueAsLong, false);
        }
        Float realmGet$valueAsFloat = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsFloat();
        if (realmGet$valueAsFloat != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.valueAsFloatIndex, rowIndex, realmGet$valueAsFloat, false);
        }
        Double realmGet$valueAsDouble = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsDouble();
        if (realmGet$valueAsDouble != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.valueAsDoubleIndex, rowIndex, realmGet$valueAsDouble, false);
        }
        Byte realmGet$valueAsByte = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsByte();
        if (realmGet$valueAsByte != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.valueAsByteIndex, rowIndex, realmGet$valueAsByte, false);
        }
        Boolean realmGet$valueAsBoolean = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsBoolean();
        if (realmGet$valueAsBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.valueAsBooleanIndex, rowIndex, realmGet$valueAsBoolean, false);
        }
        return rowIndex;
    }

    /**
     * Repeats the single insert's per-object steps, but resolves the table, the native pointer and
     * the column info once for the whole batch. Every element must be a ComponentData, or the cast
     * throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ComponentData.class);
        long tableNativePtr = table.getNativePtr();
        ComponentDataColumnInfo columnInfo = (ComponentDataColumnInfo) realm.getSchema().getColumnInfo(ComponentData.class);
        ComponentData object = null;
        while (objects.hasNext()) {
            object = (ComponentData) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator gets
            // only one row.
            if(!cache.containsKey(object)) {
                // A managed object from a Realm at the same path is only recorded with its own row
                // index, and no new row is created for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$componentKey = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$componentKey();
                if (realmGet$componentKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.componentKeyIndex, rowIndex, realmGet$componentKey, false);
                }
                String realmGet$key = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$key();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
                }
                String realmGet$valueAsString = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsString();
                if (realmGet$valueAsString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueAsStringIndex, rowIndex, realmGet$valueAsString, false);
                }
                Integer realmGet$valueAsInt = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsInt();
                if (realmGet$valueAsInt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.valueAsIntIndex, rowIndex, realmGet$valueAsInt, false);
                }
                Long realmGet$valueAsLong = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsLong();
                if (realmGet$valueAsLong != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.valueAsLongIndex, rowIndex, realmGet$valueAsLong, false);
                }
                Float realmGet$valueAsFloat = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsFloat();
                if (realmGet$valueAsFloat != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.valueAsFloatIndex, rowIndex, realmGet$valueAsFloat, false);
                }
                Double realmGet$valueAsDouble = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsDouble();
                if (realmGet$valueAsDouble != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.valueAsDoubleIndex, rowIndex, realmGet$valueAsDouble, false);
                }
                Byte realmGet$valueAsByte = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsByte();
                if (realmGet$valueAsByte != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.valueAsByteIndex, rowIndex, realmGet$valueAsByte, false);
                }
                Boolean realmGet$valueAsBoolean = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsBoolean();
                if (realmGet$valueAsBoolean != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.valueAsBooleanIndex, rowIndex, realmGet$valueAsBoolean, false);
                }
            }
        }
    }

    /**
     * Differs from insert only in writing every field: a null value becomes an explicit
     * nativeSetNull rather than being skipped. No lookup comes before createRow, so each call adds
     * a row instead of changing an existing one.
     */
    public static long insertOrUpdate(Realm realm, ComponentData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ComponentData.class);
        long tableNativePtr = table.getNativePtr();
        ComponentDataColumnInfo columnInfo = (ComponentDataColumnInfo) realm.getSchema().getColumnInfo(ComponentData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$componentKey = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$componentKey();
        if (realmGet$componentKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.componentKeyIndex, rowIndex, realmGet$componentKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.componentKeyIndex, rowIndex, false);
        }
        String realmGet$key = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }
        String realmGet$valueAsString = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsString();
        if (realmGet$valueAsString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueAsStringIndex, rowIndex, realmGet$valueAsString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueAsStringIndex, rowIndex, false);
        }
        Integer realmGet$valueAsInt = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsInt();
        if (realmGet$valueAsInt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.valueAsIntIndex, rowIndex, realmGet$valueAsInt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueAsIntIndex, rowIndex, false);
        }
        Long realmGet$valueAsLong = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsLong();
        if (realmGet$valueAsLong != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.valueAsLongIndex, rowIndex, realmGet$valueAsLong, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueAsLongIndex, rowIndex, false);
        }
        Float realmGet$valueAsFloat = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsFloat();
        if (realmGet$valueAsFloat != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.valueAsFloatIndex, rowIndex, realmGet$valueAsFloat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueAsFloatIndex, rowIndex, false);
        }
        Double realmGet$valueAsDouble = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsDouble();
        if (realmGet$valueAsDouble != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.valueAsDoubleIndex, rowIndex, realmGet$valueAsDouble, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueAsDoubleIndex, rowIndex, false);
        }
        Byte realmGet$valueAsByte = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsByte();
        if (realmGet$valueAsByte != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.valueAsByteIndex, rowIndex, realmGet$valueAsByte, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueAsByteIndex, rowIndex, false);
        }
        Boolean realmGet$valueAsBoolean = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsBoolean();
        if (realmGet$valueAsBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.valueAsBooleanIndex, rowIndex, realmGet$valueAsBoolean, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueAsBooleanIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache rules as the batch insert. Cached objects
     * are skipped, same-path managed objects are recorded by their row index, and every other
     * object gets a fresh row with all nine cells written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ComponentData.class);
        long tableNativePtr = table.getNativePtr();
        ComponentDataColumnInfo columnInfo = (ComponentDataColumnInfo) realm.getSchema().getColumnInfo(ComponentData.class);
        ComponentData object = null;
        while (objects.hasNext()) {
            object = (ComponentData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$componentKey = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$componentKey();
                if (realmGet$componentKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.componentKeyIndex, rowIndex, realmGet$componentKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.componentKeyIndex, rowIndex, false);
                }
                String realmGet$key = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$key();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
                }
                String realmGet$valueAsString = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsString();
                if (realmGet$valueAsString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueAsStringIndex, rowIndex, realmGet$valueAsString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueAsStringIndex, rowIndex, false);
                }
                Integer realmGet$valueAsInt = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsInt();
                if (realmGet$valueAsInt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.valueAsIntIndex, rowIndex, realmGet$valueAsInt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueAsIntIndex, rowIndex, false);
                }
                Long realmGet$valueAsLong = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsLong();
                if (realmGet$valueAsLong != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.valueAsLongIndex, rowIndex, realmGet$valueAsLong, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueAsLongIndex, rowIndex, false);
                }
                Float realmGet$valueAsFloat = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsFloat();
                if (realmGet$valueAsFloat != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.valueAsFloatIndex, rowIndex, realmGet$valueAsFloat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueAsFloatIndex, rowIndex, false);
                }
                Double realmGet$valueAsDouble = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsDouble();
                if (realmGet$valueAsDouble != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.valueAsDoubleIndex, rowIndex, realmGet$valueAsDouble, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueAsDoubleIndex, rowIndex, false);
                }
                Byte realmGet$valueAsByte = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsByte();
                if (realmGet$valueAsByte != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.valueAsByteIndex, rowIndex, realmGet$valueAsByte, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueAsByteIndex, rowIndex, false);
                }
                Boolean realmGet$valueAsBoolean = ((com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) object).realmGet$valueAsBoolean();
                if (realmGet$valueAsBoolean != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.valueAsBooleanIndex, rowIndex, realmGet$valueAsBoolean, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueAsBooleanIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ComponentData holding the current values of realmObject; a null object,
     * or a currentDepth above maxDepth, gives null. The cache records each source with the
     * shallowest depth at which it was copied. For example, with maxDepth 0, depth 0 copies the
     * object and depth 1 returns null.
     */
    public static ComponentData createDetachedCopy(ComponentData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ComponentData unmanagedObject;
        if (cachedObject == null) {
            // The new copy is registered in the cache at the current depth before its fields are
            // set.
            unmanagedObject = new ComponentData();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ComponentData)cachedObject.object;
            }
            unmanagedObject = (ComponentData)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_selvivio_evdenix_model_ComponentDataRealmProxyInterface unmanagedCopy = (com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) unmanagedObject;
        com_selvivio_evdenix_model_ComponentDataRealmProxyInterface realmSource = (com_selvivio_evdenix_model_ComponentDataRealmProxyInterface) realmObject;
        // Every field is copied by value through the accessors; the source getters check the Realm
        // first, so a closed Realm throws here.
        unmanagedCopy.realmSet$componentKey(realmSource.realmGet$componentKey());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$valueAsString(realmSource.realmGet$valueAsString());
        unmanagedCopy.realmSet$valueAsInt(realmSource.realmGet$valueAsInt());
        unmanagedCopy.realmSet$valueAsLong(realmSource.realmGet$valueAsLong());
        unmanagedCopy.realmSet$valueAsFloat(realmSource.realmGet$valueAsFloat());
        unmanagedCopy.realmSet$valueAsDouble(realmSource.realmGet$valueAsDouble());
        unmanagedCopy.realmSet$valueAsByte(realmSource.realmGet$valueAsByte());
        unmanagedCopy.realmSet$valueAsBoolean(realmSource.realmGet$valueAsBoolean());

        return unmanagedObject;
    }

    /**
     * Produces one {name:value} group per field, in schema order, inside ComponentData =
     * proxy[...], for example ComponentData = proxy[{componentKey:null},{key:a},...]. An object
     * that is no longer valid yields Invalid object without reading the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ComponentData = proxy[");
        stringBuilder.append("{componentKey:");
        // Each getter is called twice, once for the null test and once for the value, and a null
        // field prints the word null.
        stringBuilder.append(realmGet$componentKey() != null ? realmGet$componentKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueAsString:");
        stringBuilder.append(realmGet$valueAsString() != null ? realmGet$valueAsString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueAsInt:");
        stringBuilder.append(realmGet$valueAsInt() != null ? realmGet$valueAsInt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueAsLong:");
        stringBuilder.append(realmGet$valueAsLong() != null ? realmGet$valueAsLong() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueAsFloat:");
        stringBuilder.append(realmGet$valueAsFloat() != null ? realmGet$valueAsFloat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueAsDouble:");
        stringBuilder.append(realmGet$valueAsDouble() != null ? realmGet$valueAsDouble() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueAsByte:");
        stringBuilder.append(realmGet$valueAsByte() != null ? realmGet$valueAsByte() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueAsBoolean:");
        stringBuilder.append(realmGet$valueAsBoolean() != null ? realmGet$valueAsBoolean() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state so the static helpers can reach the owning Realm and row of any
     * proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity rather than its field values, combining the Realm path, the table
     * name and the row index with the 17 and 31 scheme, consistent with equals. A null path or
     * table name contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by XORing its high and low halves; for index 5 the
        // high half is 0, so the term adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm at
     * the same path. Field values are not compared, so two rows with identical contents are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match exactly, a plain ComponentData never equals a proxy, even
        // when it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_selvivio_evdenix_model_ComponentDataRealmProxy aComponentData = (com_selvivio_evdenix_model_ComponentDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aComponentData.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aComponentData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aComponentData.proxyState.getRow$realm().getIndex();
    }
}
