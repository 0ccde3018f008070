/*
 * Creates a GetZendeskConfiguration for Dagger by resolving five stored Providers and passing the
 * results, in a fixed order, to its constructor. It does only constructor injection: get()
 * performs no later member injection step, so the returned object is complete once newInstance
 * returns.
 */
package com.telvinor.android.core.support.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.support.chat.mapper.ZendeskPersonalDetailsMapper;
import com.telvinor.android.domain.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetZendeskConfiguration_Factory implements Factory<GetZendeskConfiguration> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * The field name speaks of a manager, but it supplies a FeatureToggleRepository, which becomes
   * the fourth constructor argument.
   */
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  private final Provider<ZendeskPersonalDetailsMapper> zendeskPersonalDetailsMapperProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public GetZendeskConfiguration_Factory(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleManagerProvider,
      Provider<ZendeskPersonalDetailsMapper> zendeskPersonalDetailsMapperProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.zendeskPersonalDetailsMapperProvider = zendeskPersonalDetailsMapperProvider;
  }

  @Override
  public GetZendeskConfiguration get() {
    // Calls each provider's get() once per call, so every call builds a new
    // GetZendeskConfiguration; the order of arguments must match the constructor's parameter
    // order.
    return newInstance(personalDetailsRepositoryProvider.get(), userRepositoryProvider.get(), countryRepositoryProvider.get(), featureToggleManagerProvider.get(), zendeskPersonalDetailsMapperProvider.get());
  }

  public static GetZendeskConfiguration_Factory create(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleManagerProvider,
      Provider<ZendeskPersonalDetailsMapper> zendeskPersonalDetailsMapperProvider) {
    // Same as calling the constructor; it exists as a static creation point.
    return new GetZendeskConfiguration_Factory(personalDetailsRepositoryProvider, userRepositoryProvider, countryRepositoryProvider, featureToggleManagerProvider, zendeskPersonalDetailsMapperProvider);
  }

  /**
   * Builds the use case directly from resolved values. Because this class has no member injection,
   * the result is identical to the one get() would build from the same values.
   */
  public static GetZendeskConfiguration newInstance(
      PersonalDetailsRepository personalDetailsRepository, UserRepository userRepository,
      CountryRepository countryRepository, FeatureToggleRepository featureToggleManager,
      ZendeskPersonalDetailsMapper zendeskPersonalDetailsMapper) {
    return new GetZendeskConfiguration(personalDetailsRepository, userRepository, countryRepository, featureToggleManager, zendeskPersonalDetailsMapper);
  }
}
