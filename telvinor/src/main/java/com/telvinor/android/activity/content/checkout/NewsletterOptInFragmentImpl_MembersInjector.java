package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class NewsletterOptInFragmentImpl_MembersInjector {
  public static void injectViewModelFactory(NewsletterOptInFragmentImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
