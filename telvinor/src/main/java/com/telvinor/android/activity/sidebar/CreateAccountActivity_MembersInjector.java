package com.telvinor.android.activity.sidebar;

import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;

public final class CreateAccountActivity_MembersInjector {
  public static void injectTrackingManager(CreateAccountActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectLeanplumHelper(CreateAccountActivity instance, LeanplumHelper leanplumHelper) {
    instance.leanplumHelper = leanplumHelper;
  }

  public static void injectFactory(CreateAccountActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectLoginTypeMapper(CreateAccountActivity instance, AnalyticsLoginTypeMapper loginTypeMapper) {
    instance.loginTypeMapper = loginTypeMapper;
  }

  public static void injectAnalyticsScreenNameManager(CreateAccountActivity instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
