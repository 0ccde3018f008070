/*
 * Supplies LeanplumHelper objects, each given a LeanplumConverter drawn from the stored provider;
 * LeanplumConverter_Factory, which needs no inputs, can serve as that provider.
 */
package com.telvinor.android.repositories.leanplum.helper;

import com.telvinor.android.repositories.leanplum.model.LeanplumConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeanplumHelper_Factory implements Factory<LeanplumHelper> {
  private final Provider<LeanplumConverter> leanplumConverterProvider;

  public LeanplumHelper_Factory(Provider<LeanplumConverter> leanplumConverterProvider) {
    this.leanplumConverterProvider = leanplumConverterProvider;
  }

  @Override
  public LeanplumHelper get() {
    // A new helper is made on each call and paired with whatever converter the provider returns at
    // that moment.
    return newInstance(leanplumConverterProvider.get());
  }

  public static LeanplumHelper_Factory create(
      Provider<LeanplumConverter> leanplumConverterProvider) {
    return new LeanplumHelper_Factory(leanplumConverterProvider);
  }

  public static LeanplumHelper newInstance(LeanplumConverter leanplumConverter) {
    return new LeanplumHelper(leanplumConverter);
  }
}
