package com.telvinor.android.activity;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;

public final class Splash_MembersInjector {
  public static void injectFactory(Splash instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectDeepLinkRepository(Splash instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }
}
