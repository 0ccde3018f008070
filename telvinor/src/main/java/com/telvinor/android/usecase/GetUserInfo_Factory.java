/*
 * Creates GetUserInfo for Dagger from config, user and user-info repository providers. The
 * providers are only stored at construction. Each get() resolves all three, and newInstance calls
 * the GetUserInfo constructor, giving a new use case per call.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserInfo_Factory implements Factory<GetUserInfo> {
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public GetUserInfo_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public GetUserInfo get() {
    // Arguments follow the GetUserInfo constructor's order: config, user, user-info. They are
    // positional, so a reorder there must be mirrored here.
    return newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static GetUserInfo_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new GetUserInfo_Factory(configRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Shared by get() and by callers that already hold the repositories.
   */
  public static GetUserInfo newInstance(ConfigRepository configRepository, UserRepository userRepository, UserInfoRepository userInfoRepository) {
    return new GetUserInfo(configRepository, userRepository, userInfoRepository);
  }
}
