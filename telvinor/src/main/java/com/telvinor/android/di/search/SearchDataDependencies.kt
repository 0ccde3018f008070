/*
 * Declares what the search feature needs from outside: repositories for search, recent searches,
 * favorites, selected location, order mode, country, language and user flags, three analytics
 * repositories, a feature-toggle repository and the takeaway configuration. Each method takes no
 * arguments and returns one dependency, so the implementing class decides how instances are built
 * and shared.
 */
package com.telvinor.android.di.search

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.favorite.repository.FavoriteRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import com.telvinor.android.domain.search.repository.SearchRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository

interface SearchDataDependencies {
    fun provideSearchRepository(): SearchRepository
    fun provideRecentSearchRepository(): RecentSearchRepository
    /**
     * Together with provideOrderModeAndOrderFlowRepository and provideSelectedLocationRepository,
     * this covers the three constructor arguments that SearchAnalyticsInteractor needs.
     */
    fun provideSearchAnalyticsRepository(): SearchAnalyticsRepository
    fun provideFavoriteRepository(): FavoriteRepository
    fun provideSelectedLocationRepository(): SelectedLocationRepository
    fun provideOrderModeAndOrderFlowRepository(): OrderModeAndOrderFlowRepository
    fun provideCountryRepository(): CountryRepository
    fun provideCommonAnalyticsRepository(): CommonAnalyticsRepository
    fun provideLanguageRepository(): LanguageRepository
    fun provideUserFlagRepository(): UserFlagRepository
    fun provideTakeawayConfiguration(): TakeawayConfiguration
    /**
     * Despite the name, this returns a FeatureToggleRepository, so callers get the repository type
     * and not a separate manager type.
     */
    fun provideFeatureToggleManager(): FeatureToggleRepository
    fun provideSelectItemAnalyticsRepository(): SelectItemAnalyticsRepository
}
