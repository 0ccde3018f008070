/*
 * Dagger members injector for the grocery item details fragment: it holds providers of the view
 * model factory and the analytics screen name manager, and injectMembers takes a value from each
 * and writes it into the fragment's fields through the static inject methods, one field per
 * method.
 */
package com.telvinor.android.menu;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroceryItemDetailsFragment_MembersInjector implements MembersInjector<GroceryItemDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  public GroceryItemDetailsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  public static MembersInjector<GroceryItemDetailsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new GroceryItemDetailsFragment_MembersInjector(viewModelFactoryProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(GroceryItemDetailsFragment instance) {
    // Each injection asks the provider again, so the provider's scope decides whether the fragment
    // gets a shared instance or a new one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  public static void injectViewModelFactory(GroceryItemDetailsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the fragment's field cannot be private; injection must run
    // before the fragment first reads it.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsScreenNameManager(GroceryItemDetailsFragment instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
