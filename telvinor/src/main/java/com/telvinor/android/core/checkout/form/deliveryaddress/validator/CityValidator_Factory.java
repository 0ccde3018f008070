/*
 * Dagger factory for CityValidator, which needs no dependencies; get() and newInstance each
 * construct a new validator, and create constructs a new factory.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

public final class CityValidator_Factory implements Factory<CityValidator> {
  public CityValidator_Factory() {
  }

  @Override
  public CityValidator get() {
    return newInstance();
  }

  public static CityValidator_Factory create() {
    return new CityValidator_Factory();
  }

  public static CityValidator newInstance() {
    return new CityValidator();
  }
}
