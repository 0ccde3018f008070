/*
 * Dagger factory for ExperimentDataSource. create hands out one shared factory, held in a nested
 * class that loads on first use, and each get returns a new, empty data source.
 */
package com.telvinor.android.optimizely.experiment;

import dagger.internal.Factory;

public final class ExperimentDataSource_Factory implements Factory<ExperimentDataSource> {
  @Override
  public ExperimentDataSource get() {
    return newInstance();
  }

  public static ExperimentDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentDataSource newInstance() {
    return new ExperimentDataSource();
  }

  private static final class InstanceHolder {
    private static final ExperimentDataSource_Factory INSTANCE = new ExperimentDataSource_Factory();
  }
}
