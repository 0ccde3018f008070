/*
 * Supplies DuplicateOrderConfirmationUiMapper instances to Dagger. get() asks the held provider
 * for a TextProvider on every call and passes it to newInstance, so each call builds a new mapper.
 * create only wraps a provider, and newInstance builds a mapper straight from a TextProvider.
 */
package com.telvinor.android.checkout.duplicateorder;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuplicateOrderConfirmationUiMapper_Factory implements Factory<DuplicateOrderConfirmationUiMapper> {
  private final Provider<TextProvider> textProviderProvider;

  public DuplicateOrderConfirmationUiMapper_Factory(Provider<TextProvider> textProviderProvider) {
    this.textProviderProvider = textProviderProvider;
  }

  @Override
  public DuplicateOrderConfirmationUiMapper get() {
    return newInstance(textProviderProvider.get());
  }

  public static DuplicateOrderConfirmationUiMapper_Factory create(Provider<TextProvider> textProviderProvider) {
    return new DuplicateOrderConfirmationUiMapper_Factory(textProviderProvider);
  }

  public static DuplicateOrderConfirmationUiMapper newInstance(TextProvider textProvider) {
    return new DuplicateOrderConfirmationUiMapper(textProvider);
  }
}
