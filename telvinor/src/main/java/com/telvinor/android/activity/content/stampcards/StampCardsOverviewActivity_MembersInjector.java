/*
 * Fills the selected-location repository, tracking manager and screen-name manager fields of an
 * existing StampCardsOverviewActivity. injectMembers takes one value from each provider and passes
 * it to the matching static setter. Each setter writes the activity field directly, so these
 * fields cannot be private. The setters can also be called on their own without an injector
 * instance.
 */
package com.telvinor.android.activity.content.stampcards;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StampCardsOverviewActivity_MembersInjector implements MembersInjector<StampCardsOverviewActivity> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  /**
   * Stores the providers; resolution waits until injectMembers, so the activity can be created
   * before its dependencies are available.
   */
  public StampCardsOverviewActivity_MembersInjector(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<StampCardsOverviewActivity> create(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new StampCardsOverviewActivity_MembersInjector(selectedLocationRepositoryProvider, trackingManagerProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(StampCardsOverviewActivity instance) {
    // Fields are set one after another in a fixed order; if a provider throws, fields assigned
    // earlier stay set and the later ones remain unassigned.
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null leaves the activity's field null.
   */
  public static void injectSelectedLocationRepository(StampCardsOverviewActivity instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectTrackingManager(StampCardsOverviewActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(StampCardsOverviewActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
