/*
 * Holds one firmware release's metadata as a Realm record: version strings, app and bootloader
 * URLs, soft-device details, release notes and a beta level. It can also write a debug dump to the
 * log.
 */
package com.selvivio.evdenix.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import timber.log.Timber

/**
 * Realm object for firmware files.
 */
@Suppress("PropertyName")
open class FirmwareFile : RealmObject() {

    @PrimaryKey
    var local_id: String? = null

    var version: String? = null

    var model: Int? = null

    var app_url: String? = null

    var bootloader_version: String? = null

    var bootloader_url: String? = null

    var soft_device_num: Int? = null

    var soft_device_version: String? = null

    var release_notes: String? = null

    var beta: Int? = null

    /**
     * Joins the fields into one newline-separated string and logs it at debug level through
     * Timber. Null fields appear as the text null.
     */
    fun debugPrint() {
        val debugString = "local_id:" + local_id + "\n" +
                " version:" + version + "\n" +
                " app_url:" + model + "\n" +
                " bootloader_version:" + app_url + "\n" +
                " bootloader_url:" + bootloader_version + "\n" +
                " soft_device_version:" + bootloader_url + "\n" +
                " release_notes:" + soft_device_num + "\n" +
                " beta_version:" + soft_device_version + "\n" +
                " releaseNotes:" + release_notes
        Timber.d(debugString)
    }
}
