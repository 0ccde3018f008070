/*
 * Builds MenucardSearchViewModel instances for Dagger from four providers: config, menu
 * repository, server time and coroutine context. The providers are stored at construction. Every
 * get call reads each one and passes the results to the view model's constructor in a fixed order.
 * create is the static entry point that wraps the same four providers.
 */
package com.telvinor.android.activity.content.menu_search;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenucardSearchViewModel_Factory implements Factory<MenucardSearchViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public MenucardSearchViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<ServerTime> serverTimeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MenucardSearchViewModel get() {
    // A new view model is constructed on every call. The argument order must match the view
    // model's constructor, with the coroutine context from dispatchersProvider passed last.
    return new MenucardSearchViewModel(configRepositoryProvider.get(), menuRepositoryProvider.get(), serverTimeProvider.get(), dispatchersProvider.get());
  }

  public static MenucardSearchViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new MenucardSearchViewModel_Factory(configRepositoryProvider, menuRepositoryProvider, serverTimeProvider, dispatchersProvider);
  }
}
