/*
 * Supplies CheckoutFormDetailsSnackbarUiMapper instances to Dagger. get() draws a TextProvider
 * from the held provider on every call and builds a new mapper through newInstance. create only
 * wraps the provider.
 */
package com.telvinor.android.checkout.form.uimapper;

import com.telvinor.android.common.TextProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutFormDetailsSnackbarUiMapper_Factory implements Factory<CheckoutFormDetailsSnackbarUiMapper> {
  private final Provider<TextProvider> textProvider;

  public CheckoutFormDetailsSnackbarUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public CheckoutFormDetailsSnackbarUiMapper get() {
    return newInstance(textProvider.get());
  }

  public static CheckoutFormDetailsSnackbarUiMapper_Factory create(Provider<TextProvider> textProvider) {
    return new CheckoutFormDetailsSnackbarUiMapper_Factory(textProvider);
  }

  public static CheckoutFormDetailsSnackbarUiMapper newInstance(TextProvider textProvider) {
    return new CheckoutFormDetailsSnackbarUiMapper(textProvider);
  }
}
