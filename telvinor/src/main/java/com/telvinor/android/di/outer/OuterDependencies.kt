/*
 * Declares no-argument methods that hand out repositories, analytics repositories and the app
 * configuration. The interface holds no state, and each implementation decides where every object
 * comes from.
 */
package com.telvinor.android.di.outer

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.authentication.repositories.TokenRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.favorite.repository.FavoriteRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.legalurls.LegalUrlsRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.domain.user.repository.UserRepository

/**
 * When used as a Dagger component dependency, each method becomes the binding for its return type.
 * All 17 return types here differ, so no two methods compete for the same type.
 */
interface OuterDependencies {
    fun provideTokenRepository(): TokenRepository
    fun provideSelectedLocationRepository(): SelectedLocationRepository
    fun provideTakeawayConfiguration(): TakeawayConfiguration
    fun provideCommonAnalyticsRepository(): CommonAnalyticsRepository
    fun provideFavoriteRepository(): FavoriteRepository
    fun provideAssistantAnalyticsRepository(): AssistantAnalyticsRepository
    fun provideSearchAnalyticsRepository(): SearchAnalyticsRepository
    fun provideSelectItemAnalyticsRepository(): SelectItemAnalyticsRepository
    /**
     * Returns FeatureToggleRepository despite the Manager name, so anything that injects
     * FeatureToggleRepository would be served by this method.
     */
    fun provideFeatureToggleManager(): FeatureToggleRepository
    fun provideOrderModeAndOrderFlowRepository(): OrderModeAndOrderFlowRepository
    fun provideCountryRepository(): CountryRepository
    fun provideLanguageRepository(): LanguageRepository
    fun provideLegalUrlsRepository(): LegalUrlsRepository
    fun providePersonalDetailsRepository(): PersonalDetailsRepository
    fun provideUserFlagRepository(): UserFlagRepository
    fun provideExperimentRepository(): ExperimentRepository
    /**
     * A new method returning a type that is already listed would bind that type twice in such a
     * component, which Dagger rejects.
     */
    fun provideUserRepository(): UserRepository
}
