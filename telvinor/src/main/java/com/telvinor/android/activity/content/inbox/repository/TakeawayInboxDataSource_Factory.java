/*
 * Dagger Factory for TakeawayInboxDataSource. It keeps the application provider, and on each get
 * it fetches the application and builds a new data source through newInstance. Separate instances
 * open the same preferences file, but each has its own lock.
 */
package com.telvinor.android.activity.content.inbox.repository;

import com.telvinor.android.TakeawayApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeawayInboxDataSource_Factory implements Factory<TakeawayInboxDataSource> {
  private final Provider<TakeawayApplication> applicationProvider;

  public TakeawayInboxDataSource_Factory(Provider<TakeawayApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TakeawayInboxDataSource get() {
    return newInstance(applicationProvider.get());
  }

  public static TakeawayInboxDataSource_Factory create(
      Provider<TakeawayApplication> applicationProvider) {
    return new TakeawayInboxDataSource_Factory(applicationProvider);
  }

  public static TakeawayInboxDataSource newInstance(TakeawayApplication application) {
    return new TakeawayInboxDataSource(application);
  }
}
