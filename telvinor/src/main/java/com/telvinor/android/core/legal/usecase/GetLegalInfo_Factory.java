/*
 * Builds GetLegalInfo for Dagger from providers of the config and legal-URL repositories. On every
 * call, get() takes a value from each provider and hands them to newInstance, so each call builds
 * a new use case. create only wraps the providers, and newInstance calls the constructor directly
 * in its parameter order.
 */
package com.telvinor.android.core.legal.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.LegalUrlsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetLegalInfo_Factory implements Factory<GetLegalInfo> {
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<LegalUrlsRepository> legalUrlsRepositoryProvider;

  public GetLegalInfo_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<LegalUrlsRepository> legalUrlsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.legalUrlsRepositoryProvider = legalUrlsRepositoryProvider;
  }

  @Override
  public GetLegalInfo get() {
    return newInstance(configRepositoryProvider.get(), legalUrlsRepositoryProvider.get());
  }

  public static GetLegalInfo_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<LegalUrlsRepository> legalUrlsRepositoryProvider) {
    return new GetLegalInfo_Factory(configRepositoryProvider, legalUrlsRepositoryProvider);
  }

  public static GetLegalInfo newInstance(ConfigRepository configRepository, LegalUrlsRepository legalUrlsRepository) {
    return new GetLegalInfo(configRepository, legalUrlsRepository);
  }
}
