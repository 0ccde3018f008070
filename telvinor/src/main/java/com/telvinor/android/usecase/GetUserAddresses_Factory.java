/*
 * Creates GetUserAddresses for Dagger from config, user and user-info repository providers. The
 * constructor and create only keep the providers. Each get() resolves all three, and newInstance
 * builds a new GetUserAddresses, which in turn builds its own GetUserInfo from those same
 * repositories.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserAddresses_Factory implements Factory<GetUserAddresses> {
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public GetUserAddresses_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public GetUserAddresses get() {
    // Resolved in the constructor's order: config, user, user-info. The positional arguments must
    // follow that order if the GetUserAddresses constructor changes.
    return newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static GetUserAddresses_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new GetUserAddresses_Factory(configRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Usable without providers when the repositories are already at hand; get() also ends here.
   */
  public static GetUserAddresses newInstance(ConfigRepository configRepository, UserRepository userRepository, UserInfoRepository userInfoRepository) {
    return new GetUserAddresses(configRepository, userRepository, userInfoRepository);
  }
}
