/*
 * Lets Dagger build GetLanguage: get() fetches a LanguageRepository from its provider and passes
 * it to newInstance, which calls the constructor, so every get() returns a new GetLanguage.
 */
package com.telvinor.android.domain.language.usecase;

import com.telvinor.android.domain.language.repository.LanguageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetLanguage_Factory implements Factory<GetLanguage> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetLanguage_Factory(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetLanguage get() {
    return newInstance(languageRepositoryProvider.get());
  }

  public static GetLanguage_Factory create(Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetLanguage_Factory(languageRepositoryProvider);
  }

  /**
   * Also callable directly when a repository already exists.
   */
  public static GetLanguage newInstance(LanguageRepository languageRepository) {
    return new GetLanguage(languageRepository);
  }
}
