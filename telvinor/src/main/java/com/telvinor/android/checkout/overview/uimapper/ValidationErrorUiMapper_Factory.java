/*
 * Dagger factory for ValidationErrorUiMapper. The mapper has no dependencies, so create() always
 * returns the same factory held in InstanceHolder, while get() builds a new mapper through
 * newInstance each time.
 */
package com.telvinor.android.checkout.overview.uimapper;

import dagger.internal.Factory;

public final class ValidationErrorUiMapper_Factory implements Factory<ValidationErrorUiMapper> {
  @Override
  public ValidationErrorUiMapper get() {
    return newInstance();
  }

  public static ValidationErrorUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidationErrorUiMapper newInstance() {
    return new ValidationErrorUiMapper();
  }

  private static final class InstanceHolder {
    private static final ValidationErrorUiMapper_Factory INSTANCE = new ValidationErrorUiMapper_Factory();
  }
}
