/*
 * Fills the languageRepository field of a LanguageBridge. injectMembers takes one repository from
 * the provider on each call and passes it to injectLanguageRepository, which assigns the field
 * directly, so that field has to be visible to this class.
 */
package com.telvinor.android.bridges.language;

import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageBridge_MembersInjector implements MembersInjector<LanguageBridge> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public LanguageBridge_MembersInjector(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static MembersInjector<LanguageBridge> create(Provider<LanguageRepository> languageRepositoryProvider) {
    return new LanguageBridge_MembersInjector(languageRepositoryProvider);
  }

  @Override
  public void injectMembers(LanguageBridge instance) {
    injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  public static void injectLanguageRepository(LanguageBridge instance, LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }
}
