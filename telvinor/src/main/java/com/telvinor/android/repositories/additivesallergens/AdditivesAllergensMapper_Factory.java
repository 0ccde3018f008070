/*
 * Supplies the mapper through a Dagger factory: create() hands back one shared factory held in a
 * lazily loaded holder, while get() and newInstance() build a new mapper on each call.
 */
package com.telvinor.android.repositories.additivesallergens;

import dagger.internal.Factory;

public final class AdditivesAllergensMapper_Factory implements Factory<AdditivesAllergensMapper> {
  @Override
  public AdditivesAllergensMapper get() {
    return newInstance();
  }

  public static AdditivesAllergensMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditivesAllergensMapper newInstance() {
    return new AdditivesAllergensMapper();
  }

  private static final class InstanceHolder {
    private static final AdditivesAllergensMapper_Factory INSTANCE = new AdditivesAllergensMapper_Factory();
  }
}
