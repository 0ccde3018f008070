package com.telvinor.android.checkout.form.uimapper;

import dagger.internal.Factory;

public final class CheckoutFormDetailsSnackbarUiMapper_Factory implements Factory<CheckoutFormDetailsSnackbarUiMapper> {
  @Override
  public CheckoutFormDetailsSnackbarUiMapper get() {
    return newInstance();
  }

  public static CheckoutFormDetailsSnackbarUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutFormDetailsSnackbarUiMapper newInstance() {
    return new CheckoutFormDetailsSnackbarUiMapper();
  }

  private static final class InstanceHolder {
    private static final CheckoutFormDetailsSnackbarUiMapper_Factory INSTANCE = new CheckoutFormDetailsSnackbarUiMapper_Factory();
  }
}
