/*
 * Dagger MembersInjector for InboxMessageDetailFragment. injectMembers takes one value from each
 * provider, the tracking manager before the view model factory, and assigns them straight to the
 * fragment's fields, so those fields must stay non-private. Each static inject method sets a
 * single field and can also be called on its own.
 */
package com.telvinor.android.activity.content.inbox;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.analytics.TrackingManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InboxMessageDetailFragment_MembersInjector implements MembersInjector<InboxMessageDetailFragment> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InboxMessageDetailFragment_MembersInjector(Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InboxMessageDetailFragment> create(Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InboxMessageDetailFragment_MembersInjector(trackingManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InboxMessageDetailFragment instance) {
    // The providers are asked again on each injection, so whether the fragment gets a shared or a
    // new instance depends on how they are bound.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTrackingManager(InboxMessageDetailFragment instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectViewModelFactory(InboxMessageDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
