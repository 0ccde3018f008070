/*
 * Creates GetTokenLegacy instances for Dagger from token, country and language repository
 * providers. Construction and create only keep the providers. get() resolves all three and passes
 * them to newInstance, which calls the GetTokenLegacy constructor, so each call returns a new
 * object. newInstance also serves callers that already hold the repositories.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTokenLegacy_Factory implements Factory<GetTokenLegacy> {
  private final Provider<TokenRepository> tokenRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetTokenLegacy_Factory(Provider<TokenRepository> tokenRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetTokenLegacy get() {
    // Resolution order is token, country, language, matching the GetTokenLegacy constructor. The
    // arguments are positional, so reordering either side means changing both.
    return newInstance(tokenRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static GetTokenLegacy_Factory create(Provider<TokenRepository> tokenRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetTokenLegacy_Factory(tokenRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider);
  }

  /**
   * Single place that invokes the constructor, shared by get() and by direct callers.
   */
  public static GetTokenLegacy newInstance(TokenRepository tokenRepository, CountryRepository countryRepository, LanguageRepository languageRepository) {
    return new GetTokenLegacy(tokenRepository, countryRepository, languageRepository);
  }
}
