package com.telvinor.android.activity.content.inbox;


public final class InboxMessageListFragment_MembersInjector {
  public static void injectViewModelFactory(InboxMessageListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
