/*
 * Exposes three mapper interfaces to the graph by binding each to its implementation class. Every
 * provides method returns its argument unchanged, so the graph decides how each implementation is
 * built, and @Singleton keeps one shared instance per interface.
 */
package com.taltedex.acid.domain.modules;

import com.taltedex.acid.domain.mappers.RestaurantListDomainMapper;
import com.taltedex.acid.domain.mappers.RunningCampaignDomainMapper;
import com.taltedex.acid.domain.mappers.UsedLibrariesListMapper;
import com.taltedex.acid.domain.mappers.implementations.RestaurantListDomainMapperImpl;
import com.taltedex.acid.domain.mappers.implementations.RunningCampaignDomainMapperImpl;
import com.taltedex.acid.domain.mappers.implementations.UsedLibrariesListMapperImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets the implementation bindings come from outside this module; library = true
 * keeps unused mapper bindings from being reported.
 */
@Module(complete = false, library = true)
public class DomainMapperModule {

    @Provides
    @Singleton
    RestaurantListDomainMapper providesRestaurantListDomainMapper(final RestaurantListDomainMapperImpl domainMapperImpl) {
        return domainMapperImpl;
    }

    @Provides
    @Singleton
    RunningCampaignDomainMapper providesRunningCampaignDomainMapper(final RunningCampaignDomainMapperImpl domainMapper) {
        return domainMapper;
    }

    @Provides
    @Singleton
    UsedLibrariesListMapper providesUsedLibrariesListMapper(UsedLibrariesListMapperImpl domainMapper) {
        return domainMapper;
    }

}
