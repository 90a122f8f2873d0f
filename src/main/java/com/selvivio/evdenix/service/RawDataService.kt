/*
 * Seeds component models, locales and cassettes, in that order, through their services.
 */
package com.selvivio.evdenix.service

import timber.log.Timber

object RawDataService {

    fun seed() {
        Timber.d("seed")

        ComponentModelService.seed()
        LocaleService.seed()

        CassetteService.seed()
    }
}
