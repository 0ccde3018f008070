package com.telvinor.android.repositories.config.language

import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.sharedprefs.SharedPreferenceProvider
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The language the user chose, else the device's when the app has it, else English. The choice is
 * kept in the preferences and applied to the texts and the resources.
 */
@Singleton
class LanguageRepositoryImpl @Inject constructor(private val application: TakeawayApplication) : LanguageRepository {

    override fun getCurrentLanguage(): Language =
        Language.getByIso(SharedPreferenceProvider.getData(LANGUAGE, Locale.getDefault().language))

    override fun setCurrentLanguage(language: Language) {
        SharedPreferenceProvider.setData(LANGUAGE, language.iso)
        TextProviderImpl.setUserLanguage(language)
        val resources = application.resources
        val configuration = resources.configuration
        configuration.setLocale(Locale(language.iso))
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private companion object {
        const val LANGUAGE = "language"
    }
}
