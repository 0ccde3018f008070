package com.telvinor.android.activity.content.inbox;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.analytics.TrackingManager;

public final class InboxMessageDetailFragment_MembersInjector {
  public static void injectTrackingManager(InboxMessageDetailFragment instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectViewModelFactory(InboxMessageDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
