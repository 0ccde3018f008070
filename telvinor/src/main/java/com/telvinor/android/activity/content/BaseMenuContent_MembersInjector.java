/*
 * Fills the dependency fields of a BaseMenuContent instance through Dagger's MembersInjector
 * contract. The constructor only stores seven providers, and nothing is resolved until
 * injectMembers calls get on each provider once per call. The first three values go to fields
 * declared for TakeawayContent through that class's injector. The other four go to
 * BaseMenuContent's own fields through the static inject methods, which other code in this package
 * can also call one field at a time.
 */
package com.telvinor.android.activity.content;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMenuContent_MembersInjector implements MembersInjector<BaseMenuContent> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Keeps the providers without calling get, so building this injector does not create any
   * dependency.
   */
  public BaseMenuContent_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and passes them on
   * positionally. The order must therefore match the field each provider fills.
   */
  public static MembersInjector<BaseMenuContent> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BaseMenuContent_MembersInjector(configRepositoryProvider, selectedLocationRepositoryProvider, viewModelFactoryProvider, trackingManagerProvider, analyticsTitleManagerProvider, serverTimeRepositoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BaseMenuContent instance) {
    // Fields inherited from TakeawayContent are set first, through that class's own injector,
    // before the fields this class adds.
    TakeawayContent_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, values go to fields declared on BaseMenuContent itself, each through its
    // static setter below.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    // serverTimeRepository has package access, so only code in this package, such as this
    // injector, can assign it directly.
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectTrackingManager(BaseMenuContent instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsTitleManager(BaseMenuContent instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectServerTimeRepository(BaseMenuContent instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  /**
   * This is the ViewModelProvider.Factory stored in BaseMenuContent.factory. The
   * ViewModelInjectionFactory handed to TakeawayContent above fills a separate field.
   */
  public static void injectFactory(BaseMenuContent instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
