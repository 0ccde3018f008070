/*
 * Dagger factory for FullNameValidator. It holds no providers because the validator has no
 * dependencies, and each get() returns a new validator.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator;

import dagger.internal.Factory;

public final class FullNameValidator_Factory implements Factory<FullNameValidator> {
  public FullNameValidator_Factory() {
  }

  @Override
  public FullNameValidator get() {
    return newInstance();
  }

  public static FullNameValidator_Factory create() {
    return new FullNameValidator_Factory();
  }

  public static FullNameValidator newInstance() {
    return new FullNameValidator();
  }
}
