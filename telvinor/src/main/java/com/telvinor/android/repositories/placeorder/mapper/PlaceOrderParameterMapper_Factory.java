/*
 * A Dagger factory for PlaceOrderParameterMapper, which has no dependencies. create returns one
 * shared factory kept in a lazily loaded holder, and get() builds a new mapper on each call.
 */
package com.telvinor.android.repositories.placeorder.mapper;

import dagger.internal.Factory;

public final class PlaceOrderParameterMapper_Factory implements Factory<PlaceOrderParameterMapper> {
  @Override
  public PlaceOrderParameterMapper get() {
    return newInstance();
  }

  public static PlaceOrderParameterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceOrderParameterMapper newInstance() {
    return new PlaceOrderParameterMapper();
  }

  private static final class InstanceHolder {
    private static final PlaceOrderParameterMapper_Factory INSTANCE = new PlaceOrderParameterMapper_Factory();
  }
}
