/*
 * Dagger factory for CustomerSupportUiMapper: get and newInstance build a new mapper on every
 * call, while create hands out one shared factory that the nested holder class creates on first
 * use.
 */
package com.telvinor.support.mapper;

import dagger.internal.Factory;

public final class CustomerSupportUiMapper_Factory implements Factory<CustomerSupportUiMapper> {
  @Override
  public CustomerSupportUiMapper get() {
    return newInstance();
  }

  public static CustomerSupportUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerSupportUiMapper newInstance() {
    return new CustomerSupportUiMapper();
  }

  private static final class InstanceHolder {
    private static final CustomerSupportUiMapper_Factory INSTANCE = new CustomerSupportUiMapper_Factory();
  }
}
