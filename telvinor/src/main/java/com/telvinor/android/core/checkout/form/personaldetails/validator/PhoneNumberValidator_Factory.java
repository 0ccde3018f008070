/*
 * Dagger factory for PhoneNumberValidator. With no dependencies to resolve, each get() simply
 * constructs a new validator.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator;

import dagger.internal.Factory;

public final class PhoneNumberValidator_Factory implements Factory<PhoneNumberValidator> {
  public PhoneNumberValidator_Factory() {
  }

  @Override
  public PhoneNumberValidator get() {
    return newInstance();
  }

  public static PhoneNumberValidator_Factory create() {
    return new PhoneNumberValidator_Factory();
  }

  public static PhoneNumberValidator newInstance() {
    return new PhoneNumberValidator();
  }
}
