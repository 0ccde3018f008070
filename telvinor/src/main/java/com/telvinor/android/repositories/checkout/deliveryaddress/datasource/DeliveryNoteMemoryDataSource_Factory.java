/*
 * Dagger factory for the note memory data source, which needs no dependencies. Create always
 * returns one shared factory, and get builds a new data source on each call.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.datasource;

import dagger.internal.Factory;

public final class DeliveryNoteMemoryDataSource_Factory implements Factory<DeliveryNoteMemoryDataSource> {
  @Override
  public DeliveryNoteMemoryDataSource get() {
    return newInstance();
  }

  public static DeliveryNoteMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryNoteMemoryDataSource newInstance() {
    return new DeliveryNoteMemoryDataSource();
  }

  /**
   * Created the first time create is called.
   */
  private static final class InstanceHolder {
    private static final DeliveryNoteMemoryDataSource_Factory INSTANCE = new DeliveryNoteMemoryDataSource_Factory();
  }
}
