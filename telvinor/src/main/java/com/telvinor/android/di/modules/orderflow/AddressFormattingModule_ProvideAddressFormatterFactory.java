/*
 * Supplies AddressFormatter by calling provideAddressFormatter on a held AddressFormattingModule
 * object, because that provider is an instance method rather than a companion one.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.addresses.AddressFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressFormattingModule_ProvideAddressFormatterFactory implements Factory<AddressFormatter> {
  private final AddressFormattingModule module;

  public AddressFormattingModule_ProvideAddressFormatterFactory(AddressFormattingModule module) {
    this.module = module;
  }

  @Override
  public AddressFormatter get() {
    return provideAddressFormatter(module);
  }

  public static AddressFormattingModule_ProvideAddressFormatterFactory create(AddressFormattingModule module) {
    return new AddressFormattingModule_ProvideAddressFormatterFactory(module);
  }

  /**
   * Takes the module instance explicitly; a null result raises an exception through Dagger's
   * check.
   */
  public static AddressFormatter provideAddressFormatter(AddressFormattingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressFormatter());
  }
}
