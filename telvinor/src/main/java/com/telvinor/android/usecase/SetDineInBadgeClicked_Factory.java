/*
 * Builds SetDineInBadgeClicked for Dagger from a user flag repository provider. get() draws a
 * repository and passes it to newInstance, and create makes the factory.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetDineInBadgeClicked_Factory implements Factory<SetDineInBadgeClicked> {
  private final Provider<UserFlagRepository> userFlagRepositoryProvider;

  public SetDineInBadgeClicked_Factory(Provider<UserFlagRepository> userFlagRepositoryProvider) {
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
  }

  @Override
  public SetDineInBadgeClicked get() {
    // For ShouldShowDineInBadge to read the flag that this use case writes, this provider and the
    // one in ShouldShowDineInBadge_Factory must lead to the same stored flag.
    return newInstance(userFlagRepositoryProvider.get());
  }

  public static SetDineInBadgeClicked_Factory create(Provider<UserFlagRepository> userFlagRepositoryProvider) {
    return new SetDineInBadgeClicked_Factory(userFlagRepositoryProvider);
  }

  public static SetDineInBadgeClicked newInstance(UserFlagRepository userFlagRepository) {
    return new SetDineInBadgeClicked(userFlagRepository);
  }
}
