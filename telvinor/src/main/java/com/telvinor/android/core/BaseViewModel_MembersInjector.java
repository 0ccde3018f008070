/*
 * Dagger uses this injector to fill a BaseViewModel's four analytics and tracking dependencies
 * through setters once the object already exists, not through its constructor. create wraps the
 * four providers. injectMembers pulls one instance from each provider and hands it to the matching
 * static inject method, which calls the setter. The static methods also let other generated code
 * set a single dependency without building the whole injector.
 */
package com.telvinor.android.core;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  /**
   * Providers are held rather than instances, so nothing is resolved until injectMembers runs, and
   * each run asks every provider again.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public BaseViewModel_MembersInjector(Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Static entry point for generated component code; it only stores the providers and resolves
   * none of them.
   */
  public static MembersInjector<BaseViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new BaseViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * The four setters run in a fixed order, title manager first, so a provider that throws stops
   * the later setters and leaves those fields unset.
   */
  @Override
  public void injectMembers(BaseViewModel instance) {
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
  }

  public static void injectAnalyticsTitleManager(BaseViewModel instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.setAnalyticsTitleManager(analyticsTitleManager);
  }

  public static void injectAnalyticsScreenNameManager(BaseViewModel instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.setAnalyticsScreenNameManager(analyticsScreenNameManager);
  }

  public static void injectTrackingManager(BaseViewModel instance, TrackingManager trackingManager) {
    instance.setTrackingManager(trackingManager);
  }

  public static void injectSelectItemAnalyticsRepository(BaseViewModel instance, SelectItemAnalyticsRepository selectItemAnalyticsRepository) {
    instance.setSelectItemAnalyticsRepository(selectItemAnalyticsRepository);
  }
}
