/*
 * Dagger factory for DeliveryAreaMemoryDataSource with no dependencies. create returns one
 * holder-held factory, while get builds a new data source on every call and does not cache it
 * itself.
 */
package com.telvinor.android.repositories.deliveryarea.datasource;

import dagger.internal.Factory;

public final class DeliveryAreaMemoryDataSource_Factory implements Factory<DeliveryAreaMemoryDataSource> {
  @Override
  public DeliveryAreaMemoryDataSource get() {
    return newInstance();
  }

  public static DeliveryAreaMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryAreaMemoryDataSource newInstance() {
    return new DeliveryAreaMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final DeliveryAreaMemoryDataSource_Factory INSTANCE = new DeliveryAreaMemoryDataSource_Factory();
  }
}
