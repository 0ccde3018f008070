/*
 * Fills four fields of a MenucardSearchFragment from Dagger providers: view-model factory, config
 * repository, server time and tracking manager. create and the constructor capture the providers
 * once. injectMembers then pulls one value from each provider in a fixed order and passes it to a
 * static setter that assigns the field. The static setters write package-visible fields directly,
 * which lets other code inject a single member without a provider.
 */
package com.telvinor.android.activity.content.menu_search;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenucardSearchFragment_MembersInjector implements MembersInjector<MenucardSearchFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public MenucardSearchFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTime> serverTimeProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<MenucardSearchFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new MenucardSearchFragment_MembersInjector(factoryProvider, configRepositoryProvider, serverTimeProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(MenucardSearchFragment instance) {
    // The providers are read once per call, in declaration order. An injector reused on a second
    // fragment passes on whatever the providers return at that time, which may be the same shared
    // instances.
    injectFactory(instance, factoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectServerTime(instance, serverTimeProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectFactory(MenucardSearchFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepository(MenucardSearchFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectServerTime(MenucardSearchFragment instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }

  public static void injectTrackingManager(MenucardSearchFragment instance,
      TrackingManager trackingManager) {
    // Like the other setters, this field write does no null check, so a null from the provider
    // lands in the fragment unchanged.
    instance.trackingManager = trackingManager;
  }
}
