/*
 * Dagger factory for GetLoyaltyPointsInfo. It holds one Provider for each of the four constructor
 * dependencies and builds a new use case from them on every get() call.
 */
package com.telvinor.android.core.sidebar.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetLoyaltyPointsInfo_Factory implements Factory<GetLoyaltyPointsInfo> {
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;
  private final Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers and does not call them, so no dependency is created until get()
   * runs.
   */
  public GetLoyaltyPointsInfo_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.loyaltyPointsRepositoryProvider = loyaltyPointsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetLoyaltyPointsInfo get() {
    // Calls every provider on each call. Whether two use cases share a repository instance depends
    // on those providers, not on this factory.
    return newInstance(configRepositoryProvider.get(), languageRepositoryProvider.get(), loyaltyPointsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor. It takes the providers in the same order.
   */
  public static GetLoyaltyPointsInfo_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GetLoyaltyPointsInfo_Factory(configRepositoryProvider, languageRepositoryProvider, loyaltyPointsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Passes the instances straight to the constructor in this order: config, language, loyalty
   * points, user. This lets a use case be built without providers.
   */
  public static GetLoyaltyPointsInfo newInstance(ConfigRepository configRepository, LanguageRepository languageRepository, LoyaltyPointsRepository loyaltyPointsRepository, UserRepository userRepository) {
    return new GetLoyaltyPointsInfo(configRepository, languageRepository, loyaltyPointsRepository, userRepository);
  }
}
