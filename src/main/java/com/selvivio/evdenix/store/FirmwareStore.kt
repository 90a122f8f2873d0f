/*
 * Caches firmware file metadata in Realm under a local_id built as "modelId-version".
 * fromSramkitFirmwareFile copies an FwFile from sramkit into the record that findOrCreate finds or
 * creates. getAllFirmwareForLevel filters one model's stored files by their beta level.
 * getLatestPublicFirmware sorts the public files with FirmwareVersionComparitor and takes the one
 * that sorts last.
 */
package com.selvivio.evdenix.store

import com.selvivio.evdenix.model.FirmwareFile
import com.selvivio.evdenix.type.FirmwareLevel
import com.selvivio.evdenix.util.FirmwareVersionComparitor
import com.selvivio.sramkit.FwFile
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import timber.log.Timber

object FirmwareStore {

    /**
     * Looks the key up by local_id and, when nothing matches, saves a new record that holds only
     * the key; callers fill in the other fields and save again.
     */
    fun findOrCreate(fwKey: String): FirmwareFile {
        Timber.d( "findOrCreate(fwKey:$fwKey)" )
        val item = FirmwareFile().queryFirst{ equalTo("local_id", fwKey) }
        if (item != null) {
            return item
        } else {
            FirmwareFile().let {
                it.local_id = fwKey
                it.save()
                Timber.d( "findOrCreate:saved" )
                it.debugPrint()
                return it
            }
        }

    }

    fun getAllFirmwareForLevel(modelId: Int, level: FirmwareLevel): List<FirmwareFile> {
        Timber.d("getPublicFirmware(modelId=:${modelId})")
        val filteredFirmware = ArrayList<FirmwareFile>()
        for (firmwareFile in FirmwareFile().query { equalTo("model", modelId) }) {
            Timber.d("getPublicFirmware:file.beta:${firmwareFile.beta}")
            // A file is kept when its beta value equals the level's value; FirmwareLevel.ALL also
            // keeps every other file of the model, including files whose beta is null.
            if (firmwareFile.beta != null && firmwareFile.beta == level.level) {
                filteredFirmware.add(firmwareFile)
            } else if(level == FirmwareLevel.ALL) {
                filteredFirmware.add(firmwareFile)
            }
        }
        Timber.d("getPublicFirmware:publicFirmware:${filteredFirmware}")
        return filteredFirmware
    }


    fun getLatestPublicFirmware(modelId: Int): FirmwareFile? {
        Timber.d( "getLatestPublicFirmware(modelId:$modelId)" )
        val pubLicFiles = getAllFirmwareForLevel(modelId, FirmwareLevel.PUBLIC).sortedWith(FirmwareVersionComparitor)
        Timber.d( "have ${pubLicFiles.size} public files downloaded" )
        // Returns the file that FirmwareVersionComparitor orders last, or null when the model has
        // no public files stored.
        val last = if(pubLicFiles.size != 0) pubLicFiles.last() else null
        return last
    }

    fun fromSramkitFirmwareFile(sramkitFile: FwFile) {
        // The key combines model id and version, so importing the same firmware again updates the
        // existing record instead of adding a second one.
        FirmwareStore.findOrCreate("${sramkitFile.modelId}-${sramkitFile.version}")
                .also {
                    it.model = sramkitFile.modelId
                    it.version = sramkitFile.version
                    it.app_url = sramkitFile.url
                    it.bootloader_version = sramkitFile.blVersion
                    it.bootloader_url = sramkitFile.blUrl
                    it.soft_device_num = sramkitFile.sdNum
                    it.soft_device_version = sramkitFile.sdVersion
                    it.release_notes = sramkitFile.releaseNotes
                    it.beta = sramkitFile.beta
                    it.save()
                    Timber.d("fwManagerListener saved fwFile:${it.local_id}")
                    it.debugPrint()
                }
    }



}
