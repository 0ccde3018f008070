/*
 * Builds AnalyticsProxy from four tracker providers. create and the constructor only store the
 * providers. Each get() then asks every provider for its tracker and passes them to the proxy's
 * constructor in the same order.
 */
package com.telvinor.android.analytics;

import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsProxy_Factory implements Factory<AnalyticsProxy> {
  /**
   * Providers are held rather than trackers, so no tracker is resolved until get() runs.
   */
  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<GoogleTracker> googleTrackerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<LeanplumTracker> leanplumTrackerProvider;

  public AnalyticsProxy_Factory(Provider<AdjustTracker> adjustTrackerProvider, Provider<GoogleTracker> googleTrackerProvider, Provider<FirebaseTracker> firebaseTrackerProvider, Provider<LeanplumTracker> leanplumTrackerProvider) {
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.googleTrackerProvider = googleTrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.leanplumTrackerProvider = leanplumTrackerProvider;
  }

  @Override
  public AnalyticsProxy get() {
    // Each call makes a new proxy; whether the trackers are new as well depends on the providers.
    return newInstance(adjustTrackerProvider.get(), googleTrackerProvider.get(), firebaseTrackerProvider.get(), leanplumTrackerProvider.get());
  }

  public static AnalyticsProxy_Factory create(Provider<AdjustTracker> adjustTrackerProvider, Provider<GoogleTracker> googleTrackerProvider, Provider<FirebaseTracker> firebaseTrackerProvider, Provider<LeanplumTracker> leanplumTrackerProvider) {
    return new AnalyticsProxy_Factory(adjustTrackerProvider, googleTrackerProvider, firebaseTrackerProvider, leanplumTrackerProvider);
  }

  /**
   * Lets callers that already hold the trackers build the proxy without providers; the four
   * parameter types differ, so a swapped argument would not compile.
   */
  public static AnalyticsProxy newInstance(AdjustTracker adjustTracker, GoogleTracker googleTracker, FirebaseTracker firebaseTracker, LeanplumTracker leanplumTracker) {
    return new AnalyticsProxy(adjustTracker, googleTracker, firebaseTracker, leanplumTracker);
  }
}
