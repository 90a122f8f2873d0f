/*
 * Looks up LocaleModel rows in Realm by either locale_code or ionic_locale_code, returning the
 * first match or null, and saves new rows through addLocaleModel.
 */
package com.selvivio.evdenix.store

import com.selvivio.evdenix.model.LocaleModel
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import timber.log.Timber

object LocaleStore {

    /**
     * The default is the row whose locale code is "en"; it is null until such a row has been
     * stored.
     */
    fun getDefault(): LocaleModel? {
        Timber.d( "get default" )
        find("en")?.let {
            return it
        }
        return null
    }

    fun find(languageCode: String): LocaleModel? {
        Timber.d( "find()" )
        LocaleModel().queryFirst { equalTo("locale_code", languageCode) }
                ?.let {
                    Timber.d( "find() found model:$it" )
                    return it
                }
        Timber.d( "find() no locale for languageCode:$languageCode" )
        return null
    }

    /**
     * Works like find, but matches the ionic_locale_code column instead of locale_code.
     */
    fun findIonicLocaleCode(code: String): LocaleModel? {
        Timber.d( "findIonicLocaleCode" )
        LocaleModel().queryFirst { equalTo("ionic_locale_code", code) }
                ?.let {
                    return it
                }
        Timber.d("findIonicLocaleCode no locale for code:$code")
        return null
    }

    fun addLocaleModel(localeModel: LocaleModel) {
        localeModel.save()
    }

}
