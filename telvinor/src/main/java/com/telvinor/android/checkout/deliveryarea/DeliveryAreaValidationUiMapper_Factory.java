/*
 * Provides DeliveryAreaValidationUiMapper to Dagger. Each get call takes a TextProvider from the
 * stored Provider and passes it to newInstance, which calls the constructor, so this factory holds
 * no mapper itself.
 */
package com.telvinor.android.checkout.deliveryarea;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAreaValidationUiMapper_Factory implements Factory<DeliveryAreaValidationUiMapper> {
  private final Provider<TextProvider> textProviderProvider;

  public DeliveryAreaValidationUiMapper_Factory(Provider<TextProvider> textProviderProvider) {
    this.textProviderProvider = textProviderProvider;
  }

  @Override
  public DeliveryAreaValidationUiMapper get() {
    // The TextProvider is resolved at each call, so its binding decides whether instances are
    // shared.
    return newInstance(textProviderProvider.get());
  }

  public static DeliveryAreaValidationUiMapper_Factory create(Provider<TextProvider> textProviderProvider) {
    return new DeliveryAreaValidationUiMapper_Factory(textProviderProvider);
  }

  public static DeliveryAreaValidationUiMapper newInstance(TextProvider textProvider) {
    return new DeliveryAreaValidationUiMapper(textProvider);
  }
}
