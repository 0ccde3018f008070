/*
 * Dagger factory for GetPersonalDetails that keeps a provider for the details repository, the
 * mapper and the user repository, and on each get() builds a new use case from one value of each
 * through newInstance; create wraps given providers, and newInstance builds from ready
 * dependencies.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPersonalDetails_Factory implements Factory<GetPersonalDetails> {
  /**
   * Stored without being queried; values are taken only when get() runs.
   */
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;
  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public GetPersonalDetails_Factory(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider, Provider<UserRepository> userRepositoryProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetPersonalDetails get() {
    // Providers are asked in constructor order: details repository, mapper, user repository.
    return newInstance(personalDetailsRepositoryProvider.get(), personalDetailsMapperProvider.get(), userRepositoryProvider.get());
  }

  public static GetPersonalDetails_Factory create(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GetPersonalDetails_Factory(personalDetailsRepositoryProvider, personalDetailsMapperProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case directly, with no providers involved.
   */
  public static GetPersonalDetails newInstance(PersonalDetailsRepository personalDetailsRepository, PersonalDetailsMapper personalDetailsMapper, UserRepository userRepository) {
    return new GetPersonalDetails(personalDetailsRepository, personalDetailsMapper, userRepository);
  }
}
