/*
 * Chooses the app language from the device's default locale, returning ES when its language code
 * contains "es" and EN otherwise.
 */
package com.telnoto.altum.domain

import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageProvider @Inject constructor() {

    /**
     * Evaluated on every read, so later locale changes are picked up.
     */
    val currentLanguage: Languages get() {

        val deviceLang = Locale.getDefault().language

        return if (deviceLang.contains("es")) {
            Languages.ES
        } else {
            Languages.EN
        }
    }

    enum class Languages {
        ES, EN
    }
}
