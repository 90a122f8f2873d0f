/*
 * Stores a Component as one row of a Realm table. Each getter and setter reads or writes one
 * column of the row held in proxyState, at the column indexes that ComponentColumnInfo resolves
 * from the schema. Static methods move data in and out along several paths: JSON objects, JSON
 * streams, copy-or-update of plain objects through OsObjectBuilder, bulk insert and insertOrUpdate
 * straight through native table calls, and depth-limited detached copies back out. Proxies here
 * are built in a fixed order: the caller fills the thread-local BaseRealm.objectContext with
 * realm, row and column info, constructs the proxy (which takes those values in
 * realm$injectObjectContext), and then clears the context. local_id is the primary key and is
 * fixed once the row exists. The two links, faSettingsModel and componentModel, are passed to
 * their own proxy classes, sharing one cache per operation so that each source object maps to a
 * single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.selvivio.evdenix.model.Component;
import com.selvivio.evdenix.model.ComponentModel;
import com.selvivio.evdenix.model.FlightAttendantSettingsModel;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_selvivio_evdenix_model_ComponentRealmProxy extends Component
    implements RealmObjectProxy, com_selvivio_evdenix_model_ComponentRealmProxyInterface {

    /**
     * Holds the table column index of every persisted Component property for one Realm schema,
     * plus the highest column index. Accessors and the static copy methods use these numbers
     * instead of looking columns up by name on each access.
     */
    static final class ComponentColumnInfo extends ColumnInfo {
        /**
         * Each field from here to position_on_bikeIndex is the column index of the property it is
         * named after. The schema constructor sets it once through addColumnDetails, and
         * copy(ColumnInfo, ColumnInfo) carries it into clones.
         */
        long local_idIndex;
        long local_bike_idIndex;
        long last_local_history_dateIndex;
        long master_modelIndex;
        long master_serialIndex;
        long idIndex;
        long bikeIndex;
        long modelIndex;
        long battery_statusIndex;
        long is_sldyn_discoveredIndex;
        long appIndex;
        long bootloaderIndex;
        long last_history_dateIndex;
        long ownerIndex;
        long serialIndex;
        long manufacturerIndex;
        long is_bridge_deviceIndex;
        long history_urlIndex;
        long semantic_appIndex;
        long semantic_bootIndex;
        long dfu_mode_activeIndex;
        long is_connectedIndex;
        long is_discoveredIndex;
        long archivedIndex;
        long bridge_component_idIndex;
        long faSettingsModelIndex;
        long componentModelIndex;
        long ant_pedal_sensor_typeIndex;
        long ant_pedal_sensor_idIndex;
        long position_on_bikeIndex;
        /**
         * Highest column index in the Component table. copy and update pass it to OsObjectBuilder
         * as the bound on the column indexes that builder will be given.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every column by name against the "Component" object schema; the 30 given to
         * super matches the 30 addColumnDetails calls below. The class name string must equal
         * getSimpleClassName and the name in createExpectedObjectSchemaInfo, or the lookup targets
         * another class.
         */
        ComponentColumnInfo(OsSchemaInfo schemaInfo) {
            super(30);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Component");
            // The Java field name and the internal column name passed here are identical for every
            // property, so no column is renamed between model and table.
            this.local_idIndex = addColumnDetails("local_id", "local_id", objectSchemaInfo);
            this.local_bike_idIndex = addColumnDetails("local_bike_id", "local_bike_id", objectSchemaInfo);
            this.last_local_history_dateIndex = addColumnDetails("last_local_history_date", "last_local_history_date", objectSchemaInfo);
            this.master_modelIndex = addColumnDetails("master_model", "master_model", objectSchemaInfo);
            this.master_serialIndex = addColumnDetails("master_serial", "master_serial", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.bikeIndex = addColumnDetails("bike", "bike", objectSchemaInfo);
            this.modelIndex = addColumnDetails("model", "model", objectSchemaInfo);
            this.battery_statusIndex = addColumnDetails("battery_status", "battery_status", objectSchemaInfo);
            this.is_sldyn_discoveredIndex = addColumnDetails("is_sldyn_discovered", "is_sldyn_discovered", objectSchemaInfo);
            this.appIndex = addColumnDetails("app", "app", objectSchemaInfo);
            this.bootloaderIndex = addColumnDetails("bootloader", "bootloader", objectSchemaInfo);
            this.last_history_dateIndex = addColumnDetails("last_history_date", "last_history_date", objectSchemaInfo);
            this.ownerIndex = addColumnDetails("owner", "owner", objectSchemaInfo);
            this.serialIndex = addColumnDetails("serial", "serial", objectSchemaInfo);
            this.manufacturerIndex = addColumnDetails("manufacturer", "manufacturer", objectSchemaInfo);
            this.is_bridge_deviceIndex = addColumnDetails("is_bridge_device", "is_bridge_device", objectSchemaInfo);
            this.history_urlIndex = addColumnDetails("history_url", "history_url", objectSchemaInfo);
            this.semantic_appIndex = addColumnDetails("semantic_app", "semantic_app", objectSchemaInfo);
            this.semantic_bootIndex = addColumnDetails("semantic_boot", "semantic_boot", objectSchemaInfo);
            this.dfu_mode_activeIndex = addColumnDetails("dfu_mode_active", "dfu_mode_active", objectSchemaInfo);
            this.is_connectedIndex = addColumnDetails("is_connected", "is_connected", objectSchemaInfo);
            this.is_discoveredIndex = addColumnDetails("is_discovered", "is_discovered", objectSchemaInfo);
            this.archivedIndex = addColumnDetails("archived", "archived", objectSchemaInfo);
            this.bridge_component_idIndex = addColumnDetails("bridge_component_id", "bridge_component_id", objectSchemaInfo);
            this.faSettingsModelIndex = addColumnDetails("faSettingsModel", "faSettingsModel", objectSchemaInfo);
            this.componentModelIndex = addColumnDetails("componentModel", "componentModel", objectSchemaInfo);
            this.ant_pedal_sensor_typeIndex = addColumnDetails("ant_pedal_sensor_type", "ant_pedal_sensor_type", objectSchemaInfo);
            this.ant_pedal_sensor_idIndex = addColumnDetails("ant_pedal_sensor_id", "ant_pedal_sensor_id", objectSchemaInfo);
            this.position_on_bikeIndex = addColumnDetails("position_on_bike", "position_on_bike", objectSchemaInfo);
            // Read after all columns are registered, so it covers every index assigned above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Clones another column info. super handles base-class state with the requested
         * mutability, and copy(src, this) then moves the index fields, which are declared only in
         * this subclass.
         */
        ComponentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ComponentColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ComponentColumnInfo src = (ComponentColumnInfo) rawSrc;
            final ComponentColumnInfo dst = (ComponentColumnInfo) rawDst;
            dst.local_idIndex = src.local_idIndex;
            dst.local_bike_idIndex = src.local_bike_idIndex;
            dst.last_local_history_dateIndex = src.last_local_history_dateIndex;
            dst.master_modelIndex = src.master_modelIndex;
            dst.master_serialIndex = src.master_serialIndex;
            dst.idIndex = src.idIndex;
            dst.bikeIndex = src.bikeIndex;
            dst.modelIndex = src.modelIndex;
            dst.battery_statusIndex = src.battery_statusIndex;
            dst.is_sldyn_discoveredIndex = src.is_sldyn_discoveredIndex;
            dst.appIndex = src.appIndex;
            dst.bootloaderIndex = src.bootloaderIndex;
            dst.last_history_dateIndex = src.last_history_dateIndex;
            dst.ownerIndex = src.ownerIndex;
            dst.serialIndex = src.serialIndex;
            dst.manufacturerIndex = src.manufacturerIndex;
            dst.is_bridge_deviceIndex = src.is_bridge_deviceIndex;
            dst.history_urlIndex = src.history_urlIndex;
            dst.semantic_appIndex = src.semantic_appIndex;
            dst.semantic_bootIndex = src.semantic_bootIndex;
            dst.dfu_mode_activeIndex = src.dfu_mode_activeIndex;
            dst.is_connectedIndex = src.is_connectedIndex;
            dst.is_discoveredIndex = src.is_discoveredIndex;
            dst.archivedIndex = src.archivedIndex;
            dst.bridge_component_idIndex = src.bridge_component_idIndex;
            dst.faSettingsModelIndex = src.faSettingsModelIndex;
            dst.componentModelIndex = src.componentModelIndex;
            dst.ant_pedal_sensor_typeIndex = src.ant_pedal_sensor_typeIndex;
            dst.ant_pedal_sensor_idIndex = src.ant_pedal_sensor_idIndex;
            dst.position_on_bikeIndex = src.position_on_bikeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only in realm$injectObjectContext. Every accessor
     * dereferences them without a null check, so an instance that never went through that method
     * fails on first use.
     */
    private ComponentColumnInfo columnInfo;
    private ProxyState<Component> proxyState;

    /**
     * By the time this body runs, realm$injectObjectContext must already have set proxyState;
     * nothing else assigns it, and without it this call throws NullPointerException. Marking
     * construction finished moves every setter from the default-value branch to the normal
     * managed-write branch.
     */
    com_selvivio_evdenix_model_ComponentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes the method run at most once per instance, so a proxy stays bound
        // to the row it was first given, even if the thread-local context changes later.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and is filled just before construction by newProxyInstance,
        // copyOrUpdate or createOrUpdateUsingJsonObject, which clear it right afterwards; the
        // proxy must therefore be built on the thread that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ComponentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Component>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values that setters receive during construction reach
        // the row. The exclude list names link fields the caller will fill itself, so their
        // setters skip the construction-time write.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$local_id() {
        // checkIfValid runs before every read and write in this class, so a closed Realm or a call
        // from the wrong thread fails here instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.local_idIndex);
    }

    /**
     * During construction the call is ignored, because the row already carries its primary key
     * from creation. Once constructed, any call throws RealmException after the validity check,
     * even when the value equals the current key; a different local_id needs a new object.
     */
    public void realmSet$local_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'local_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$local_bike_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.local_bike_idIndex);
    }

    /**
     * Required string: null is rejected on both branches with IllegalArgumentException. During
     * construction the value is written only when acceptDefaultValue is set, and the final true on
     * the table call marks the write as a default value, not an ordinary change.
     */
    public void realmSet$local_bike_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'local_bike_id' to null.");
            }
            row.getTable().setString(columnInfo.local_bike_idIndex, row.getIndex(), value, true);
            return;
        }

        // The post-construction branch writes through the Row directly; the caller must already be
        // in a write transaction for the Realm.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'local_bike_id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.local_bike_idIndex, value);
    }

    /**
     * The column holds a 64-bit integer that is narrowed with an int cast. A stored 2147483648
     * therefore reads back as -2147483648; values written through the int setter always fit.
     */
    public int realmGet$last_local_history_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.last_local_history_dateIndex);
    }

    /**
     * Primitive int, so there is no null case; 0 and negative numbers are stored as given.
     */
    public void realmSet$last_local_history_date(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.last_local_history_dateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.last_local_history_dateIndex, value);
    }

    /**
     * Nullable integer column. isNull is checked first because getLong cannot express a missing
     * value, so an empty column comes back as a null Integer and not as 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$master_model() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.master_modelIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.master_modelIndex);
    }

    /**
     * Null maps to setNull on both branches, so the column can be cleared at any time. A non-null
     * Integer is unboxed and widened to long.
     */
    public void realmSet$master_model(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.master_modelIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.master_modelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.master_modelIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.master_modelIndex, value);
        }
    }

    /**
     * Required string column, so it is read without a null check.
     */
    @SuppressWarnings("cast")
    public String realmGet$master_serial() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.master_serialIndex);
    }

    /**
     * A JSON import carrying "master_serial": null reaches this setter and fails here with
     * IllegalArgumentException, not in the JSON parsing code.
     */
    public void realmSet$master_serial(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'master_serial' to null.");
            }
            row.getTable().setString(columnInfo.master_serialIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'master_serial' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.master_serialIndex, value);
    }

    /**
     * id is a nullable integer column separate from the local_id primary key. Nothing in this
     * class keeps its values unique, so two rows may share one id or both hold null.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Same null handling as the other nullable integers: null clears the column, any other value
     * is stored as a long.
     */
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * bike is stored as a plain nullable integer, not as a link, so setting it does not check that
     * any other row exists.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$bike() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bikeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.bikeIndex);
    }

    /**
     * No range is enforced: any int, including 0 and negatives, is stored; null clears the column.
     */
    public void realmSet$bike(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bikeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.bikeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bikeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.bikeIndex, value);
        }
    }

    /**
     * Returns null when the column is empty, otherwise the stored long narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$model() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modelIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.modelIndex);
    }

    /**
     * During construction the null/non-null split is repeated on the Table call with the default
     * flag, so both branches write the same values.
     */
    public void realmSet$model(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.modelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.modelIndex, value);
        }
    }

    /**
     * Nullable integer read the same way as master_model: null for an empty column, narrowed long
     * otherwise.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$battery_status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.battery_statusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.battery_statusIndex);
    }

    /**
     * No range check is made; for example -5 or 250 are stored exactly as given, and null clears
     * the column.
     */
    public void realmSet$battery_status(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.battery_statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.battery_statusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battery_statusIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.battery_statusIndex, value);
        }
    }

    /**
     * Required boolean column, read without a null check because it cannot hold null.
     */
    public boolean realmGet$is_sldyn_discovered() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_sldyn_discoveredIndex);
    }

    /**
     * Primitive boolean, so there is no null path; during construction the value is written only
     * when default values are accepted.
     */
    public void realmSet$is_sldyn_discovered(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_sldyn_discoveredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_sldyn_discoveredIndex, value);
    }

    /**
     * Nullable integer column; null is a real stored state distinct from 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$app() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.appIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.appIndex);
    }

    /**
     * Setting null clears the column; setting 0 stores 0, and the getter tells the two apart.
     */
    public void realmSet$app(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.appIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.appIndex, value);
        }
    }

    /**
     * Same storage rules as app: a nullable integer held as a long and narrowed on read.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$bootloader() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bootloaderIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.bootloaderIndex);
    }

    /**
     * Accepts null on both branches, so a bootloader value can be removed after the object is
     * created.
     */
    public void realmSet$bootloader(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bootloaderIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.bootloaderIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bootloaderIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.bootloaderIndex, value);
        }
    }

    /**
     * Nullable counterpart of last_local_history_date: same int-in-long storage, but null is
     * allowed and returned as null.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$last_history_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_history_dateIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.last_history_dateIndex);
    }

    /**
     * Unlike last_local_history_date, this setter takes an Integer, so passing null clears the
     * column instead of being impossible.
     */
    public void realmSet$last_history_date(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_history_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.last_history_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_history_dateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.last_history_dateIndex, value);
        }
    }

    /**
     * Required string; getString returns the stored value with no null check.
     */
    @SuppressWarnings("cast")
    public String realmGet$owner() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerIndex);
    }

    /**
     * Both branches reject null before touching the row, so a failed call leaves the stored owner
     * unchanged.
     */
    public void realmSet$owner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'owner' to null.");
            }
            row.getTable().setString(columnInfo.ownerIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'owner' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ownerIndex, value);
    }

    /**
     * Required string column read directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$serial() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialIndex);
    }

    /**
     * null is rejected; any non-null string, whatever its length, is written as is.
     */
    public void realmSet$serial(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serial' to null.");
            }
            row.getTable().setString(columnInfo.serialIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serial' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serialIndex, value);
    }

    /**
     * Nullable integer; like the other integer getters, it narrows the stored long to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$manufacturer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.manufacturerIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.manufacturerIndex);
    }

    /**
     * Null clears the column on both branches; during construction the write happens only when
     * default values are accepted.
     */
    public void realmSet$manufacturer(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manufacturerIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.manufacturerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manufacturerIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.manufacturerIndex, value);
        }
    }

    /**
     * Required boolean read directly from the row.
     */
    public boolean realmGet$is_bridge_device() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_bridge_deviceIndex);
    }

    /**
     * During construction the value goes to the table with the default flag; afterwards through
     * the Row, after the validity check.
     */
    public void realmSet$is_bridge_device(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_bridge_deviceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_bridge_deviceIndex, value);
    }

    /**
     * Required string, returned without a null check.
     */
    @SuppressWarnings("cast")
    public String realmGet$history_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.history_urlIndex);
    }

    /**
     * null throws IllegalArgumentException on both branches; nothing is written in that case.
     */
    public void realmSet$history_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'history_url' to null.");
            }
            row.getTable().setString(columnInfo.history_urlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'history_url' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.history_urlIndex, value);
    }

    /**
     * Required string column read directly.
     */
    @SuppressWarnings("cast")
    public String realmGet$semantic_app() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.semantic_appIndex);
    }

    /**
     * Same null rule as the other required strings: rejected before any write.
     */
    public void realmSet$semantic_app(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'semantic_app' to null.");
            }
            row.getTable().setString(columnInfo.semantic_appIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'semantic_app' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.semantic_appIndex, value);
    }

    /**
     * Required string column read directly.
     */
    @SuppressWarnings("cast")
    public String realmGet$semantic_boot() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.semantic_bootIndex);
    }

    /**
     * null is rejected; a JSON null for this key therefore ends the import with an exception.
     */
    public void realmSet$semantic_boot(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'semantic_boot' to null.");
            }
            row.getTable().setString(columnInfo.semantic_bootIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'semantic_boot' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.semantic_bootIndex, value);
    }

    /**
     * Required boolean column.
     */
    public boolean realmGet$dfu_mode_active() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.dfu_mode_activeIndex);
    }

    /**
     * Primitive boolean with no null path; the construction branch writes only when default values
     * are accepted.
     */
    public void realmSet$dfu_mode_active(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.dfu_mode_activeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.dfu_mode_activeIndex, value);
    }

    /**
     * Required boolean column read without a null check.
     */
    public boolean realmGet$is_connected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_connectedIndex);
    }

    /**
     * Writes through the Table during construction and through the Row afterwards; the stored
     * value is the same either way.
     */
    public void realmSet$is_connected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_connectedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_connectedIndex, value);
    }

    /**
     * Required boolean column.
     */
    public boolean realmGet$is_discovered() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_discoveredIndex);
    }

    /**
     * Same two-branch write as the other booleans.
     */
    public void realmSet$is_discovered(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_discoveredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_discoveredIndex, value);
    }

    /**
     * Required boolean column; false and true are the only states.
     */
    public boolean realmGet$archived() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.archivedIndex);
    }

    /**
     * No null path; a write during construction is skipped when default values are not accepted.
     */
    public void realmSet$archived(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.archivedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.archivedIndex, value);
    }

    /**
     * The only nullable string column apart from the links, so getString may return null here,
     * unlike the required strings above.
     */
    @SuppressWarnings("cast")
    public String realmGet$bridge_component_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bridge_component_idIndex);
    }

    /**
     * Null clears the column on both branches instead of throwing as the required-string setters
     * do.
     */
    public void realmSet$bridge_component_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bridge_component_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bridge_component_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bridge_component_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bridge_component_idIndex, value);
        }
    }

    /**
     * An empty link gives null. Otherwise the linked row is wrapped as a
     * FlightAttendantSettingsModel through the Realm, with default values not accepted, so that
     * object's own construction writes nothing into its row.
     */
    @SuppressWarnings("cast")
    public FlightAttendantSettingsModel realmGet$faSettingsModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.faSettingsModelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FlightAttendantSettingsModel.class, proxyState.getRow$realm().getLink(columnInfo.faSettingsModelIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction this accepts plain objects and copies them into the Realm first. After
     * construction it accepts only objects already managed by this same Realm, because
     * checkValidObject rejects anything else and no copy is made; callers with a plain object must
     * copy it in before setting it.
     */
    public void realmSet$faSettingsModel(FlightAttendantSettingsModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Links that the JSON importer will set itself are on the exclude list, so the initial
            // value for this link is not copied into the Realm only to be replaced moments later.
            if (proxyState.getExcludeFields$realm().contains("faSettingsModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast assumes the owning instance is a Realm; on any other BaseRealm subclass
                // it throws ClassCastException.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link; the previously linked object itself is not
                // deleted.
                row.nullifyLink(columnInfo.faSettingsModelIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target's row index, read from the target's own proxy state;
                // the final true marks it as a default-value write.
                row.getTable().setLink(columnInfo.faSettingsModelIndex, row.getIndex(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null removes the link on the managed branch as well, so a link can be cleared at any
        // time.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.faSettingsModelIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.faSettingsModelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lookup as faSettingsModel: null for an empty link, otherwise the linked ComponentModel
     * row wrapped as an object of that type.
     */
    @SuppressWarnings("cast")
    public ComponentModel realmGet$componentModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.componentModelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ComponentModel.class, proxyState.getRow$realm().getLink(columnInfo.componentModelIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the faSettingsModel rules: plain objects are copied in only during construction, and
     * afterwards the value must already be managed by this Realm.
     */
    public void realmSet$componentModel(ComponentModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON importer set this link itself, so the initial value is not
            // written and then overwritten.
            if (proxyState.getExcludeFields$realm().contains("componentModel")) {
                return;
            }
            // A plain ComponentModel is copied into the Realm here; an already managed one is
            // linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.componentModelIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.componentModelIndex, row.getIndex(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link; otherwise the target must pass checkValidObject before its row
        // index is stored.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.componentModelIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.componentModelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Required integer, narrowed from the stored long.
     */
    public int realmGet$ant_pedal_sensor_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ant_pedal_sensor_typeIndex);
    }

    /**
     * Primitive int with no null path; no range is enforced.
     */
    public void realmSet$ant_pedal_sensor_type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ant_pedal_sensor_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ant_pedal_sensor_typeIndex, value);
    }

    /**
     * Required integer read from the row and narrowed to int.
     */
    public int realmGet$ant_pedal_sensor_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ant_pedal_sensor_idIndex);
    }

    /**
     * Writes only during construction when default values are accepted, or always after
     * construction.
     */
    public void realmSet$ant_pedal_sensor_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ant_pedal_sensor_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ant_pedal_sensor_idIndex, value);
    }

    /**
     * Required integer column.
     */
    public int realmGet$position_on_bike() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.position_on_bikeIndex);
    }

    /**
     * Any int is stored, including 0 and negative values; nothing here checks a position range.
     */
    public void realmSet$position_on_bike(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.position_on_bikeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.position_on_bikeIndex, value);
    }

    /**
     * Describes the table Component must have: space for 30 persisted and no computed properties.
     * In each addPersistedProperty call the three booleans are primary key, indexed and required.
     * Only local_id has the first two set, and the required flag agrees with the setters:
     * properties marked true reject null, and those marked false accept it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Component", 30, 0);
        // local_id is the primary key, indexed and required, which is why every creation path here
        // looks rows up by this string.
        builder.addPersistedProperty("local_id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("local_bike_id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("last_local_history_date", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("master_model", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("master_serial", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("bike", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("model", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("battery_status", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("is_sldyn_discovered", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("app", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("bootloader", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("last_history_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("owner", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("serial", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("manufacturer", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("is_bridge_device", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("history_url", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("semantic_app", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("semantic_boot", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("dfu_mode_active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_connected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_discovered", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("archived", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("bridge_component_id", RealmFieldType.STRING, false, false, false);
        // Link properties carry no required flag, which matches setters that accept null to clear
        // the link. The target class names must match those classes' schema names.
        builder.addPersistedLinkProperty("faSettingsModel", RealmFieldType.OBJECT, "FlightAttendantSettingsModel");
        builder.addPersistedLinkProperty("componentModel", RealmFieldType.OBJECT, "ComponentModel");
        builder.addPersistedProperty("ant_pedal_sensor_type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ant_pedal_sensor_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("position_on_bike", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; each call returns the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes for the given schema; each call builds a new ComponentColumnInfo.
     */
    public static ComponentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ComponentColumnInfo(schemaInfo);
    }

    /**
     * Internal class name of the table; it must agree with ClassNameHelper.INTERNAL_CLASS_NAME and
     * the "Component" strings in the schema code.
     */
    public static String getSimpleClassName() {
        return "Component";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Component";
    }

    /**
     * Writes a JSON object into the Realm. With update set, an existing row whose local_id matches
     * is reused; otherwise a new row is created. Each key present then goes through the proxy's
     * managed setters, and keys that are absent leave their columns untouched. Linked objects are
     * handed to their own proxies with the same update flag. Returns the managed proxy, so it must
     * run inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static Component createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the two link fields that may be placed on the exclude list.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_selvivio_evdenix_model_ComponentRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Component.class);
            long pkColumnIndex = ((ComponentColumnInfo) realm.getSchema().getColumnInfo(Component.class)).local_idIndex;
            long rowIndex = Table.NO_MATCH;
            // A missing or null local_id skips the lookup, so rowIndex stays NO_MATCH and the code
            // falls through to creating a new row.
            if (!json.isNull("local_id")) {
              rowIndex = table.findFirstString(pkColumnIndex, json.getString("local_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Default values are refused while the existing row is wrapped, so nothing written
                // during construction overwrites that row's stored values. The finally block
                // clears the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Component.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_selvivio_evdenix_model_ComponentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or when no row had the key; either way a new row
        // is created below.
        if (obj == null) {
            // Links present in the JSON are excluded from construction-time writes because they
            // are set from the JSON further down.
            if (json.has("faSettingsModel")) {
                excludeFields.add("faSettingsModel");
            }
            if (json.has("componentModel")) {
                excludeFields.add("componentModel");
            }
            if (json.has("local_id")) {
                // A present but null local_id still creates a row, with a null primary key.
                if (json.isNull("local_id")) {
                    obj = (io.realm.com_selvivio_evdenix_model_ComponentRealmProxy) realm.createObjectInternal(Component.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_selvivio_evdenix_model_ComponentRealmProxy) realm.createObjectInternal(Component.class, json.getString("local_id"), true, excludeFields);
                }
            } else {
                // The key must be present even in update mode when no match was found; an object
                // without local_id cannot be created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'local_id'.");
            }
        }
        // From here on obj is fully constructed, so every setter takes the managed branch.
        // Example: updating with {"local_id":"a","serial":"x"} changes only serial on row "a" and
        // leaves every other column as stored.
        final com_selvivio_evdenix_model_ComponentRealmProxyInterface objProxy = (com_selvivio_evdenix_model_ComponentRealmProxyInterface) obj;
        if (json.has("local_bike_id")) {
            if (json.isNull("local_bike_id")) {
                objProxy.realmSet$local_bike_id(null);
            } else {
                objProxy.realmSet$local_bike_id((String) json.getString("local_bike_id"));
            }
        }
        // Non-nullable integers are rejected here on a JSON null, before any setter call.
        if (json.has("last_local_history_date")) {
            if (json.isNull("last_local_history_date")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'last_local_history_date' to null.");
            } else {
                // org.json's getInt truncates a fractional number, so 3.9 is stored as 3, and it
                // parses a numeric string like "12". Any other value throws JSONException.
                objProxy.realmSet$last_local_history_date((int) json.getInt("last_local_history_date"));
            }
        }
        if (json.has("master_model")) {
            if (json.isNull("master_model")) {
                objProxy.realmSet$master_model(null);
            } else {
                objProxy.realmSet$master_model((int) json.getInt("master_model"));
            }
        }
        if (json.has("master_serial")) {
            if (json.isNull("master_serial")) {
                // The JSON code passes null through, and the required-string setter throws
                // IllegalArgumentException for it.
                objProxy.realmSet$master_serial(null);
            } else {
                objProxy.realmSet$master_serial((String) json.getString("master_serial"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                // A JSON null for a nullable integer clears the column, unlike an absent key,
                // which leaves it as stored.
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("bike")) {
            if (json.isNull("bike")) {
                objProxy.realmSet$bike(null);
            } else {
                objProxy.realmSet$bike((int) json.getInt("bike"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                objProxy.realmSet$model(null);
            } else {
                objProxy.realmSet$model((int) json.getInt("model"));
            }
        }
        if (json.has("battery_status")) {
            if (json.isNull("battery_status")) {
                objProxy.realmSet$battery_status(null);
            } else {
                objProxy.realmSet$battery_status((int) json.getInt("battery_status"));
            }
        }
        // getBoolean takes a JSON boolean or the strings "true" and "false" in any letter case;
        // anything else throws JSONException.
        if (json.has("is_sldyn_discovered")) {
            if (json.isNull("is_sldyn_discovered")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_sldyn_discovered' to null.");
            } else {
                objProxy.realmSet$is_sldyn_discovered((boolean) json.getBoolean("is_sldyn_discovered"));
            }
        }
        if (json.has("app")) {
            if (json.isNull("app")) {
                objProxy.realmSet$app(null);
            } else {
                objProxy.realmSet$app((int) json.getInt("app"));
            }
        }
        if (json.has("bootloader")) {
            if (json.isNull("bootloader")) {
                objProxy.realmSet$bootloader(null);
            } else {
                objProxy.realmSet$bootloader((int) json.getInt("bootloader"));
            }
        }
        if (json.has("last_history_date")) {
            if (json.isNull("last_history_date")) {
                objProxy.realmSet$last_history_date(null);
            } else {
                objProxy.realmSet$last_history_date((int) json.getInt("last_history_date"));
            }
        }
        if (json.has("owner")) {
            if (json.isNull("owner")) {
                // Null is passed to the setter, which rejects it because owner is required.
                objProxy.realmSet$owner(null);
            } else {
                objProxy.realmSet$owner((String) json.getString("owner"));
            }
        }
        if (json.has("serial")) {
            if (json.isNull("serial")) {
                objProxy.realmSet$serial(null);
            } else {
                objProxy.realmSet$serial((String) json.getString("serial"));
            }
        }
        if (json.has("manufacturer")) {
            if (json.isNull("manufacturer")) {
                objProxy.realmSet$manufacturer(null);
            } else {
                objProxy.realmSet$manufacturer((int) json.getInt("manufacturer"));
            }
        }
        if (json.has("is_bridge_device")) {
            if (json.isNull("is_bridge_device")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_bridge_device' to null.");
            } else {
                objProxy.realmSet$is_bridge_device((boolean) json.getBoolean("is_bridge_device"));
            }
        }
        if (json.has("history_url")) {
            if (json.isNull("history_url")) {
                objProxy.realmSet$history_url(null);
            } else {
                objProxy.realmSet$history_url((String) json.getString("history_url"));
            }
        }
        if (json.has("semantic_app")) {
            if (json.isNull("semantic_app")) {
                objProxy.realmSet$semantic_app(null);
            } else {
                objProxy.realmSet$semantic_app((String) json.getString("semantic_app"));
            }
        }
        if (json.has("semantic_boot")) {
            if (json.isNull("semantic_boot")) {
                objProxy.realmSet$semantic_boot(null);
            } else {
                objProxy.realmSet$semantic_boot((String) json.getString("semantic_boot"));
            }
        }
        if (json.has("dfu_mode_active")) {
            if (json.isNull("dfu_mode_active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dfu_mode_active' to null.");
            } else {
                objProxy.realmSet$dfu_mode_active((boolean) json.getBoolean("dfu_mode_active"));
            }
        }
        if (json.has("is_connected")) {
            if (json.isNull("is_connected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_connected' to null.");
            } else {
                objProxy.realmSet$is_connected((boolean) json.getBoolean("is_connected"));
            }
        }
        if (json.has("is_discovered")) {
            if (json.isNull("is_discovered")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_discovered' to null.");
            } else {
                objProxy.realmSet$is_discovered((boolean) json.getBoolean("is_discovered"));
            }
        }
        if (json.has("archived")) {
            if (json.isNull("archived")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'archived' to null.");
            } else {
                objProxy.realmSet$archived((boolean) json.getBoolean("archived"));
            }
        }
        if (json.has("bridge_component_id")) {
            if (json.isNull("bridge_component_id")) {
                // bridge_component_id accepts null, so a JSON null clears it rather than failing.
                objProxy.realmSet$bridge_component_id(null);
            } else {
                objProxy.realmSet$bridge_component_id((String) json.getString("bridge_component_id"));
            }
        }
        if (json.has("faSettingsModel")) {
            if (json.isNull("faSettingsModel")) {
                // A JSON null removes the link; the previously linked object stays in the Realm.
                objProxy.realmSet$faSettingsModel(null);
            } else {
                // The nested object is created or updated by its own proxy with the same update
                // flag, and the managed result is then linked through the managed-branch setter.
                FlightAttendantSettingsModel faSettingsModelObj = com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("faSettingsModel"), update);
                objProxy.realmSet$faSettingsModel(faSettingsModelObj);
            }
        }
        if (json.has("componentModel")) {
            if (json.isNull("componentModel")) {
                objProxy.realmSet$componentModel(null);
            } else {
                // Same nested handling for componentModel: its proxy resolves or creates the row,
                // and the link is set afterwards.
                ComponentModel componentModelObj = com_selvivio_evdenix_model_ComponentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("componentModel"), update);
                objProxy.realmSet$componentModel(componentModelObj);
            }
        }
        if (json.has("ant_pedal_sensor_type")) {
            if (json.isNull("ant_pedal_sensor_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ant_pedal_sensor_type' to null.");
            } else {
                objProxy.realmSet$ant_pedal_sensor_type((int) json.getInt("ant_pedal_sensor_type"));
            }
        }
        if (json.has("ant_pedal_sensor_id")) {
            if (json.isNull("ant_pedal_sensor_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ant_pedal_sensor_id' to null.");
            } else {
                objProxy.realmSet$ant_pedal_sensor_id((int) json.getInt("ant_pedal_sensor_id"));
            }
        }
        // Fields are written in key-list order, so an exception here leaves earlier fields already
        // written to the row within the caller's transaction.
        if (json.has("position_on_bike")) {
            if (json.isNull("position_on_bike")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position_on_bike' to null.");
            } else {
                objProxy.realmSet$position_on_bike((int) json.getInt("position_on_bike"));
            }
        }
        // Returns the managed proxy, either the row that was updated or the one just created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain Component, then copies it into the Realm in
     * one step at the end. This path only creates: there is no update mode, and the object becomes
     * managed through copyToRealm. Keys may come in any order; unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static Component createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain Component collects the values; nothing touches the Realm until the final
        // copyToRealm.
        final Component obj = new Component();
        final com_selvivio_evdenix_model_ComponentRealmProxyInterface objProxy = (com_selvivio_evdenix_model_ComponentRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("local_id")) {
                // peek decides between reading a value and consuming a null token, so the reader
                // always advances past the value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$local_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$local_id(null);
                }
                // Set even when the value was null; only a key missing altogether triggers the
                // error after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("local_bike_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$local_bike_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$local_bike_id(null);
                }
            } else if (name.equals("last_local_history_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader's nextInt parses a quoted number such as "7" but throws
                    // NumberFormatException for 1.5, which no int can represent exactly.
                    objProxy.realmSet$last_local_history_date((int) reader.nextInt());
                } else {
                    // The null token is consumed before the exception, so the reader sits after
                    // the value when the error is raised.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'last_local_history_date' to null.");
                }
            } else if (name.equals("master_model")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$master_model((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$master_model(null);
                }
            } else if (name.equals("master_serial")) {
                // nextString also returns a number token as its text, so 42 arrives as the string
                // "42".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$master_serial((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$master_serial(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("bike")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bike((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bike(null);
                }
            } else if (name.equals("model")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$model((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$model(null);
                }
            } else if (name.equals("battery_status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$battery_status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$battery_status(null);
                }
            } else if (name.equals("is_sldyn_discovered")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only a JSON boolean token; any other token throws
                    // IllegalStateException.
                    objProxy.realmSet$is_sldyn_discovered((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_sldyn_discovered' to null.");
                }
            } else if (name.equals("app")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$app((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$app(null);
                }
            } else if (name.equals("bootloader")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bootloader((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bootloader(null);
                }
            } else if (name.equals("last_history_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$last_history_date((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$last_history_date(null);
                }
            } else if (name.equals("owner")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$owner((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$owner(null);
                }
            } else if (name.equals("serial")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serial((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serial(null);
                }
            } else if (name.equals("manufacturer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$manufacturer((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$manufacturer(null);
                }
            } else if (name.equals("is_bridge_device")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$is_bridge_device((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_bridge_device' to null.");
                }
            } else if (name.equals("history_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$history_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$history_url(null);
                }
            } else if (name.equals("semantic_app")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$semantic_app((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$semantic_app(null);
                }
            } else if (name.equals("semantic_boot")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$semantic_boot((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$semantic_boot(null);
                }
            } else if (name.equals("dfu_mode_active")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dfu_mode_active((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dfu_mode_active' to null.");
                }
            } else if (name.equals("is_connected")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$is_connected((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_connected' to null.");
                }
            } else if (name.equals("is_discovered")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$is_discovered((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_discovered' to null.");
                }
            } else if (name.equals("archived")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$archived((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'archived' to null.");
                }
            } else if (name.equals("bridge_component_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bridge_component_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bridge_component_id(null);
                }
            } else if (name.equals("faSettingsModel")) {
                // The null check comes first here because the non-null branch hands the reader to
                // another proxy instead of reading a scalar.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$faSettingsModel(null);
                } else {
                    // The nested proxy consumes the whole nested object from the same reader,
                    // leaving it at the next key of this object.
                    FlightAttendantSettingsModel faSettingsModelObj = com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$faSettingsModel(faSettingsModelObj);
                }
            } else if (name.equals("componentModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$componentModel(null);
                } else {
                    // Same nested handling for componentModel: the reader is passed on and comes
                    // back after that object.
                    ComponentModel componentModelObj = com_selvivio_evdenix_model_ComponentModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$componentModel(componentModelObj);
                }
            } else if (name.equals("ant_pedal_sensor_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ant_pedal_sensor_type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ant_pedal_sensor_type' to null.");
                }
            } else if (name.equals("ant_pedal_sensor_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ant_pedal_sensor_id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ant_pedal_sensor_id' to null.");
                }
            } else if (name.equals("position_on_bike")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$position_on_bike((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position_on_bike' to null.");
                }
            } else {
                // Unknown keys are consumed and ignored, so extra fields in the JSON do not stop
                // the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing local_id is reported after
        // every other key has been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'local_id'.");
        }
        // copyToRealm creates a new row; the plain object collected above is not itself made
        // managed.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy through the thread-local context. The context is
     * cleared right after construction so that the next proxy built on this thread does not pick
     * up this row.
     */
    private static com_selvivio_evdenix_model_ComponentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so RealmModel fields are not populated with new objects
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Component.class), false, Collections.<String>emptyList());
        io.realm.com_selvivio_evdenix_model_ComponentRealmProxy obj = new io.realm.com_selvivio_evdenix_model_ComponentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Component for object. An object already managed by this same Realm file on
     * this thread is returned unchanged. With update set and a row found by local_id, that row is
     * overwritten through update; otherwise a new row is made through copy. The cache maps source
     * objects to managed proxies for the whole operation, so each source is written once even when
     * objects link to each other.
     */
    public static Component copyOrUpdate(Realm realm, ComponentColumnInfo columnInfo, Component object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A non-null realm on the proxy state means the object is managed by some Realm.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Objects from another thread's Realm are rejected outright instead of copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already in this Realm, so there is nothing to
                // copy; a managed object from a different file is copied below.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation gives its earlier result, which also ends
        // reference cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Component) cachedRealmObject;
        }

        com_selvivio_evdenix_model_ComponentRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Component.class);
            long pkColumnIndex = columnInfo.local_idIndex;
            // Looks the row up by the source's primary key; a miss turns the update into a plain
            // copy.
            long rowIndex = table.findFirstString(pkColumnIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$local_id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Default values are refused while wrapping the found row, so construction
                    // leaves its stored values alone; the finally block clears the context even if
                    // construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_selvivio_evdenix_model_ComponentRealmProxy();
                    // Cached before update runs, so a link chain leading back to this object
                    // resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a new row and receives the original update
        // flag to pass on to linked objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a Component's values. All scalar columns go into one OsObjectBuilder,
     * the row is created in one step, and the links are set afterwards, recursing into the linked
     * classes' copyOrUpdate when their objects are not in the cache yet.
     */
    public static Component copy(Realm realm, ComponentColumnInfo columnInfo, Component newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier result when this source was already copied during the same
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Component) cachedRealmObject;
        }

        com_selvivio_evdenix_model_ComponentRealmProxyInterface unmanagedSource = (com_selvivio_evdenix_model_ComponentRealmProxyInterface) newObject;

        Table table = realm.getTable(Component.class);
        // flags are handed to the builder and to nested copyOrUpdate calls unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.local_idIndex, unmanagedSource.realmGet$local_id());
        builder.addString(columnInfo.local_bike_idIndex, unmanagedSource.realmGet$local_bike_id());
        builder.addInteger(columnInfo.last_local_history_dateIndex, unmanagedSource.realmGet$last_local_history_date());
        builder.addInteger(columnInfo.master_modelIndex, unmanagedSource.realmGet$master_model());
        builder.addString(columnInfo.master_serialIndex, unmanagedSource.realmGet$master_serial());
        builder.addInteger(columnInfo.idIndex, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.bikeIndex, unmanagedSource.realmGet$bike());
        builder.addInteger(columnInfo.modelIndex, unmanagedSource.realmGet$model());
        builder.addInteger(columnInfo.battery_statusIndex, unmanagedSource.realmGet$battery_status());
        builder.addBoolean(columnInfo.is_sldyn_discoveredIndex, unmanagedSource.realmGet$is_sldyn_discovered());
        builder.addInteger(columnInfo.appIndex, unmanagedSource.realmGet$app());
        builder.addInteger(columnInfo.bootloaderIndex, unmanagedSource.realmGet$bootloader());
        builder.addInteger(columnInfo.last_history_dateIndex, unmanagedSource.realmGet$last_history_date());
        builder.addString(columnInfo.ownerIndex, unmanagedSource.realmGet$owner());
        builder.addString(columnInfo.serialIndex, unmanagedSource.realmGet$serial());
        builder.addInteger(columnInfo.manufacturerIndex, unmanagedSource.realmGet$manufacturer());
        builder.addBoolean(columnInfo.is_bridge_deviceIndex, unmanagedSource.realmGet$is_bridge_device());
        builder.addString(columnInfo.history_urlIndex, unmanagedSource.realmGet$history_url());
        builder.addString(columnInfo.semantic_appIndex, unmanagedSource.realmGet$semantic_app());
        builder.addString(columnInfo.semantic_bootIndex, unmanagedSource.realmGet$semantic_boot());
        builder.addBoolean(columnInfo.dfu_mode_activeIndex, unmanagedSource.realmGet$dfu_mode_active());
        builder.addBoolean(columnInfo.is_connectedIndex, unmanagedSource.realmGet$is_connected());
        builder.addBoolean(columnInfo.is_discoveredIndex, unmanagedSource.realmGet$is_discovered());
        builder.addBoolean(columnInfo.archivedIndex, unmanagedSource.realmGet$archived());
        builder.addString(columnInfo.bridge_component_idIndex, unmanagedSource.realmGet$bridge_component_id());
        builder.addInteger(columnInfo.ant_pedal_sensor_typeIndex, unmanagedSource.realmGet$ant_pedal_sensor_type());
        builder.addInteger(columnInfo.ant_pedal_sensor_idIndex, unmanagedSource.realmGet$ant_pedal_sensor_id());
        builder.addInteger(columnInfo.position_on_bikeIndex, unmanagedSource.realmGet$position_on_bike());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built with default values refused, so Component's own initial field values
        // never overwrite the values just written.
        com_selvivio_evdenix_model_ComponentRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before the links are resolved; a linked object that points back at this Component
        // finds this proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        FlightAttendantSettingsModel faSettingsModelObj = unmanagedSource.realmGet$faSettingsModel();
        // A null link is written explicitly as an empty link on the new row.
        if (faSettingsModelObj == null) {
            realmObjectCopy.realmSet$faSettingsModel(null);
        } else {
            // Cached values are managed proxies, so they can be linked through the managed-branch
            // setter directly.
            FlightAttendantSettingsModel cachefaSettingsModel = (FlightAttendantSettingsModel) cache.get(faSettingsModelObj);
            if (cachefaSettingsModel != null) {
                realmObjectCopy.realmSet$faSettingsModel(cachefaSettingsModel);
            } else {
                // Recurses with the caller's update flag and cache; the returned object is
                // managed, as the managed-branch setter requires.
                realmObjectCopy.realmSet$faSettingsModel(com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.FlightAttendantSettingsModelColumnInfo) realm.getSchema().getColumnInfo(FlightAttendantSettingsModel.class), faSettingsModelObj, update, cache, flags));
            }
        }

        ComponentModel componentModelObj = unmanagedSource.realmGet$componentModel();
        if (componentModelObj == null) {
            realmObjectCopy.realmSet$componentModel(null);
        } else {
            ComponentModel cachecomponentModel = (ComponentModel) cache.get(componentModelObj);
            if (cachecomponentModel != null) {
                realmObjectCopy.realmSet$componentModel(cachecomponentModel);
            } else {
                // Same resolution for componentModel: cached proxy if present, otherwise a
                // recursive copyOrUpdate into this Realm.
                realmObjectCopy.realmSet$componentModel(com_selvivio_evdenix_model_ComponentModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_ComponentModelRealmProxy.ComponentModelColumnInfo) realm.getSchema().getColumnInfo(ComponentModel.class), componentModelObj, update, cache, flags));
            }
        }

        // Returns the new proxy; newObject itself stays a plain object.
        return realmObjectCopy;
    }

    /**
     * Inserts one object through native table calls without building proxies and returns its row
     * index. A duplicate local_id ends with an exception instead of an update. Callers pass a
     * shared cache of source objects to row indexes; this method does not check the cache for
     * object itself, and the recursive calls below check it before calling in.
     */
    public static long insert(Realm realm, Component object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm file is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Component.class);
        long tableNativePtr = table.getNativePtr();
        ComponentColumnInfo columnInfo = (ComponentColumnInfo) realm.getSchema().getColumnInfo(Component.class);
        long pkColumnIndex = columnInfo.local_idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$local_id();
        // A null primary key skips the lookup, so a row with a null local_id is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A match means the key already exists: this call throws, so the method never
            // continues past it with that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a cycle back to this object reuses this row index.
        cache.put(object, rowIndex);
        String realmGet$local_bike_id = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$local_bike_id();
        // Nullable values are written only when present; when null, the new row keeps whatever
        // value its creation gave that column.
        if (realmGet$local_bike_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.local_bike_idIndex, rowIndex, realmGet$local_bike_id, false);
        }
        // Primitive fields always have a value and are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.last_local_history_dateIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$last_local_history_date(), false);
        Integer realmGet$master_model = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$master_model();
        if (realmGet$master_model != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.master_modelIndex, rowIndex, realmGet$master_model, false);
        }
        String realmGet$master_serial = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$master_serial();
        if (realmGet$master_serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.master_serialIndex, rowIndex, realmGet$master_serial, false);
        }
        Integer realmGet$id = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        Integer realmGet$bike = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$bike();
        if (realmGet$bike != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bikeIndex, rowIndex, realmGet$bike, false);
        }
        Integer realmGet$model = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
        }
        Integer realmGet$battery_status = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$battery_status();
        if (realmGet$battery_status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.battery_statusIndex, rowIndex, realmGet$battery_status, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_sldyn_discoveredIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_sldyn_discovered(), false);
        Integer realmGet$app = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$app();
        if (realmGet$app != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.appIndex, rowIndex, realmGet$app, false);
        }
        Integer realmGet$bootloader = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$bootloader();
        if (realmGet$bootloader != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bootloaderIndex, rowIndex, realmGet$bootloader, false);
        }
        Integer realmGet$last_history_date = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$last_history_date();
        if (realmGet$last_history_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.last_history_dateIndex, rowIndex, realmGet$last_history_date, false);
        }
        String realmGet$owner = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$owner();
        if (realmGet$owner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerIndex, rowIndex, realmGet$owner, false);
        }
        String realmGet$serial = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$serial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialIndex, rowIndex, realmGet$serial, false);
        }
        Integer realmGet$manufacturer = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, realmGet$manufacturer, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_bridge_deviceIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_bridge_device(), false);
        String realmGet$history_url = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$history_url();
        if (realmGet$history_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.history_urlIndex, rowIndex, realmGet$history_url, false);
        }
        String realmGet$semantic_app = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$semantic_app();
        if (realmGet$semantic_app != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.semantic_appIndex, rowIndex, realmGet$semantic_app, false);
        }
        String realmGet$semantic_boot = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$semantic_boot();
        if (realmGet$semantic_boot != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.semantic_bootIndex, rowIndex, realmGet$semantic_boot, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dfu_mode_activeIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$dfu_mode_active(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_connectedIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_connected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_discoveredIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_discovered(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$archived(), false);
        String realmGet$bridge_component_id = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$bridge_component_id();
        if (realmGet$bridge_component_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bridge_component_idIndex, rowIndex, realmGet$bridge_component_id, false);
        }

        FlightAttendantSettingsModel faSettingsModelObj = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$faSettingsModel();
        if (faSettingsModelObj != null) {
            // The cache maps already inserted linked objects to their row indexes, so an object
            // shared by several Components is inserted once.
            Long cacheItemIndexfaSettingsModel = cache.get(faSettingsModelObj);
            if (cacheItemIndexfaSettingsModel == null) {
                // A linked object not seen yet is inserted by its own proxy, which adds it to the
                // same cache.
                cacheItemIndexfaSettingsModel = com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insert(realm, faSettingsModelObj, cache);
            }
            // The link stores the row index of the target; the final false marks it as an ordinary
            // write.
            Table.nativeSetLink(tableNativePtr, columnInfo.faSettingsModelIndex, rowIndex, cacheItemIndexfaSettingsModel, false);
        }

        ComponentModel componentModelObj = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$componentModel();
        if (componentModelObj != null) {
            Long cacheItemIndexcomponentModel = cache.get(componentModelObj);
            if (cacheItemIndexcomponentModel == null) {
                cacheItemIndexcomponentModel = com_selvivio_evdenix_model_ComponentModelRealmProxy.insert(realm, componentModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.componentModelIndex, rowIndex, cacheItemIndexcomponentModel, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ant_pedal_sensor_typeIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$ant_pedal_sensor_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ant_pedal_sensor_idIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$ant_pedal_sensor_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.position_on_bikeIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$position_on_bike(), false);
        // Returns the row index of the new row for use by callers that link to it.
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer and column info are looked up once outside the loop,
     * and each object in turn goes through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Component.class);
        long tableNativePtr = table.getNativePtr();
        ComponentColumnInfo columnInfo = (ComponentColumnInfo) realm.getSchema().getColumnInfo(Component.class);
        long pkColumnIndex = columnInfo.local_idIndex;
        Component object = null;
        while (objects.hasNext()) {
            object = (Component) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was reached earlier through a link, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this same Realm file are recorded with their row index
                    // and not written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$local_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key throws and ends the batch; objects written before it stay
                    // written within the caller's transaction.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$local_bike_id = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$local_bike_id();
                if (realmGet$local_bike_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.local_bike_idIndex, rowIndex, realmGet$local_bike_id, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.last_local_history_dateIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$last_local_history_date(), false);
                Integer realmGet$master_model = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$master_model();
                if (realmGet$master_model != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.master_modelIndex, rowIndex, realmGet$master_model, false);
                }
                String realmGet$master_serial = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$master_serial();
                if (realmGet$master_serial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.master_serialIndex, rowIndex, realmGet$master_serial, false);
                }
                Integer realmGet$id = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                Integer realmGet$bike = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$bike();
                if (realmGet$bike != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.bikeIndex, rowIndex, realmGet$bike, false);
                }
                Integer realmGet$model = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$model();
                if (realmGet$model != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
                }
                Integer realmGet$battery_status = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$battery_status();
                if (realmGet$battery_status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.battery_statusIndex, rowIndex, realmGet$battery_status, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_sldyn_discoveredIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_sldyn_discovered(), false);
                Integer realmGet$app = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$app();
                if (realmGet$app != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.appIndex, rowIndex, realmGet$app, false);
                }
                Integer realmGet$bootloader = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$bootloader();
                if (realmGet$bootloader != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.bootloaderIndex, rowIndex, realmGet$bootloader, false);
                }
                Integer realmGet$last_history_date = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$last_history_date();
                if (realmGet$last_history_date != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.last_history_dateIndex, rowIndex, realmGet$last_history_date, false);
                }
                String realmGet$owner = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$owner();
                if (realmGet$owner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerIndex, rowIndex, realmGet$owner, false);
                }
                String realmGet$serial = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$serial();
                if (realmGet$serial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialIndex, rowIndex, realmGet$serial, false);
                }
                Integer realmGet$manufacturer = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$manufacturer();
                if (realmGet$manufacturer != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, realmGet$manufacturer, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_bridge_deviceIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_bridge_device(), false);
                String realmGet$history_url = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$history_url();
                if (realmGet$history_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.history_urlIndex, rowIndex, realmGet$history_url, false);
                }
                String realmGet$semantic_app = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$semantic_app();
                if (realmGet$semantic_app != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.semantic_appIndex, rowIndex, realmGet$semantic_app, false);
                }
                String realmGet$semantic_boot = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$semantic_boot();
                if (realmGet$semantic_boot != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.semantic_bootIndex, rowIndex, realmGet$semantic_boot, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.dfu_mode_activeIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$dfu_mode_active(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_connectedIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_connected(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_discoveredIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_discovered(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$archived(), false);
                String realmGet$bridge_component_id = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$bridge_component_id();
                if (realmGet$bridge_component_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bridge_component_idIndex, rowIndex, realmGet$bridge_component_id, false);
                }

                FlightAttendantSettingsModel faSettingsModelObj = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$faSettingsModel();
                if (faSettingsModelObj != null) {
                    Long cacheItemIndexfaSettingsModel = cache.get(faSettingsModelObj);
                    if (cacheItemIndexfaSettingsModel == null) {
                        cacheItemIndexfaSettingsModel = com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insert(realm, faSettingsModelObj, cache);
                    }
                    // Links are written through the Table object here; the stored value is the
                    // target row index as in the single-object form.
                    table.setLink(columnInfo.faSettingsModelIndex, rowIndex, cacheItemIndexfaSettingsModel, false);
                }

                ComponentModel componentModelObj = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$componentModel();
                if (componentModelObj != null) {
                    Long cacheItemIndexcomponentModel = cache.get(componentModelObj);
                    if (cacheItemIndexcomponentModel == null) {
                        cacheItemIndexcomponentModel = com_selvivio_evdenix_model_ComponentModelRealmProxy.insert(realm, componentModelObj, cache);
                    }
                    table.setLink(columnInfo.componentModelIndex, rowIndex, cacheItemIndexcomponentModel, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ant_pedal_sensor_typeIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$ant_pedal_sensor_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ant_pedal_sensor_idIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$ant_pedal_sensor_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.position_on_bikeIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$position_on_bike(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same local_id is overwritten instead of causing an
     * error. Every column is written, so nulls in the source clear the stored values, and nested
     * objects are written with insertOrUpdate too. Returns the row index.
     */
    public static long insertOrUpdate(Realm realm, Component object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm file is left as it is, and its row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Component.class);
        long tableNativePtr = table.getNativePtr();
        ComponentColumnInfo columnInfo = (ComponentColumnInfo) realm.getSchema().getColumnInfo(Component.class);
        long pkColumnIndex = columnInfo.local_idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$local_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a miss creates a row; a hit reuses that row and the code below overwrites it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links so a cycle back to this object resolves to this row.
        cache.put(object, rowIndex);
        String realmGet$local_bike_id = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$local_bike_id();
        if (realmGet$local_bike_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.local_bike_idIndex, rowIndex, realmGet$local_bike_id, false);
        } else {
            // Nulls are written explicitly, unlike insert: an existing row whose battery_status is
            // 80 ends with null when the source has null.
            Table.nativeSetNull(tableNativePtr, columnInfo.local_bike_idIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.last_local_history_dateIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$last_local_history_date(), false);
        Integer realmGet$master_model = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$master_model();
        if (realmGet$master_model != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.master_modelIndex, rowIndex, realmGet$master_model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.master_modelIndex, rowIndex, false);
        }
        String realmGet$master_serial = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$master_serial();
        if (realmGet$master_serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.master_serialIndex, rowIndex, realmGet$master_serial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.master_serialIndex, rowIndex, false);
        }
        Integer realmGet$id = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Integer realmGet$bike = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$bike();
        if (realmGet$bike != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bikeIndex, rowIndex, realmGet$bike, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bikeIndex, rowIndex, false);
        }
        Integer realmGet$model = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
        }
        Integer realmGet$battery_status = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$battery_status();
        if (realmGet$battery_status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.battery_statusIndex, rowIndex, realmGet$battery_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battery_statusIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_sldyn_discoveredIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_sldyn_discovered(), false);
        Integer realmGet$app = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$app();
        if (realmGet$app != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.appIndex, rowIndex, realmGet$app, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appIndex, rowIndex, false);
        }
        Integer realmGet$bootloader = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$bootloader();
        if (realmGet$bootloader != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bootloaderIndex, rowIndex, realmGet$bootloader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bootloaderIndex, rowIndex, false);
        }
        Integer realmGet$last_history_date = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$last_history_date();
        if (realmGet$last_history_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.last_history_dateIndex, rowIndex, realmGet$last_history_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_history_dateIndex, rowIndex, false);
        }
        String realmGet$owner = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$owner();
        if (realmGet$owner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerIndex, rowIndex, realmGet$owner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerIndex, rowIndex, false);
        }
        String realmGet$serial = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$serial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialIndex, rowIndex, realmGet$serial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialIndex, rowIndex, false);
        }
        Integer realmGet$manufacturer = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, realmGet$manufacturer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_bridge_deviceIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_bridge_device(), false);
        String realmGet$history_url = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$history_url();
        if (realmGet$history_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.history_urlIndex, rowIndex, realmGet$history_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.history_urlIndex, rowIndex, false);
        }
        String realmGet$semantic_app = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$semantic_app();
        if (realmGet$semantic_app != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.semantic_appIndex, rowIndex, realmGet$semantic_app, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.semantic_appIndex, rowIndex, false);
        }
        String realmGet$semantic_boot = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$semantic_boot();
        if (realmGet$semantic_boot != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.semantic_bootIndex, rowIndex, realmGet$semantic_boot, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.semantic_bootIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dfu_mode_activeIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$dfu_mode_active(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_connectedIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_connected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_discoveredIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_discovered(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$archived(), false);
        String realmGet$bridge_component_id = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$bridge_component_id();
        if (realmGet$bridge_component_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bridge_component_idIndex, rowIndex, realmGet$bridge_component_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bridge_component_idIndex, rowIndex, false);
        }

        FlightAttendantSettingsModel faSettingsModelObj = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$faSettingsModel();
        if (faSettingsModelObj != null) {
            Long cacheItemIndexfaSettingsModel = cache.get(faSettingsModelObj);
            if (cacheItemIndexfaSettingsModel == null) {
                // Nested objects are also inserted or updated, so a linked object with an existing
                // key updates that row.
                cacheItemIndexfaSettingsModel = com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insertOrUpdate(realm, faSettingsModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.faSettingsModelIndex, rowIndex, cacheItemIndexfaSettingsModel, false);
        } else {
            // A null link in the source clears a link the existing row may already have.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.faSettingsModelIndex, rowIndex);
        }

        ComponentModel componentModelObj = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$componentModel();
        if (componentModelObj != null) {
            Long cacheItemIndexcomponentModel = cache.get(componentModelObj);
            if (cacheItemIndexcomponentModel == null) {
                cacheItemIndexcomponentModel = com_selvivio_evdenix_model_ComponentModelRealmProxy.insertOrUpdate(realm, componentModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.componentModelIndex, rowIndex, cacheItemIndexcomponentModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.componentModelIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ant_pedal_sensor_typeIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$ant_pedal_sensor_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ant_pedal_sensor_idIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$ant_pedal_sensor_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.position_on_bikeIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$position_on_bike(), false);
        // Returns the row index of the row that was created or overwritten.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: lookups are hoisted out of the loop and each object not yet in
     * the cache is written with the same overwrite rules.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Component.class);
        long tableNativePtr = table.getNativePtr();
        ComponentColumnInfo columnInfo = (ComponentColumnInfo) realm.getSchema().getColumnInfo(Component.class);
        long pkColumnIndex = columnInfo.local_idIndex;
        Component object = null;
        while (objects.hasNext()) {
            object = (Component) objects.next();
            // Cached objects are skipped, so a repeated or already linked object is written once
            // per batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed by this same Realm file only have their row index
                    // recorded.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$local_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No duplicate check here: an existing key reuses its row, and its columns are
                    // overwritten below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$local_bike_id = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$local_bike_id();
                if (realmGet$local_bike_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.local_bike_idIndex, rowIndex, realmGet$local_bike_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.local_bike_idIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.last_local_history_dateIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$last_local_history_date(), false);
                Integer realmGet$master_model = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$master_model();
                if (realmGet$master_model != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.master_modelIndex, rowIndex, realmGet$master_model, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.master_modelIndex, rowIndex, false);
                }
                String realmGet$master_serial = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$master_serial();
                if (realmGet$master_serial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.master_serialIndex, rowIndex, realmGet$master_serial, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.master_serialIndex, rowIndex, false);
                }
                Integer realmGet$id = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                Integer realmGet$bike = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$bike();
                if (realmGet$bike != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.bikeIndex, rowIndex, realmGet$bike, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bikeIndex, rowIndex, false);
                }
                Integer realmGet$model = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$model();
                if (realmGet$model != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
                }
                Integer realmGet$battery_status = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$battery_status();
                if (realmGet$battery_status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.battery_statusIndex, rowIndex, realmGet$battery_status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battery_statusIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_sldyn_discoveredIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_sldyn_discovered(), false);
                Integer realmGet$app = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$app();
                if (realmGet$app != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.appIndex, rowIndex, realmGet$app, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appIndex, rowIndex, false);
                }
                Integer realmGet$bootloader = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$bootloader();
                if (realmGet$bootloader != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.bootloaderIndex, rowIndex, realmGet$bootloader, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bootloaderIndex, rowIndex, false);
                }
                Integer realmGet$last_history_date = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$last_history_date();
                if (realmGet$last_history_date != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.last_history_dateIndex, rowIndex, realmGet$last_history_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.last_history_dateIndex, rowIndex, false);
                }
                String realmGet$owner = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$owner();
                if (realmGet$owner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerIndex, rowIndex, realmGet$owner, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ownerIndex, rowIndex, false);
                }
                String realmGet$serial = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$serial();
                if (realmGet$serial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialIndex, rowIndex, realmGet$serial, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialIndex, rowIndex, false);
                }
                Integer realmGet$manufacturer = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$manufacturer();
                if (realmGet$manufacturer != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, realmGet$manufacturer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_bridge_deviceIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_bridge_device(), false);
                String realmGet$history_url = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$history_url();
                if (realmGet$history_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.history_urlIndex, rowIndex, realmGet$history_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.history_urlIndex, rowIndex, false);
                }
                String realmGet$semantic_app = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$semantic_app();
                if (realmGet$semantic_app != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.semantic_appIndex, rowIndex, realmGet$semantic_app, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.semantic_appIndex, rowIndex, false);
                }
                String realmGet$semantic_boot = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$semantic_boot();
                if (realmGet$semantic_boot != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.semantic_bootIndex, rowIndex, realmGet$semantic_boot, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.semantic_bootIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.dfu_mode_activeIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$dfu_mode_active(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_connectedIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_connected(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_discoveredIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$is_discovered(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$archived(), false);
                String realmGet$bridge_component_id = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$bridge_component_id();
                if (realmGet$bridge_component_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bridge_component_idIndex, rowIndex, realmGet$bridge_component_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bridge_component_idIndex, rowIndex, false);
                }

                FlightAttendantSettingsModel faSettingsModelObj = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$faSettingsModel();
                if (faSettingsModelObj != null) {
                    Long cacheItemIndexfaSettingsModel = cache.get(faSettingsModelObj);
                    if (cacheItemIndexfaSettingsModel == null) {
                        cacheItemIndexfaSettingsModel = com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.insertOrUpdate(realm, faSettingsModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.faSettingsModelIndex, rowIndex, cacheItemIndexfaSettingsModel, false);
                } else {
                    // Clears any link stored in the reused row when the source link is null.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.faSettingsModelIndex, rowIndex);
                }

                ComponentModel componentModelObj = ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$componentModel();
                if (componentModelObj != null) {
                    Long cacheItemIndexcomponentModel = cache.get(componentModelObj);
                    if (cacheItemIndexcomponentModel == null) {
                        cacheItemIndexcomponentModel = com_selvivio_evdenix_model_ComponentModelRealmProxy.insertOrUpdate(realm, componentModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.componentModelIndex, rowIndex, cacheItemIndexcomponentModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.componentModelIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ant_pedal_sensor_typeIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$ant_pedal_sensor_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ant_pedal_sensor_idIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$ant_pedal_sensor_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.position_on_bikeIndex, rowIndex, ((com_selvivio_evdenix_model_ComponentRealmProxyInterface) object).realmGet$position_on_bike(), false);
            }
        }
    }

    /**
     * Builds a plain Component from a managed one, following links up to maxDepth. Depth counts
     * from the first call's currentDepth; a link at a depth over maxDepth becomes null. Example
     * with maxDepth 1: the Component at depth 0 is copied, its linked objects at depth 1 are
     * copied, and their own links at depth 2 come back as null.
     */
    public static Component createDetachedCopy(Component realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or one reached beyond the depth limit, gives null; the caller stores that
        // as an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Component unmanagedObject;
        // A cached copy reached again at the same or a greater depth is returned as is. Reached at
        // a shallower depth, it is filled again so more of its links fit under the limit. Example
        // with maxDepth 3: first reached at depth 3, its links would sit at 4 and be null; reached
        // again at depth 1, it is refilled with links copied to depth 2.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Component) cachedObject.object;
            } else {
                unmanagedObject = (Component) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // Cached before the fields are filled, so a link leading back to this object returns
            // this same copy instead of looping.
            unmanagedObject = new Component();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_selvivio_evdenix_model_ComponentRealmProxyInterface unmanagedCopy = (com_selvivio_evdenix_model_ComponentRealmProxyInterface) unmanagedObject;
        com_selvivio_evdenix_model_ComponentRealmProxyInterface realmSource = (com_selvivio_evdenix_model_ComponentRealmProxyInterface) realmObject;
        // The primary key is copied through the plain object's setter; the copy is not managed, so
        // the key-change rule of the proxy setter does not apply.
        unmanagedCopy.realmSet$local_id(realmSource.realmGet$local_id());
        unmanagedCopy.realmSet$local_bike_id(realmSource.realmGet$local_bike_id());
        unmanagedCopy.realmSet$last_local_history_date(realmSource.realmGet$last_local_history_date());
        unmanagedCopy.realmSet$master_model(realmSource.realmGet$master_model());
        unmanagedCopy.realmSet$master_serial(realmSource.realmGet$master_serial());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$bike(realmSource.realmGet$bike());
        unmanagedCopy.realmSet$model(realmSource.realmGet$model());
        unmanagedCopy.realmSet$battery_status(realmSource.realmGet$battery_status());
        unmanagedCopy.realmSet$is_sldyn_discovered(realmSource.realmGet$is_sldyn_discovered());
        unmanagedCopy.realmSet$app(realmSource.realmGet$app());
        unmanagedCopy.realmSet$bootloader(realmSource.realmGet$bootloader());
        unmanagedCopy.realmSet$last_history_date(realmSource.realmGet$last_history_date());
        unmanagedCopy.realmSet$owner(realmSource.realmGet$owner());
        unmanagedCopy.realmSet$serial(realmSource.realmGet$serial());
        unmanagedCopy.realmSet$manufacturer(realmSource.realmGet$manufacturer());
        unmanagedCopy.realmSet$is_bridge_device(realmSource.realmGet$is_bridge_device());
        unmanagedCopy.realmSet$history_url(realmSource.realmGet$history_url());
        unmanagedCopy.realmSet$semantic_app(realmSource.realmGet$semantic_app());
        unmanagedCopy.realmSet$semantic_boot(realmSource.realmGet$semantic_boot());
        unmanagedCopy.realmSet$dfu_mode_active(realmSource.realmGet$dfu_mode_active());
        unmanagedCopy.realmSet$is_connected(realmSource.realmGet$is_connected());
        unmanagedCopy.realmSet$is_discovered(realmSource.realmGet$is_discovered());
        unmanagedCopy.realmSet$archived(realmSource.realmGet$archived());
        unmanagedCopy.realmSet$bridge_component_id(realmSource.realmGet$bridge_component_id());

        // Deep copy of faSettingsModel
        unmanagedCopy.realmSet$faSettingsModel(com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.createDetachedCopy(realmSource.realmGet$faSettingsModel(), currentDepth + 1, maxDepth, cache));

        // Deep copy of componentModel
        unmanagedCopy.realmSet$componentModel(com_selvivio_evdenix_model_ComponentModelRealmProxy.createDetachedCopy(realmSource.realmGet$componentModel(), currentDepth + 1, maxDepth, cache));
        // The remaining primitive fields are copied after the links; their order does not affect
        // the result.
        unmanagedCopy.realmSet$ant_pedal_sensor_type(realmSource.realmGet$ant_pedal_sensor_type());
        unmanagedCopy.realmSet$ant_pedal_sensor_id(realmSource.realmGet$ant_pedal_sensor_id());
        unmanagedCopy.realmSet$position_on_bike(realmSource.realmGet$position_on_bike());

        // Returns the plain copy, which stays linked to the cache's other copies and holds no
        // reference to a Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every value of newObject, local_id included, through
     * one OsObjectBuilder call. Linked objects are resolved from the cache or by copyOrUpdate with
     * update forced to true, so nested objects with existing keys are updated as well. newObject
     * is read only, and the managed realmObject is returned.
     */
    static Component update(Realm realm, ComponentColumnInfo columnInfo, Component realmObject, Component newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_selvivio_evdenix_model_ComponentRealmProxyInterface realmObjectTarget = (com_selvivio_evdenix_model_ComponentRealmProxyInterface) realmObject;
        com_selvivio_evdenix_model_ComponentRealmProxyInterface realmObjectSource = (com_selvivio_evdenix_model_ComponentRealmProxyInterface) newObject;
        Table table = realm.getTable(Component.class);
        // Collects all columns first and writes them in one step, so a failure while resolving a
        // link leaves the row unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The primary key is part of the written values, which is how the builder's values line up
        // with the existing object.
        builder.addString(columnInfo.local_idIndex, realmObjectSource.realmGet$local_id());
        builder.addString(columnInfo.local_bike_idIndex, realmObjectSource.realmGet$local_bike_id());
        builder.addInteger(columnInfo.last_local_history_dateIndex, realmObjectSource.realmGet$last_local_history_date());
        builder.addInteger(columnInfo.master_modelIndex, realmObjectSource.realmGet$master_model());
        builder.addString(columnInfo.master_serialIndex, realmObjectSource.realmGet$master_serial());
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.bikeIndex, realmObjectSource.realmGet$bike());
        builder.addInteger(columnInfo.modelIndex, realmObjectSource.realmGet$model());
        builder.addInteger(columnInfo.battery_statusIndex, realmObjectSource.realmGet$battery_status());
        builder.addBoolean(columnInfo.is_sldyn_discoveredIndex, realmObjectSource.realmGet$is_sldyn_discovered());
        builder.addInteger(columnInfo.appIndex, realmObjectSource.realmGet$app());
        builder.addInteger(columnInfo.bootloaderIndex, realmObjectSource.realmGet$bootloader());
        builder.addInteger(columnInfo.last_history_dateIndex, realmObjectSource.realmGet$last_history_date());
        builder.addString(columnInfo.ownerIndex, realmObjectSource.realmGet$owner());
        builder.addString(columnInfo.serialIndex, realmObjectSource.realmGet$serial());
        builder.addInteger(columnInfo.manufacturerIndex, realmObjectSource.realmGet$manufacturer());
        builder.addBoolean(columnInfo.is_bridge_deviceIndex, realmObjectSource.realmGet$is_bridge_device());
        builder.addString(columnInfo.history_urlIndex, realmObjectSource.realmGet$history_url());
        builder.addString(columnInfo.semantic_appIndex, realmObjectSource.realmGet$semantic_app());
        builder.addString(columnInfo.semantic_bootIndex, realmObjectSource.realmGet$semantic_boot());
        builder.addBoolean(columnInfo.dfu_mode_activeIndex, realmObjectSource.realmGet$dfu_mode_active());
        builder.addBoolean(columnInfo.is_connectedIndex, realmObjectSource.realmGet$is_connected());
        builder.addBoolean(columnInfo.is_discoveredIndex, realmObjectSource.realmGet$is_discovered());
        builder.addBoolean(columnInfo.archivedIndex, realmObjectSource.realmGet$archived());
        builder.addString(columnInfo.bridge_component_idIndex, realmObjectSource.realmGet$bridge_component_id());

        FlightAttendantSettingsModel faSettingsModelObj = realmObjectSource.realmGet$faSettingsModel();
        if (faSettingsModelObj == null) {
            // A null source link is written as null, clearing the stored link.
            builder.addNull(columnInfo.faSettingsModelIndex);
        } else {
            FlightAttendantSettingsModel cachefaSettingsModel = (FlightAttendantSettingsModel) cache.get(faSettingsModelObj);
            if (cachefaSettingsModel != null) {
                builder.addObject(columnInfo.faSettingsModelIndex, cachefaSettingsModel);
            } else {
                // Update is forced to true for nested objects, even though the caller's flag
                // reached this method only as the choice to update.
                builder.addObject(columnInfo.faSettingsModelIndex, com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_FlightAttendantSettingsModelRealmProxy.FlightAttendantSettingsModelColumnInfo) realm.getSchema().getColumnInfo(FlightAttendantSettingsModel.class), faSettingsModelObj, true, cache, flags));
            }
        }

        ComponentModel componentModelObj = realmObjectSource.realmGet$componentModel();
        if (componentModelObj == null) {
            builder.addNull(columnInfo.componentModelIndex);
        } else {
            ComponentModel cachecomponentModel = (ComponentModel) cache.get(componentModelObj);
            if (cachecomponentModel != null) {
                builder.addObject(columnInfo.componentModelIndex, cachecomponentModel);
            } else {
                builder.addObject(columnInfo.componentModelIndex, com_selvivio_evdenix_model_ComponentModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_ComponentModelRealmProxy.ComponentModelColumnInfo) realm.getSchema().getColumnInfo(ComponentModel.class), componentModelObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.ant_pedal_sensor_typeIndex, realmObjectSource.realmGet$ant_pedal_sensor_type());
        builder.addInteger(columnInfo.ant_pedal_sensor_idIndex, realmObjectSource.realmGet$ant_pedal_sensor_id());
        builder.addInteger(columnInfo.position_on_bikeIndex, realmObjectSource.realmGet$position_on_bike());

        // Applies every collected value to the existing object in one call.
        builder.updateExistingObject();
        // Returns the target proxy, now holding the new values.
        return realmObject;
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
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low 32 bits folds the long row index into the int hash without
        // dropping its upper half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a plain Component is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_selvivio_evdenix_model_ComponentRealmProxy aComponent = (com_selvivio_evdenix_model_ComponentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aComponent.proxyState.getRealm$realm().getPath();
        // A null path on one side equals only a null path on the other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aComponent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index check comes last, after file and table agree, because the same index in
        // another table or file is a different object.
        if (proxyState.getRow$realm().getIndex() != aComponent.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
