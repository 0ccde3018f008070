/*
 * Sets the two injectable fields of a SearchFragment: a provider of SearchViewModel and a
 * TabStateUiMapper. injectMembers takes one value from each stored provider, in that order, and
 * passes it to the matching static setter. Each setter writes the field directly, so both fields
 * must be reachable from this package.
 */
package com.telvinor.android.search.fragment;

import com.telvinor.android.search.mapper.TabStateUiMapper;
import com.telvinor.android.search.presentation.SearchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Wrapped in an outer Provider, so injectMembers hands the fragment a Provider<SearchViewModel>
   * rather than a view model, and the fragment calls it itself when it needs one.
   */
  private final Provider<Provider<SearchViewModel>> searchViewModelProviderProvider;

  private final Provider<TabStateUiMapper> tabStateUiMapperProvider;

  public SearchFragment_MembersInjector(Provider<Provider<SearchViewModel>> searchViewModelProviderProvider,
      Provider<TabStateUiMapper> tabStateUiMapperProvider) {
    this.searchViewModelProviderProvider = searchViewModelProviderProvider;
    this.tabStateUiMapperProvider = tabStateUiMapperProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<Provider<SearchViewModel>> searchViewModelProviderProvider,
      Provider<TabStateUiMapper> tabStateUiMapperProvider) {
    return new SearchFragment_MembersInjector(searchViewModelProviderProvider, tabStateUiMapperProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectSearchViewModelProvider(instance, searchViewModelProviderProvider.get());
    // The mapper is fetched only after the view-model provider has been set; if this provider
    // throws, the first field is already assigned.
    injectTabStateUiMapper(instance, tabStateUiMapperProvider.get());
  }

  public static void injectSearchViewModelProvider(SearchFragment instance, Provider<SearchViewModel> searchViewModelProvider) {
    instance.searchViewModelProvider = searchViewModelProvider;
  }

  public static void injectTabStateUiMapper(SearchFragment instance, TabStateUiMapper tabStateUiMapper) {
    instance.tabStateUiMapper = tabStateUiMapper;
  }
}
