/*
 * Dagger factory for SetSelectedPaymentMethod. The constructor and create keep five providers, one
 * per constructor argument. get resolves all five on each call and passes them to newInstance,
 * which calls the use case constructor directly. The argument order everywhere follows the
 * constructor: allowance, voucher, payment method, country and language repositories.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetSelectedPaymentMethod_Factory implements Factory<SetSelectedPaymentMethod> {
  /**
   * One provider per constructor parameter, held for the factory's lifetime and read only inside
   * get.
   */
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;
  private final Provider<VoucherRepository> voucherRepositoryProvider;
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * The providers are stored without being called, so no repository is built until get runs.
   */
  public SetSelectedPaymentMethod_Factory(Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<VoucherRepository> voucherRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider) {
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public SetSelectedPaymentMethod get() {
    // The providers are resolved left to right in the constructor's parameter order. Each get
    // returns a new use case, and whether the repositories are shared depends on each provider's
    // scope.
    return newInstance(allowanceRepositoryProvider.get(), voucherRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static SetSelectedPaymentMethod_Factory create(Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<VoucherRepository> voucherRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider) {
    return new SetSelectedPaymentMethod_Factory(allowanceRepositoryProvider, voucherRepositoryProvider, paymentMethodRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider);
  }

  /**
   * Every parameter has its own type, so arguments passed in the wrong order do not type-check
   * instead of silently wiring the wrong repository.
   */
  public static SetSelectedPaymentMethod newInstance(AllowanceRepository allowanceRepository, VoucherRepository voucherRepository, PaymentMethodRepository paymentMethodRepository, CountryRepository countryRepository, LanguageRepository languageRepository) {
    return new SetSelectedPaymentMethod(allowanceRepository, voucherRepository, paymentMethodRepository, countryRepository, languageRepository);
  }
}
