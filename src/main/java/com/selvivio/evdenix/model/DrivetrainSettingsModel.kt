/*
 * Stores a drivetrain's settings as a Realm record keyed by master component id, mostly as
 * nullable raw integer codes and flags. Getter functions turn those codes into enum values, each
 * with its own fallback when the code is null. Setting a cassette that has a ratio overwrites any
 * sequential sequence code stored earlier.
 */
package com.selvivio.evdenix.model

import com.google.gson.annotations.SerializedName
import com.selvivio.evdenix.type.drivetrain.EnhancedModeCompensatingCogs
import com.selvivio.evdenix.type.drivetrain.EnhancedModeMode
import com.selvivio.evdenix.type.drivetrain.EnhancedModeSequence
import com.selvivio.evdenix.type.drivetrain.MultishiftMaxCog
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("PropertyName")
open class DrivetrainSettingsModel : RealmObject() {

    /**
     * Serves as both the Realm primary key and the JSON key Gson maps.
     */
    @PrimaryKey
    @SerializedName("master_component_id")
    var master_component_id: String? = null

    var live: Boolean? = null

    var last_local_history_date: Int? = null

    var rd_current_trim: Int? = null

    var rd_current_gear: Int? = null

    var rd_num_trim: Int? = null

    var rd_num_gear: Int? = null

    var enhanced_mode_enabled: Boolean? = null

    /**
     * A null enhanced_mode yields UNKNOWN; any other value is mapped by EnhancedModeMode.fromInt.
     */
    fun getEnhancedModeType(): EnhancedModeMode =
        if (enhanced_mode != null) EnhancedModeMode.fromInt(enhanced_mode!!)
        else EnhancedModeMode.UNKNOWN

    var enhanced_mode: Int? = null

    /**
     * With no stored code the result falls back to ONE_COG rather than an unknown value.
     */
    fun getCompensatingCogsType(): EnhancedModeCompensatingCogs =
        if (enhanced_mode_compensating_cogs != null) EnhancedModeCompensatingCogs.fromInt(enhanced_mode_compensating_cogs!!)
        else EnhancedModeCompensatingCogs.ONE_COG

    var enhanced_mode_compensating_cogs: Int? = null

    /**
     * Unlike the other getters, this returns null when no sequence code is stored.
     */
    fun getSequenceType(): EnhancedModeSequence? =
        if (sequential_sequence != null) EnhancedModeSequence.fromInt(sequential_sequence!!)
        else null

    var sequential_sequence: Int? = null

    var multishift_enabled: Boolean? = null

    /**
     * Both max-shift getters treat a missing limit as ALL.
     */
    fun getMaxCogsInboard(): MultishiftMaxCog =
        if (max_shifts_inboard != null) MultishiftMaxCog.fromInt(max_shifts_inboard!!)
        else MultishiftMaxCog.ALL

    var max_shifts_inboard: Int? = null

    fun getMaxCogsOutBoard(): MultishiftMaxCog =
        if (max_shifts_outboard != null) MultishiftMaxCog.fromInt(max_shifts_outboard!!)
        else MultishiftMaxCog.ALL

    var max_shifts_outboard: Int? = null

    /**
     * The four delay fields are non-null and start at 0, unlike the nullable settings above.
     */
    var multishift_inboard_delay: Int = 0

    var multishift_outboard_delay: Int = 0

    var multishift_inboard_step_delay: Int = 0

    var multishift_outboard_step_delay: Int = 0

    var cassette: CassetteModel? = null
        set(value) {
            field = value
            // Keep the sequential sequence in line with the cassette's gear ratio
            field?.ratio?.let {
                sequential_sequence = EnhancedModeSequence.fromGearRatio(it).sequence
            }
        }
}
