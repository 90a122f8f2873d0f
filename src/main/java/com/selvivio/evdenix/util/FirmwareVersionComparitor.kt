/*
 * Orders FirmwareFile objects by their version strings using the version-compare library's
 * Version, so a higher version sorts after a lower one. The comparator is the companion object, so
 * the class name itself can be passed wherever a Comparator is needed.
 */
package com.selvivio.evdenix.util

import io.github.g00fy2.versioncompare.Version
import com.selvivio.evdenix.model.FirmwareFile

class FirmwareVersionComparitor {
    companion object : Comparator<FirmwareFile> {
        override fun compare(file1: FirmwareFile?, file2: FirmwareFile?): Int {
            val one = file1
            val two = file2

            // If either file is null, the pair counts as equal.
            return if(one != null && two != null) {
                when {
                    Version(one.version).isHigherThan(two.version) -> 1
                    Version(one.version).isEqual(two.version) -> 0
                    Version(one.version).isLowerThan(two.version) -> -1
                    else -> 0
                }
            } else {
                0
            }
        }
    }
}
