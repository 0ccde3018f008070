/*
 * Supplies GetPaymentMethods use cases for Dagger. It holds Providers for the language, country
 * and payment method repositories and resolves them only when get runs. On every call it builds a
 * new use case from the three values through newInstance.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPaymentMethods_Factory implements Factory<GetPaymentMethods> {
  private final Provider<LanguageRepository> languageRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  /**
   * Stores the Providers unresolved, in the same order as the use case's constructor.
   */
  public GetPaymentMethods_Factory(Provider<LanguageRepository> languageRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public GetPaymentMethods get() {
    // Each call asks every Provider again, so any sharing of repositories comes from the scope
    // behind them.
    return newInstance(languageRepositoryProvider.get(), countryRepositoryProvider.get(), paymentMethodRepositoryProvider.get());
  }

  public static GetPaymentMethods_Factory create(Provider<LanguageRepository> languageRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    // Static entry point that forwards to the constructor.
    return new GetPaymentMethods_Factory(languageRepositoryProvider, countryRepositoryProvider, paymentMethodRepositoryProvider);
  }

  /**
   * Direct construction used by get.
   */
  public static GetPaymentMethods newInstance(LanguageRepository languageRepository, CountryRepository countryRepository, PaymentMethodRepository paymentMethodRepository) {
    return new GetPaymentMethods(languageRepository, countryRepository, paymentMethodRepository);
  }
}
