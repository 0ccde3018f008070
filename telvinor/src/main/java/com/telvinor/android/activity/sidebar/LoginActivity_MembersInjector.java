package com.telvinor.android.activity.sidebar;

import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;

public final class LoginActivity_MembersInjector {
  public static void injectLeanplumHelper(LoginActivity instance, LeanplumHelper leanplumHelper) {
    instance.leanplumHelper = leanplumHelper;
  }

  public static void injectTrackingManager(LoginActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(LoginActivity instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectFactory(LoginActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectLoginTypeMapper(LoginActivity instance, AnalyticsLoginTypeMapper loginTypeMapper) {
    instance.loginTypeMapper = loginTypeMapper;
  }
}
