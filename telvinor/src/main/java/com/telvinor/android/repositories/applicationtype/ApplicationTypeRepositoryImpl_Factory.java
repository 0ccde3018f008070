/*
 * Supplies ApplicationTypeRepositoryImpl objects, which have no dependencies; create() hands out
 * one shared factory.
 */
package com.telvinor.android.repositories.applicationtype;

import dagger.internal.Factory;

public final class ApplicationTypeRepositoryImpl_Factory implements Factory<ApplicationTypeRepositoryImpl> {
  @Override
  public ApplicationTypeRepositoryImpl get() {
    // The shared factory still builds a new repository for each get() call, so sharing the factory
    // does not share the repository.
    return newInstance();
  }

  public static ApplicationTypeRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationTypeRepositoryImpl newInstance() {
    return new ApplicationTypeRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final ApplicationTypeRepositoryImpl_Factory INSTANCE = new ApplicationTypeRepositoryImpl_Factory();
  }
}
