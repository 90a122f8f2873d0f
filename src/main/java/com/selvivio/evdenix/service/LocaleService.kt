/*
 * Keeps the user's preferred locale as a LocaleModel, stored on the active user when one exists or
 * otherwise on the anonymous user. Each chosen code is mirrored into a LiveData and into a shared
 * result Intent. seed adds every model from a raw JSON resource whose locale_code LocaleStore does
 * not already hold. getPreferredLocale saves a default locale the first time a user has none, so
 * even reads can write. migratePreferredLanguage maps an ionic code through LocaleStore and hands
 * the result to setPreferredLocale.
 */
package com.selvivio.evdenix.service

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvivio.evdenix.R
import com.selvivio.evdenix.model.LocaleModel
import com.selvivio.evdenix.provider.ContextContentProvider
import com.selvivio.evdenix.store.LocaleStore
import com.selvivio.evdenix.store.UserStore
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import com.yariksoffice.lingver.Lingver
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.deferred
import timber.log.Timber
import java.io.InputStream
import java.lang.reflect.Type
import java.util.Locale

object LocaleService {
    /**
     * Carries the rejection reason for a failed migration; message is its only data.
     */
    class MigrationException(override val message: String?) : Exception()

    /**
     * Holds an empty string until setPreferredLocale runs on the main thread.
     */
    private val _currentLocale = MutableLiveData<String>("")
    val currentLocale: LiveData<String> = _currentLocale
    /**
     * A single shared Intent; each updateResultIntent call overwrites its selectedLocale extra.
     */
    val localeResult = Intent()

    fun startWithApplication(app: Application) {
        Timber.d("startWithApplication")
        // A repeated init throws and is caught, so calling this more than once only logs.
        try {
            val defaultLocale = Locale("en-rUS")
            Lingver.init(app, defaultLocale)
        } catch (e: Exception) {
            Timber.i("startWithApplication already initalized")
        }
    }

    // setting a MutableLiveData value from a non-main thread throws,
    // so the live value is only updated on the main thread
    fun setPreferredLocale(locale: String?) {
        Timber.d("setPreferredLocale setting to $locale")
        // A null locale does nothing. A code LocaleStore cannot find passes a null model on, which
        // clears the user's locale and leaves the result intent unchanged.
        locale?.let {
            val localeModel = LocaleStore.find(it)
            val activeUser = UserStore.getActiveUser()
            if (activeUser != null) {
                activeUser.locale_model = localeModel
                activeUser.save()
                // Only the active-user branch triggers an upload; the anonymous user is saved
                // locally only.
                SyncServiceCoordinator.uploadActiveUser()
            } else {
                var anon = UserStore.getAnonymousUser()
                anon.localeModel = localeModel
                anon.save()
            }
            updateResultIntent(localeModel)
            val thread = Thread.currentThread()
            val mainLooper = Looper.getMainLooper()
            if (thread == mainLooper.thread) {
                _currentLocale.value = it
            }
        }
    }

    fun getPreferredLocale(): LocaleModel? {
        // get active user locale if available else anon user locale if available, else the default locale (or null value)
        val activeUser = UserStore.getActiveUser()
        if (activeUser != null) {
            val localeModel = activeUser.locale_model
            if (localeModel != null) {
                Timber.d("active user has locale model returning ${localeModel.locale_code}")
                return localeModel
            }
            // A missing locale is replaced by the default and saved, so later calls take the early
            // return above.
            activeUser.locale_model = LocaleStore.getDefault()
            activeUser.save()
            Timber.d("active user doesn't have locale model returning ${activeUser.locale_model?.locale_code}")
            return activeUser.locale_model
        }
        var anon = UserStore.getAnonymousUser()
        val anonLocaleModel = anon.localeModel
        if (anonLocaleModel != null) {
            Timber.d("no active user - anon user has locale model returning ${anonLocaleModel.locale_code}")
            return anonLocaleModel
        }
        val default = LocaleStore.getDefault()
        default?.let {
            it.save()
        }
        anon.localeModel = default
        Timber.d("got default from LocaleStore:${LocaleStore.getDefault()}")
        anon.save()
        Timber.d("no active user - anon user doesn't have locale model returning ${anon.localeModel?.locale_code}")
        // Re-reads the anonymous user instead of returning the local copy; if LocaleStore has no
        // default, this returns null.
        return UserStore.getAnonymousUser().localeModel
    }

    // puts the ionic locale code of the selected locale into the result intent
    fun updateResultIntent(locale: LocaleModel?) {
        locale?.let {
            localeResult.putExtra("selectedLocale", it.ionic_locale_code)
        }
    }

    /**
     * Goes through getPreferredLocale, which may save a default locale as a side effect; a null
     * argument always gives false.
     */
    fun isSelected(locale: String?): Boolean {
        locale?.let {
            val preferred = getPreferredLocale()
            return preferred?.locale_code == locale
        }
        return false
    }

    fun getAvailableLocales(): List<LocaleModel> {
        return LocaleModel().queryAll()
    }

    fun seed() {
        Timber.d("seed")
        val ctx = ContextContentProvider.getApplicationContext()
        val inputStream: InputStream = ctx.resources.openRawResource(R.raw.locales)
        val json = inputStream.bufferedReader().use{ it.readText()}
        val gson = Gson()
        // The parameterized type tells Gson to build a list of LocaleModel objects rather than
        // generic maps.
        val type: Type = TypeToken.getParameterized(
                MutableList::class.java,
                LocaleModel::class.java
        ).type

        val list: List<LocaleModel>  = gson.fromJson(json, type)
        // Entries without a locale_code are skipped and existing codes are never overwritten, so
        // re-running seed only adds new locales.
        list.forEach { model ->
            model.locale_code?.let { code ->
                val installed = LocaleStore.find(code)
                if( installed != null) {
                    Timber.d("locale ${installed.locale_code} already installed")
                } else LocaleStore.addLocaleModel(model)
            }
        }
    }

    // migration support for a preferred language stored as an ionic locale code
    fun migratePreferredLanguage(ionicLocaleCode: String): Promise<Unit, MigrationException> {
        Timber.d("migratePreferredLanguage")
        val deferred = deferred<Unit, MigrationException>()
        var li = LocaleStore.findIonicLocaleCode(ionicLocaleCode)
        if (li != null) {
            setPreferredLocale(li.locale_code)
            deferred.resolve(Unit)
        } else {
            Timber.w("migratePreferredLanguage language_code:$ionicLocaleCode was not found")
            deferred.reject(MigrationException("invalid language code: $ionicLocaleCode"))
        }
        return deferred.promise
    }
}
