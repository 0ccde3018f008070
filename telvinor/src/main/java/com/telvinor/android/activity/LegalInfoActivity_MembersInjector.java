package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;

public final class LegalInfoActivity_MembersInjector {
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
