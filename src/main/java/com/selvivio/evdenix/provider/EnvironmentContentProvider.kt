/*
 * Reads the application's manifest meta-data once at start and passes the Bundle to
 * EnvironmentService.setEnv, so the service holds its values before other code asks for them.
 * Every query, insert, update and delete returns null or zero.
 */
package com.selvivio.evdenix.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.selvivio.evdenix.service.EnvironmentService

/**
 * Created by the system with the application: hands the application's manifest meta-data (the
 * endpoints and keys that EnvironmentService reads) to EnvironmentService. It serves no data.
 */
class EnvironmentContentProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // The provider's context is attached before onCreate is called, so it is non-null here.
        val ctx = context!!
        // GET_META_DATA is required; without it, ApplicationInfo.metaData is null.
        val info = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
        // An app with no meta-data still gets an empty Bundle, so setEnv never receives null.
        EnvironmentService.setEnv(info.metaData ?: Bundle())
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
}
