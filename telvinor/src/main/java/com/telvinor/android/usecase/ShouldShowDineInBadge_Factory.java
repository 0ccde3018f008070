/*
 * Builds ShouldShowDineInBadge for Dagger from a user flag repository provider. get() draws a
 * repository and passes it to newInstance, and create makes the factory.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShouldShowDineInBadge_Factory implements Factory<ShouldShowDineInBadge> {
  private final Provider<UserFlagRepository> userFlagRepositoryProvider;

  public ShouldShowDineInBadge_Factory(Provider<UserFlagRepository> userFlagRepositoryProvider) {
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
  }

  @Override
  public ShouldShowDineInBadge get() {
    // The badge answer is read from this repository, so it agrees with SetDineInBadgeClicked only
    // when both providers reach the same stored flag.
    return newInstance(userFlagRepositoryProvider.get());
  }

  public static ShouldShowDineInBadge_Factory create(Provider<UserFlagRepository> userFlagRepositoryProvider) {
    return new ShouldShowDineInBadge_Factory(userFlagRepositoryProvider);
  }

  public static ShouldShowDineInBadge newInstance(UserFlagRepository userFlagRepository) {
    return new ShouldShowDineInBadge(userFlagRepository);
  }
}
