/*
 * Fills the three injected fields of AllowanceOverviewActivity: its view model factory, tracking
 * manager and screen-name manager. The injector keeps one provider per field, and injectMembers
 * resolves each provider only when it is called. It then writes the results through the static
 * inject methods in a fixed order. Those static setters assign the fields directly, so the fields
 * cannot be private in the activity. Each setter can also set a single field on its own.
 */
package com.telvinor.android.activity.content.allowance;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllowanceOverviewActivity_MembersInjector implements MembersInjector<AllowanceOverviewActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  public AllowanceOverviewActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  public static MembersInjector<AllowanceOverviewActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new AllowanceOverviewActivity_MembersInjector(viewModelFactoryProvider, trackingManagerProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(AllowanceOverviewActivity instance) {
    // The activity's fields stay unset until injectMembers has run, so the activity has to be
    // injected before it reads any of them.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  /**
   * Static and stateless, so a value can be placed on the activity without going through a
   * provider.
   */
  public static void injectViewModelFactory(AllowanceOverviewActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackingManager(AllowanceOverviewActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(AllowanceOverviewActivity instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
