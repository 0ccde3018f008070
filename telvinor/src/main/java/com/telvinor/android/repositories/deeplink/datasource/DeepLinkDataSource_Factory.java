/*
 * Dagger factory for DeepLinkDataSource. create returns one shared factory kept in a holder class
 * that loads on first use, while get and newInstance build a new data source on each call.
 */
package com.telvinor.android.repositories.deeplink.datasource;

import dagger.internal.Factory;

public final class DeepLinkDataSource_Factory implements Factory<DeepLinkDataSource> {
  @Override
  public DeepLinkDataSource get() {
    return newInstance();
  }

  public static DeepLinkDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkDataSource newInstance() {
    return new DeepLinkDataSource();
  }

  private static final class InstanceHolder {
    private static final DeepLinkDataSource_Factory INSTANCE = new DeepLinkDataSource_Factory();
  }
}
