/*
 * Creates GetSupportType objects for Dagger from six providers: a personal-details repository and
 * mapper, the user, config and restaurant repositories, and a FeatureManager. The constructor and
 * create() only store the providers; get() resolves all six on every call and hands them, in the
 * same fixed order, to newInstance(), which calls the GetSupportType constructor. Nothing is built
 * until get() runs, so a failing provider shows up only then.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state but the six providers, so one factory can serve any number of get() calls.
 */
public final class GetSupportType_Factory implements Factory<GetSupportType> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public GetSupportType_Factory(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public GetSupportType get() {
    // Providers are asked in declaration order, personal details first and feature manager last,
    // each once per call; any work a provider does on get() runs in that order.
    return newInstance(personalDetailsRepositoryProvider.get(), personalDetailsMapperProvider.get(), userRepositoryProvider.get(), configRepositoryProvider.get(), restaurantRepositoryProvider.get(), featureManagerProvider.get());
  }

  public static GetSupportType_Factory create(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // Argument order mirrors the constructor; all six types differ, so a misordered call would not
    // compile.
    return new GetSupportType_Factory(personalDetailsRepositoryProvider, personalDetailsMapperProvider, userRepositoryProvider, configRepositoryProvider, restaurantRepositoryProvider, featureManagerProvider);
  }

  public static GetSupportType newInstance(
      PersonalDetailsRepository personalDetailsRepository,
      PersonalDetailsMapper personalDetailsMapper, UserRepository userRepository,
      ConfigRepository configRepository, RestaurantRepository restaurantRepository,
      FeatureManager featureManager) {
    // Callers that already hold the six dependencies can use newInstance() directly and skip the
    // providers.
    return new GetSupportType(personalDetailsRepository, personalDetailsMapper, userRepository, configRepository, restaurantRepository, featureManager);
  }
}
