/*
 * Provides MenuRulesService by drawing the TakeawayApplication and TakeawayConfiguration from the
 * two held providers and passing them to MenuModule's companion, which builds a Retrofit client on
 * the configured BFF base URL. The factory stores only providers, so each get() produces a newly
 * built service.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_Companion_ProvideMenuRulesServiceFactory implements Factory<MenuRulesService> {
  private final Provider<TakeawayApplication> applicationProvider;

  private final Provider<TakeawayConfiguration> configurationProvider;

  public MenuModule_Companion_ProvideMenuRulesServiceFactory(Provider<TakeawayApplication> applicationProvider, Provider<TakeawayConfiguration> configurationProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MenuRulesService get() {
    return provideMenuRulesService(applicationProvider.get(), configurationProvider.get());
  }

  /**
   * Only wraps the constructor; neither provider is called until get().
   */
  public static MenuModule_Companion_ProvideMenuRulesServiceFactory create(Provider<TakeawayApplication> applicationProvider, Provider<TakeawayConfiguration> configurationProvider) {
    return new MenuModule_Companion_ProvideMenuRulesServiceFactory(applicationProvider, configurationProvider);
  }

  /**
   * Callable without a factory instance; Dagger's null check throws if the module returns null.
   */
  public static MenuRulesService provideMenuRulesService(TakeawayApplication application, TakeawayConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.provideMenuRulesService(application, configuration));
  }
}
