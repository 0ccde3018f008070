/*
 * Builds AdditivesAllergensViewModel objects for Dagger from nine stored providers. Nothing is
 * resolved when the factory is built. Each get() asks every provider once, in a fixed order. Five
 * values go through newInstance into the view model's constructor: the two use cases, the
 * allergen-warning check, the config repository and the coroutine context provider. The other four
 * are written into the base class's analytics members through BaseViewModel_MembersInjector. A
 * view model built this way is complete only when get() returns, because the analytics members are
 * filled after construction.
 */
package com.telvinor.android.additivesallergens;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetMenuAndRestaurant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditivesAllergensViewModel_Factory implements Factory<AdditivesAllergensViewModel> {
  /**
   * Constructor-side providers run from here to coroutineContextProvider. Their order must match
   * the parameter order of newInstance and of the view model constructor.
   */
  private final Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Despite its name, this field is a Provider whose get() returns the CoroutineContextProvider
   * object handed to the view model, not the context itself.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only keeps references to the providers. Failures from null or broken providers surface later,
   * inside get().
   */
  public AdditivesAllergensViewModel_Factory(
      Provider<GetAdditivesAllergens> getAdditivesAllergensProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.getAdditivesAllergensProvider = getAdditivesAllergensProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.isAllergenWarningEnabledProvider = isAllergenWarningEnabledProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public AdditivesAllergensViewModel get() {
    // Resolves the five constructor dependencies left to right, from getAdditivesAllergens to
    // coroutineContextProvider. An exception in any provider stops the build before the view model
    // exists.
    AdditivesAllergensViewModel instance = newInstance(getAdditivesAllergensProvider.get(), getMenuAndRestaurantProvider.get(), isAllergenWarningEnabledProvider.get(), configRepositoryProvider.get(), coroutineContextProvider.get());
    // Member injection follows construction. The four analytics members are therefore unassigned
    // while the view model's constructor runs and are set only in these four calls.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Same parameters in the same order as the constructor, which it calls unchanged. Swapping two
   * same-typed providers here would pass silently, so the order has to be kept.
   */
  public static AdditivesAllergensViewModel_Factory create(
      Provider<GetAdditivesAllergens> getAdditivesAllergensProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new AdditivesAllergensViewModel_Factory(getAdditivesAllergensProvider, getMenuAndRestaurantProvider, isAllergenWarningEnabledProvider, configRepositoryProvider, coroutineContextProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds the view model from plain values with no member injection. Callers using it directly
   * must set the four analytics members themselves, for example through
   * BaseViewModel_MembersInjector.
   */
  public static AdditivesAllergensViewModel newInstance(
      GetAdditivesAllergens getAdditivesAllergens, GetMenuAndRestaurant getMenuAndRestaurant,
      IsAllergenWarningEnabled isAllergenWarningEnabled, ConfigRepository configRepository,
      CoroutineContextProvider coroutineContextProvider) {
    return new AdditivesAllergensViewModel(getAdditivesAllergens, getMenuAndRestaurant, isAllergenWarningEnabled, configRepository, coroutineContextProvider);
  }
}
