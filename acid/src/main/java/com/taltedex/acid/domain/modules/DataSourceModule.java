/*
 * Maps each data-layer interface to its implementation class and builds the paged restaurant-list
 * cache. Twelve providers return the injected Impl typed as its interface and are @Singleton, so
 * each graph keeps one instance per interface key. The cache provider is unscoped and builds a new
 * LRU-backed, expiring cache on every request. The Impl classes and CurrentTime come from bindings
 * outside this module, which is why it is declared incomplete.
 */
package com.taltedex.acid.domain.modules;

import android.support.v4.util.LruCache;

import com.taltedex.acid.data.config.ConfigDataSource;
import com.taltedex.acid.data.config.GetAuthenticationHeader;
import com.taltedex.acid.data.config.implementations.ConfigDataSourceImpl;
import com.taltedex.acid.data.config.implementations.GetAuthenticationHeaderImpl;
import com.taltedex.acid.data.customerselfservice.CustomerSelfServiceDataSource;
import com.taltedex.acid.data.customerselfservice.implementations.CustomerSelfServiceDataSourceImpl;
import com.taltedex.acid.data.external.CurrentTime;
import com.taltedex.acid.data.favorites.FavoritesDataSource;
import com.taltedex.acid.data.favorites.implementations.FavoritesDataSourceImpl;
import com.taltedex.acid.data.googleservices.credential.GoogleSignInDataSource;
import com.taltedex.acid.data.googleservices.credential.GoogleSignInDataSourceImpl;
import com.taltedex.acid.data.rating.RatingDataSource;
import com.taltedex.acid.data.rating.implementations.RatingDataSourceImpl;
import com.taltedex.acid.data.source.AddressDataSource;
import com.taltedex.acid.data.source.InMemoryCache;
import com.taltedex.acid.data.source.OrderDataSource;
import com.taltedex.acid.data.source.RestaurantDataSource;
import com.taltedex.acid.data.source.RestaurantListDataSource;
import com.taltedex.acid.data.source.RunningCampaignDataSource;
import com.taltedex.acid.data.source.UserDataSource;
import com.taltedex.acid.data.source.implementations.AddressDataSourceImpl;
import com.taltedex.acid.data.source.implementations.ExpirableLruInMemoryCache;
import com.taltedex.acid.data.source.implementations.OrderDataSourceImpl;
import com.taltedex.acid.data.source.implementations.RestaurantDataSourceImpl;
import com.taltedex.acid.data.source.implementations.RestaurantListDataSourceImpl;
import com.taltedex.acid.data.source.implementations.RunningCampaignDataSourceImpl;
import com.taltedex.acid.data.source.implementations.UserDataSourceImpl;
import com.taltedex.redpill.model.restaurant.RestaurantList;
import com.taltedex.redpill.service.Page;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The provider methods are called only by the module adapter, never directly from these files;
 * library = true likewise keeps unrequested providers from being reported.
 */
@SuppressWarnings("unused")
@Module(complete = false, library = true,
        includes = {DomainMapperModule.class, CampaignModule.class, SortingDomainMapperModule.class})
public class DataSourceModule {

  // Maximum number of pages the LRU keeps; with LruCache's default size of one per entry, storing
  // an eleventh distinct page evicts the least recently used one.
  private static final int CACHE_DEFAULT_SIZE = 10;
  // Passed to ExpirableLruInMemoryCache as its validity threshold together with currentTime; its
  // unit is whatever that class compares against CurrentTime.
  private static final int CACHE_VALIDITY_THRESHOLD = 120000;

  // Not @Singleton, so every injection point gets its own empty cache and two consumers never see
  // each other's cached pages.
  @Provides InMemoryCache<Page, RestaurantList> providesInMemoryCache(CurrentTime currentTime) {
    // The LruCache is wrapped, not used directly, so entries can be judged by age as well as by
    // recency, with currentTime as the clock.
    return new ExpirableLruInMemoryCache<>(new android.support.v4.util.LruCache<>(CACHE_DEFAULT_SIZE),
        CACHE_VALIDITY_THRESHOLD, currentTime);
  }

  // Returns the argument unchanged. @Singleton scopes the UserDataSource key, so repeated requests
  // for the interface get the first instance, while requests for UserDataSourceImpl itself follow
  // that class's own binding.
  @Provides @Singleton UserDataSource providesUserDataSource(UserDataSourceImpl dataSource) {
    return dataSource;
  }

  @Provides @Singleton RatingDataSource providesRatingDataSource(RatingDataSourceImpl dataSource) {
    return dataSource;
  }

  @Provides @Singleton FavoritesDataSource providesFavoritesDataSource(FavoritesDataSourceImpl dataSource) {
    return dataSource;
  }

  @Provides @Singleton RestaurantDataSource providesRestaurantDataSource(RestaurantDataSourceImpl dataSource) {
    return dataSource;
  }

  @Provides @Singleton RestaurantListDataSource providesRestaurantListDataSource(RestaurantListDataSourceImpl dataSource) {
    return dataSource;
  }

  @Provides @Singleton GetAuthenticationHeader providesGetAuthenticationHeader(GetAuthenticationHeaderImpl dataSource){
    return dataSource;
  }

  @Provides @Singleton ConfigDataSource providesConfigDataSource(ConfigDataSourceImpl dataSource) {
    return dataSource;
  }

  @Provides @Singleton OrderDataSource providesOrderDataSource(OrderDataSourceImpl orderDataSource) {
    return orderDataSource;
  }

  @Provides @Singleton CustomerSelfServiceDataSource providesCustomerSelfServiceDataSource(CustomerSelfServiceDataSourceImpl dataSource) {
    return dataSource;
  }

  @Provides @Singleton AddressDataSource providesAddressDataSource(AddressDataSourceImpl dataSource) {
    return dataSource;
  }

  @Provides @Singleton GoogleSignInDataSource providesGoogleSignInDataSource(GoogleSignInDataSourceImpl dataSource) {
    return dataSource;
  }

  // The adapter's getBindings lists each provider by key, so a provider added here is reachable
  // through that adapter only when getBindings also lists it.
  @Provides @Singleton RunningCampaignDataSource providesRunningCampaignDataSource(RunningCampaignDataSourceImpl dataSource) {
    return dataSource;
  }
}
