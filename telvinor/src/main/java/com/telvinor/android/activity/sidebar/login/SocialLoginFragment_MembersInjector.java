package com.telvinor.android.activity.sidebar.login;

import androidx.lifecycle.ViewModelProvider.Factory;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;

public final class SocialLoginFragment_MembersInjector {
  public static void injectGoogleSignInClient(SocialLoginFragment instance, GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  public static void injectFacebookCallbackManager(SocialLoginFragment instance, CallbackManager facebookCallbackManager) {
    instance.facebookCallbackManager = facebookCallbackManager;
  }

  public static void injectAnalyticsTitleManager(SocialLoginFragment instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(SocialLoginFragment instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectLeanplumHelper(SocialLoginFragment instance, LeanplumHelper leanplumHelper) {
    instance.leanplumHelper = leanplumHelper;
  }

  public static void injectLoginTypeMapper(SocialLoginFragment instance, AnalyticsLoginTypeMapper loginTypeMapper) {
    instance.loginTypeMapper = loginTypeMapper;
  }

  public static void injectAnalyticsReferralConverter(SocialLoginFragment instance, AnalyticsReferralConverter analyticsReferralConverter) {
    instance.analyticsReferralConverter = analyticsReferralConverter;
  }

  public static void injectFactory(SocialLoginFragment instance, Factory factory) {
    instance.factory = factory;
  }
}
