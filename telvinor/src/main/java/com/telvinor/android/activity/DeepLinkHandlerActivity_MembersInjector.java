/*
 * Fills the two injected fields of DeepLinkHandlerActivity from Dagger providers. The constructor
 * and create only store the providers and fetch nothing. When injectMembers runs, it calls get()
 * on each provider once and passes each result to the matching static inject method. Those static
 * methods write the activity's fields directly, so a component that already holds the instances
 * can call them on their own.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeepLinkHandlerActivity_MembersInjector implements MembersInjector<DeepLinkHandlerActivity> {
  /**
   * Supplies the repository that onCreate gives the incoming link to.
   */
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  /**
   * Supplies the manager that onCreate uses to report the link's scheme and host.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  public DeepLinkHandlerActivity_MembersInjector(Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<DeepLinkHandlerActivity> create(Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new DeepLinkHandlerActivity_MembersInjector(deepLinkRepositoryProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(DeepLinkHandlerActivity instance) {
    // Each call to injectMembers calls get() again. The provider decides whether that returns a
    // fresh instance or a shared one. onCreate reads either field only after the component's
    // inject call, and only when the intent carries data.
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectDeepLinkRepository(DeepLinkHandlerActivity instance, DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }

  public static void injectTrackingManager(DeepLinkHandlerActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
