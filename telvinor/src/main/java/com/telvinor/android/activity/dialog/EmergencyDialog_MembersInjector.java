package com.telvinor.android.activity.dialog;

import com.telvinor.android.repositories.config.language.LanguageRepository;

public final class EmergencyDialog_MembersInjector {
  public static void injectLanguageRepository(EmergencyDialog instance, LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }
}
