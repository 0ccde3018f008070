/*
 * Writes the overriding viewModelFactory property of NewsletterOptInFragmentImpl. The provider is
 * only stored when the injector is created. injectMembers pulls a value from it on every call and
 * passes that value to the static injectViewModelFactory, which assigns the field directly.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsletterOptInFragmentImpl_MembersInjector implements MembersInjector<NewsletterOptInFragmentImpl> {
  private final Provider<Factory> viewModelFactoryProvider;

  public NewsletterOptInFragmentImpl_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewsletterOptInFragmentImpl> create(Provider<Factory> viewModelFactoryProvider) {
    return new NewsletterOptInFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsletterOptInFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewsletterOptInFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
