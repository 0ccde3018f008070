/*
 * Dagger MembersInjector that gives InboxMessageListFragment its viewModelFactory. InboxActivity
 * reads that field when the fragment is created, to obtain the InboxViewModel behind the inbox
 * title, so injection has to happen before that point.
 */
package com.telvinor.android.activity.content.inbox;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InboxMessageListFragment_MembersInjector implements MembersInjector<InboxMessageListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InboxMessageListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * create and the constructor only keep the provider; nothing is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<InboxMessageListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InboxMessageListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InboxMessageListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InboxMessageListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
