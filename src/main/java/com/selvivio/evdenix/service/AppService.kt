/*
 * Reads the app's package info once, when the companion object is first used, into a string map
 * that each getter looks up by key.
 */
package com.selvivio.evdenix.service

import androidx.core.content.pm.PackageInfoCompat
import com.selvivio.evdenix.provider.ContextContentProvider
import timber.log.Timber

class AppService private constructor() {

    companion object {
        /**
         * Public and mutable, so any caller can change the entries the getters return.
         */
        val map: HashMap<String, String> = HashMap()

        /**
         * If getting the context or package info throws, the error is only logged and the getters
         * return null for every key not yet filled.
         */
        init {
            try {
                val context = ContextContentProvider.getApplicationContext()
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)

                // "Version" holds the numeric version code and "BuildNumber" holds versionName, so
                // getBuildVersion and getBuildNumber return those respectively.
                map["Version"] = PackageInfoCompat.getLongVersionCode(pInfo).toString()
                map["BuildNumber"] = pInfo.versionName
                map["PackageName"] = pInfo.applicationInfo.packageName
                map["AppName"] = pInfo.applicationInfo.name
            } catch (e: Exception) {
                Timber.e(e, "init(): error")
            }
        }

        /**
         * @return the app's version code as a string
         */
        fun getBuildVersion(): String? {
            return map["Version"]
        }

        fun getBuildNumber():String? {
            return map["BuildNumber"]
        }

        fun getPackageName():String? {
            return map["PackageName"]
        }

        fun getAppName():String? {
            return map["AppName"]
        }
    }
}
