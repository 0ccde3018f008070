/*
 * Lists, as provision methods, the repositories a graph needs from the data layer. Each method
 * exposes one repository type, so a graph that depends on this interface can inject that type. An
 * implementation has to supply all eleven methods.
 */
package com.telvinor.android.di.assistant

import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.authentication.repositories.TokenRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.legalurls.LegalUrlsRepository
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import com.telvinor.android.domain.user.repository.UserRepository

/**
 * What the help assistant's graph takes from the data layer.
 */
interface AssistantDataDependencies {
    fun provideAssistantAnalyticsRepository(): AssistantAnalyticsRepository
    fun provideAssistantRepository(): AssistantRepository
    fun provideChatSessionRepository(): ChatSessionRepository
    fun provideCountryRepository(): CountryRepository
    fun provideExperimentRepository(): ExperimentRepository
    /**
     * Dagger matches a component dependency's provision methods by return type, so this method
     * supplies FeatureToggleRepository whatever its name.
     */
    fun provideFeatureToggleManager(): FeatureToggleRepository
    fun provideLanguageRepository(): LanguageRepository
    fun provideLegalUrlsRepository(): LegalUrlsRepository
    fun providePersonalDetailsRepository(): PersonalDetailsRepository
    fun provideTokenRepository(): TokenRepository
    /**
     * Matched by its return type as well, so this method is the graph's only source of
     * UserRepository.
     */
    fun provideUserFullNameRepository(): UserRepository
}
