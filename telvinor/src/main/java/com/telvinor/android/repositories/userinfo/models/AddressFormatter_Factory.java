/*
 * Supplies AddressFormatter objects for Dagger. With no dependencies, create() returns one shared
 * factory, and each get() builds a new formatter.
 */
package com.telvinor.android.repositories.userinfo.models;

import dagger.internal.Factory;

public final class AddressFormatter_Factory implements Factory<AddressFormatter> {
  @Override
  public AddressFormatter get() {
    return newInstance();
  }

  public static AddressFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressFormatter newInstance() {
    return new AddressFormatter();
  }

  /**
   * Holds the single factory instance, which is created when this holder class is first
   * initialized.
   */
  private static final class InstanceHolder {
    private static final AddressFormatter_Factory INSTANCE = new AddressFormatter_Factory();
  }
}
