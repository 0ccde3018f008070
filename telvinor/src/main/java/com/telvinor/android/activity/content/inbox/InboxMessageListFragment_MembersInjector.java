package com.telvinor.android.activity.content.inbox;

import androidx.lifecycle.ViewModelProvider;

public final class InboxMessageListFragment_MembersInjector {
  public static void injectViewModelFactory(InboxMessageListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
