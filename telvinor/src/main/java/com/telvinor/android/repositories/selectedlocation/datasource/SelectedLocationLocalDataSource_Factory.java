/*
 * Dagger factory for SelectedLocationLocalDataSource: create returns one shared factory, while get
 * and newInstance build a new data source on every call.
 */
package com.telvinor.android.repositories.selectedlocation.datasource;

import dagger.internal.Factory;

public final class SelectedLocationLocalDataSource_Factory implements Factory<SelectedLocationLocalDataSource> {
  @Override
  public SelectedLocationLocalDataSource get() {
    return newInstance();
  }

  public static SelectedLocationLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedLocationLocalDataSource newInstance() {
    return new SelectedLocationLocalDataSource();
  }

  /**
   * The shared factory is built only when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final SelectedLocationLocalDataSource_Factory INSTANCE = new SelectedLocationLocalDataSource_Factory();
  }
}
