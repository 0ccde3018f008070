/*
 * Builds a RemoteFeatureToggleManager from a feature toggle source and a tracking manager. create
 * wraps the two providers in a factory. Its get resolves both providers and passes the results to
 * newInstance, which only calls the constructor. Code that already holds both objects can call
 * newInstance directly and skip the providers.
 */
package com.telvinor.android.optimizely.featuretoggle;

import com.telvinor.android.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteFeatureToggleManager_Factory implements Factory<RemoteFeatureToggleManager> {
  private final Provider<FeatureToggleSource> featureToggleSourceProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public RemoteFeatureToggleManager_Factory(
      Provider<FeatureToggleSource> featureToggleSourceProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.featureToggleSourceProvider = featureToggleSourceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public RemoteFeatureToggleManager get() {
    // Both providers are asked again on every call, so each call builds a new manager. Whether its
    // source and tracker are shared with earlier managers depends on how those providers are
    // bound.
    return newInstance(featureToggleSourceProvider.get(), trackingManagerProvider.get());
  }

  public static RemoteFeatureToggleManager_Factory create(
      Provider<FeatureToggleSource> featureToggleSourceProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new RemoteFeatureToggleManager_Factory(featureToggleSourceProvider, trackingManagerProvider);
  }

  public static RemoteFeatureToggleManager newInstance(FeatureToggleSource featureToggleSource,
      TrackingManager trackingManager) {
    return new RemoteFeatureToggleManager(featureToggleSource, trackingManager);
  }
}
