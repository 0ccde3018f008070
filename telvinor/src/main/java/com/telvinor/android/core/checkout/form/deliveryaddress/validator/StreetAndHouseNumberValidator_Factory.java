/*
 * Dagger factory for StreetAndHouseNumberValidator; with no dependencies to supply, get() just
 * calls newInstance, so every call returns a new validator, and create returns a new factory.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

public final class StreetAndHouseNumberValidator_Factory implements Factory<StreetAndHouseNumberValidator> {
  public StreetAndHouseNumberValidator_Factory() {
  }

  @Override
  public StreetAndHouseNumberValidator get() {
    return newInstance();
  }

  public static StreetAndHouseNumberValidator_Factory create() {
    return new StreetAndHouseNumberValidator_Factory();
  }

  public static StreetAndHouseNumberValidator newInstance() {
    return new StreetAndHouseNumberValidator();
  }
}
