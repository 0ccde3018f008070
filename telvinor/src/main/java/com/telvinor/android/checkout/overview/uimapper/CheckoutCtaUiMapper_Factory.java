/*
 * Dagger factory for CheckoutCtaUiMapper: get() asks the held TextProvider provider for an
 * instance on each call and hands it to newInstance, which builds the mapper. create() wraps a
 * given provider in a new factory.
 */
package com.telvinor.android.checkout.overview.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutCtaUiMapper_Factory implements Factory<CheckoutCtaUiMapper> {
  private final Provider<TextProvider> textProviderProvider;

  public CheckoutCtaUiMapper_Factory(Provider<TextProvider> textProviderProvider) {
    this.textProviderProvider = textProviderProvider;
  }

  @Override
  public CheckoutCtaUiMapper get() {
    return newInstance(textProviderProvider.get());
  }

  public static CheckoutCtaUiMapper_Factory create(Provider<TextProvider> textProviderProvider) {
    return new CheckoutCtaUiMapper_Factory(textProviderProvider);
  }

  /**
   * Builds the mapper straight from a TextProvider, without going through a provider.
   */
  public static CheckoutCtaUiMapper newInstance(TextProvider textProvider) {
    return new CheckoutCtaUiMapper(textProvider);
  }
}
