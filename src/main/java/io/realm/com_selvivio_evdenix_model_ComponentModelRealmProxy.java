/*
 * Binds ComponentModel objects to rows of the ComponentModel table in a Realm database. Each
 * accessor reads or writes one column of the row held in proxyState, using column indices that
 * ComponentModelColumnInfo resolves from the live schema. Static helpers move data the other way:
 * they create or update rows from org.json objects, JsonReader streams, plain ComponentModel
 * instances and bulk iterators, all keyed by the integer primary key model_id. Building a proxy
 * depends on a per-thread object context that callers fill with realm, row and column info just
 * before instantiation and clear right after. createDetachedCopy turns a managed row back into a
 * plain ComponentModel.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.selvivio.evdenix.model.ComponentModel;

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
 * Managed subclass of ComponentModel whose overridden accessors go to a database row instead of
 * Java fields. Equality and hashing follow where the row lives, not the values it holds.
 */
public class com_selvivio_evdenix_model_ComponentModelRealmProxy extends ComponentModel
    implements RealmObjectProxy, com_selvivio_evdenix_model_ComponentModelRealmProxyInterface {

    /**
     * Holds the column index of every persisted property, resolved by name against the schema of
     * the open file, so accessors never hard-code positions. Adding a property means adding a
     * field here, a line in the schema constructor and a line in copy(src, dst). A field left out
     * of copy stays 0 in copies, which points accessors at column 0.
     */
    static final class ComponentModelColumnInfo extends ColumnInfo {
        /**
         * Primary-key column index; every lookup in the JSON, copy and insert paths searches this
         * column.
         */
        long model_idIndex;
        long device_typeIndex;
        long mobile_display_iconIndex;
        long mobile_display_markerIndex;
        long mobile_display_name_keyIndex;
        long network_descriptionIndex;
        long network_display_iconIndex;
        long part_descriptionIndex;
        long srambond_imageIndex;
        long publishedIndex;
        long device_group_typeIndex;
        long manufacturerIndex;
        long model_codeIndex;
        long firmware_typeIndex;
        long firmware_part_numberIndex;
        long mobile_display_icon_urlIndex;
        long mobile_display_icon_mod_urlIndex;
        long mobile_display_marker_urlIndex;
        long network_display_icon_urlIndex;
        long srambond_image_urlIndex;
        /**
         * Highest column index reported by the schema; copy and update use it to size each
         * OsObjectBuilder.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every index from the schema of the open file. The argument 20 sizes the base
         * class for the twenty addColumnDetails calls below, matching the property count in
         * createExpectedObjectSchemaInfo.
         */
        ComponentModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            // Looks up the table schema under the internal name ComponentModel, the same string
            // returned by getSimpleClassName and held in ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ComponentModel");
            // Each call pairs the Java field name with the column name, identical in every case
            // here, and returns the index that the row accessors pass to Row and Table.
            this.model_idIndex = addColumnDetails("model_id", "model_id", objectSchemaInfo);
            this.device_typeIndex = addColumnDetails("device_type", "device_type", objectSchemaInfo);
            this.mobile_display_iconIndex = addColumnDetails("mobile_display_icon", "mobile_display_icon", objectSchemaInfo);
            this.mobile_display_markerIndex = addColumnDetails("mobile_display_marker", "mobile_display_marker", objectSchemaInfo);
            this.mobile_display_name_keyIndex = addColumnDetails("mobile_display_name_key", "mobile_display_name_key", objectSchemaInfo);
            this.network_descriptionIndex = addColumnDetails("network_description", "network_description", objectSchemaInfo);
            this.network_display_iconIndex = addColumnDetails("network_display_icon", "network_display_icon", objectSchemaInfo);
            this.part_descriptionIndex = addColumnDetails("part_description", "part_description", objectSchemaInfo);
            this.srambond_imageIndex = addColumnDetails("srambond_image", "srambond_image", objectSchemaInfo);
            this.publishedIndex = addColumnDetails("published", "published", objectSchemaInfo);
            this.device_group_typeIndex = addColumnDetails("device_group_type", "device_group_type", objectSchemaInfo);
            this.manufacturerIndex = addColumnDetails("manufacturer", "manufacturer", objectSchemaInfo);
            this.model_codeIndex = addColumnDetails("model_code", "model_code", objectSchemaInfo);
            this.firmware_typeIndex = addColumnDetails("firmware_type", "firmware_type", objectSchemaInfo);
            this.firmware_part_numberIndex = addColumnDetails("firmware_part_number", "firmware_part_number", objectSchemaInfo);
            this.mobile_display_icon_urlIndex = addColumnDetails("mobile_display_icon_url", "mobile_display_icon_url", objectSchemaInfo);
            this.mobile_display_icon_mod_urlIndex = addColumnDetails("mobile_display_icon_mod_url", "mobile_display_icon_mod_url", objectSchemaInfo);
            this.mobile_display_marker_urlIndex = addColumnDetails("mobile_display_marker_url", "mobile_display_marker_url", objectSchemaInfo);
            this.network_display_icon_urlIndex = addColumnDetails("network_display_icon_url", "network_display_icon_url", objectSchemaInfo);
            this.srambond_image_urlIndex = addColumnDetails("srambond_image_url", "srambond_image_url", objectSchemaInfo);
            // Taken from the schema rather than computed from the indices above, so it reflects
            // the table as the file defines it.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The super call records the mutability flag, then
         * copy(src, this) transfers every index field.
         */
        ComponentModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns an independent instance with the requested mutability, so changing one
            // copy's indices leaves the other unaffected.
            return new ComponentModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the ColumnInfo objects were built by this class; any other subtype
            // fails with ClassCastException.
            final ComponentModelColumnInfo src = (ComponentModelColumnInfo) rawSrc;
            final ComponentModelColumnInfo dst = (ComponentModelColumnInfo) rawDst;
            dst.model_idIndex = src.model_idIndex;
            dst.device_typeIndex = src.device_typeIndex;
            dst.mobile_display_iconIndex = src.mobile_display_iconIndex;
            dst.mobile_display_markerIndex = src.mobile_display_markerIndex;
            dst.mobile_display_name_keyIndex = src.mobile_display_name_keyIndex;
            dst.network_descriptionIndex = src.network_descriptionIndex;
            dst.network_display_iconIndex = src.network_display_iconIndex;
            dst.part_descriptionIndex = src.part_descriptionIndex;
            dst.srambond_imageIndex = src.srambond_imageIndex;
            dst.publishedIndex = src.publishedIndex;
            dst.device_group_typeIndex = src.device_group_typeIndex;
            dst.manufacturerIndex = src.manufacturerIndex;
            dst.model_codeIndex = src.model_codeIndex;
            dst.firmware_typeIndex = src.firmware_typeIndex;
            dst.firmware_part_numberIndex = src.firmware_part_numberIndex;
            dst.mobile_display_icon_urlIndex = src.mobile_display_icon_urlIndex;
            dst.mobile_display_icon_mod_urlIndex = src.mobile_display_icon_mod_urlIndex;
            dst.mobile_display_marker_urlIndex = src.mobile_display_marker_urlIndex;
            dst.network_display_icon_urlIndex = src.network_display_icon_urlIndex;
            dst.srambond_image_urlIndex = src.srambond_image_urlIndex;
            // Copied with the indices because copy and update size their builders from it.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Expected schema, built once when the class loads; getExpectedObjectSchemaInfo hands out this
     * single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; every accessor reads its column indices from here.
     */
    private ComponentModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then holds the Realm, the row, the
     * default-value flag and the excluded fields for this proxy.
     */
    private ProxyState<ComponentModel> proxyState;

    /**
     * The body dereferences proxyState, so it must already be set when this runs, and only
     * realm$injectObjectContext sets it. Callers fill BaseRealm.objectContext immediately before
     * calling new and clear it afterwards. Marking construction finished switches the setters from
     * their construction-time rules to live writes on the row.
     */
    com_selvivio_evdenix_model_ComponentModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once: a second call leaves the existing state untouched.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the proxy picks up whatever this thread stored just
        // before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry ComponentModelColumnInfo; the callers in this
        // class pass the column info the schema holds for ComponentModel.
        this.columnInfo = (ComponentModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ComponentModel>(this);
        // Realm and row come from the caller's context, and this proxy stays bound to that row for
        // its whole life.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag later decides whether setter calls made during construction reach the row;
        // every caller in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored as given; the callers in this class always pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key as a nullable Integer read straight from the row; no Java field on
     * this proxy backs it.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$model_id() {
        // checkIfValid runs before each read, so an unusable Realm instance, for example one
        // already closed, fails here instead of at the native row.
        proxyState.getRealm$realm().checkIfValid();
        // model_id is nullable in the expected schema, so a null key is reported as null rather
        // than read as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.model_idIndex)) {
            return null;
        }
        // Stored as a 64-bit long and narrowed with an int cast that keeps only the low 32 bits: a
        // stored 5 reads as 5, and a stored 4294967301 (2^32 + 5) also reads as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.model_idIndex);
    }

    /**
     * The primary key is write-once: this setter never changes the row.
     */
    @Override
    public void realmSet$model_id(Integer value) {
        // Unlike the other setters, this one does not consult the default-value flag, so no
        // construction path can set the key through this method.
        if (proxyState.isUnderConstruction()) {
            // ignored while the object is being constructed
            return;
        }

        // After construction every call ends in an exception. checkIfValid reports an unusable
        // Realm first; otherwise the RealmException is thrown, so code that needs a different key
        // has to create another object.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'model_id' cannot be changed after object was created.");
    }

    /**
     * Nullable integer read for device_type, built the same way as the model_id getter.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$device_type() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell returns null, so an unset type can be told apart from a stored number.
        if (proxyState.getRow$realm().isNull(columnInfo.device_typeIndex)) {
            return null;
        }
        // Narrowed from long to int, so stored values outside the int range wrap.
        return (int) proxyState.getRow$realm().getLong(columnInfo.device_typeIndex);
    }

    /**
     * Writes device_type. The same two-phase logic, construction first and then live writes, is
     * shared by every setter except model_id's.
     */
    @Override
    public void realmSet$device_type(Integer value) {
        // During construction the proxy accepts a value only when the context allowed defaults.
        // The callers in this class pass false, so for them construction-time writes are ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes go through Table with the explicit row index instead of Row, and the final
            // true marks the value as a default.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written as a real null cell; the column is nullable in the expected
                // schema.
                row.getTable().setNull(columnInfo.device_typeIndex, row.getIndex(), true);
            } else {
                // The Integer unboxes to int and widens to long, so 7 is stored as 7L.
                row.getTable().setLong(columnInfo.device_typeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Once construction has finished, the write targets the live row and needs an open write
        // transaction on its Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the cell, after which the getter returns null again.
            proxyState.getRow$realm().setNull(columnInfo.device_typeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.device_typeIndex, value);
        }
    }

    /**
     * mobile_display_icon is a nullable string column. The row is read fresh on every call;
     * nothing is cached on the proxy.
     */
    @Override
    public String realmGet$mobile_display_icon() {
        proxyState.getRealm$realm().checkIfValid();
        // getString yields null for a null cell, so the boxed-number isNull check is not needed
        // here.
        return proxyState.getRow$realm().getString(columnInfo.mobile_display_iconIndex);
    }

    /**
     * Stores mobile_display_icon. Null and the empty string stay distinct: null becomes a null
     * cell, the empty string a zero-length string.
     */
    @Override
    public void realmSet$mobile_display_icon(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a value assigned during construction is discarded
            // and the cell keeps what the row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobile_display_iconIndex, row.getIndex(), true);
            } else {
                // Construction-time write, flagged as a default by the trailing true.
                row.getTable().setString(columnInfo.mobile_display_iconIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Live path: the validity check comes first, then a direct write to the row inside the
        // caller's transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobile_display_iconIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobile_display_iconIndex, value);
        }
    }

    /**
     * Reads mobile_display_marker from the bound row at call time, so two calls can return
     * different values if the row changes in between.
     */
    @Override
    public String realmGet$mobile_display_marker() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobile_display_markerIndex);
    }

    /**
     * Setter for mobile_display_marker, following the same construction-time and live-write rules
     * as mobile_display_icon.
     */
    @Override
    public void realmSet$mobile_display_marker(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobile_display_markerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mobile_display_markerIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Requires a usable Realm instance before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobile_display_markerIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobile_display_markerIndex, value);
        }
    }

    /**
     * Returns mobile_display_name_key exactly as stored, with no trimming or lookup.
     */
    @Override
    public String realmGet$mobile_display_name_key() {
        proxyState.getRealm$realm().checkIfValid();
        // Uses the index resolved by ComponentModelColumnInfo for this file rather than a fixed
        // position.
        return proxyState.getRow$realm().getString(columnInfo.mobile_display_name_keyIndex);
    }

    /**
     * Writes mobile_display_name_key. An empty string is stored as given and reads back as empty,
     * not as null.
     */
    @Override
    public void realmSet$mobile_display_name_key(String value) {
        if (proxyState.isUnderConstruction()) {
            // The flag is checked before the row is fetched, so an ignored construction-time write
            // never touches the table.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobile_display_name_keyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mobile_display_name_keyIndex, row.getIndex(), value, true);
            }
            return;
        }

        // The validity check comes before the null test, so a null write on an unusable Realm
        // fails too.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobile_display_name_keyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobile_display_name_keyIndex, value);
        }
    }

    /**
     * Returns network_description, or null for a null cell; this class puts no length limit on the
     * text.
     */
    @Override
    public String realmGet$network_description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.network_descriptionIndex);
    }

    /**
     * Writes network_description; the construction branch and the live branch target the same
     * column index.
     */
    @Override
    public void realmSet$network_description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction a null is written as a null cell through Table, flagged as a
                // default.
                row.getTable().setNull(columnInfo.network_descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.network_descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the write relies on the caller's open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.network_descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.network_descriptionIndex, value);
        }
    }

    /**
     * Reads network_display_icon from the bound row on every call.
     */
    @Override
    public String realmGet$network_display_icon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.network_display_iconIndex);
    }

    /**
     * Setter for network_display_icon; null clears the cell in both phases.
     */
    @Override
    public void realmSet$network_display_icon(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, a construction-time value is dropped without an error.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.network_display_iconIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.network_display_iconIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.network_display_iconIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.network_display_iconIndex, value);
        }
    }

    /**
     * Returns part_description as a nullable string.
     */
    @Override
    public String realmGet$part_description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.part_descriptionIndex);
    }

    /**
     * Stores part_description; the text is not validated here.
     */
    @Override
    public void realmSet$part_description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.part_descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.part_descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Fails before writing if the owning Realm instance is not usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.part_descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.part_descriptionIndex, value);
        }
    }

    /**
     * Reads srambond_image without interpreting the stored string.
     */
    @Override
    public String realmGet$srambond_image() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.srambond_imageIndex);
    }

    /**
     * Writes srambond_image. This column is separate from srambond_image_url, and neither setter
     * touches the other's column.
     */
    @Override
    public void realmSet$srambond_image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.srambond_imageIndex, row.getIndex(), true);
            } else {
                // Construction-time value, written with the default flag set.
                row.getTable().setString(columnInfo.srambond_imageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.srambond_imageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.srambond_imageIndex, value);
        }
    }

    /**
     * published is a nullable Boolean with three states: null, true and false.
     */
    @Override
    public Boolean realmGet$published() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check lets an unset flag come back as null instead of as a boolean.
        if (proxyState.getRow$realm().isNull(columnInfo.publishedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.publishedIndex);
    }

    /**
     * Stores published; a null Boolean becomes a null cell, not false.
     */
    @Override
    public void realmSet$published(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishedIndex, row.getIndex(), true);
            } else {
                // Unboxed to boolean for the construction-time default write.
                row.getTable().setBoolean(columnInfo.publishedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publishedIndex);
        } else {
            // Live write of the unboxed flag on the bound row.
            proxyState.getRow$realm().setBoolean(columnInfo.publishedIndex, value);
        }
    }

    /**
     * device_group_type is a nullable integer, read like device_type but from its own column.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$device_group_type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.device_group_typeIndex)) {
            return null;
        }
        // Narrowing cast to int; a stored value beyond the int range would wrap.
        return (int) proxyState.getRow$realm().getLong(columnInfo.device_group_typeIndex);
    }

    /**
     * Writes device_group_type: null clears it, and any Integer is widened to long.
     */
    @Override
    public void realmSet$device_group_type(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.device_group_typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.device_group_typeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Live write path, used once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.device_group_typeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.device_group_typeIndex, value);
        }
    }

    /**
     * manufacturer is an integer column, returned as a nullable Integer.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$manufacturer() {
        proxyState.getRealm$realm().checkIfValid();
        // Null is checked first, so an unset manufacturer reads as null rather than as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.manufacturerIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.manufacturerIndex);
    }

    /**
     * Stores manufacturer as given; no range check is applied, so negative numbers are kept.
     */
    @Override
    public void realmSet$manufacturer(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manufacturerIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.manufacturerIndex, row.getIndex(), value, true);
            }
            return;
        }

        // The validity check precedes both the null write and the value write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manufacturerIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.manufacturerIndex, value);
        }
    }

    /**
     * model_code is a plain string column, separate from the integer primary key model_id.
     */
    @Override
    public String realmGet$model_code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.model_codeIndex);
    }

    /**
     * Writes model_code; unlike model_id, it may change freely after construction.
     */
    @Override
    public void realmSet$model_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.model_codeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.model_codeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Changes to model_code do not affect how the row is found, since lookups here use
        // model_id.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.model_codeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.model_codeIndex, value);
        }
    }

    /**
     * Returns firmware_type as stored.
     */
    @Override
    public String realmGet$firmware_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firmware_typeIndex);
    }

    /**
     * Writes firmware_type under the same construction-time and live rules as the other string
     * setters.
     */
    @Override
    public void realmSet$firmware_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firmware_typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.firmware_typeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firmware_typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firmware_typeIndex, value);
        }
    }

    /**
     * firmware_part_number is held as a string, so leading zeros such as 0042 are kept.
     */
    @Override
    public String realmGet$firmware_part_number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firmware_part_numberIndex);
    }

    /**
     * Writes firmware_part_number; null and the empty string remain different values.
     */
    @Override
    public void realmSet$firmware_part_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firmware_part_numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.firmware_part_numberIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Live write on the bound row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firmware_part_numberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firmware_part_numberIndex, value);
        }
    }

    /**
     * Returns mobile_display_icon_url; the string is not checked for URL form on read or write.
     */
    @Override
    public String realmGet$mobile_display_icon_url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobile_display_icon_urlIndex);
    }

    /**
     * Stores any string in mobile_display_icon_url, well-formed URL or not.
     */
    @Override
    public void realmSet$mobile_display_icon_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobile_display_icon_urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mobile_display_icon_urlIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Once constructed, each call writes the row immediately; there is no batching on the
        // proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobile_display_icon_urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobile_display_icon_urlIndex, value);
        }
    }

    /**
     * Reads mobile_display_icon_mod_url, a column separate from mobile_display_icon_url.
     */
    @Override
    public String realmGet$mobile_display_icon_mod_url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobile_display_icon_mod_urlIndex);
    }

    /**
     * Writes mobile_display_icon_mod_url; changing it leaves mobile_display_icon_url untouched.
     */
    @Override
    public void realmSet$mobile_display_icon_mod_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobile_display_icon_mod_urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mobile_display_icon_mod_urlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobile_display_icon_mod_urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobile_display_icon_mod_urlIndex, value);
        }
    }

    /**
     * Returns mobile_display_marker_url for the bound row.
     */
    @Override
    public String realmGet$mobile_display_marker_url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobile_display_marker_urlIndex);
    }

    /**
     * Stores mobile_display_marker_url. Construction-time writes need the default flag; live
     * writes need a write transaction.
     */
    @Override
    public void realmSet$mobile_display_marker_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobile_display_marker_urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mobile_display_marker_urlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobile_display_marker_urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobile_display_marker_urlIndex, value);
        }
    }

    /**
     * Reads network_display_icon_url, stored independently of network_display_icon.
     */
    @Override
    public String realmGet$network_display_icon_url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.network_display_icon_urlIndex);
    }

    /**
     * Writes network_display_icon_url; null clears the cell in either phase.
     */
    @Override
    public void realmSet$network_display_icon_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.network_display_icon_urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.network_display_icon_urlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.network_display_icon_urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.network_display_icon_urlIndex, value);
        }
    }

    /**
     * Returns srambond_image_url, the last of the twenty persisted columns.
     */
    @Override
    public String realmGet$srambond_image_url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.srambond_image_urlIndex);
    }

    /**
     * Writes srambond_image_url with the same two-phase rules as every other nullable setter here.
     */
    @Override
    public void realmSet$srambond_image_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.srambond_image_urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.srambond_image_urlIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Fails early on an unusable Realm, before the null test or the write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.srambond_image_urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.srambond_image_urlIndex, value);
        }
    }

    /**
     * Describes the table this class expects: twenty persisted properties, in the same order as
     * the fields of ComponentModelColumnInfo, and no computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 20 and 0 size the builder for persisted and computed properties; they must
        // change together with the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ComponentModel", 20, 0);
        // The three flags mark model_id as primary key and indexed but not required, which is why
        // null keys are possible throughout this class.
        builder.addPersistedProperty("model_id", RealmFieldType.INTEGER, true, true, false);
        // Every other property passes false for primary key, indexed and required, so each of them
        // may hold null.
        builder.addPersistedProperty("device_type", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("mobile_display_icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mobile_display_marker", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mobile_display_name_key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("network_description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("network_display_icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("part_description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("srambond_image", RealmFieldType.STRING, false, false, false);
        // published is the only BOOLEAN column; INTEGER columns map to the Integer accessors and
        // STRING columns to the String ones.
        builder.addPersistedProperty("published", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("device_group_type", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("manufacturer", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("model_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("firmware_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("firmware_part_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mobile_display_icon_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mobile_display_icon_mod_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mobile_display_marker_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("network_display_icon_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("srambond_image_url", RealmFieldType.STRING, false, false, false);
        // Built once and kept in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the shared instance rather than building a new schema object on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against a concrete schema. Accessors and the static helpers cast the
     * result to ComponentModelColumnInfo.
     */
    public static ComponentModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ComponentModelColumnInfo(schemaInfo);
    }

    /**
     * Table and class name used by the schema lookups here; it matches
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "ComponentModel";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ComponentModel";
    }

    /**
     * Creates a ComponentModel row from a JSONObject or, when update is true, first tries to reuse
     * the row with the same model_id. Only keys present in the JSON are written, so with update an
     * absent key leaves the stored value alone. Example: update true, JSON {model_id: 3,
     * published: false} and an existing row 3: a proxy for row 3 is built and only published
     * changes. The calls write to the Realm, so a write transaction must be open.
     */
    public static ComponentModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when new objects are created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_selvivio_evdenix_model_ComponentModelRealmProxy obj = null;
        // Lookup phase. When update is false it is skipped entirely and the method goes straight
        // to creation.
        if (update) {
            Table table = realm.getTable(ComponentModel.class);
            ComponentModelColumnInfo columnInfo = (ComponentModelColumnInfo) realm.getSchema().getColumnInfo(ComponentModel.class);
            long pkColumnIndex = columnInfo.model_idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so an update without model_id
            // searches for the row whose key is null.
            if (json.isNull("model_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getLong reads the key for the search; findFirstLong returns Table.NO_MATCH when
                // no row has it.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("model_id"));
            }
            // On a hit the proxy is built over the found row instead of a new one.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The thread-local context is filled just before new so the proxy constructor
                // picks up this realm, row and column info. finally clears it even if construction
                // throws, so a stale context cannot leak into the next object built on this
                // thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ComponentModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_selvivio_evdenix_model_ComponentModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // Creation needs the key in the JSON, even as null; a missing key throws
            // IllegalArgumentException before anything is written.
            if (!json.has("model_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'model_id'.");
            }
            if (json.isNull("model_id")) {
                // An explicit JSON null creates the object with a null primary key; the true
                // argument asks for default values to be accepted.
                obj = (io.realm.com_selvivio_evdenix_model_ComponentModelRealmProxy) realm.createObjectInternal(ComponentModel.class, null, true, excludeFields);
            } else {
                // getInt converts the JSON value to int and throws JSONException if it cannot be
                // read as a number.
                obj = (io.realm.com_selvivio_evdenix_model_ComponentModelRealmProxy) realm.createObjectInternal(ComponentModel.class, json.getInt("model_id"), true, excludeFields);
            }
        }

        // All writes below go through the interface setters, which write straight to the row of
        // the managed object.
        final com_selvivio_evdenix_model_ComponentModelRealmProxyInterface objProxy = (com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) obj;
        // Each property follows the same pattern: an absent key is skipped, JSON null is written
        // as null, and anything else is converted by the JSONObject getter.
        if (json.has("device_type")) {
            if (json.isNull("device_type")) {
                objProxy.realmSet$device_type(null);
            } else {
                // getInt coerces numeric values, so 2.0 in the JSON stores 2. A value it cannot
                // convert throws JSONException after the fields before it have already been
                // written.
                objProxy.realmSet$device_type((int) json.getInt("device_type"));
            }
        }
        if (json.has("mobile_display_icon")) {
            if (json.isNull("mobile_display_icon")) {
                objProxy.realmSet$mobile_display_icon(null);
            } else {
                // getString turns non-string values into text, so a JSON number 12 arrives as the
                // string 12.
                objProxy.realmSet$mobile_display_icon((String) json.getString("mobile_display_icon"));
            }
        }
        if (json.has("mobile_display_marker")) {
            if (json.isNull("mobile_display_marker")) {
                objProxy.realmSet$mobile_display_marker(null);
            } else {
                objProxy.realmSet$mobile_display_marker((String) json.getString("mobile_display_marker"));
            }
        }
        if (json.has("mobile_display_name_key")) {
            if (json.isNull("mobile_display_name_key")) {
                objProxy.realmSet$mobile_display_name_key(null);
            } else {
                objProxy.realmSet$mobile_display_name_key((String) json.getString("mobile_display_name_key"));
            }
        }
        if (json.has("network_description")) {
            if (json.isNull("network_description")) {
                objProxy.realmSet$network_description(null);
            } else {
                objProxy.realmSet$network_description((String) json.getString("network_description"));
            }
        }
        if (json.has("network_display_icon")) {
            if (json.isNull("network_display_icon")) {
                objProxy.realmSet$network_display_icon(null);
            } else {
                objProxy.realmSet$network_display_icon((String) json.getString("network_display_icon"));
            }
        }
        if (json.has("part_description")) {
            if (json.isNull("part_description")) {
                objProxy.realmSet$part_description(null);
            } else {
                objProxy.realmSet$part_description((String) json.getString("part_description"));
            }
        }
        if (json.has("srambond_image")) {
            if (json.isNull("srambond_image")) {
                objProxy.realmSet$srambond_image(null);
            } else {
                objProxy.realmSet$srambond_image((String) json.getString("srambond_image"));
            }
        }
        if (json.has("published")) {
            if (json.isNull("published")) {
                objProxy.realmSet$published(null);
            } else {
                // getBoolean also accepts the strings true and false, ignoring case; other values
                // throw JSONException.
                objProxy.realmSet$published((boolean) json.getBoolean("published"));
            }
        }
        if (json.has("device_group_type")) {
            if (json.isNull("device_group_type")) {
                objProxy.realmSet$device_group_type(null);
            } else {
                // Same int coercion as device_type, written to the device_group_type column.
                objProxy.realmSet$device_group_type((int) json.getInt("device_group_type"));
            }
        }
        if (json.has("manufacturer")) {
            if (json.isNull("manufacturer")) {
                objProxy.realmSet$manufacturer(null);
            } else {
                // manufacturer is read as an int, so a JSON string that is not numeric fails here.
                objProxy.realmSet$manufacturer((int) json.getInt("manufacturer"));
            }
        }
        if (json.has("model_code")) {
            if (json.isNull("model_code")) {
                objProxy.realmSet$model_code(null);
            } else {
                objProxy.realmSet$model_code((String) json.getString("model_code"));
            }
        }
        if (json.has("firmware_type")) {
            if (json.isNull("firmware_type")) {
                objProxy.realmSet$firmware_type(null);
            } else {
                objProxy.realmSet$firmware_type((String) json.getString("firmware_type"));
            }
        }
        if (json.has("firmware_part_number")) {
            if (json.isNull("firmware_part_number")) {
                objProxy.realmSet$firmware_part_number(null);
            } else {
                objProxy.realmSet$firmware_part_number((String) json.getString("firmware_part_number"));
            }
        }
        if (json.has("mobile_display_icon_url")) {
            if (json.isNull("mobile_display_icon_url")) {
                objProxy.realmSet$mobile_display_icon_url(null);
            } else {
                objProxy.realmSet$mobile_display_icon_url((String) json.getString("mobile_display_icon_url"));
            }
        }
        if (json.has("mobile_display_icon_mod_url")) {
            if (json.isNull("mobile_display_icon_mod_url")) {
                objProxy.realmSet$mobile_display_icon_mod_url(null);
            } else {
                objProxy.realmSet$mobile_display_icon_mod_url((String) json.getString("mobile_display_icon_mod_url"));
            }
        }
        if (json.has("mobile_display_marker_url")) {
            if (json.isNull("mobile_display_marker_url")) {
                objProxy.realmSet$mobile_display_marker_url(null);
            } else {
                objProxy.realmSet$mobile_display_marker_url((String) json.getString("mobile_display_marker_url"));
            }
        }
        if (json.has("network_display_icon_url")) {
            if (json.isNull("network_display_icon_url")) {
                objProxy.realmSet$network_display_icon_url(null);
            } else {
                objProxy.realmSet$network_display_icon_url((String) json.getString("network_display_icon_url"));
            }
        }
        if (json.has("srambond_image_url")) {
            if (json.isNull("srambond_image_url")) {
                objProxy.realmSet$srambond_image_url(null);
            } else {
                objProxy.realmSet$srambond_image_url((String) json.getString("srambond_image_url"));
            }
        }
        // Returns the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a plain ComponentModel and copies it into the Realm in one
     * step. Keys may come in any order and unknown keys are skipped. The primary key must appear
     * somewhere; otherwise nothing is stored and IllegalArgumentException is thrown. Example:
     * {"manufacturer": 4, "model_id": 9} produces a row with key 9 and manufacturer 4.
     */
    @SuppressWarnings("cast")
    public static ComponentModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain object is filled first, so the setters below run on the model class itself and
        // not on this proxy, whose model_id setter throws once constructed.
        final ComponentModel obj = new ComponentModel();
        final com_selvivio_evdenix_model_ComponentModelRealmProxyInterface objProxy = (com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject fails.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("model_id")) {
                // peek tells JSON null apart from a value; a null is consumed with skipValue and
                // stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a number that does not fit an int,
                    // such as 3000000000.
                    objProxy.realmSet$model_id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$model_id(null);
                }
                // Set for both a real key and an explicit null, so a null key counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("device_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$device_type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$device_type(null);
                }
            } else if (name.equals("mobile_display_icon")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so 12 becomes
                    // the string 12.
                    objProxy.realmSet$mobile_display_icon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobile_display_icon(null);
                }
            } else if (name.equals("mobile_display_marker")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobile_display_marker((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobile_display_marker(null);
                }
            } else if (name.equals("mobile_display_name_key")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobile_display_name_key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobile_display_name_key(null);
                }
            } else if (name.equals("network_description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$network_description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$network_description(null);
                }
            } else if (name.equals("network_display_icon")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$network_display_icon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$network_display_icon(null);
                }
            } else if (name.equals("part_description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$part_description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$part_description(null);
                }
            } else if (name.equals("srambond_image")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$srambond_image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$srambond_image(null);
                }
            } else if (name.equals("published")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean requires a literal true or false token.
                    objProxy.realmSet$published((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$published(null);
                }
            } else if (name.equals("device_group_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Integer properties use nextInt, so a fractional number such as 1.5 fails
                    // instead of being truncated.
                    objProxy.realmSet$device_group_type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$device_group_type(null);
                }
            } else if (name.equals("manufacturer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$manufacturer((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$manufacturer(null);
                }
            } else if (name.equals("model_code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$model_code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$model_code(null);
                }
            } else if (name.equals("firmware_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firmware_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firmware_type(null);
                }
            } else if (name.equals("firmware_part_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firmware_part_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firmware_part_number(null);
                }
            } else if (name.equals("mobile_display_icon_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobile_display_icon_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobile_display_icon_url(null);
                }
            } else if (name.equals("mobile_display_icon_mod_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobile_display_icon_mod_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobile_display_icon_mod_url(null);
                }
            } else if (name.equals("mobile_display_marker_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobile_display_marker_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobile_display_marker_url(null);
                }
            } else if (name.equals("network_display_icon_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$network_display_icon_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$network_display_icon_url(null);
                }
            } else if (name.equals("srambond_image_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$srambond_image_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$srambond_image_url(null);
                }
            } else {
                // Unknown keys are skipped together with any nested value.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader can move on to the next element of an enclosing
        // array.
        reader.endObject();
        // Checked only after the whole object is read, because the key may come last.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'model_id'.");
        }
        // copyToRealm stores the plain object and returns the managed proxy; the caller must have
        // a write transaction open.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local object context for the duration
     * of the constructor call.
     */
    private static com_selvivio_evdenix_model_ComponentModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for default values and an empty exclusion list, so setter calls made during
        // construction are ignored.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ComponentModel.class), false, Collections.<String> emptyList());
        io.realm.com_selvivio_evdenix_model_ComponentModelRealmProxy obj = new io.realm.com_selvivio_evdenix_model_ComponentModelRealmProxy();
        // Cleared right after construction so this row is not carried into an unrelated one.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ComponentModel for the given object: the object itself if it already
     * belongs to this Realm file, a cached result if this operation has already handled it, the
     * existing row updated when update is true and its key matches, or a fresh copy otherwise.
     */
    public static ComponentModel copyOrUpdate(Realm realm, ComponentModelColumnInfo columnInfo, ComponentModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed proxies have a Realm in their state; plain objects go straight to the cache
        // lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects of another thread are refused outright, even when the file path
            // matches.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already stored here, so it is returned
            // unchanged with no write.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies created earlier in the same operation, so an
        // object reached twice is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ComponentModel) cachedRealmObject;
        }

        ComponentModel realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the key, which
        // sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ComponentModel.class);
            long pkColumnIndex = columnInfo.model_idIndex;
            // Read through the interface so it works for plain objects and for proxies of other
            // files alike.
            Number value = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$model_id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                // A null key matches the row whose key is null, if there is one.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context is filled for the proxy constructor and cleared in finally, so a
                    // failure cannot leave it behind.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_selvivio_evdenix_model_ComponentModelRealmProxy();
                    // Cached before update runs, so a later reference to the same source object
                    // reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row: falls through to copy, which creates one. Example: update true
                // with model_id 12 absent from the table ends in copy.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrites every property of the found row with the source's values.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from any ComponentModel and returns its proxy, unless the cache already
     * holds one for this source.
     */
    public static ComponentModel copy(Realm realm, ComponentModelColumnInfo columnInfo, ComponentModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ComponentModel) cachedRealmObject;
        }

        com_selvivio_evdenix_model_ComponentModelRealmProxyInterface realmObjectSource = (com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) newObject;

        Table table = realm.getTable(ComponentModel.class);
        // The builder collects all twenty values, sized by the schema's highest column index, and
        // then writes them as one new object.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.model_idIndex, realmObjectSource.realmGet$model_id());
        // Null source values are handed to the builder as they are; each of these columns is
        // nullable.
        builder.addInteger(columnInfo.device_typeIndex, realmObjectSource.realmGet$device_type());
        builder.addString(columnInfo.mobile_display_iconIndex, realmObjectSource.realmGet$mobile_display_icon());
        builder.addString(columnInfo.mobile_display_markerIndex, realmObjectSource.realmGet$mobile_display_marker());
        builder.addString(columnInfo.mobile_display_name_keyIndex, realmObjectSource.realmGet$mobile_display_name_key());
        builder.addString(columnInfo.network_descriptionIndex, realmObjectSource.realmGet$network_description());
        builder.addString(columnInfo.network_display_iconIndex, realmObjectSource.realmGet$network_display_icon());
        builder.addString(columnInfo.part_descriptionIndex, realmObjectSource.realmGet$part_description());
        builder.addString(columnInfo.srambond_imageIndex, realmObjectSource.realmGet$srambond_image());
        builder.addBoolean(columnInfo.publishedIndex, realmObjectSource.realmGet$published());
        builder.addInteger(columnInfo.device_group_typeIndex, realmObjectSource.realmGet$device_group_type());
        builder.addInteger(columnInfo.manufacturerIndex, realmObjectSource.realmGet$manufacturer());
        builder.addString(columnInfo.model_codeIndex, realmObjectSource.realmGet$model_code());
        builder.addString(columnInfo.firmware_typeIndex, realmObjectSource.realmGet$firmware_type());
        builder.addString(columnInfo.firmware_part_numberIndex, realmObjectSource.realmGet$firmware_part_number());
        builder.addString(columnInfo.mobile_display_icon_urlIndex, realmObjectSource.realmGet$mobile_display_icon_url());
        builder.addString(columnInfo.mobile_display_icon_mod_urlIndex, realmObjectSource.realmGet$mobile_display_icon_mod_url());
        builder.addString(columnInfo.mobile_display_marker_urlIndex, realmObjectSource.realmGet$mobile_display_marker_url());
        builder.addString(columnInfo.network_display_icon_urlIndex, realmObjectSource.realmGet$network_display_icon_url());
        builder.addString(columnInfo.srambond_image_urlIndex, realmObjectSource.realmGet$srambond_image_url());

        // createNewObject inserts the row, primary key included, and newProxyInstance wraps it.
        com_selvivio_evdenix_model_ComponentModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so later references to the same source object in this operation reuse this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object by writing straight to the native table and returns its row index,
     * without building a proxy. It throws on a key that already exists and writes only non-null
     * values, leaving the other cells as the new row was created.
     */
    public static long insert(Realm realm, ComponentModel object, Map<RealmModel,Long> cache) {
        // An object already managed by this same file is not copied; its current row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ComponentModel.class);
        // The native pointer lets the static Table calls below skip the Java Table wrapper for
        // each field.
        long tableNativePtr = table.getNativePtr();
        ComponentModelColumnInfo columnInfo = (ComponentModelColumnInfo) realm.getSchema().getColumnInfo(ComponentModel.class);
        long pkColumnIndex = columnInfo.model_idIndex;
        com_selvivio_evdenix_model_ComponentModelRealmProxyInterface objectWithPrimaryKey = (com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        // The boxed key is kept as an Object so it can also feed the duplicate-key exception.
        Object primaryKeyValue = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$model_id();
        if (primaryKeyValue != null) {
            // Searches by key value, or by nullness for a null key.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, objectWithPrimaryKey.realmGet$model_id());
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        }
        // Example: key 8 not yet in the table creates a row with key 8; if key 8 is already
        // present, the method throws instead of overwriting.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, objectWithPrimaryKey.realmGet$model_id());
        } else {
            // Raises the duplicate primary key exception for the existing value before any field
            // of this object is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the field writes, recording the row chosen for this object.
        cache.put(object, rowIndex);
        Number realmGet$device_type = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$device_type();
        // Skipped for null: the row is new here, so a null source leaves the cell as the row was
        // created.
        if (realmGet$device_type != null) {
            // The trailing false marks an ordinary value, not a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.device_typeIndex, rowIndex, realmGet$device_type.longValue(), false);
        }
        String realmGet$mobile_display_icon = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_icon();
        if (realmGet$mobile_display_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_iconIndex, rowIndex, realmGet$mobile_display_icon, false);
        }
        String realmGet$mobile_display_marker = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_marker();
        if (realmGet$mobile_display_marker != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_markerIndex, rowIndex, realmGet$mobile_display_marker, false);
        }
        String realmGet$mobile_display_name_key = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_name_key();
        if (realmGet$mobile_display_name_key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_name_keyIndex, rowIndex, realmGet$mobile_display_name_key, false);
        }
        String realmGet$network_description = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$network_description();
        if (realmGet$network_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.network_descriptionIndex, rowIndex, realmGet$network_description, false);
        }
        String realmGet$network_display_icon = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$network_display_icon();
        if (realmGet$network_display_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.network_display_iconIndex, rowIndex, realmGet$network_display_icon, false);
        }
        String realmGet$part_description = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$part_description();
        if (realmGet$part_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_descriptionIndex, rowIndex, realmGet$part_description, false);
        }
        String realmGet$srambond_image = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$srambond_image();
        if (realmGet$srambond_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srambond_imageIndex, rowIndex, realmGet$srambond_image, false);
        }
        Boolean realmGet$published = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$published();
        if (realmGet$published != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.publishedIndex, rowIndex, realmGet$published, false);
        }
        Number realmGet$device_group_type = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$device_group_type();
        if (realmGet$device_group_type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.device_group_typeIndex, rowIndex, realmGet$device_group_type.longValue(), false);
        }
        Number realmGet$manufacturer = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, realmGet$manufacturer.longValue(), false);
        }
        String realmGet$model_code = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$model_code();
        if (realmGet$model_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.model_codeIndex, rowIndex, realmGet$model_code, false);
        }
        String realmGet$firmware_type = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$firmware_type();
        if (realmGet$firmware_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmware_typeIndex, rowIndex, realmGet$firmware_type, false);
        }
        String realmGet$firmware_part_number = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$firmware_part_number();
        if (realmGet$firmware_part_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmware_part_numberIndex, rowIndex, realmGet$firmware_part_number, false);
        }
        String realmGet$mobile_display_icon_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_icon_url();
        if (realmGet$mobile_display_icon_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_icon_urlIndex, rowIndex, realmGet$mobile_display_icon_url, false);
        }
        String realmGet$mobile_display_icon_mod_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_icon_mod_url();
        if (realmGet$mobile_display_icon_mod_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_icon_mod_urlIndex, rowIndex, realmGet$mobile_display_icon_mod_url, false);
        }
        String realmGet$mobile_display_marker_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_marker_url();
        if (realmGet$mobile_display_marker_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_marker_urlIndex, rowIndex, realmGet$mobile_display_marker_url, false);
        }
        String realmGet$network_display_icon_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$network_display_icon_url();
        if (realmGet$network_display_icon_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.network_display_icon_urlIndex, rowIndex, realmGet$network_display_icon_url, false);
        }
        String realmGet$srambond_image_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$srambond_image_url();
        if (realmGet$srambond_image_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srambond_image_urlIndex, rowIndex, realmGet$srambond_image_url, false);
        }
        // Index of the new row, the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insert. One table pointer and one column info serve every element, and objects
     * already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ComponentModel.class);
        long tableNativePtr = table.getNativePtr();
        ComponentModelColumnInfo columnInfo = (ComponentModelColumnInfo) realm.getSchema().getColumnInfo(ComponentModel.class);
        long pkColumnIndex = columnInfo.model_idIndex;
        ComponentModel object = null;
        while (objects.hasNext()) {
            object = (ComponentModel) objects.next();
            // Objects handled earlier in this batch, or by an earlier call sharing the cache, are
            // skipped, so the same instance appearing twice in the iterator is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects managed by this file only record their row; no data is written for them.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_selvivio_evdenix_model_ComponentModelRealmProxyInterface objectWithPrimaryKey = (com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$model_id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, objectWithPrimaryKey.realmGet$model_id());
            } else {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, objectWithPrimaryKey.realmGet$model_id());
            } else {
                // Throws on the first duplicate key; this method does not undo rows written for
                // earlier elements.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Number realmGet$device_type = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$device_type();
            if (realmGet$device_type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.device_typeIndex, rowIndex, realmGet$device_type.longValue(), false);
            }
            String realmGet$mobile_display_icon = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_icon();
            if (realmGet$mobile_display_icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_iconIndex, rowIndex, realmGet$mobile_display_icon, false);
            }
            String realmGet$mobile_display_marker = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_marker();
            if (realmGet$mobile_display_marker != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_markerIndex, rowIndex, realmGet$mobile_display_marker, false);
            }
            String realmGet$mobile_display_name_key = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_name_key();
            if (realmGet$mobile_display_name_key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_name_keyIndex, rowIndex, realmGet$mobile_display_name_key, false);
            }
            String realmGet$network_description = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$network_description();
            if (realmGet$network_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.network_descriptionIndex, rowIndex, realmGet$network_description, false);
            }
            String realmGet$network_display_icon = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$network_display_icon();
            if (realmGet$network_display_icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.network_display_iconIndex, rowIndex, realmGet$network_display_icon, false);
            }
            String realmGet$part_description = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$part_description();
            if (realmGet$part_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.part_descriptionIndex, rowIndex, realmGet$part_description, false);
            }
            String realmGet$srambond_image = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$srambond_image();
            if (realmGet$srambond_image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.srambond_imageIndex, rowIndex, realmGet$srambond_image, false);
            }
            Boolean realmGet$published = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$published();
            if (realmGet$published != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.publishedIndex, rowIndex, realmGet$published, false);
            }
            Number realmGet$device_group_type = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$device_group_type();
            if (realmGet$device_group_type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.device_group_typeIndex, rowIndex, realmGet$device_group_type.longValue(), false);
            }
            Number realmGet$manufacturer = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$manufacturer();
            if (realmGet$manufacturer != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, realmGet$manufacturer.longValue(), false);
            }
            String realmGet$model_code = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$model_code();
            if (realmGet$model_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.model_codeIndex, rowIndex, realmGet$model_code, false);
            }
            String realmGet$firmware_type = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$firmware_type();
            if (realmGet$firmware_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firmware_typeIndex, rowIndex, realmGet$firmware_type, false);
            }
            String realmGet$firmware_part_number = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$firmware_part_number();
            if (realmGet$firmware_part_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firmware_part_numberIndex, rowIndex, realmGet$firmware_part_number, false);
            }
            String realmGet$mobile_display_icon_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_icon_url();
            if (realmGet$mobile_display_icon_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_icon_urlIndex, rowIndex, realmGet$mobile_display_icon_url, false);
            }
            String realmGet$mobile_display_icon_mod_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_icon_mod_url();
            if (realmGet$mobile_display_icon_mod_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_icon_mod_urlIndex, rowIndex, realmGet$mobile_display_icon_mod_url, false);
            }
            String realmGet$mobile_display_marker_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_marker_url();
            if (realmGet$mobile_display_marker_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_marker_urlIndex, rowIndex, realmGet$mobile_display_marker_url, false);
            }
            String realmGet$network_display_icon_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$network_display_icon_url();
            if (realmGet$network_display_icon_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.network_display_icon_urlIndex, rowIndex, realmGet$network_display_icon_url, false);
            }
            String realmGet$srambond_image_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$srambond_image_url();
            if (realmGet$srambond_image_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.srambond_image_urlIndex, rowIndex, realmGet$srambond_image_url, false);
            }
        }
    }

    /**
     * Upserts one object: it reuses the row with the same model_id when present, otherwise creates
     * one, then writes every property, nulls included, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, ComponentModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ComponentModel.class);
        long tableNativePtr = table.getNativePtr();
        ComponentModelColumnInfo columnInfo = (ComponentModelColumnInfo) realm.getSchema().getColumnInfo(ComponentModel.class);
        long pkColumnIndex = columnInfo.model_idIndex;
        com_selvivio_evdenix_model_ComponentModelRealmProxyInterface objectWithPrimaryKey = (com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$model_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, objectWithPrimaryKey.realmGet$model_id());
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        }
        // Unlike insert, a found row is simply reused; an existing key raises no exception.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, objectWithPrimaryKey.realmGet$model_id());
        }
        // Cached before the writes so the caller can map the object to its row.
        cache.put(object, rowIndex);
        Number realmGet$device_type = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$device_type();
        if (realmGet$device_type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.device_typeIndex, rowIndex, realmGet$device_type.longValue(), false);
        } else {
            // Explicit null write: the row may be an existing one, and skipping nulls would leave
            // its old value in place. Example: with device_type 3 stored and null on the object,
            // the result is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.device_typeIndex, rowIndex, false);
        }
        String realmGet$mobile_display_icon = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_icon();
        if (realmGet$mobile_display_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_iconIndex, rowIndex, realmGet$mobile_display_icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobile_display_iconIndex, rowIndex, false);
        }
        String realmGet$mobile_display_marker = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_marker();
        if (realmGet$mobile_display_marker != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_markerIndex, rowIndex, realmGet$mobile_display_marker, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobile_display_markerIndex, rowIndex, false);
        }
        String realmGet$mobile_display_name_key = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_name_key();
        if (realmGet$mobile_display_name_key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_name_keyIndex, rowIndex, realmGet$mobile_display_name_key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobile_display_name_keyIndex, rowIndex, false);
        }
        String realmGet$network_description = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$network_description();
        if (realmGet$network_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.network_descriptionIndex, rowIndex, realmGet$network_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.network_descriptionIndex, rowIndex, false);
        }
        String realmGet$network_display_icon = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$network_display_icon();
        if (realmGet$network_display_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.network_display_iconIndex, rowIndex, realmGet$network_display_icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.network_display_iconIndex, rowIndex, false);
        }
        String realmGet$part_description = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$part_description();
        if (realmGet$part_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_descriptionIndex, rowIndex, realmGet$part_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.part_descriptionIndex, rowIndex, false);
        }
        String realmGet$srambond_image = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$srambond_image();
        if (realmGet$srambond_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srambond_imageIndex, rowIndex, realmGet$srambond_image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.srambond_imageIndex, rowIndex, false);
        }
        Boolean realmGet$published = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$published();
        if (realmGet$published != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.publishedIndex, rowIndex, realmGet$published, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedIndex, rowIndex, false);
        }
        Number realmGet$device_group_type = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$device_group_type();
        if (realmGet$device_group_type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.device_group_typeIndex, rowIndex, realmGet$device_group_type.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.device_group_typeIndex, rowIndex, false);
        }
        Number realmGet$manufacturer = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, realmGet$manufacturer.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, false);
        }
        String realmGet$model_code = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$model_code();
        if (realmGet$model_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.model_codeIndex, rowIndex, realmGet$model_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.model_codeIndex, rowIndex, false);
        }
        String realmGet$firmware_type = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$firmware_type();
        if (realmGet$firmware_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmware_typeIndex, rowIndex, realmGet$firmware_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firmware_typeIndex, rowIndex, false);
        }
        String realmGet$firmware_part_number = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$firmware_part_number();
        if (realmGet$firmware_part_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmware_part_numberIndex, rowIndex, realmGet$firmware_part_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firmware_part_numberIndex, rowIndex, false);
        }
        String realmGet$mobile_display_icon_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_icon_url();
        if (realmGet$mobile_display_icon_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_icon_urlIndex, rowIndex, realmGet$mobile_display_icon_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobile_display_icon_urlIndex, rowIndex, false);
        }
        String realmGet$mobile_display_icon_mod_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_icon_mod_url();
        if (realmGet$mobile_display_icon_mod_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_icon_mod_urlIndex, rowIndex, realmGet$mobile_display_icon_mod_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobile_display_icon_mod_urlIndex, rowIndex, false);
        }
        String realmGet$mobile_display_marker_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_marker_url();
        if (realmGet$mobile_display_marker_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_marker_urlIndex, rowIndex, realmGet$mobile_display_marker_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobile_display_marker_urlIndex, rowIndex, false);
        }
        String realmGet$network_display_icon_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$network_display_icon_url();
        if (realmGet$network_display_icon_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.network_display_icon_urlIndex, rowIndex, realmGet$network_display_icon_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.network_display_icon_urlIndex, rowIndex, false);
        }
        String realmGet$srambond_image_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$srambond_image_url();
        if (realmGet$srambond_image_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srambond_image_urlIndex, rowIndex, realmGet$srambond_image_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.srambond_image_urlIndex, rowIndex, false);
        }
        // Index of the reused or newly created row.
        return rowIndex;
    }

    /**
     * Batch upsert over an iterator, sharing one table pointer and column info across all
     * elements.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ComponentModel.class);
        long tableNativePtr = table.getNativePtr();
        ComponentModelColumnInfo columnInfo = (ComponentModelColumnInfo) realm.getSchema().getColumnInfo(ComponentModel.class);
        long pkColumnIndex = columnInfo.model_idIndex;
        ComponentModel object = null;
        while (objects.hasNext()) {
            object = (ComponentModel) objects.next();
            // The cache is keyed by object identity, so two different objects with the same key
            // are both processed, and the later one's values overwrite the row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_selvivio_evdenix_model_ComponentModelRealmProxyInterface objectWithPrimaryKey = (com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$model_id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, objectWithPrimaryKey.realmGet$model_id());
            } else {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            }
            if (rowIndex == Table.NO_MATCH) {
                // New rows are created only for keys not yet in the table.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, objectWithPrimaryKey.realmGet$model_id());
            }
            cache.put(object, rowIndex);
            Number realmGet$device_type = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$device_type();
            if (realmGet$device_type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.device_typeIndex, rowIndex, realmGet$device_type.longValue(), false);
            } else {
                // Nulls are written to reused rows the same way as in the single-object form.
                Table.nativeSetNull(tableNativePtr, columnInfo.device_typeIndex, rowIndex, false);
            }
            String realmGet$mobile_display_icon = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_icon();
            if (realmGet$mobile_display_icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_iconIndex, rowIndex, realmGet$mobile_display_icon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobile_display_iconIndex, rowIndex, false);
            }
            String realmGet$mobile_display_marker = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_marker();
            if (realmGet$mobile_display_marker != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_markerIndex, rowIndex, realmGet$mobile_display_marker, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobile_display_markerIndex, rowIndex, false);
            }
            String realmGet$mobile_display_name_key = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_name_key();
            if (realmGet$mobile_display_name_key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_name_keyIndex, rowIndex, realmGet$mobile_display_name_key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobile_display_name_keyIndex, rowIndex, false);
            }
            String realmGet$network_description = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$network_description();
            if (realmGet$network_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.network_descriptionIndex, rowIndex, realmGet$network_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.network_descriptionIndex, rowIndex, false);
            }
            String realmGet$network_display_icon = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$network_display_icon();
            if (realmGet$network_display_icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.network_display_iconIndex, rowIndex, realmGet$network_display_icon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.network_display_iconIndex, rowIndex, false);
            }
            String realmGet$part_description = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$part_description();
            if (realmGet$part_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.part_descriptionIndex, rowIndex, realmGet$part_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.part_descriptionIndex, rowIndex, false);
            }
            String realmGet$srambond_image = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$srambond_image();
            if (realmGet$srambond_image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.srambond_imageIndex, rowIndex, realmGet$srambond_image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.srambond_imageIndex, rowIndex, false);
            }
            Boolean realmGet$published = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$published();
            if (realmGet$published != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.publishedIndex, rowIndex, realmGet$published, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publishedIndex, rowIndex, false);
            }
            Number realmGet$device_group_type = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$device_group_type();
            if (realmGet$device_group_type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.device_group_typeIndex, rowIndex, realmGet$device_group_type.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.device_group_typeIndex, rowIndex, false);
            }
            Number realmGet$manufacturer = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$manufacturer();
            if (realmGet$manufacturer != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, realmGet$manufacturer.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, false);
            }
            String realmGet$model_code = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$model_code();
            if (realmGet$model_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.model_codeIndex, rowIndex, realmGet$model_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.model_codeIndex, rowIndex, false);
            }
            String realmGet$firmware_type = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$firmware_type();
            if (realmGet$firmware_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firmware_typeIndex, rowIndex, realmGet$firmware_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firmware_typeIndex, rowIndex, false);
            }
            String realmGet$firmware_part_number = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$firmware_part_number();
            if (realmGet$firmware_part_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firmware_part_numberIndex, rowIndex, realmGet$firmware_part_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firmware_part_numberIndex, rowIndex, false);
            }
            String realmGet$mobile_display_icon_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_icon_url();
            if (realmGet$mobile_display_icon_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_icon_urlIndex, rowIndex, realmGet$mobile_display_icon_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobile_display_icon_urlIndex, rowIndex, false);
            }
            String realmGet$mobile_display_icon_mod_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_icon_mod_url();
            if (realmGet$mobile_display_icon_mod_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_icon_mod_urlIndex, rowIndex, realmGet$mobile_display_icon_mod_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobile_display_icon_mod_urlIndex, rowIndex, false);
            }
            String realmGet$mobile_display_marker_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$mobile_display_marker_url();
            if (realmGet$mobile_display_marker_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobile_display_marker_urlIndex, rowIndex, realmGet$mobile_display_marker_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobile_display_marker_urlIndex, rowIndex, false);
            }
            String realmGet$network_display_icon_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$network_display_icon_url();
            if (realmGet$network_display_icon_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.network_display_icon_urlIndex, rowIndex, realmGet$network_display_icon_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.network_display_icon_urlIndex, rowIndex, false);
            }
            String realmGet$srambond_image_url = ((com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) object).realmGet$srambond_image_url();
            if (realmGet$srambond_image_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.srambond_image_urlIndex, rowIndex, realmGet$srambond_image_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.srambond_image_urlIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed row into a new plain ComponentModel. The depth limit and the cache are
     * shared across a whole detach call.
     */
    public static ComponentModel createDetachedCopy(ComponentModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth beyond the limit, or a null source, gives null. Example: with maxDepth 0,
        // currentDepth 0 still copies, while currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ComponentModel unmanagedObject;
        // First visit: the plain object is created and cached with the current depth before its
        // fields are set.
        if (cachedObject == null) {
            unmanagedObject = new ComponentModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at depth 2 and met again at depth 3 is returned as is,
                // since 3 >= 2.
                return (ComponentModel) cachedObject.object;
            }
            // Met at a shallower depth than before, such as 1 after 2: the same plain object is
            // refilled and minDepth drops to 1.
            unmanagedObject = (ComponentModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_selvivio_evdenix_model_ComponentModelRealmProxyInterface unmanagedCopy = (com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) unmanagedObject;
        com_selvivio_evdenix_model_ComponentModelRealmProxyInterface realmSource = (com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) realmObject;
        // All twenty properties are copied value by value. Every column is a scalar or a string,
        // so depth only affects the cache bookkeeping.
        unmanagedCopy.realmSet$model_id(realmSource.realmGet$model_id());
        unmanagedCopy.realmSet$device_type(realmSource.realmGet$device_type());
        unmanagedCopy.realmSet$mobile_display_icon(realmSource.realmGet$mobile_display_icon());
        unmanagedCopy.realmSet$mobile_display_marker(realmSource.realmGet$mobile_display_marker());
        unmanagedCopy.realmSet$mobile_display_name_key(realmSource.realmGet$mobile_display_name_key());
        unmanagedCopy.realmSet$network_description(realmSource.realmGet$network_description());
        unmanagedCopy.realmSet$network_display_icon(realmSource.realmGet$network_display_icon());
        unmanagedCopy.realmSet$part_description(realmSource.realmGet$part_description());
        unmanagedCopy.realmSet$srambond_image(realmSource.realmGet$srambond_image());
        unmanagedCopy.realmSet$published(realmSource.realmGet$published());
        unmanagedCopy.realmSet$device_group_type(realmSource.realmGet$device_group_type());
        unmanagedCopy.realmSet$manufacturer(realmSource.realmGet$manufacturer());
        unmanagedCopy.realmSet$model_code(realmSource.realmGet$model_code());
        unmanagedCopy.realmSet$firmware_type(realmSource.realmGet$firmware_type());
        unmanagedCopy.realmSet$firmware_part_number(realmSource.realmGet$firmware_part_number());
        unmanagedCopy.realmSet$mobile_display_icon_url(realmSource.realmGet$mobile_display_icon_url());
        unmanagedCopy.realmSet$mobile_display_icon_mod_url(realmSource.realmGet$mobile_display_icon_mod_url());
        unmanagedCopy.realmSet$mobile_display_marker_url(realmSource.realmGet$mobile_display_marker_url());
        unmanagedCopy.realmSet$network_display_icon_url(realmSource.realmGet$network_display_icon_url());
        unmanagedCopy.realmSet$srambond_image_url(realmSource.realmGet$srambond_image_url());

        // Returns the filled plain object; on a refill this is the instance already handed out
        // earlier.
        return unmanagedObject;
    }

    /**
     * Writes every property of newObject onto the existing row behind realmObject and returns
     * realmObject itself.
     */
    static ComponentModel update(Realm realm, ComponentModelColumnInfo columnInfo, ComponentModel realmObject, ComponentModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_selvivio_evdenix_model_ComponentModelRealmProxyInterface realmObjectTarget = (com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) realmObject;
        com_selvivio_evdenix_model_ComponentModelRealmProxyInterface realmObjectSource = (com_selvivio_evdenix_model_ComponentModelRealmProxyInterface) newObject;
        Table table = realm.getTable(ComponentModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.model_idIndex, realmObjectSource.realmGet$model_id());
        // Nulls in the source are passed on, so an update clears every cell the source leaves
        // empty.
        builder.addInteger(columnInfo.device_typeIndex, realmObjectSource.realmGet$device_type());
        builder.addString(columnInfo.mobile_display_iconIndex, realmObjectSource.realmGet$mobile_display_icon());
        builder.addString(columnInfo.mobile_display_markerIndex, realmObjectSource.realmGet$mobile_display_marker());
        builder.addString(columnInfo.mobile_display_name_keyIndex, realmObjectSource.realmGet$mobile_display_name_key());
        builder.addString(columnInfo.network_descriptionIndex, realmObjectSource.realmGet$network_description());
        builder.addString(columnInfo.network_display_iconIndex, realmObjectSource.realmGet$network_display_icon());
        builder.addString(columnInfo.part_descriptionIndex, realmObjectSource.realmGet$part_description());
        builder.addString(columnInfo.srambond_imageIndex, realmObjectSource.realmGet$srambond_image());
        builder.addBoolean(columnInfo.publishedIndex, realmObjectSource.realmGet$published());
        builder.addInteger(columnInfo.device_group_typeIndex, realmObjectSource.realmGet$device_group_type());
        builder.addInteger(columnInfo.manufacturerIndex, realmObjectSource.realmGet$manufacturer());
        builder.addString(columnInfo.model_codeIndex, realmObjectSource.realmGet$model_code());
        builder.addString(columnInfo.firmware_typeIndex, realmObjectSource.realmGet$firmware_type());
        builder.addString(columnInfo.firmware_part_numberIndex, realmObjectSource.realmGet$firmware_part_number());
        builder.addString(columnInfo.mobile_display_icon_urlIndex, realmObjectSource.realmGet$mobile_display_icon_url());
        builder.addString(columnInfo.mobile_display_icon_mod_urlIndex, realmObjectSource.realmGet$mobile_display_icon_mod_url());
        builder.addString(columnInfo.mobile_display_marker_urlIndex, realmObjectSource.realmGet$mobile_display_marker_url());
        builder.addString(columnInfo.network_display_icon_urlIndex, realmObjectSource.realmGet$network_display_icon_url());
        builder.addString(columnInfo.srambond_image_urlIndex, realmObjectSource.realmGet$srambond_image_url());

        // Applies the collected values to the existing row matched by primary key.
        builder.updateExistingObject();
        // Returns the proxy passed in; no new object is created.
        return realmObject;
    }

    /**
     * Lists every property in schema order as {name:value} pairs inside ComponentModel =
     * proxy[...]. An invalid object, such as one whose Realm is closed, gives the text Invalid
     * object instead.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ComponentModel = proxy[");
        stringBuilder.append("{model_id:");
        // Each getter is called twice, once for the null test and once for the value; a null
        // prints as the text null.
        stringBuilder.append(realmGet$model_id() != null ? realmGet$model_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device_type:");
        stringBuilder.append(realmGet$device_type() != null ? realmGet$device_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile_display_icon:");
        stringBuilder.append(realmGet$mobile_display_icon() != null ? realmGet$mobile_display_icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile_display_marker:");
        stringBuilder.append(realmGet$mobile_display_marker() != null ? realmGet$mobile_display_marker() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile_display_name_key:");
        stringBuilder.append(realmGet$mobile_display_name_key() != null ? realmGet$mobile_display_name_key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{network_description:");
        stringBuilder.append(realmGet$network_description() != null ? realmGet$network_description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{network_display_icon:");
        stringBuilder.append(realmGet$network_display_icon() != null ? realmGet$network_display_icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{part_description:");
        stringBuilder.append(realmGet$part_description() != null ? realmGet$part_description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{srambond_image:");
        stringBuilder.append(realmGet$srambond_image() != null ? realmGet$srambond_image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{published:");
        stringBuilder.append(realmGet$published() != null ? realmGet$published() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device_group_type:");
        stringBuilder.append(realmGet$device_group_type() != null ? realmGet$device_group_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacturer:");
        stringBuilder.append(realmGet$manufacturer() != null ? realmGet$manufacturer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model_code:");
        stringBuilder.append(realmGet$model_code() != null ? realmGet$model_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firmware_type:");
        stringBuilder.append(realmGet$firmware_type() != null ? realmGet$firmware_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firmware_part_number:");
        stringBuilder.append(realmGet$firmware_part_number() != null ? realmGet$firmware_part_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile_display_icon_url:");
        stringBuilder.append(realmGet$mobile_display_icon_url() != null ? realmGet$mobile_display_icon_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile_display_icon_mod_url:");
        stringBuilder.append(realmGet$mobile_display_icon_mod_url() != null ? realmGet$mobile_display_icon_mod_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile_display_marker_url:");
        stringBuilder.append(realmGet$mobile_display_marker_url() != null ? realmGet$mobile_display_marker_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{network_display_icon_url:");
        stringBuilder.append(realmGet$network_display_icon_url() != null ? realmGet$network_display_icon_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{srambond_image_url:");
        stringBuilder.append(realmGet$srambond_image_url() != null ? realmGet$srambond_image_url() : "null");
        stringBuilder.append("}");
        // Closes the list; a typical result reads ComponentModel =
        // proxy[{model_id:9},{device_type:null},...].
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to the static helpers, which use it to find the owning Realm and the
     * row of a managed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's location, made of the Realm file path, table name and row index, combined
     * with the 17/31 scheme.
     */
    @Override
    public int hashCode() {
        // Reads state without checkIfValid, so it only requires proxyState to have been set during
        // construction.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves: index 5 contributes 5, while
        // 4294967297 (2^32 + 1) XOR 1 is 2^32, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same Realm
     * file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain ComponentModel is never equal to a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_selvivio_evdenix_model_ComponentModelRealmProxy aComponentModel = (com_selvivio_evdenix_model_ComponentModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aComponentModel.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aComponentModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means different objects.
        if (proxyState.getRow$realm().getIndex() != aComponentModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
