/*
 * Sets the injected fields of a SocialLoginFragment from Dagger providers. A caller builds it with
 * create or the constructor, giving one Provider per field, and then calls injectMembers on a
 * fragment. That method reads each provider once, in field order, and passes the value to the
 * matching static setter. The setters assign the fragment's lateinit properties directly, so each
 * can also be called alone to set one field. The injector keeps no per-fragment state and can
 * serve many fragments.
 */
package com.telvinor.android.activity.sidebar.login;

import androidx.lifecycle.ViewModelProvider.Factory;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Factory here is ViewModelProvider.Factory, imported under its short name. It fills the
 * fragment's factory property, which builds SocialLoginViewModel.
 */
public final class SocialLoginFragment_MembersInjector implements MembersInjector<SocialLoginFragment> {
  /**
   * Each provider is read only in injectMembers; storing it does not create the dependency.
   */
  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<CallbackManager> facebookCallbackManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<LeanplumHelper> leanplumHelperProvider;

  private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;

  private final Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider;

  private final Provider<Factory> factoryProvider;

  /**
   * Stores the eight providers in the order injectMembers reads them. None is checked for null, so
   * a null provider fails only at injection time.
   */
  public SocialLoginFragment_MembersInjector(Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<CallbackManager> facebookCallbackManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
      Provider<Factory> factoryProvider) {
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.facebookCallbackManagerProvider = facebookCallbackManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.leanplumHelperProvider = leanplumHelperProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
    this.analyticsReferralConverterProvider = analyticsReferralConverterProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static shortcut that passes its arguments straight to the constructor.
   */
  public static MembersInjector<SocialLoginFragment> create(Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<CallbackManager> facebookCallbackManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
      Provider<Factory> factoryProvider) {
    return new SocialLoginFragment_MembersInjector(googleSignInClientProvider, facebookCallbackManagerProvider, analyticsTitleManagerProvider, trackingManagerProvider, leanplumHelperProvider, loginTypeMapperProvider, analyticsReferralConverterProvider, factoryProvider);
  }

  /**
   * Must run before the fragment reads any lateinit property, or that read throws
   * UninitializedPropertyAccessException. Each call does a new get() on every provider, so whether
   * instances are reused depends on how each provider is bound.
   */
  @Override
  public void injectMembers(SocialLoginFragment instance) {
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectFacebookCallbackManager(instance, facebookCallbackManagerProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectLeanplumHelper(instance, leanplumHelperProvider.get());
    injectLoginTypeMapper(instance, loginTypeMapperProvider.get());
    injectAnalyticsReferralConverter(instance, analyticsReferralConverterProvider.get());
    // Factory is set last. The fragment's lazy view model reads it only on first use, after
    // injection, so this position does not affect it.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the lateinit property's backing field directly. This works because Kotlin gives a
   * lateinit property's field the same visibility as its setter, and the setters below rely on the
   * same rule.
   */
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

  /**
   * Receives the ViewModelProvider.Factory that the fragment passes to ViewModelProvider when it
   * first reads viewModel.
   */
  public static void injectFactory(SocialLoginFragment instance, Factory factory) {
    instance.factory = factory;
  }
}
