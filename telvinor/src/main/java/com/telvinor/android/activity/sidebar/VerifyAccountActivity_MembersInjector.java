package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;

public final class VerifyAccountActivity_MembersInjector {
  public static void injectTrackingManager(VerifyAccountActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(VerifyAccountActivity instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectFactory(VerifyAccountActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
