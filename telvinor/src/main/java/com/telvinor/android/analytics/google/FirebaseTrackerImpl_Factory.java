/*
 * Dagger Factory for FirebaseTrackerImpl. It stores Providers for the context, the
 * FirebaseAnalytics instance and the Firebase mapper; create just wraps them, and each get calls
 * every Provider in that order and hands the results to newInstance, which runs the constructor.
 */
package com.telvinor.android.analytics.google;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTrackerImpl_Factory implements Factory<FirebaseTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * This type must equal the mapper parameter of FirebaseTrackerImpl's constructor, from
   * AnalyticsParams to FirebaseAnalyticsParams, or newInstance does not compile.
   */
  private final Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> mapperProvider;

  public FirebaseTrackerImpl_Factory(Provider<Context> contextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FirebaseTrackerImpl get() {
    return newInstance(contextProvider.get(), firebaseAnalyticsProvider.get(), mapperProvider.get());
  }

  public static FirebaseTrackerImpl_Factory create(Provider<Context> contextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> mapperProvider) {
    return new FirebaseTrackerImpl_Factory(contextProvider, firebaseAnalyticsProvider, mapperProvider);
  }

  /**
   * Builds the tracker from values already at hand, with no Provider involved.
   */
  public static FirebaseTrackerImpl newInstance(Context context, FirebaseAnalytics firebaseAnalytics, AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams> mapper) {
    return new FirebaseTrackerImpl(context, firebaseAnalytics, mapper);
  }
}
