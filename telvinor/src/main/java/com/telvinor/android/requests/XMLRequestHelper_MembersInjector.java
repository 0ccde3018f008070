/*
 * Injects the ConfigRepository field of an XMLRequestHelper. injectMembers takes a value from the
 * provider on each call and writes it into the instance's configRepository field, which must
 * therefore be visible to this package. create builds the injector, and the static
 * injectConfigRepository sets the field directly.
 */
package com.telvinor.android.requests;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XMLRequestHelper_MembersInjector implements MembersInjector<XMLRequestHelper> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public XMLRequestHelper_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<XMLRequestHelper> create(Provider<ConfigRepository> configRepositoryProvider) {
    return new XMLRequestHelper_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(XMLRequestHelper instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(XMLRequestHelper instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
