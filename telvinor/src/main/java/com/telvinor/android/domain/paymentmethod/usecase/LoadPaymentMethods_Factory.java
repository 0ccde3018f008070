/*
 * Builds LoadPaymentMethods objects for Dagger. It keeps one Provider for each constructor
 * dependency. get() asks each provider for a value and passes the values to the constructor, so
 * every get() call returns a new use case. create() wraps three providers in a factory, and
 * newInstance() builds the use case straight from repositories the caller already holds.
 */
package com.telvinor.android.domain.paymentmethod.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadPaymentMethods_Factory implements Factory<LoadPaymentMethods> {
  /**
   * Each provider is asked again on every get(); whether it hands back the same repository each
   * time depends on how that repository is bound.
   */
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public LoadPaymentMethods_Factory(Provider<LanguageRepository> languageRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public LoadPaymentMethods get() {
    // The arguments follow the constructor's order: language, country, then payment method
    // repository.
    return newInstance(languageRepositoryProvider.get(), countryRepositoryProvider.get(), paymentMethodRepositoryProvider.get());
  }

  public static LoadPaymentMethods_Factory create(Provider<LanguageRepository> languageRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new LoadPaymentMethods_Factory(languageRepositoryProvider, countryRepositoryProvider, paymentMethodRepositoryProvider);
  }

  /**
   * Needs no factory instance; get() calls it, and callers with ready repositories can call it
   * too.
   */
  public static LoadPaymentMethods newInstance(LanguageRepository languageRepository, CountryRepository countryRepository, PaymentMethodRepository paymentMethodRepository) {
    return new LoadPaymentMethods(languageRepository, countryRepository, paymentMethodRepository);
  }
}
