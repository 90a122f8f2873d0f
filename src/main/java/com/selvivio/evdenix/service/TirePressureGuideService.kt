/*
 * Computes a recommended tire pressure in millibar from the weight of bike and rider, the wheel
 * and tire sizes, and string-coded ride options. Each string is turned into an enum constant
 * through that enum's companion lookup. An unknown string gives null, and the matching fudge
 * helper then keeps its default multiplier of 1.0. A table picks a reference internal rim width
 * for the tire width. Both the compatibility check and the pressure formula use it to adjust the
 * tire width by how far the actual rim differs from that reference.
 */
package com.selvivio.evdenix.service

import kotlin.math.PI
import kotlin.math.pow

object TirePressureGuideService {
    enum class RideStyle(val value: String) {
        Cyclocross("RIDE_STYLE_CYCLOCROSS"),
        MTBDownhill("RIDE_STYLE_MTB_DOWNHILL"),
        MTBEnduro("RIDE_STYLE_MTB_ENDURO"),
        Fatbike("RIDE_STYLE_FATBIKE"),
        Gravel("RIDE_STYLE_GRAVEL"),
        Road("RIDE_STYLE_ROAD"),
        MTBTrail("RIDE_STYLE_MTB_TRAIL"),
        MTBCrossCountry("RIDE_STYLE_MTB_CROSS_COUNTRY");

        companion object : EnumCompanion<String, RideStyle>(values().associateBy { it.value })
    }

    enum class RimType(val value: String) {
        TubelessCrochet("RIM_TYPE_TUBELESS_CROCHET"),
        TubelessStraight("RIM_TYPE_TUBELESS_STRAIGHT"),
        Tubes("RIM_TYPE_TUBES"),
        Tubular("RIM_TYPE_TUBULAR");

        companion object : EnumCompanion<String, RimType>(values().associateBy { it.value })
    }

    enum class RideCondition(val value: String) {
        Dry("RIDE_CONDITION_DRY"),
        Wet("RIDE_CONDITION_WET"),
        Snow("RIDE_CONDITION_SNOW");

        companion object : EnumCompanion<String, RideCondition>(values().associateBy { it.value })
    }

    enum class TireCasing(val value: String) {
        Thin("TIRE_CASING_THIN"),
        Standard("TIRE_CASING_STANDARD"),
        Reinforced("TIRE_CASING_REINFORCED"),
        Double("TIRE_CASING_DOUBLE");

        companion object : EnumCompanion<String, TireCasing>(values().associateBy { it.value })
    }

    /**
     * Holds the map from raw string to constant; from returns null for any key not in the map, so
     * callers must treat null as "no adjustment".
     */
    open class EnumCompanion<T, V>(private val valueMap: Map<T, V>) {
        fun from(type: T): V? {
            return valueMap[type]
        }
    }

    /**
     * Walks the tire-width limits in ascending order and returns the rim width paired with the
     * first limit the tire does not exceed. For example, a 30 mm tire passes 21, 24 and 28 and
     * stops at 34, giving 21. Tires wider than 131 fall through to 0. Both arrays must stay the
     * same length and in ascending order.
     */
    private fun getCompatibleRimWidth(tireWidth: Int): Int {
        val compatibleRimWidths =
            arrayOf(21, 24, 28, 34, 46, 57, 65, 71, 83, 111, 131)
        val internalRimWidths =
            arrayOf(15, 17, 19, 21, 23, 25, 35, 45, 76, 85, 94)
        var i = 0
        while (i < compatibleRimWidths.size) {
            if (tireWidth <= compatibleRimWidths[i]) {
                return internalRimWidths[i]
            }
            i++
        }

        return 0
    }

    /**
     * Only position 1 gets the 0.94 reduction; any other number, including 0 or a negative, keeps
     * 1.0.
     */
    private fun getWheelPositionRatio(wheelPosition: Int): Double {
        var wheelPositionRatio = 1.0
        if (wheelPosition == 1) {
            wheelPositionRatio = 0.94
        }

        return wheelPositionRatio
    }

    /**
     * The two branches differ only for Tubular, which gives 0.9 under cyclocross and 1.1
     * otherwise; an unknown rim type keeps 1.0.
     */
    private fun getRimTypeFudgeValue(rimType: String, rideStyle: String): Double {
        var rimTypeFudgeValue = 1.0
        if (RideStyle.from(rideStyle) == RideStyle.Cyclocross) {
            when (RimType.from(rimType)) {
                RimType.Tubes -> rimTypeFudgeValue = 1.05
                RimType.Tubular -> rimTypeFudgeValue = 0.9
                RimType.TubelessStraight -> rimTypeFudgeValue = 0.955
                RimType.TubelessCrochet -> rimTypeFudgeValue = 1.03
                else -> {}
            }
        } else {
            when (RimType.from(rimType)) {
                RimType.Tubes -> rimTypeFudgeValue = 1.05
                RimType.Tubular -> rimTypeFudgeValue = 1.1
                RimType.TubelessStraight -> rimTypeFudgeValue = 0.955
                RimType.TubelessCrochet -> rimTypeFudgeValue = 1.03
                else -> {}
            }
        }

        return rimTypeFudgeValue
    }

