/*
 * Copies the application's current language into TextProvider and LanguageRepository when a
 * LanguageBridge is constructed. The init block first injects the repository through the static
 * bridge component, then runs bridge. bridge converts the application's Language into the newer
 * Language type and uses its language code. When the component is null, no injection happens and
 * the resulting exception is caught, so TextProvider still receives the language.
 */
package com.telvinor.android.bridges.language

import com.telvinor.android.common.TextProvider
import com.telvinor.android.data.Language
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.repositories.enums.LanguageEnum
import com.telvinor.android.repositories.config.language.LanguageRepository

import javax.inject.Inject

class LanguageBridge(private val application: TakeawayApplication) {
    @Inject
    lateinit var languageRepository: LanguageRepository

    init {
        // Injection has to happen before bridge runs, because bridge reads languageRepository.
        TakeawayApplication.bridgeComponent?.inject(this)
        bridge()
    }

    private fun bridge() {
        // If there is no current language or its code is null, neither TextProvider nor the
        // repository is changed.
        application.getCurrentLanguage()?.let { convertToNewLanguage(it) }
                ?.languageCode
                ?.let {
                    TextProvider.setCurrentLanguage(it)

                    try {
                        languageRepository.setCurrentLanguage(LanguageEnum.getValue(it))
                    } catch (e: UninitializedPropertyAccessException) {
                        // repository is not injected when no bridge component is available
                    }
                }
    }

    private fun convertToNewLanguage(oldLanguage: Language): com.telvinor.android.newarch.general.tools.texts.Language {
        return com.telvinor.android.newarch.general.tools.texts.Language(oldLanguage.languageName, oldLanguage.languageCode)
    }
}
