/*
 * Fills LegalInfoActivity's four injected fields from Dagger providers. The constructor and create
 * only store the providers; injectMembers calls get() on each provider once. The set-current-order
 * use case goes through TakeawayActivity_MembersInjector. Tracking, titles and the view model
 * factory go through this class's own static methods, which write the activity's fields directly.
 */
package com.telvinor.android.activity;

import com.telvinor.android.activity.base.TakeawayActivity_MembersInjector;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.usecase.SetCurrentOrder;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LegalInfoActivity_MembersInjector implements MembersInjector<LegalInfoActivity> {
  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  /**
   * Provides the factory that the activity receives in its factory field.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public LegalInfoActivity_MembersInjector(Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LegalInfoActivity> create(Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new LegalInfoActivity_MembersInjector(setCurrentOrderProvider, trackingManagerProvider, analyticsTitleManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LegalInfoActivity instance) {
    // This is the only inherited field filled here, and it is written before the activity's own
    // fields.
    TakeawayActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // These three writes only touch this activity's fields, so their order among themselves does
    // not matter.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectTrackingManager(LegalInfoActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsTitleManager(LegalInfoActivity instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectFactory(LegalInfoActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
