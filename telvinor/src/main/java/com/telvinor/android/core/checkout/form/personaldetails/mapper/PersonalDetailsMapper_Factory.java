/*
 * Dagger factory for PersonalDetailsMapper, which has no dependencies; get() and newInstance both
 * construct a new mapper on each call, and create constructs a new factory.
 */
package com.telvinor.android.core.checkout.form.personaldetails.mapper;

import dagger.internal.Factory;

public final class PersonalDetailsMapper_Factory implements Factory<PersonalDetailsMapper> {
  public PersonalDetailsMapper_Factory() {
  }

  @Override
  public PersonalDetailsMapper get() {
    return newInstance();
  }

  public static PersonalDetailsMapper_Factory create() {
    return new PersonalDetailsMapper_Factory();
  }

  public static PersonalDetailsMapper newInstance() {
    return new PersonalDetailsMapper();
  }
}
