/*
 * Sets the language repository on an EmergencyDialog for Dagger. The stored Provider is asked for
 * an instance on each injectMembers call. The static injectLanguageRepository then writes that
 * instance straight into the dialog's field, which must therefore be reachable from this package.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.repositories.config.language.LanguageRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmergencyDialog_MembersInjector implements MembersInjector<EmergencyDialog> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public EmergencyDialog_MembersInjector(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static MembersInjector<EmergencyDialog> create(Provider<LanguageRepository> languageRepositoryProvider) {
    return new EmergencyDialog_MembersInjector(languageRepositoryProvider);
  }

  @Override
  public void injectMembers(EmergencyDialog instance) {
    injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  public static void injectLanguageRepository(EmergencyDialog instance, LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }
}
