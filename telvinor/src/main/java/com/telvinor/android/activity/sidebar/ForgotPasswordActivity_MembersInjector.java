/*
 * Dagger field injection for ForgotPasswordActivity. Three providers are held, and injectMembers
 * fetches one value from each and writes it to the matching activity field. Unlike the login and
 * account injectors, the configuration repository here goes through this class's own setter, not
 * BaseActivity_MembersInjector, so that field is written as a field of the activity itself.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  /**
   * The type arguments all differ, so a swapped provider fails to compile.
   */
  public ForgotPasswordActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new ForgotPasswordActivity_MembersInjector(configRepositoryProvider, trackingManagerProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Fields are filled in constructor order. Each get() value is stored as is, with no null
    // check.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  /**
   * Static and public, so this one field can be set without building an injector. Direct
   * assignment means the field can't be private.
   */
  public static void injectConfigRepository(ForgotPasswordActivity instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectTrackingManager(ForgotPasswordActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(ForgotPasswordActivity instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
