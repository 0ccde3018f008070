/*
 * Fills the five injected fields of a RestaurantFilterFragment from Dagger providers: a view model
 * factory, the config repository, the analytics title and tracking managers, and the Dataset.
 * injectMembers resolves each provider once per call and writes the result directly into the
 * fragment's field, so those fields must be visible from this package.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.config.ConfigRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RestaurantFilterFragment_MembersInjector implements MembersInjector<RestaurantFilterFragment> {
  /**
   * Providers are stored as given and resolved only when a fragment is injected.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Dataset> datasetProvider;

  public RestaurantFilterFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Dataset> datasetProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.datasetProvider = datasetProvider;
  }

  public static MembersInjector<RestaurantFilterFragment> create(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Dataset> datasetProvider) {
    // This static factory does the same as the constructor.
    return new RestaurantFilterFragment_MembersInjector(factoryProvider, configRepositoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, datasetProvider);
  }

  @Override
  public void injectMembers(RestaurantFilterFragment instance) {
    // The assignments do not depend on one another, so their order carries no meaning. A second
    // call re-resolves every provider and overwrites the fields.
    injectFactory(instance, factoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectDataset(instance, datasetProvider.get());
  }

  /**
   * Each static setter assigns one field and can be called on its own without an injector
   * instance.
   */
  public static void injectFactory(RestaurantFilterFragment instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepository(RestaurantFilterFragment instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectAnalyticsTitleManager(RestaurantFilterFragment instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(RestaurantFilterFragment instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectDataset(RestaurantFilterFragment instance, Dataset dataset) {
    instance.dataset = dataset;
  }
}
