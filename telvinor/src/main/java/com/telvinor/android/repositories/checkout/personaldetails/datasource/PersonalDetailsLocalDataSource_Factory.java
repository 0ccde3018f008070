/*
 * Dagger factory for PersonalDetailsLocalDataSource, whose constructor takes no arguments; get
 * builds a new data source on every call.
 */
package com.telvinor.android.repositories.checkout.personaldetails.datasource;

import dagger.internal.Factory;

public final class PersonalDetailsLocalDataSource_Factory implements Factory<PersonalDetailsLocalDataSource> {
  @Override
  public PersonalDetailsLocalDataSource get() {
    return newInstance();
  }

  public static PersonalDetailsLocalDataSource_Factory create() {
    // The one factory instance is created when InstanceHolder is first loaded, on the first call
    // here.
    return InstanceHolder.INSTANCE;
  }

  public static PersonalDetailsLocalDataSource newInstance() {
    return new PersonalDetailsLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final PersonalDetailsLocalDataSource_Factory INSTANCE = new PersonalDetailsLocalDataSource_Factory();
  }
}
