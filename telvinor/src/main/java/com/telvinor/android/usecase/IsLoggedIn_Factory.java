/*
 * Creates IsLoggedIn for Dagger from a UserRepository provider. The provider is resolved in get(),
 * and each call builds a new use case through newInstance.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.user.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsLoggedIn_Factory implements Factory<IsLoggedIn> {
  private final Provider<UserRepository> userRepositoryProvider;

  public IsLoggedIn_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsLoggedIn get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static IsLoggedIn_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new IsLoggedIn_Factory(userRepositoryProvider);
  }

  /**
   * Lets callers that already have a repository skip the provider.
   */
  public static IsLoggedIn newInstance(UserRepository userRepository) {
    return new IsLoggedIn(userRepository);
  }
}
