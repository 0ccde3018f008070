/*
 * Sets five fields of an existing FavoriteActivity: a view-model factory, two analytics managers,
 * a tracking manager and a country repository. Each value comes from a provider stored at
 * construction. injectMembers assigns them through static setters in a fixed order. Each setter
 * can also be used alone. The activity is never built here, and calling injectMembers twice
 * replaces earlier values with new provider results.
 */
package com.telvinor.android.activity.content.favorite;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.country.CountryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteActivity_MembersInjector implements MembersInjector<FavoriteActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Storing providers instead of values defers resolution, so building the injector fetches none
   * of the five dependencies.
   */
  public FavoriteActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, letting callers obtain the injector as the
   * MembersInjector interface type.
   */
  public static MembersInjector<FavoriteActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new FavoriteActivity_MembersInjector(viewModelFactoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, analyticsScreenNameManagerProvider, countryRepositoryProvider);
  }

  @Override
  public void injectMembers(FavoriteActivity instance) {
    // Each value is fetched just before its own assignment. If a provider throws, fields assigned
    // earlier stay set and later ones are left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
  }

  public static void injectViewModelFactory(FavoriteActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field must be reachable from this package, so it cannot be private in FavoriteActivity.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsTitleManager(FavoriteActivity instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(FavoriteActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(FavoriteActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectCountryRepository(FavoriteActivity instance,
      CountryRepository countryRepository) {
    // Last step of injectMembers; a direct call sets only this field and leaves the other four as
    // they were.
    instance.countryRepository = countryRepository;
  }
}
