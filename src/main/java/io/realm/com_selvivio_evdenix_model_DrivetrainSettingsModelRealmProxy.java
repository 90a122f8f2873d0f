/*
 * Maps DrivetrainSettingsModel objects onto rows of a Realm table. The nested column-info class
 * resolves each property name to a column index once per schema, and the per-property getters and
 * setters read and write the bound Row through those indices. Static helpers move data into the
 * table from a JSONObject, a streaming JsonReader or an unmanaged model (copy, copyOrUpdate,
 * update, insert, insertOrUpdate), and createDetachedCopy turns a row back into a plain object.
 * Every managed proxy takes its realm, row and column info from the thread-local object context,
 * which callers set just before the constructor runs and clear right after. The
 * master_component_id string is the primary key that locates an existing row before any update,
 * and cassette is a link to a CassetteModel row that the CassetteModel proxy handles.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.selvivio.evdenix.model.CassetteModel;
import com.selvivio.evdenix.model.DrivetrainSettingsModel;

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

/**
 * Subclasses the model so that calls to the realmGet$/realmSet$ accessors go to the bound database
 * row instead of Java fields; a proxy can only be used once realm$injectObjectContext has filled
 * proxyState and columnInfo.
 */
@SuppressWarnings("all")
public class com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy extends DrivetrainSettingsModel
        implements RealmObjectProxy, com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface {

    /**
     * Caches the column index of every persisted property so that accessors never look up columns
     * by name; one instance serves every proxy of this class in a realm, and a copy can be made
     * mutable or immutable through the ColumnInfo base.
     */
    static final class DrivetrainSettingsModelColumnInfo extends ColumnInfo {
        /**
         * Index of the string primary key column, also used by every lookup that decides between
         * creating and updating a row.
         */
        long master_component_idIndex;
        long liveIndex;
        long last_local_history_dateIndex;
        long rd_current_trimIndex;
        long rd_current_gearIndex;
        long rd_num_trimIndex;
        long rd_num_gearIndex;
        long enhanced_mode_enabledIndex;
        long enhanced_modeIndex;
        long enhanced_mode_compensating_cogsIndex;
        long sequential_sequenceIndex;
        long multishift_enabledIndex;
        long max_shifts_inboardIndex;
        long max_shifts_outboardIndex;
        long multishift_inboard_delayIndex;
        long multishift_outboard_delayIndex;
        long multishift_inboard_step_delayIndex;
        long multishift_outboard_step_delayIndex;
        /**
         * Index of the link column whose cells hold a CassetteModel row index rather than a plain
         * value.
         */
        long cassetteIndex;
        /**
         * Highest column index in the object schema; copy and update size their OsObjectBuilder
         * with it, so every index above must stay below or equal to it.
         */
        long maxColumnIndexValue;

        DrivetrainSettingsModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 19 equals the number of addColumnDetails calls below, one per persisted
            // property including the link.
            super(19);
            // The class name passed here must match the name used in
            // createExpectedObjectSchemaInfo, otherwise no object schema is found for the lookups
            // that follow.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DrivetrainSettingsModel");
            // Each call takes the Java field name and the stored property name, here always the
            // same string, and returns the column index of that property in this schema.
            this.master_component_idIndex = addColumnDetails("master_component_id", "master_component_id", objectSchemaInfo);
            this.liveIndex = addColumnDetails("live", "live", objectSchemaInfo);
            this.last_local_history_dateIndex = addColumnDetails("last_local_history_date", "last_local_history_date", objectSchemaInfo);
            this.rd_current_trimIndex = addColumnDetails("rd_current_trim", "rd_current_trim", objectSchemaInfo);
            this.rd_current_gearIndex = addColumnDetails("rd_current_gear", "rd_current_gear", objectSchemaInfo);
            this.rd_num_trimIndex = addColumnDetails("rd_num_trim", "rd_num_trim", objectSchemaInfo);
            this.rd_num_gearIndex = addColumnDetails("rd_num_gear", "rd_num_gear", objectSchemaInfo);
            this.enhanced_mode_enabledIndex = addColumnDetails("enhanced_mode_enabled", "enhanced_mode_enabled", objectSchemaInfo);
            this.enhanced_modeIndex = addColumnDetails("enhanced_mode", "enhanced_mode", objectSchemaInfo);
            this.enhanced_mode_compensating_cogsIndex = addColumnDetails("enhanced_mode_compensating_cogs", "enhanced_mode_compensating_cogs", objectSchemaInfo);
            this.sequential_sequenceIndex = addColumnDetails("sequential_sequence", "sequential_sequence", objectSchemaInfo);
            this.multishift_enabledIndex = addColumnDetails("multishift_enabled", "multishift_enabled", objectSchemaInfo);
            this.max_shifts_inboardIndex = addColumnDetails("max_shifts_inboard", "max_shifts_inboard", objectSchemaInfo);
            this.max_shifts_outboardIndex = addColumnDetails("max_shifts_outboard", "max_shifts_outboard", objectSchemaInfo);
            this.multishift_inboard_delayIndex = addColumnDetails("multishift_inboard_delay", "multishift_inboard_delay", objectSchemaInfo);
            this.multishift_outboard_delayIndex = addColumnDetails("multishift_outboard_delay", "multishift_outboard_delay", objectSchemaInfo);
            this.multishift_inboard_step_delayIndex = addColumnDetails("multishift_inboard_step_delay", "multishift_inboard_step_delay", objectSchemaInfo);
            this.multishift_outboard_step_delayIndex = addColumnDetails("multishift_outboard_step_delay", "multishift_outboard_step_delay", objectSchemaInfo);
            this.cassetteIndex = addColumnDetails("cassette", "cassette", objectSchemaInfo);
            // Read after all columns are registered, so it covers every index assigned above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes over the shared state and
         * the two-argument copy moves every index field across.
         */
        DrivetrainSettingsModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the ColumnInfo base produce mutable or immutable snapshots of this index set on
            // request.
            return new DrivetrainSettingsModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are instances of this nested class, which holds for
            // every copy this class itself starts.
            final DrivetrainSettingsModelColumnInfo src = (DrivetrainSettingsModelColumnInfo) rawSrc;
            final DrivetrainSettingsModelColumnInfo dst = (DrivetrainSettingsModelColumnInfo) rawDst;
            dst.master_component_idIndex = src.master_component_idIndex;
            dst.liveIndex = src.liveIndex;
            dst.last_local_history_dateIndex = src.last_local_history_dateIndex;
            dst.rd_current_trimIndex = src.rd_current_trimIndex;
            dst.rd_current_gearIndex = src.rd_current_gearIndex;
            dst.rd_num_trimIndex = src.rd_num_trimIndex;
            dst.rd_num_gearIndex = src.rd_num_gearIndex;
            dst.enhanced_mode_enabledIndex = src.enhanced_mode_enabledIndex;
            dst.enhanced_modeIndex = src.enhanced_modeIndex;
            dst.enhanced_mode_compensating_cogsIndex = src.enhanced_mode_compensating_cogsIndex;
            dst.sequential_sequenceIndex = src.sequential_sequenceIndex;
            dst.multishift_enabledIndex = src.multishift_enabledIndex;
            dst.max_shifts_inboardIndex = src.max_shifts_inboardIndex;
            dst.max_shifts_outboardIndex = src.max_shifts_outboardIndex;
            dst.multishift_inboard_delayIndex = src.multishift_inboard_delayIndex;
            dst.multishift_outboard_delayIndex = src.multishift_outboard_delayIndex;
            dst.multishift_inboard_step_delayIndex = src.multishift_inboard_step_delayIndex;
            dst.multishift_outboard_step_delayIndex = src.multishift_outboard_step_delayIndex;
            dst.cassetteIndex = src.cassetteIndex;
            // Copied with the indices so a snapshot still sizes object builders correctly.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo always hands out this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices of the realm this proxy belongs to; assigned together with proxyState and
     * null until injection.
     */
    private DrivetrainSettingsModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields; a non-null value
     * marks this proxy as already bound.
     */
    private ProxyState<DrivetrainSettingsModel> proxyState;

    /**
     * Reachable only from this package; the proxy is built by the helpers in this class after they
     * have set the thread-local context.
     */
    com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy() {
        // Dereferences proxyState, so it must already be filled by realm$injectObjectContext;
        // after this call the proxy is no longer under construction and every setter writes
        // straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes injection run at most once, so a later call cannot rebind the
        // proxy to another row.
        if (proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject
        // set just before constructing, which is why they clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DrivetrainSettingsModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DrivetrainSettingsModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setters called during construction reach the row;
        // the exclude list lets the link setter skip a field that the caller fills later.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$master_component_id() {
        // Each getter and each post-construction setter starts with this realm check, so no row
        // access happens before it.
        proxyState.getRealm$realm().checkIfValid();
        // The key column is not marked required in the schema, so this can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.master_component_idIndex);
    }

    @Override
    public void realmSet$master_component_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is already set when the row is created.
            return;
        }
        // The validity check still runs before the exception, so an invalid realm is reported
        // ahead of the key rule.
        proxyState.getRealm$realm().checkIfValid();
        // Changing the key after creation is refused because the key is what copyOrUpdate, insert
        // and insertOrUpdate use to find this row.
        throw new RealmException("Primary key field 'master_component_id' cannot be changed after object was created.");
    }

    @Override
    public Boolean realmGet$live() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable boolean column: isNull is tested first because getBoolean alone cannot express
        // a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.liveIndex)) {
            return null;
        }
        // The primitive result of getBoolean is boxed into the Boolean return type.
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.liveIndex);
    }

    @Override
    public void realmSet$live(Boolean value) {
        // While under construction, writes go through the Table with the final default flag true
        // and only if the context accepts default values; afterwards they go through the Row
        // directly.
        if (proxyState.isUnderConstruction()) {
            // Without acceptance of defaults, any assignment made during construction is dropped
            // and the row keeps what its creator wrote there.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null Boolean clears the cell rather than being unboxed, which would throw a
                // NullPointerException.
                row.getTable().setNull(columnInfo.liveIndex, row.getIndex(), true);
                return;
            }
            // The last argument true marks this write as a default value rather than an explicit
            // one.
            row.getTable().setBoolean(columnInfo.liveIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as during construction, now on the bound Row without the default
        // flag.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.liveIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.liveIndex, value);
    }

    @Override
    public Integer realmGet$last_local_history_date() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable integer column, so the null test comes before reading a long.
        if (proxyState.getRow$realm().isNull(columnInfo.last_local_history_dateIndex)) {
            return null;
        }
        // Stored as a 64-bit long and narrowed to int; a stored 4294967296 would come back as 0
        // because only the low 32 bits survive the cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.last_local_history_dateIndex);
    }

    @Override
    public void realmSet$last_local_history_date(Integer value) {
        // Follows the same two-phase pattern as realmSet$live, with setLong in place of
        // setBoolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_local_history_dateIndex, row.getIndex(), true);
                return;
            }
            // The Integer is unboxed and widened to long for the table call; any int value fits
            // without loss.
            row.getTable().setLong(columnInfo.last_local_history_dateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_local_history_dateIndex);
            return;
        }
        // After construction the write goes through the Row, which checks nothing but the column
        // type.
        proxyState.getRow$realm().setLong(columnInfo.last_local_history_dateIndex, value);
    }

    @Override
    public Integer realmGet$rd_current_trim() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null for an empty cell instead of a 0 that would look like a real value.
        if (proxyState.getRow$realm().isNull(columnInfo.rd_current_trimIndex)) {
            return null;
        }
        // Same long-to-int narrowing as the other nullable integer getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.rd_current_trimIndex);
    }

    @Override
    public void realmSet$rd_current_trim(Integer value) {
        // During construction this only writes when default values are accepted, so a creation
        // path with that flag off keeps the row's value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rd_current_trimIndex, row.getIndex(), true);
                return;
            }
            // Marked as a default value, as every construction-time write in this class is.
            row.getTable().setLong(columnInfo.rd_current_trimIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null argument clears the cell, which the getter then reports as null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rd_current_trimIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.rd_current_trimIndex, value);
    }

    @Override
    public Integer realmGet$rd_current_gear() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable, like every Integer property of this model.
        if (proxyState.getRow$realm().isNull(columnInfo.rd_current_gearIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rd_current_gearIndex);
    }

    /**
     * Writes either to the Table during construction or to the Row afterwards; both paths share
     * the null-means-clear rule.
     */
    @Override
    public void realmSet$rd_current_gear(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rd_current_gearIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.rd_current_gearIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rd_current_gearIndex);
            return;
        }
        // Unboxing happens here, after the null case has already returned.
        proxyState.getRow$realm().setLong(columnInfo.rd_current_gearIndex, value);
    }

    @Override
    public Integer realmGet$rd_num_trim() {
        // Checks the realm first, then tests for an empty cell before reading.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rd_num_trimIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rd_num_trimIndex);
    }

    /**
     * Same setter pattern as the other nullable integers; only the column index differs.
     */
    @Override
    public void realmSet$rd_num_trim(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rd_num_trimIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.rd_num_trimIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rd_num_trimIndex);
            return;
        }
        // Stores the value widened to long.
        proxyState.getRow$realm().setLong(columnInfo.rd_num_trimIndex, value);
    }

    @Override
    public Integer realmGet$rd_num_gear() {
        // Returns null when the cell is empty, otherwise the stored long cast to int.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rd_num_gearIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rd_num_gearIndex);
    }

    /**
     * Writes to the row only when past construction or when defaults are accepted.
     */
    @Override
    public void realmSet$rd_num_gear(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rd_num_gearIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.rd_num_gearIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rd_num_gearIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.rd_num_gearIndex, value);
    }

    @Override
    public Boolean realmGet$enhanced_mode_enabled() {
        // Nullable boolean, like live and multishift_enabled.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enhanced_mode_enabledIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.enhanced_mode_enabledIndex);
    }

    /**
     * Null clears the column; true and false are stored as they are.
     */
    @Override
    public void realmSet$enhanced_mode_enabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enhanced_mode_enabledIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.enhanced_mode_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enhanced_mode_enabledIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.enhanced_mode_enabledIndex, value);
    }

    @Override
    public Integer realmGet$enhanced_mode() {
        // Integer column read through getLong, so values keep the same narrowing as the other
        // integer getters.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enhanced_modeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.enhanced_modeIndex);
    }

    /**
     * Follows the shared nullable-integer setter pattern.
     */
    @Override
    public void realmSet$enhanced_mode(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enhanced_modeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.enhanced_modeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enhanced_modeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.enhanced_modeIndex, value);
    }

    @Override
    public Integer realmGet$enhanced_mode_compensating_cogs() {
        // The null check keeps an empty cell apart from a stored 0.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enhanced_mode_compensating_cogsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.enhanced_mode_compensating_cogsIndex);
    }

    /**
     * Same two-phase write: Table with the default flag during construction, Row after.
     */
    @Override
    public void realmSet$enhanced_mode_compensating_cogs(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enhanced_mode_compensating_cogsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.enhanced_mode_compensating_cogsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enhanced_mode_compensating_cogsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.enhanced_mode_compensating_cogsIndex, value);
    }

    @Override
    public Integer realmGet$sequential_sequence() {
        // Nullable integer getter using the shared isNull-then-getLong order.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sequential_sequenceIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequential_sequenceIndex);
    }

    /**
     * Clears the cell on null and otherwise stores the value as a long.
     */
    @Override
    public void realmSet$sequential_sequence(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sequential_sequenceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.sequential_sequenceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sequential_sequenceIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.sequential_sequenceIndex, value);
    }

    @Override
    public Boolean realmGet$multishift_enabled() {
        // Third nullable boolean column; returns null for an empty cell.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.multishift_enabledIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.multishift_enabledIndex);
    }

    /**
     * Boolean setter with the same null-clears rule as realmSet$live.
     */
    @Override
    public void realmSet$multishift_enabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.multishift_enabledIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.multishift_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.multishift_enabledIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.multishift_enabledIndex, value);
    }

    @Override
    public Integer realmGet$max_shifts_inboard() {
        // Nullable integer getter; returns null, never 0, for an empty cell.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.max_shifts_inboardIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.max_shifts_inboardIndex);
    }

    /**
     * Same setter pattern as the other nullable integers of this model.
     */
    @Override
    public void realmSet$max_shifts_inboard(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.max_shifts_inboardIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.max_shifts_inboardIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.max_shifts_inboardIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.max_shifts_inboardIndex, value);
    }

    @Override
    public Integer realmGet$max_shifts_outboard() {
        // Reads the outboard limit with the same null handling as the inboard one.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.max_shifts_outboardIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.max_shifts_outboardIndex);
    }

    /**
     * Mirrors realmSet$max_shifts_inboard on its own column.
     */
    @Override
    public void realmSet$max_shifts_outboard(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.max_shifts_outboardIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.max_shifts_outboardIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.max_shifts_outboardIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.max_shifts_outboardIndex, value);
    }

    @Override
    public int realmGet$multishift_inboard_delay() {
        // The column is required in the schema, so there is no null test and the primitive int is
        // returned directly.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.multishift_inboard_delayIndex);
    }

    @Override
    public void realmSet$multishift_inboard_delay(int value) {
        // A primitive int cannot be null, so the setter has no null branch, but it still obeys the
        // default-value flag during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.multishift_inboard_delayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.multishift_inboard_delayIndex, value);
    }

    @Override
    public int realmGet$multishift_outboard_delay() {
        // Required column read without a null test, like the inboard delay.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.multishift_outboard_delayIndex);
    }

    @Override
    public void realmSet$multishift_outboard_delay(int value) {
        // Primitive setter: the only choice left is whether construction writes are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.multishift_outboard_delayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.multishift_outboard_delayIndex, value);
    }

    @Override
    public int realmGet$multishift_inboard_step_delay() {
        // Required integer column, returned directly after the realm check.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.multishift_inboard_step_delayIndex);
    }

    @Override
    public void realmSet$multishift_inboard_step_delay(int value) {
        // Same primitive setter pattern as the other three delay columns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.multishift_inboard_step_delayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.multishift_inboard_step_delayIndex, value);
    }

    @Override
    public int realmGet$multishift_outboard_step_delay() {
        // Last of the four required integer columns; read straight as a long cast to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.multishift_outboard_step_delayIndex);
    }

    @Override
    public void realmSet$multishift_outboard_step_delay(int value) {
        // Construction writes need accepted defaults; later writes go straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.multishift_outboard_step_delayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.multishift_outboard_step_delayIndex, value);
    }

    @Override
    public CassetteModel realmGet$cassette() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null; otherwise the target row index is wrapped in a
        // CassetteModel proxy from the same realm, with no excluded fields and default values not
        // accepted.
        if (proxyState.getRow$realm().isNullLink(columnInfo.cassetteIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CassetteModel.class, proxyState.getRow$realm().getLink(columnInfo.cassetteIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$cassette(CassetteModel value) {
        // The link setter adds two steps to the usual pattern: excluded-field handling and copying
        // unmanaged values into the realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller listed cassette as excluded, as
            // createOrUpdateUsingJsonObject does when its JSON carries that key, because it sets
            // the link itself once the object exists.
            if (proxyState.getExcludeFields$realm().contains("cassette")) {
                return;
            }
            // An unmanaged CassetteModel is first copied into the realm so that a row index exists
            // to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null removes the link rather than storing a row index.
                row.nullifyLink(columnInfo.cassetteIndex);
                return;
            }
            // Checks that the value is a managed object of this proxy's realm before its row index
            // is used.
            proxyState.checkValidObject(value);
            // Links are stored as the target's row index, taken from the value's own proxy state.
            row.getTable().setLink(columnInfo.cassetteIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction no copying happens: an unmanaged cassette is left to checkValidObject
        // to handle.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cassetteIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Writes the target row index through the bound Row.
        proxyState.getRow$realm().setLink(columnInfo.cassetteIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Declares the expected table layout: 18 plain columns and one link column, with only the
     * primary key indexed and only the four delay columns required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 19 is the number of persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DrivetrainSettingsModel", 19, 0);
        // Flags are: primary key, indexed, required.
        builder.addPersistedProperty("master_component_id", RealmFieldType.STRING, true, true, false);
        // Not required, which is why its accessors use Boolean and accept null.
        builder.addPersistedProperty("live", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("last_local_history_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("rd_current_trim", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("rd_current_gear", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("rd_num_trim", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("rd_num_gear", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("enhanced_mode_enabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("enhanced_mode", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("enhanced_mode_compensating_cogs", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("sequential_sequence", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("multishift_enabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("max_shifts_inboard", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("max_shifts_outboard", RealmFieldType.INTEGER, false, false, false);
        // Required (last flag true), which is why the matching accessors use a primitive int and
        // JSON null for these keys is rejected.
        builder.addPersistedProperty("multishift_inboard_delay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("multishift_outboard_delay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("multishift_inboard_step_delay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("multishift_outboard_step_delay", RealmFieldType.INTEGER, false, false, true);
        // Link column targeting the CassetteModel class; the name must match that class's internal
        // name for the link to resolve.
        builder.addPersistedLinkProperty("cassette", RealmFieldType.OBJECT, "CassetteModel");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, so callers must not change it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh index set for the given schema; each realm schema gets its own instance.
     */
    public static DrivetrainSettingsModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DrivetrainSettingsModelColumnInfo(schemaInfo);
    }

    /**
     * Same string as the internal class name and the schema name used throughout this class.
     */
    public static String getSimpleClassName() {
        return "DrivetrainSettingsModel";
    }

    /**
     * Exposes the internal class name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DrivetrainSettingsModel";
    }

    /**
     * Applies a JSONObject to a row: with update set, a row with the same primary key is reused;
     * otherwise a new row is created from the JSON key. Only keys present in the JSON are written,
     * so absent properties keep the row's current or default values.
     */
    @SuppressWarnings("cast")
    public static DrivetrainSettingsModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity one because cassette is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DrivetrainSettingsModel.class);
            DrivetrainSettingsModelColumnInfo columnInfo = (DrivetrainSettingsModelColumnInfo) realm.getSchema().getColumnInfo(DrivetrainSettingsModel.class);
            long pkColumnIndex = columnInfo.master_component_idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key searches for the row whose key is null, since the key column allows
            // null.
            if (json.isNull("master_component_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("master_component_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The default-value flag is false, so nothing written during the proxy's
                    // construction reaches the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DrivetrainSettingsModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor does not leave this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }

        // Reached when update is off or no row matched, so a new row has to be created.
        if (obj == null) {
            // Excluding cassette stops the link setter from acting during creation; the link is
            // set at the end from the nested JSON object.
            if (json.has("cassette")) {
                excludeFields.add("cassette");
            }
            if (json.has("master_component_id")) {
                if (json.isNull("master_component_id")) {
                    // The third argument true lets construction write default values into the new
                    // row; the key is null here because the JSON holds null for it.
                    obj = (io.realm.com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy) realm.createObjectInternal(DrivetrainSettingsModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy) realm.createObjectInternal(DrivetrainSettingsModel.class, json.getString("master_component_id"), true, excludeFields);
                }
            } else {
                // A new row cannot be created without its primary key, so a JSON object lacking
                // the key is rejected at this point.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'master_component_id'.");
            }
        }

        // The object is past construction here, so every setter below writes to the row
        // immediately.
        final com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface objProxy = (com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) obj;
        // Absent keys are skipped entirely, while an explicit JSON null clears the column.
        if (json.has("live")) {
            if (json.isNull("live")) {
                objProxy.realmSet$live(null);
            } else {
                // getBoolean accepts JSON booleans and the strings true and false in any case, and
                // throws JSONException for anything else.
                objProxy.realmSet$live((boolean) json.getBoolean("live"));
            }
        }
        if (json.has("last_local_history_date")) {
            if (json.isNull("last_local_history_date")) {
                objProxy.realmSet$last_local_history_date(null);
            } else {
                // getInt coerces numbers and numeric strings; a fractional value such as 3.7 is
                // truncated to 3.
                objProxy.realmSet$last_local_history_date((int) json.getInt("last_local_history_date"));
            }
        }
        if (json.has("rd_current_trim")) {
            if (json.isNull("rd_current_trim")) {
                objProxy.realmSet$rd_current_trim(null);
            } else {
                objProxy.realmSet$rd_current_trim((int) json.getInt("rd_current_trim"));
            }
        }
        // Same three cases as the other integer keys: absent keeps, null clears, a number sets.
        if (json.has("rd_current_gear")) {
            if (json.isNull("rd_current_gear")) {
                objProxy.realmSet$rd_current_gear(null);
            } else {
                objProxy.realmSet$rd_current_gear((int) json.getInt("rd_current_gear"));
            }
        }
        if (json.has("rd_num_trim")) {
            if (json.isNull("rd_num_trim")) {
                objProxy.realmSet$rd_num_trim(null);
            } else {
                objProxy.realmSet$rd_num_trim((int) json.getInt("rd_num_trim"));
            }
        }
        if (json.has("rd_num_gear")) {
            if (json.isNull("rd_num_gear")) {
                objProxy.realmSet$rd_num_gear(null);
            } else {
                objProxy.realmSet$rd_num_gear((int) json.getInt("rd_num_gear"));
            }
        }
        // Boolean key handled like live.
        if (json.has("enhanced_mode_enabled")) {
            if (json.isNull("enhanced_mode_enabled")) {
                objProxy.realmSet$enhanced_mode_enabled(null);
            } else {
                objProxy.realmSet$enhanced_mode_enabled((boolean) json.getBoolean("enhanced_mode_enabled"));
            }
        }
        if (json.has("enhanced_mode")) {
            if (json.isNull("enhanced_mode")) {
                objProxy.realmSet$enhanced_mode(null);
            } else {
                objProxy.realmSet$enhanced_mode((int) json.getInt("enhanced_mode"));
            }
        }
        if (json.has("enhanced_mode_compensating_cogs")) {
            if (json.isNull("enhanced_mode_compensating_cogs")) {
                objProxy.realmSet$enhanced_mode_compensating_cogs(null);
            } else {
                objProxy.realmSet$enhanced_mode_compensating_cogs((int) json.getInt("enhanced_mode_compensating_cogs"));
            }
        }
        if (json.has("sequential_sequence")) {
            if (json.isNull("sequential_sequence")) {
                objProxy.realmSet$sequential_sequence(null);
            } else {
                objProxy.realmSet$sequential_sequence((int) json.getInt("sequential_sequence"));
            }
        }
        // Boolean key handled like live and enhanced_mode_enabled.
        if (json.has("multishift_enabled")) {
            if (json.isNull("multishift_enabled")) {
                objProxy.realmSet$multishift_enabled(null);
            } else {
                objProxy.realmSet$multishift_enabled((boolean) json.getBoolean("multishift_enabled"));
            }
        }
        if (json.has("max_shifts_inboard")) {
            if (json.isNull("max_shifts_inboard")) {
                objProxy.realmSet$max_shifts_inboard(null);
            } else {
                objProxy.realmSet$max_shifts_inboard((int) json.getInt("max_shifts_inboard"));
            }
        }
        if (json.has("max_shifts_outboard")) {
            if (json.isNull("max_shifts_outboard")) {
                objProxy.realmSet$max_shifts_outboard(null);
            } else {
                objProxy.realmSet$max_shifts_outboard((int) json.getInt("max_shifts_outboard"));
            }
        }
        // A null for a required column is rejected with IllegalArgumentException; the fields set
        // above have already been written to the row by this point.
        if (json.has("multishift_inboard_delay")) {
            if (json.isNull("multishift_inboard_delay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'multishift_inboard_delay' to null.");
            } else {
                objProxy.realmSet$multishift_inboard_delay((int) json.getInt("multishift_inboard_delay"));
            }
        }
        // Same required-column rule as the inboard delay.
        if (json.has("multishift_outboard_delay")) {
            if (json.isNull("multishift_outboard_delay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'multishift_outboard_delay' to null.");
            } else {
                objProxy.realmSet$multishift_outboard_delay((int) json.getInt("multishift_outboard_delay"));
            }
        }
        if (json.has("multishift_inboard_step_delay")) {
            if (json.isNull("multishift_inboard_step_delay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'multishift_inboard_step_delay' to null.");
            } else {
                objProxy.realmSet$multishift_inboard_step_delay((int) json.getInt("multishift_inboard_step_delay"));
            }
        }
        if (json.has("multishift_outboard_step_delay")) {
            if (json.isNull("multishift_outboard_step_delay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'multishift_outboard_step_delay' to null.");
            } else {
                objProxy.realmSet$multishift_outboard_step_delay((int) json.getInt("multishift_outboard_step_delay"));
            }
        }
        // Handled last because cassette was excluded during creation and only now can be linked.
        if (json.has("cassette")) {
            if (json.isNull("cassette")) {
                objProxy.realmSet$cassette(null);
            } else {
                // The nested object is created or updated by the CassetteModel proxy with the same
                // update flag, and the returned managed object is then linked.
                CassetteModel cassetteObj = com_selvivio_evdenix_model_CassetteModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cassette"), update);
                objProxy.realmSet$cassette(cassetteObj);
            }
        }
        // Returns the proxy bound to the reused or newly created row.
        return obj;
    }

    /**
     * Reads the whole JSON object into an unmanaged DrivetrainSettingsModel first, then copies it
     * into the realm in one step; this path always creates and never looks up an existing row.
     */
    @SuppressWarnings("cast")
    public static DrivetrainSettingsModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // No row exists until copyToRealm at the end; the reader only fills this unmanaged object.
        final DrivetrainSettingsModel obj = new DrivetrainSettingsModel();
        final com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface objProxy = (com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) obj;
        // Set once the key name is seen, whether its value is a string or null.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names may arrive in any order; each branch consumes exactly one value so the reader
            // stays aligned with the next name.
            if (name.equals("master_component_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$master_component_id((String) reader.nextString());
                } else {
                    // skipValue consumes the JSON null so the reader can move on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$master_component_id(null);
                }
                // A null key still counts as present, since the key column allows null.
                jsonHasPrimaryKey = true;
            } else if (name.equals("live")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean throws if the token is not a boolean, which ends reading with an
                    // exception.
                    objProxy.realmSet$live((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$live(null);
                }
            } else if (name.equals("last_local_history_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt accepts numbers and numeric strings that fit an int and throws
                    // otherwise.
                    objProxy.realmSet$last_local_history_date((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$last_local_history_date(null);
                }
            } else if (name.equals("rd_current_trim")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rd_current_trim((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rd_current_trim(null);
                }
            } else if (name.equals("rd_current_gear")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rd_current_gear((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rd_current_gear(null);
                }
            } else if (name.equals("rd_num_trim")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rd_num_trim((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rd_num_trim(null);
                }
            } else if (name.equals("rd_num_gear")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rd_num_gear((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rd_num_gear(null);
                }
            } else if (name.equals("enhanced_mode_enabled")) {
                // Boolean field read the same way as live.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enhanced_mode_enabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enhanced_mode_enabled(null);
                }
            } else if (name.equals("enhanced_mode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enhanced_mode((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enhanced_mode(null);
                }
            } else if (name.equals("enhanced_mode_compensating_cogs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enhanced_mode_compensating_cogs((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enhanced_mode_compensating_cogs(null);
                }
            } else if (name.equals("sequential_sequence")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sequential_sequence((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sequential_sequence(null);
                }
            } else if (name.equals("multishift_enabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$multishift_enabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$multishift_enabled(null);
                }
            } else if (name.equals("max_shifts_inboard")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$max_shifts_inboard((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$max_shifts_inboard(null);
                }
            } else if (name.equals("max_shifts_outboard")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$max_shifts_outboard((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$max_shifts_outboard(null);
                }
            } else if (name.equals("multishift_inboard_delay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$multishift_inboard_delay((int) reader.nextInt());
                } else {
                    // Required column: the JSON null is consumed and then rejected.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'multishift_inboard_delay' to null.");
                }
            } else if (name.equals("multishift_outboard_delay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$multishift_outboard_delay((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'multishift_outboard_delay' to null.");
                }
            } else if (name.equals("multishift_inboard_step_delay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$multishift_inboard_step_delay((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'multishift_inboard_step_delay' to null.");
                }
            } else if (name.equals("multishift_outboard_step_delay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$multishift_outboard_step_delay((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'multishift_outboard_step_delay' to null.");
                }
            } else if (name.equals("cassette")) {
                // Here the null case is tested first, unlike the other branches, because the
                // non-null case hands the reader to another method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cassette(null);
                } else {
                    // The CassetteModel proxy consumes the nested object from the same reader,
                    // leaving it at the next name of this object.
                    CassetteModel cassetteObj = com_selvivio_evdenix_model_CassetteModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cassette(cassetteObj);
                }
            } else {
                // Unknown names are skipped, so extra JSON keys are ignored rather than failing.
                reader.skipValue();
            }
        }
        // Closes the object; the key check follows only after the whole object has been read.
        reader.endObject();
        // Checked after reading, so the key may appear anywhere in the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'master_component_id'.");
        }
        // Copying turns the filled unmanaged object into a row and returns the managed proxy for
        // it.
        return realm.copyToRealm(obj);
    }

    private static com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructor picks up realm, row and column info from the thread-local object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are not accepted and nothing is excluded: the row already holds the
        // builder's values, so construction must not overwrite them.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DrivetrainSettingsModel.class), false, Collections.<String>emptyList());
        io.realm.com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy obj = new io.realm.com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy();
        // Cleared right after construction so later proxies on this thread do not pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed DrivetrainSettingsModel for the given object: objects already in this
     * realm come back as they are, objects met earlier in this operation come from the cache, and
     * otherwise the primary key decides between updating an existing row and creating a new one.
     */
    public static DrivetrainSettingsModel copyOrUpdate(Realm realm, DrivetrainSettingsModelColumnInfo columnInfo, DrivetrainSettingsModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy with a realm is managed; copying across threads is refused, and the same
            // file path means the object already lives here.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Paths are compared rather than instances, so two Realm instances of one file
                // count as the same realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation, so
        // a model reached twice through links is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DrivetrainSettingsModel) cachedRealmObject;
        }

        com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this key, which
        // sends the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DrivetrainSettingsModel.class);
            long pkColumnIndex = columnInfo.master_component_idIndex;
            long rowIndex = Table.NO_MATCH;
            // Reads the key through the interface, so both unmanaged models and proxies of other
            // realms supply it.
            String value = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$master_component_id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context uses the caller's column info and no default values, so
                    // construction leaves the found row untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy();
                    // Cached before update runs, so a link cycle back to this object resolves to
                    // the existing proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy still receives the original update flag, which it passes on to the linked cassette.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the unmanaged object's values and then wires the cassette link,
     * returning the new proxy.
     */
    public static DrivetrainSettingsModel copy(Realm realm, DrivetrainSettingsModelColumnInfo columnInfo, DrivetrainSettingsModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DrivetrainSettingsModel) cachedRealmObject;
        }

        com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface realmObjectSource = (com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) newObject;

        Table table = realm.getTable(DrivetrainSettingsModel.class);
        // The builder collects column values and writes them in one step, sized by the highest
        // column index; flags carry the caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.master_component_idIndex, realmObjectSource.realmGet$master_component_id());
        // Nullable Boolean and Integer values are handed over as they are, so null sources produce
        // empty cells.
        builder.addBoolean(columnInfo.liveIndex, realmObjectSource.realmGet$live());
        builder.addInteger(columnInfo.last_local_history_dateIndex, realmObjectSource.realmGet$last_local_history_date());
        builder.addInteger(columnInfo.rd_current_trimIndex, realmObjectSource.realmGet$rd_current_trim());
        builder.addInteger(columnInfo.rd_current_gearIndex, realmObjectSource.realmGet$rd_current_gear());
        builder.addInteger(columnInfo.rd_num_trimIndex, realmObjectSource.realmGet$rd_num_trim());
        builder.addInteger(columnInfo.rd_num_gearIndex, realmObjectSource.realmGet$rd_num_gear());
        builder.addBoolean(columnInfo.enhanced_mode_enabledIndex, realmObjectSource.realmGet$enhanced_mode_enabled());
        builder.addInteger(columnInfo.enhanced_modeIndex, realmObjectSource.realmGet$enhanced_mode());
        builder.addInteger(columnInfo.enhanced_mode_compensating_cogsIndex, realmObjectSource.realmGet$enhanced_mode_compensating_cogs());
        builder.addInteger(columnInfo.sequential_sequenceIndex, realmObjectSource.realmGet$sequential_sequence());
        builder.addBoolean(columnInfo.multishift_enabledIndex, realmObjectSource.realmGet$multishift_enabled());
        builder.addInteger(columnInfo.max_shifts_inboardIndex, realmObjectSource.realmGet$max_shifts_inboard());
        builder.addInteger(columnInfo.max_shifts_outboardIndex, realmObjectSource.realmGet$max_shifts_outboard());
        // The required delays are primitive ints and always have a value to write.
        builder.addInteger(columnInfo.multishift_inboard_delayIndex, realmObjectSource.realmGet$multishift_inboard_delay());
        builder.addInteger(columnInfo.multishift_outboard_delayIndex, realmObjectSource.realmGet$multishift_outboard_delay());
        builder.addInteger(columnInfo.multishift_inboard_step_delayIndex, realmObjectSource.realmGet$multishift_inboard_step_delay());
        builder.addInteger(columnInfo.multishift_outboard_step_delayIndex, realmObjectSource.realmGet$multishift_outboard_step_delay());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Binds a proxy to the new row through the thread-local context.
        io.realm.com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CassetteModel cassetteObj = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) newObject).realmGet$cassette();
        if (cassetteObj == null) {
            realmObjectCopy.realmSet$cassette(null);
        } else {
            // A cassette already handled earlier in this operation is linked directly instead of
            // copied again.
            CassetteModel cachedcassette = (CassetteModel) cache.get(cassetteObj);
            if (cachedcassette != null) {
                realmObjectCopy.realmSet$cassette(cachedcassette);
            } else {
                // Otherwise the CassetteModel proxy chooses between copy and update with its own
                // column info and the same update flag, cache and flags.
                realmObjectCopy.realmSet$cassette(com_selvivio_evdenix_model_CassetteModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_CassetteModelRealmProxy.CassetteModelColumnInfo) realm.getSchema().getColumnInfo(CassetteModel.class), cassetteObj, update, cache, flags));
            }
        }
        // The returned proxy is also the value stored in the cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls without creating proxies,
     * returning its row index; unlike insertOrUpdate, a key that already exists raises an error.
     */
    public static long insert(Realm realm, DrivetrainSettingsModel object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm is left untouched and its row index returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DrivetrainSettingsModel.class);
        // The native table pointer lets the static setters below write cells directly.
        long tableNativePtr = table.getNativePtr();
        DrivetrainSettingsModelColumnInfo columnInfo = (DrivetrainSettingsModelColumnInfo) realm.getSchema().getColumnInfo(DrivetrainSettingsModel.class);
        long pkColumnIndex = columnInfo.master_component_idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$master_component_id();
        if (primaryKeyValue == null) {
            // A null key searches for the row whose key is null, since the key column allows null.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created holding only the key; the other columns get their values below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A key that is already stored throws here, before the cache or any column is touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Later links to this same object reuse this row index instead of inserting it again.
        cache.put(object, rowIndex);
        Boolean realmGet$live = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$live();
        // Nulls are skipped rather than written, leaving the new row's cell as
        // createRowWithPrimaryKey made it.
        if (realmGet$live != null) {
            // The final false marks this as a normal write, not a default value.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.liveIndex, rowIndex, realmGet$live, false);
        }
        Integer realmGet$last_local_history_date = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$last_local_history_date();
        if (realmGet$last_local_history_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.last_local_history_dateIndex, rowIndex, realmGet$last_local_history_date, false);
        }
        Integer realmGet$rd_current_trim = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_current_trim();
        if (realmGet$rd_current_trim != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rd_current_trimIndex, rowIndex, realmGet$rd_current_trim, false);
        }
        Integer realmGet$rd_current_gear = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_current_gear();
        if (realmGet$rd_current_gear != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rd_current_gearIndex, rowIndex, realmGet$rd_current_gear, false);
        }
        Integer realmGet$rd_num_trim = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_num_trim();
        if (realmGet$rd_num_trim != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rd_num_trimIndex, rowIndex, realmGet$rd_num_trim, false);
        }
        Integer realmGet$rd_num_gear = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_num_gear();
        if (realmGet$rd_num_gear != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rd_num_gearIndex, rowIndex, realmGet$rd_num_gear, false);
        }
        Boolean realmGet$enhanced_mode_enabled = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$enhanced_mode_enabled();
        if (realmGet$enhanced_mode_enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enhanced_mode_enabledIndex, rowIndex, realmGet$enhanced_mode_enabled, false);
        }
        Integer realmGet$enhanced_mode = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$enhanced_mode();
        if (realmGet$enhanced_mode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.enhanced_modeIndex, rowIndex, realmGet$enhanced_mode, false);
        }
        Integer realmGet$enhanced_mode_compensating_cogs = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$enhanced_mode_compensating_cogs();
        if (realmGet$enhanced_mode_compensating_cogs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.enhanced_mode_compensating_cogsIndex, rowIndex, realmGet$enhanced_mode_compensating_cogs, false);
        }
        Integer realmGet$sequential_sequence = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$sequential_sequence();
        if (realmGet$sequential_sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequential_sequenceIndex, rowIndex, realmGet$sequential_sequence, false);
        }
        Boolean realmGet$multishift_enabled = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_enabled();
        if (realmGet$multishift_enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.multishift_enabledIndex, rowIndex, realmGet$multishift_enabled, false);
        }
        Integer realmGet$max_shifts_inboard = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$max_shifts_inboard();
        if (realmGet$max_shifts_inboard != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.max_shifts_inboardIndex, rowIndex, realmGet$max_shifts_inboard, false);
        }
        Integer realmGet$max_shifts_outboard = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$max_shifts_outboard();
        if (realmGet$max_shifts_outboard != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.max_shifts_outboardIndex, rowIndex, realmGet$max_shifts_outboard, false);
        }
        // Required columns are written unconditionally, since the getters return a primitive int.
        Table.nativeSetLong(tableNativePtr, columnInfo.multishift_inboard_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_inboard_delay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.multishift_outboard_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_outboard_delay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.multishift_inboard_step_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_inboard_step_delay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.multishift_outboard_step_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_outboard_step_delay(), false);

        CassetteModel cassetteObj = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$cassette();
        if (cassetteObj != null) {
            // A cassette inserted earlier in the same operation is linked by its cached row index
            // instead of being inserted again.
            Long cachecassette = cache.get(cassetteObj);
            if (cachecassette == null) {
                // The CassetteModel proxy inserts the cassette and returns the row index to link
                // to.
                cachecassette = com_selvivio_evdenix_model_CassetteModelRealmProxy.insert(realm, cassetteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cassetteIndex, rowIndex, cachecassette, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once and reused
     * for every object from the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DrivetrainSettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        DrivetrainSettingsModelColumnInfo columnInfo = (DrivetrainSettingsModelColumnInfo) realm.getSchema().getColumnInfo(DrivetrainSettingsModel.class);
        long pkColumnIndex = columnInfo.master_component_idIndex;
        DrivetrainSettingsModel object = null;
        while (objects.hasNext()) {
            object = (DrivetrainSettingsModel) objects.next();
            // Objects already in the cache were written earlier in this batch or reached through a
            // link, so they are not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm only has its existing row index recorded.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$master_component_id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key stops the whole batch, with rows for earlier objects already
                    // written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the columns are filled so that later links in the batch resolve
                // to this row.
                cache.put(object, rowIndex);
                Boolean realmGet$live = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$live();
                if (realmGet$live != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.liveIndex, rowIndex, realmGet$live, false);
                }
                Integer realmGet$last_local_history_date = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$last_local_history_date();
                if (realmGet$last_local_history_date != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.last_local_history_dateIndex, rowIndex, realmGet$last_local_history_date, false);
                }
                Integer realmGet$rd_current_trim = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_current_trim();
                if (realmGet$rd_current_trim != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rd_current_trimIndex, rowIndex, realmGet$rd_current_trim, false);
                }
                Integer realmGet$rd_current_gear = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_current_gear();
                if (realmGet$rd_current_gear != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rd_current_gearIndex, rowIndex, realmGet$rd_current_gear, false);
                }
                Integer realmGet$rd_num_trim = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_num_trim();
                if (realmGet$rd_num_trim != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rd_num_trimIndex, rowIndex, realmGet$rd_num_trim, false);
                }
                Integer realmGet$rd_num_gear = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_num_gear();
                if (realmGet$rd_num_gear != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rd_num_gearIndex, rowIndex, realmGet$rd_num_gear, false);
                }
                Boolean realmGet$enhanced_mode_enabled = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$enhanced_mode_enabled();
                if (realmGet$enhanced_mode_enabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enhanced_mode_enabledIndex, rowIndex, realmGet$enhanced_mode_enabled, false);
                }
                Integer realmGet$enhanced_mode = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$enhanced_mode();
                if (realmGet$enhanced_mode != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.enhanced_modeIndex, rowIndex, realmGet$enhanced_mode, false);
                }
                Integer realmGet$enhanced_mode_compensating_cogs = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$enhanced_mode_compensating_cogs();
                if (realmGet$enhanced_mode_compensating_cogs != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.enhanced_mode_compensating_cogsIndex, rowIndex, realmGet$enhanced_mode_compensating_cogs, false);
                }
                Integer realmGet$sequential_sequence = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$sequential_sequence();
                if (realmGet$sequential_sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequential_sequenceIndex, rowIndex, realmGet$sequential_sequence, false);
                }
                Boolean realmGet$multishift_enabled = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_enabled();
                if (realmGet$multishift_enabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.multishift_enabledIndex, rowIndex, realmGet$multishift_enabled, false);
                }
                Integer realmGet$max_shifts_inboard = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$max_shifts_inboard();
                if (realmGet$max_shifts_inboard != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.max_shifts_inboardIndex, rowIndex, realmGet$max_shifts_inboard, false);
                }
                Integer realmGet$max_shifts_outboard = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$max_shifts_outboard();
                if (realmGet$max_shifts_outboard != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.max_shifts_outboardIndex, rowIndex, realmGet$max_shifts_outboard, false);
                }
                // The four required delays are written without null checks, as in the
                // single-object insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.multishift_inboard_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_inboard_delay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.multishift_outboard_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_outboard_delay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.multishift_inboard_step_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_inboard_step_delay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.multishift_outboard_step_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_outboard_step_delay(), false);

                CassetteModel cassetteObj = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$cassette();
                if (cassetteObj != null) {
                    // Reuses a cassette row written earlier in this batch when one exists.
                    Long cachecassette = cache.get(cassetteObj);
                    if (cachecassette == null) {
                        cachecassette = com_selvivio_evdenix_model_CassetteModelRealmProxy.insert(realm, cassetteObj, cache);
                    }
                    table.setLink(columnInfo.cassetteIndex, rowIndex, cachecassette, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten; every nullable column is
     * written, null included, so old values on a reused row are cleared.
     */
    public static long insertOrUpdate(Realm realm, DrivetrainSettingsModel object, Map<RealmModel,Long> cache) {
        // A managed object of this realm is returned by row index without rewriting anything.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DrivetrainSettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        DrivetrainSettingsModelColumnInfo columnInfo = (DrivetrainSettingsModelColumnInfo) realm.getSchema().getColumnInfo(DrivetrainSettingsModel.class);
        long pkColumnIndex = columnInfo.master_component_idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$master_component_id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // An existing key is not an error here: its row index is reused and every column below is
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached after the row is known, whether it was found or created.
        cache.put(object, rowIndex);
        Boolean realmGet$live = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$live();
        if (realmGet$live != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.liveIndex, rowIndex, realmGet$live, false);
        } else {
            // The explicit null clears any value left on a reused row, which insert needs not do
            // because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.liveIndex, rowIndex, false);
        }
        Integer realmGet$last_local_history_date = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$last_local_history_date();
        if (realmGet$last_local_history_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.last_local_history_dateIndex, rowIndex, realmGet$last_local_history_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_local_history_dateIndex, rowIndex, false);
        }
        Integer realmGet$rd_current_trim = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_current_trim();
        if (realmGet$rd_current_trim != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rd_current_trimIndex, rowIndex, realmGet$rd_current_trim, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rd_current_trimIndex, rowIndex, false);
        }
        Integer realmGet$rd_current_gear = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_current_gear();
        if (realmGet$rd_current_gear != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rd_current_gearIndex, rowIndex, realmGet$rd_current_gear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rd_current_gearIndex, rowIndex, false);
        }
        Integer realmGet$rd_num_trim = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_num_trim();
        if (realmGet$rd_num_trim != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rd_num_trimIndex, rowIndex, realmGet$rd_num_trim, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rd_num_trimIndex, rowIndex, false);
        }
        Integer realmGet$rd_num_gear = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_num_gear();
        if (realmGet$rd_num_gear != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rd_num_gearIndex, rowIndex, realmGet$rd_num_gear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rd_num_gearIndex, rowIndex, false);
        }
        Boolean realmGet$enhanced_mode_enabled = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$enhanced_mode_enabled();
        if (realmGet$enhanced_mode_enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enhanced_mode_enabledIndex, rowIndex, realmGet$enhanced_mode_enabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enhanced_mode_enabledIndex, rowIndex, false);
        }
        Integer realmGet$enhanced_mode = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$enhanced_mode();
        if (realmGet$enhanced_mode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.enhanced_modeIndex, rowIndex, realmGet$enhanced_mode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enhanced_modeIndex, rowIndex, false);
        }
        Integer realmGet$enhanced_mode_compensating_cogs = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$enhanced_mode_compensating_cogs();
        if (realmGet$enhanced_mode_compensating_cogs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.enhanced_mode_compensating_cogsIndex, rowIndex, realmGet$enhanced_mode_compensating_cogs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enhanced_mode_compensating_cogsIndex, rowIndex, false);
        }
        Integer realmGet$sequential_sequence = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$sequential_sequence();
        if (realmGet$sequential_sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequential_sequenceIndex, rowIndex, realmGet$sequential_sequence, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequential_sequenceIndex, rowIndex, false);
        }
        Boolean realmGet$multishift_enabled = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_enabled();
        if (realmGet$multishift_enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.multishift_enabledIndex, rowIndex, realmGet$multishift_enabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.multishift_enabledIndex, rowIndex, false);
        }
        Integer realmGet$max_shifts_inboard = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$max_shifts_inboard();
        if (realmGet$max_shifts_inboard != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.max_shifts_inboardIndex, rowIndex, realmGet$max_shifts_inboard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.max_shifts_inboardIndex, rowIndex, false);
        }
        Integer realmGet$max_shifts_outboard = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$max_shifts_outboard();
        if (realmGet$max_shifts_outboard != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.max_shifts_outboardIndex, rowIndex, realmGet$max_shifts_outboard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.max_shifts_outboardIndex, rowIndex, false);
        }
        // Required columns get their value written whether the row is new or reused.
        Table.nativeSetLong(tableNativePtr, columnInfo.multishift_inboard_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_inboard_delay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.multishift_outboard_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_outboard_delay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.multishift_inboard_step_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_inboard_step_delay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.multishift_outboard_step_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_outboard_step_delay(), false);

        CassetteModel cassetteObj = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$cassette();
        if (cassetteObj != null) {
            Long cachecassette = cache.get(cassetteObj);
            if (cachecassette == null) {
                // The nested cassette goes through the CassetteModel proxy's insertOrUpdate,
                // matching this method's mode.
                cachecassette = com_selvivio_evdenix_model_CassetteModelRealmProxy.insertOrUpdate(realm, cassetteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cassetteIndex, rowIndex, cachecassette, false);
        } else {
            // With no cassette, any link left on a reused row is removed.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cassetteIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the lookups hoisted out of the loop; an object that
     * appears twice in the iterator is written once because of the cache check.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DrivetrainSettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        DrivetrainSettingsModelColumnInfo columnInfo = (DrivetrainSettingsModelColumnInfo) realm.getSchema().getColumnInfo(DrivetrainSettingsModel.class);
        long pkColumnIndex = columnInfo.master_component_idIndex;
        DrivetrainSettingsModel object = null;
        while (objects.hasNext()) {
            object = (DrivetrainSettingsModel) objects.next();
            // Skips objects already written in this batch or already reached through a link.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$master_component_id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                // Creates the row only when no row with this key exists; otherwise the found row
                // is overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean realmGet$live = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$live();
                if (realmGet$live != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.liveIndex, rowIndex, realmGet$live, false);
                } else {
                    // Writes null explicitly so a reused row does not keep an old value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.liveIndex, rowIndex, false);
                }
                Integer realmGet$last_local_history_date = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$last_local_history_date();
                if (realmGet$last_local_history_date != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.last_local_history_dateIndex, rowIndex, realmGet$last_local_history_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.last_local_history_dateIndex, rowIndex, false);
                }
                Integer realmGet$rd_current_trim = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_current_trim();
                if (realmGet$rd_current_trim != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rd_current_trimIndex, rowIndex, realmGet$rd_current_trim, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rd_current_trimIndex, rowIndex, false);
                }
                Integer realmGet$rd_current_gear = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_current_gear();
                if (realmGet$rd_current_gear != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rd_current_gearIndex, rowIndex, realmGet$rd_current_gear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rd_current_gearIndex, rowIndex, false);
                }
                Integer realmGet$rd_num_trim = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_num_trim();
                if (realmGet$rd_num_trim != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rd_num_trimIndex, rowIndex, realmGet$rd_num_trim, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rd_num_trimIndex, rowIndex, false);
                }
                Integer realmGet$rd_num_gear = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$rd_num_gear();
                if (realmGet$rd_num_gear != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rd_num_gearIndex, rowIndex, realmGet$rd_num_gear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rd_num_gearIndex, rowIndex, false);
                }
                Boolean realmGet$enhanced_mode_enabled = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$enhanced_mode_enabled();
                if (realmGet$enhanced_mode_enabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enhanced_mode_enabledIndex, rowIndex, realmGet$enhanced_mode_enabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enhanced_mode_enabledIndex, rowIndex, false);
                }
                Integer realmGet$enhanced_mode = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$enhanced_mode();
                if (realmGet$enhanced_mode != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.enhanced_modeIndex, rowIndex, realmGet$enhanced_mode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enhanced_modeIndex, rowIndex, false);
                }
                Integer realmGet$enhanced_mode_compensating_cogs = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$enhanced_mode_compensating_cogs();
                if (realmGet$enhanced_mode_compensating_cogs != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.enhanced_mode_compensating_cogsIndex, rowIndex, realmGet$enhanced_mode_compensating_cogs, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enhanced_mode_compensating_cogsIndex, rowIndex, false);
                }
                Integer realmGet$sequential_sequence = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$sequential_sequence();
                if (realmGet$sequential_sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequential_sequenceIndex, rowIndex, realmGet$sequential_sequence, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sequential_sequenceIndex, rowIndex, false);
                }
                Boolean realmGet$multishift_enabled = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_enabled();
                if (realmGet$multishift_enabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.multishift_enabledIndex, rowIndex, realmGet$multishift_enabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.multishift_enabledIndex, rowIndex, false);
                }
                Integer realmGet$max_shifts_inboard = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$max_shifts_inboard();
                if (realmGet$max_shifts_inboard != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.max_shifts_inboardIndex, rowIndex, realmGet$max_shifts_inboard, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.max_shifts_inboardIndex, rowIndex, false);
                }
                Integer realmGet$max_shifts_outboard = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$max_shifts_outboard();
                if (realmGet$max_shifts_outboard != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.max_shifts_outboardIndex, rowIndex, realmGet$max_shifts_outboard, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.max_shifts_outboardIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.multishift_inboard_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_inboard_delay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.multishift_outboard_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_outboard_delay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.multishift_inboard_step_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_inboard_step_delay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.multishift_outboard_step_delayIndex, rowIndex, ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$multishift_outboard_step_delay(), false);

                CassetteModel cassetteObj = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) object).realmGet$cassette();
                if (cassetteObj != null) {
                    // Reuses a cassette row already written in this batch before delegating.
                    Long cachecassette = cache.get(cassetteObj);
                    if (cachecassette == null) {
                        cachecassette = com_selvivio_evdenix_model_CassetteModelRealmProxy.insertOrUpdate(realm, cassetteObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cassetteIndex, rowIndex, cachecassette, false);
                } else {
                    // Clears the link on a reused row when the object has no cassette.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cassetteIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the cassette link down to maxDepth;
     * the cache keeps one copy per source object and remembers the shallowest depth at which it
     * was reached.
     */
    public static DrivetrainSettingsModel createDetachedCopy(DrivetrainSettingsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth the reference becomes null; with maxDepth 0, for example, the top object
        // is copied but its cassette, at depth 1, comes out null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DrivetrainSettingsModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DrivetrainSettingsModel();
            // Cached before filling so that a cycle through links returns this same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, so that earlier copy already went
                // at least as deep and is returned unchanged.
                return (DrivetrainSettingsModel) cachedObject.object;
            }
            unmanagedObject = (DrivetrainSettingsModel) cachedObject.object;
            // Reached now at a shallower depth, for example 1 after a first copy at depth 2, so
            // the object is refilled and its links can go one level deeper.
            cachedObject.minDepth = currentDepth;
        }
        com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface unmanagedCopy = (com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) unmanagedObject;
        com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface realmSource = (com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) realmObject;
        // Each getter reads the row, so the copy holds the values as of this call.
        unmanagedCopy.realmSet$master_component_id(realmSource.realmGet$master_component_id());
        unmanagedCopy.realmSet$live(realmSource.realmGet$live());
        unmanagedCopy.realmSet$last_local_history_date(realmSource.realmGet$last_local_history_date());
        unmanagedCopy.realmSet$rd_current_trim(realmSource.realmGet$rd_current_trim());
        unmanagedCopy.realmSet$rd_current_gear(realmSource.realmGet$rd_current_gear());
        unmanagedCopy.realmSet$rd_num_trim(realmSource.realmGet$rd_num_trim());
        unmanagedCopy.realmSet$rd_num_gear(realmSource.realmGet$rd_num_gear());
        unmanagedCopy.realmSet$enhanced_mode_enabled(realmSource.realmGet$enhanced_mode_enabled());
        unmanagedCopy.realmSet$enhanced_mode(realmSource.realmGet$enhanced_mode());
        unmanagedCopy.realmSet$enhanced_mode_compensating_cogs(realmSource.realmGet$enhanced_mode_compensating_cogs());
        unmanagedCopy.realmSet$sequential_sequence(realmSource.realmGet$sequential_sequence());
        unmanagedCopy.realmSet$multishift_enabled(realmSource.realmGet$multishift_enabled());
        unmanagedCopy.realmSet$max_shifts_inboard(realmSource.realmGet$max_shifts_inboard());
        unmanagedCopy.realmSet$max_shifts_outboard(realmSource.realmGet$max_shifts_outboard());
        unmanagedCopy.realmSet$multishift_inboard_delay(realmSource.realmGet$multishift_inboard_delay());
        unmanagedCopy.realmSet$multishift_outboard_delay(realmSource.realmGet$multishift_outboard_delay());
        unmanagedCopy.realmSet$multishift_inboard_step_delay(realmSource.realmGet$multishift_inboard_step_delay());
        unmanagedCopy.realmSet$multishift_outboard_step_delay(realmSource.realmGet$multishift_outboard_step_delay());

        // Deep copy of cassette
        unmanagedCopy.realmSet$cassette(com_selvivio_evdenix_model_CassetteModelRealmProxy.createDetachedCopy(realmSource.realmGet$cassette(), currentDepth + 1, maxDepth, cache));

        // The same instance that is stored in the cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the values of newObject through OsObjectBuilder, including
     * the key column and the cassette link, and returns the proxy that copyOrUpdate passed in.
     */
    static DrivetrainSettingsModel update(Realm realm, DrivetrainSettingsModelColumnInfo columnInfo, DrivetrainSettingsModel realmObject, DrivetrainSettingsModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface realmObjectTarget = (com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) realmObject;
        com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface realmObjectSource = (com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) newObject;
        Table table = realm.getTable(DrivetrainSettingsModel.class);
        // Sized and flagged like the builder in copy, but used to update rather than create.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.master_component_idIndex, realmObjectSource.realmGet$master_component_id());
        builder.addBoolean(columnInfo.liveIndex, realmObjectSource.realmGet$live());
        builder.addInteger(columnInfo.last_local_history_dateIndex, realmObjectSource.realmGet$last_local_history_date());
        builder.addInteger(columnInfo.rd_current_trimIndex, realmObjectSource.realmGet$rd_current_trim());
        builder.addInteger(columnInfo.rd_current_gearIndex, realmObjectSource.realmGet$rd_current_gear());
        builder.addInteger(columnInfo.rd_num_trimIndex, realmObjectSource.realmGet$rd_num_trim());
        builder.addInteger(columnInfo.rd_num_gearIndex, realmObjectSource.realmGet$rd_num_gear());
        builder.addBoolean(columnInfo.enhanced_mode_enabledIndex, realmObjectSource.realmGet$enhanced_mode_enabled());
        builder.addInteger(columnInfo.enhanced_modeIndex, realmObjectSource.realmGet$enhanced_mode());
        builder.addInteger(columnInfo.enhanced_mode_compensating_cogsIndex, realmObjectSource.realmGet$enhanced_mode_compensating_cogs());
        builder.addInteger(columnInfo.sequential_sequenceIndex, realmObjectSource.realmGet$sequential_sequence());
        builder.addBoolean(columnInfo.multishift_enabledIndex, realmObjectSource.realmGet$multishift_enabled());
        builder.addInteger(columnInfo.max_shifts_inboardIndex, realmObjectSource.realmGet$max_shifts_inboard());
        builder.addInteger(columnInfo.max_shifts_outboardIndex, realmObjectSource.realmGet$max_shifts_outboard());
        builder.addInteger(columnInfo.multishift_inboard_delayIndex, realmObjectSource.realmGet$multishift_inboard_delay());
        builder.addInteger(columnInfo.multishift_outboard_delayIndex, realmObjectSource.realmGet$multishift_outboard_delay());
        builder.addInteger(columnInfo.multishift_inboard_step_delayIndex, realmObjectSource.realmGet$multishift_inboard_step_delay());
        builder.addInteger(columnInfo.multishift_outboard_step_delayIndex, realmObjectSource.realmGet$multishift_outboard_step_delay());

        CassetteModel cassetteObj = ((com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxyInterface) newObject).realmGet$cassette();
        if (cassetteObj == null) {
            // A null cassette clears the link on the existing row.
            builder.addNull(columnInfo.cassetteIndex);
        } else {
            CassetteModel cachecassette = (CassetteModel) cache.get(cassetteObj);
            if (cachecassette != null) {
                // A cassette handled earlier in this operation is linked without being copied
                // again.
                builder.addObject(columnInfo.cassetteIndex, cachecassette);
            } else {
                // The nested cassette gets update set to true, since this path is only reached
                // when updating.
                builder.addObject(columnInfo.cassetteIndex, com_selvivio_evdenix_model_CassetteModelRealmProxy.copyOrUpdate(realm, (com_selvivio_evdenix_model_CassetteModelRealmProxy.CassetteModelColumnInfo) realm.getSchema().getColumnInfo(CassetteModel.class), cassetteObj, true, cache, flags));
            }
        }

        // All collected values, the link included, are written to the row in one step.
        builder.updateExistingObject();
        // The proxy is still bound to the same row, now holding the new values.
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm yields a fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists every property as {name:value}, separated by commas, inside proxy[...].
        StringBuilder stringBuilder = new StringBuilder("DrivetrainSettingsModel = proxy[");
        stringBuilder.append("{master_component_id:");
        // Nullable values print as the word null rather than throwing.
        stringBuilder.append(realmGet$master_component_id() != null ? realmGet$master_component_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{live:");
        stringBuilder.append(realmGet$live() != null ? realmGet$live() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_local_history_date:");
        stringBuilder.append(realmGet$last_local_history_date() != null ? realmGet$last_local_history_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rd_current_trim:");
        stringBuilder.append(realmGet$rd_current_trim() != null ? realmGet$rd_current_trim() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rd_current_gear:");
        stringBuilder.append(realmGet$rd_current_gear() != null ? realmGet$rd_current_gear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rd_num_trim:");
        stringBuilder.append(realmGet$rd_num_trim() != null ? realmGet$rd_num_trim() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rd_num_gear:");
        stringBuilder.append(realmGet$rd_num_gear() != null ? realmGet$rd_num_gear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enhanced_mode_enabled:");
        stringBuilder.append(realmGet$enhanced_mode_enabled() != null ? realmGet$enhanced_mode_enabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enhanced_mode:");
        stringBuilder.append(realmGet$enhanced_mode() != null ? realmGet$enhanced_mode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enhanced_mode_compensating_cogs:");
        stringBuilder.append(realmGet$enhanced_mode_compensating_cogs() != null ? realmGet$enhanced_mode_compensating_cogs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequential_sequence:");
        stringBuilder.append(realmGet$sequential_sequence() != null ? realmGet$sequential_sequence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multishift_enabled:");
        stringBuilder.append(realmGet$multishift_enabled() != null ? realmGet$multishift_enabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_shifts_inboard:");
        stringBuilder.append(realmGet$max_shifts_inboard() != null ? realmGet$max_shifts_inboard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_shifts_outboard:");
        stringBuilder.append(realmGet$max_shifts_outboard() != null ? realmGet$max_shifts_outboard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multishift_inboard_delay:");
        // The required delays are appended directly since they cannot be null.
        stringBuilder.append(realmGet$multishift_inboard_delay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multishift_outboard_delay:");
        stringBuilder.append(realmGet$multishift_outboard_delay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multishift_inboard_step_delay:");
        stringBuilder.append(realmGet$multishift_inboard_step_delay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multishift_outboard_step_delay:");
        stringBuilder.append(realmGet$multishift_outboard_step_delay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cassette:");
        // The cassette is shown only as its class name or null, so printing does not recurse into
        // linked objects.
        stringBuilder.append(realmGet$cassette() != null ? "CassetteModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets static helpers and other proxies read this object's realm and row through the
        // RealmObjectProxy interface.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is the realm path, the table name and the row index, matching equals; field
        // values play no part, so two proxies of one row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 is the seed and 31 the multiplier; a null path or table name counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves; for row 5 the term
        // is 5, added to 31 times the previous result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged model never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy aDrivetrainSettingsModel = (com_selvivio_evdenix_model_DrivetrainSettingsModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDrivetrainSettingsModel.proxyState.getRealm$realm().getPath();
        // Paths match when both are null or both are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDrivetrainSettingsModel.proxyState.getRow$realm().getTable().getName();
        // Same null-tolerant comparison for the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm file, same table and same row index means both proxies point at the same
        // stored object.
        if (proxyState.getRow$realm().getIndex() != aDrivetrainSettingsModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
