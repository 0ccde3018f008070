/*
 * Dagger field injection for LoginVerificationActivity. Two providers are held, and injectMembers
 * fetches a value from each and writes it to the activity's tracking and screen-name fields
 * through the static setters. There is no base-class step, so this injector gives the activity
 * only these two fields.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginVerificationActivity_MembersInjector implements MembersInjector<LoginVerificationActivity> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  public LoginVerificationActivity_MembersInjector(Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  public static MembersInjector<LoginVerificationActivity> create(Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new LoginVerificationActivity_MembersInjector(trackingManagerProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(LoginVerificationActivity instance) {
    // Tracking is set first, then the screen-name manager. Each value is stored as is, with no
    // null check.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  /**
   * Static and public, so this field alone can be set without an injector. Direct assignment needs
   * a non-private field.
   */
  public static void injectTrackingManager(LoginVerificationActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(LoginVerificationActivity instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
