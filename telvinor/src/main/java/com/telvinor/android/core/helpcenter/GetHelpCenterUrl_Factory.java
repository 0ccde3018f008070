/*
 * Builds GetHelpCenterUrl for Dagger from three providers held in fields. On every call, get()
 * asks each provider for its value and passes the values to newInstance, so each call yields a new
 * use case holding whatever instances the providers hand out. create only wraps the providers in a
 * factory, and newInstance calls the constructor directly. Arguments keep the constructor's order
 * of country, language, then legal-URL repository, so a change to that constructor must be matched
 * in get and newInstance.
 */
package com.telvinor.android.core.helpcenter;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetHelpCenterUrl_Factory implements Factory<GetHelpCenterUrl> {
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;
  private final Provider<LegalUrlsRepository> legalUrlsRepositoryProvider;

  public GetHelpCenterUrl_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<LegalUrlsRepository> legalUrlsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.legalUrlsRepositoryProvider = legalUrlsRepositoryProvider;
  }

  @Override
  public GetHelpCenterUrl get() {
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), legalUrlsRepositoryProvider.get());
  }

  public static GetHelpCenterUrl_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<LegalUrlsRepository> legalUrlsRepositoryProvider) {
    return new GetHelpCenterUrl_Factory(countryRepositoryProvider, languageRepositoryProvider, legalUrlsRepositoryProvider);
  }

  public static GetHelpCenterUrl newInstance(CountryRepository countryRepository, LanguageRepository languageRepository, LegalUrlsRepository legalUrlsRepository) {
    return new GetHelpCenterUrl(countryRepository, languageRepository, legalUrlsRepository);
  }
}
