/*
 * A Dagger factory for DeleteSavedPaymentCredentials that holds one provider for each constructor
 * dependency. get() asks each provider for its value and hands the values to newInstance, and
 * create() builds the factory from the same four providers. get() resolves the providers anew on
 * each call, so nothing is cached here.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteSavedPaymentCredentials_Factory implements Factory<DeleteSavedPaymentCredentials> {
  /**
   * Providers are kept unresolved; each is asked for its value only when get() runs.
   */
  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  public DeleteSavedPaymentCredentials_Factory(Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  @Override
  public DeleteSavedPaymentCredentials get() {
    // Arguments are fetched in the order recurring payment, country, user, client ids, which
    // matches the parameter order of newInstance and of the use case's constructor.
    return newInstance(recurringPaymentRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get());
  }

  public static DeleteSavedPaymentCredentials_Factory create(Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    return new DeleteSavedPaymentCredentials_Factory(recurringPaymentRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready instances without any provider; get() delegates here.
   */
  public static DeleteSavedPaymentCredentials newInstance(RecurringPaymentRepository recurringPaymentRepository, CountryRepository countryRepository, UserRepository userRepository, ClientIdsRepository clientIdsRepository) {
    return new DeleteSavedPaymentCredentials(recurringPaymentRepository, countryRepository, userRepository, clientIdsRepository);
  }
}
