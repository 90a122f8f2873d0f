// Stand-in for Lingver (com.yariksoffice.lingver, an Android in-app locale library): not served
// here. Written from the app's calls.
package com.yariksoffice.lingver

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/** Sets the app's locale: the JVM default and the resources' configuration. */
class Lingver private constructor(private val application: Application) {

    fun setLocale(context: Context, language: String) = setLocale(context, Locale(language))

    /** Applies [locale] to the application's resources and to [context]'s. */
    fun setLocale(context: Context, locale: Locale) {
        // Unlike Lingver, this stub stores no locale and registers no callbacks, so nothing
        // reapplies the locale to later activities or after configuration changes.
        Locale.setDefault(locale)
        update(application.resources, locale)
        if (context.resources !== application.resources) update(context.resources, locale)
    }

    @Suppress("DEPRECATION")
    private fun update(resources: Resources, locale: Locale) {
        val configuration = Configuration(resources.configuration).apply { setLocale(locale) }
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private var instance: Lingver? = null

        /** Once per process: sets [defaultLocale]; a second call throws. */
        @JvmStatic
        fun init(application: Application, defaultLocale: Locale): Lingver {
            check(instance == null) { "Already initialized" }
            return Lingver(application).also {
                instance = it
                it.setLocale(application, defaultLocale)
            }
        }

        @JvmStatic
        fun getInstance(): Lingver = checkNotNull(instance) { "Lingver should be initialized first" }
    }
}