    /**
     * Road, Fatbike and unknown strings reach the empty else branch and keep 1.0.
     */
    private fun getRideStyleFudgeValue(rideStyle: String): Double {
        var rideStyleFudgeValue = 1.0
        when (RideStyle.from(rideStyle)) {
            RideStyle.Cyclocross -> rideStyleFudgeValue = 0.6
            RideStyle.Gravel -> rideStyleFudgeValue = 0.9
            RideStyle.MTBCrossCountry -> rideStyleFudgeValue = 0.9
            RideStyle.MTBDownhill -> rideStyleFudgeValue = 1.1
            RideStyle.MTBEnduro -> rideStyleFudgeValue = 1.05
            RideStyle.MTBTrail -> rideStyleFudgeValue = 1.05
            else -> {}
        }

        return rideStyleFudgeValue
    }

    /**
     * Dry and unknown conditions keep 1.0; snow halves the pressure.
     */
    private fun getRideConditionFudgeValue(rideCondition: String): Double {
        var rideConditionFudgeValue = 1.0
        when (RideCondition.from(rideCondition)) {
            RideCondition.Snow -> rideConditionFudgeValue = 0.5
            RideCondition.Wet -> rideConditionFudgeValue = 0.9
            else -> {}
        }

        return rideConditionFudgeValue
    }

    /**
     * Standard and unknown casings keep 1.0; thin casing raises the result, and stiffer casings
     * lower it.
     */
    private fun getCasingFudgeValue(tireCasing: String): Double {
        var casingFudgeValue = 1.0
        when (TireCasing.from(tireCasing)) {
            TireCasing.Reinforced -> casingFudgeValue = 0.95
            TireCasing.Double -> casingFudgeValue = 0.9
            TireCasing.Thin -> casingFudgeValue = 1.1
            else -> {}
        }

        return casingFudgeValue
    }

    /**
     * Compatible when the rim-adjusted tire width stays below 110% of the rim width. For example,
     * rim 25 and tire 30 give a reference of 21 and an adjusted width of 30 + 4 × 0.4 = 31.6,
     * which is not below 27.5, so the result is false.
     */
    fun isRimAndTireCompatible(rimWidth: Int, tireWidth: Int): Boolean {
        val compatibleRimWidth = getCompatibleRimWidth(tireWidth)

        return (tireWidth + (rimWidth - compatibleRimWidth) * 0.4 < rimWidth * 1.1)
    }

    fun calculateRecommendedPressure(
        // inputs
        bikeWeight: Double,  // kilograms
        innerRimWidth: Int,  // millimetres
        rideStyle: String, // string
        riderWeight: Double,  // kilograms
        rimType: String, // string
        rideCondition: String, // string
        tireCasing: String, // string
        tireWidth: Int, // millimetres
        wheelDiameter: Int,
        wheelPosition: Int
    ): Double {
        val rideStyleFudgeValue = getRideStyleFudgeValue(rideStyle)
        val wheelPositionRatio = getWheelPositionRatio(wheelPosition)
        val rimTypeFudgeValue = getRimTypeFudgeValue(rimType, rideStyle)
        val casingFudgeValue = getCasingFudgeValue(tireCasing)
        val rideConditionFudgeValue = getRideConditionFudgeValue(rideCondition)
        val compatibleRimWidth = getCompatibleRimWidth(tireWidth)
        // Multiplied by the two radii below, this gives the surface area of a torus, 4π²·R·r,
        // about 39.48·R·r.
        val circumference = PI.pow(2.0) * 4.0 // 4 * pi^2

        // Each millimetre of rim wider than the reference adds 0.4 mm; a narrower rim subtracts.
        // When the table returns 0, the whole inner rim width × 0.4 is added.
        var effectiveTireWidth =
            tireWidth + (innerRimWidth - compatibleRimWidth) * 0.4 // tire width adjusted for the inner rim width
        // The psi value is 10^8.6847 times the torus area raised to −1.3046, so bigger tires get
        // lower pressure. The weight term converts the total mass to pounds, using 180 lb as
        // neutral and adding 0.25% per pound. For example, 80 kg gives 176 lb and a factor of
        // 0.99. The five multipliers apply last.
        val recommendedPsi =
            10.0.pow(8.684670773) *
                    (circumference * (wheelDiameter / 2.0 + effectiveTireWidth / 2)
                            * (effectiveTireWidth / 2)).pow(-1.304556655) *
                    (1 + (((bikeWeight + riderWeight) * 2.2) - 180) * 0.0025) *
                    wheelPositionRatio *
                    rimTypeFudgeValue *
                    rideStyleFudgeValue *
                    rideConditionFudgeValue *
                    casingFudgeValue

        return convertPressureToMbar(recommendedPsi)
    }

    /**
     * 1 psi is 68.9476 mbar, so 30 psi becomes about 2068 mbar.
     */
    private fun convertPressureToMbar(inPsi: Double): Double {
        return inPsi * 68.9476
    }
}
