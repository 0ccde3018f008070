/*
 * A Dagger factory for GetAssistantContent that keeps providers for the assistant, country and
 * language repositories. get() resolves the three providers on each call and passes them to
 * newInstance, which calls the constructor; create() builds the factory from the providers.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAssistantContent_Factory implements Factory<GetAssistantContent> {
  /**
   * Kept unresolved; get() fetches a value from each provider every time it runs.
   */
  private final Provider<AssistantRepository> assistantRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetAssistantContent_Factory(Provider<AssistantRepository> assistantRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider) {
    this.assistantRepositoryProvider = assistantRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetAssistantContent get() {
    // The order assistant, country, language matches newInstance and the constructor.
    return newInstance(assistantRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  /**
   * Static builder that only stores the providers.
   */
  public static GetAssistantContent_Factory create(Provider<AssistantRepository> assistantRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetAssistantContent_Factory(assistantRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider);
  }

  /**
   * Creates the use case from ready repositories, without providers.
   */
  public static GetAssistantContent newInstance(AssistantRepository assistantRepository, CountryRepository countryRepository, LanguageRepository languageRepository) {
    return new GetAssistantContent(assistantRepository, countryRepository, languageRepository);
  }
}
