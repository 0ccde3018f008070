/*
 * Dagger factory for RemoteExperimentManager that holds providers for its four dependencies: the
 * ExperimentSource that activates experiments, the ExperimentDataSource that remembers variations,
 * the TrackingManager and the AnalyticsTitleManager. The constructor only stores the providers,
 * and get resolves one value from each, in constructor order, and hands them to newInstance.
 */
package com.telvinor.android.optimizely.experiment;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteExperimentManager_Factory implements Factory<RemoteExperimentManager> {
  private final Provider<ExperimentSource> experimentSourceProvider;

  private final Provider<ExperimentDataSource> experimentDataSourceProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  public RemoteExperimentManager_Factory(Provider<ExperimentSource> experimentSourceProvider, Provider<ExperimentDataSource> experimentDataSourceProvider, Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    this.experimentSourceProvider = experimentSourceProvider;
    this.experimentDataSourceProvider = experimentDataSourceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
  }

  @Override
  public RemoteExperimentManager get() {
    // Each call builds a new manager. Its once-per-session memory carries across managers only
    // when this provider returns one shared ExperimentDataSource, because
    // ExperimentDataSource_Factory.get makes a new one on every call.
    return newInstance(experimentSourceProvider.get(), experimentDataSourceProvider.get(), trackingManagerProvider.get(), analyticsTitleManagerProvider.get());
  }

  public static RemoteExperimentManager_Factory create(Provider<ExperimentSource> experimentSourceProvider, Provider<ExperimentDataSource> experimentDataSourceProvider, Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    return new RemoteExperimentManager_Factory(experimentSourceProvider, experimentDataSourceProvider, trackingManagerProvider, analyticsTitleManagerProvider);
  }

  /**
   * newInstance takes ready instances, for callers that do not go through providers.
   */
  public static RemoteExperimentManager newInstance(ExperimentSource experimentSource, ExperimentDataSource experimentDataSource, TrackingManager trackingManager, AnalyticsTitleManager analyticsTitleManager) {
    return new RemoteExperimentManager(experimentSource, experimentDataSource, trackingManager, analyticsTitleManager);
  }
}
