/*
 * Fills the six injected fields of a RestaurantBottomSheetFragment from Dagger providers: the
 * analytics title and screen name managers, the tracking manager, the config repository, the
 * server time repository and the Dataset. injectMembers resolves every provider once per call and
 * assigns the result directly to the matching fragment field, so those fields cannot be private.
 */
package com.telvinor.android.activity.content.aboutrestaurant;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RestaurantBottomSheetFragment_MembersInjector implements MembersInjector<RestaurantBottomSheetFragment> {
  /**
   * Providers are held unresolved, so nothing is created until a fragment is actually injected.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<Dataset> datasetProvider;

  /**
   * Stores the providers in the order the create factory receives them.
   */
  public RestaurantBottomSheetFragment_MembersInjector(Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<Dataset> datasetProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.datasetProvider = datasetProvider;
  }

  public static MembersInjector<RestaurantBottomSheetFragment> create(Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<Dataset> datasetProvider) {
    // This static factory does the same as the constructor.
    return new RestaurantBottomSheetFragment_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, configRepositoryProvider, serverTimeRepositoryProvider, datasetProvider);
  }

  @Override
  public void injectMembers(RestaurantBottomSheetFragment instance) {
    // The six assignments do not depend on one another, so their order carries no meaning.
    // Injecting the same fragment twice re-resolves every provider and overwrites the earlier
    // values.
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectDataset(instance, datasetProvider.get());
  }

  /**
   * Each static setter writes one field and can be used without an injector instance.
   */
  public static void injectAnalyticsTitleManager(RestaurantBottomSheetFragment instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(RestaurantBottomSheetFragment instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectTrackingManager(RestaurantBottomSheetFragment instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectConfigRepository(RestaurantBottomSheetFragment instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectServerTimeRepository(RestaurantBottomSheetFragment instance, ServerTimeRepository serverTimeRepository) {
    // Replaces whatever server time repository the fragment held.
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectDataset(RestaurantBottomSheetFragment instance, Dataset dataset) {
    // Replaces whatever Dataset the fragment held.
    instance.dataset = dataset;
  }
}
