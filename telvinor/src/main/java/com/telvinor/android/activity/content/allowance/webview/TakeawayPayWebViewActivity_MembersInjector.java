/*
 * Fills the three injectable fields of an existing TakeawayPayWebViewActivity from providers held
 * since construction. injectMembers pulls one value from each provider and passes it to a matching
 * static setter. Each setter can also be called alone to set a single field. Nothing here creates
 * the activity; the caller supplies it.
 */
package com.telvinor.android.activity.content.allowance.webview;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeawayPayWebViewActivity_MembersInjector implements MembersInjector<TakeawayPayWebViewActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only providers are stored, so no dependency is resolved until injectMembers runs.
   */
  public TakeawayPayWebViewActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<TakeawayPayWebViewActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new TakeawayPayWebViewActivity_MembersInjector(viewModelFactoryProvider, configRepositoryProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(TakeawayPayWebViewActivity instance) {
    // Each get() runs once per injection, in this order, and whether the activity receives a
    // shared or fresh object depends on how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectViewModelFactory(TakeawayPayWebViewActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment from this class requires viewModelFactory to be visible in this package,
    // so it cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfigRepository(TakeawayPayWebViewActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectTrackingManager(TakeawayPayWebViewActivity instance,
      TrackingManager trackingManager) {
    // A later call overwrites any value set earlier, including one set by injectMembers.
    instance.trackingManager = trackingManager;
  }
}
