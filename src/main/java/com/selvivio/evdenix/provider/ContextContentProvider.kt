/*
 * Uses a content provider's onCreate as a start-up hook. It stores the application context in a
 * companion field for static access, then configures Realm so that later default-instance calls
 * use the schema made of the UserStore and ComponentModelStore modules. Every query, insert,
 * update and delete returns null or zero.
 */
package com.selvivio.evdenix.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.selvivio.evdenix.store.ComponentModelStore
import com.selvivio.evdenix.store.UserStore
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Created by the system with the application, before any activity: keeps the application context
 * for code that has none, and opens the app's Realm with its modules. It serves no data.
 */
class ContextContentProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // The application context is kept, not the provider's own, so the static field holds a
        // context that lives as long as the process.
        val context = context!!.applicationContext
        applicationContext = context
        // Realm.init must come before building the RealmConfiguration, because the builder needs
        // the initialized context.
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().modules(UserStore, ComponentModelStore).build())
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0

    companion object {
        /**
         * Because the field is lateinit, getApplicationContext throws
         * UninitializedPropertyAccessException if it is called before onCreate has run.
         */
        private lateinit var applicationContext: Context

        fun getApplicationContext(): Context = applicationContext
    }
}
