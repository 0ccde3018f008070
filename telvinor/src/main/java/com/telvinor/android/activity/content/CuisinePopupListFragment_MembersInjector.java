/*
 * Fills the injected fields of a CuisinePopupListFragment from four Dagger providers: a view model
 * factory, the analytics title manager, the tracking manager and the search query mapper.
 * injectMembers asks each provider for a value once per call and assigns it straight to the
 * fragment's field, so those fields cannot be private.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CuisinePopupListFragment_MembersInjector implements MembersInjector<CuisinePopupListFragment> {
  /**
   * Providers stay unresolved until injectMembers runs, so values are taken from the graph at
   * injection time, not when the injector is built.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider;

  public CuisinePopupListFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsSearchQueryMapperProvider = analyticsSearchQueryMapperProvider;
  }

  public static MembersInjector<CuisinePopupListFragment> create(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider) {
    // This static factory does the same as the constructor.
    return new CuisinePopupListFragment_MembersInjector(factoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, analyticsSearchQueryMapperProvider);
  }

  @Override
  public void injectMembers(CuisinePopupListFragment instance) {
    // The four assignments do not depend on one another, so their order carries no meaning.
    // Whether two fragments share an instance depends on each provider's binding.
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsSearchQueryMapper(instance, analyticsSearchQueryMapperProvider.get());
  }

  /**
   * Each static setter assigns one field and can be called without an injector instance.
   */
  public static void injectFactory(CuisinePopupListFragment instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticsTitleManager(CuisinePopupListFragment instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(CuisinePopupListFragment instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsSearchQueryMapper(CuisinePopupListFragment instance, AnalyticsSearchQueryMapper analyticsSearchQueryMapper) {
    instance.analyticsSearchQueryMapper = analyticsSearchQueryMapper;
  }
}
