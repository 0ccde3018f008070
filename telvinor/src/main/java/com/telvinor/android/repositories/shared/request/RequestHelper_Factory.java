/*
 * Dagger factory for RequestHelper: it keeps providers for the configuration and the language
 * repository, and on each get builds a new helper from them through the two-argument constructor.
 */
package com.telvinor.android.repositories.shared.request;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.domain.language.repository.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestHelper_Factory implements Factory<RequestHelper> {
  private final Provider<TakeawayConfiguration> configurationProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public RequestHelper_Factory(Provider<TakeawayConfiguration> configurationProvider, Provider<LanguageRepository> languageRepositoryProvider) {
    this.configurationProvider = configurationProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public RequestHelper get() {
    // Since the language repository comes from the injected provider, this path avoids the
    // secondary constructor's lookup through TakeawayApplication.getComponent(), whose !! throws
    // when the component is null.
    return newInstance(configurationProvider.get(), languageRepositoryProvider.get());
  }

  public static RequestHelper_Factory create(Provider<TakeawayConfiguration> configurationProvider, Provider<LanguageRepository> languageRepositoryProvider) {
    return new RequestHelper_Factory(configurationProvider, languageRepositoryProvider);
  }

  /**
   * Static construction path for callers that already hold both dependencies.
   */
  public static RequestHelper newInstance(TakeawayConfiguration configuration, LanguageRepository languageRepository) {
    return new RequestHelper(configuration, languageRepository);
  }
}
