package com.telvinor.android.activity.content.allowance;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;

public final class AllowanceOverviewActivity_MembersInjector {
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
