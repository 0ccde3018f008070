/*
 * Dagger factory for RemoteFeatureManager. Its four dependencies are the FeatureSource that
 * answers from the remote feature service, the FeatureAccessedMemoryDataSource that keeps the last
 * state per feature hash code, a TrackingManager and an AnalyticsTitleManager. The constructor
 * only stores the providers, and get resolves them.
 */
package com.telvinor.android.optimizely.feature;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteFeatureManager_Factory implements Factory<RemoteFeatureManager> {
  private final Provider<FeatureSource> featureSourceProvider;

  private final Provider<FeatureAccessedMemoryDataSource> localDataSourceProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> trackingEventTitleManagerProvider;

  public RemoteFeatureManager_Factory(Provider<FeatureSource> featureSourceProvider, Provider<FeatureAccessedMemoryDataSource> localDataSourceProvider, Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsTitleManager> trackingEventTitleManagerProvider) {
    this.featureSourceProvider = featureSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingEventTitleManagerProvider = trackingEventTitleManagerProvider;
  }

  @Override
  public RemoteFeatureManager get() {
    // Resolves each provider once per call, in constructor order, and builds a new manager.
    // Whether two managers share one state map depends on this provider, since
    // FeatureAccessedMemoryDataSource_Factory.get returns a new map each time.
    return newInstance(featureSourceProvider.get(), localDataSourceProvider.get(), trackingManagerProvider.get(), trackingEventTitleManagerProvider.get());
  }

  public static RemoteFeatureManager_Factory create(Provider<FeatureSource> featureSourceProvider, Provider<FeatureAccessedMemoryDataSource> localDataSourceProvider, Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsTitleManager> trackingEventTitleManagerProvider) {
    return new RemoteFeatureManager_Factory(featureSourceProvider, localDataSourceProvider, trackingManagerProvider, trackingEventTitleManagerProvider);
  }

  /**
   * newInstance lets callers pass ready instances and bypass the providers.
   */
  public static RemoteFeatureManager newInstance(FeatureSource featureSource, FeatureAccessedMemoryDataSource localDataSource, TrackingManager trackingManager, AnalyticsTitleManager trackingEventTitleManager) {
    return new RemoteFeatureManager(featureSource, localDataSource, trackingManager, trackingEventTitleManager);
  }
}
