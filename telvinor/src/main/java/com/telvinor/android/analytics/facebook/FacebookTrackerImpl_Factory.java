/*
 * Dagger Factory for FacebookTrackerImpl with one dependency: get asks the AppEventsLogger
 * Provider for a logger and passes it to newInstance, which builds a new tracker on every call.
 */
package com.telvinor.android.analytics.facebook;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookTrackerImpl_Factory implements Factory<FacebookTrackerImpl> {
  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  public FacebookTrackerImpl_Factory(Provider<AppEventsLogger> appEventsLoggerProvider) {
    this.appEventsLoggerProvider = appEventsLoggerProvider;
  }

  @Override
  public FacebookTrackerImpl get() {
    return newInstance(appEventsLoggerProvider.get());
  }

  /**
   * create only wraps the Provider; no logger is requested until get.
   */
  public static FacebookTrackerImpl_Factory create(Provider<AppEventsLogger> appEventsLoggerProvider) {
    return new FacebookTrackerImpl_Factory(appEventsLoggerProvider);
  }

  public static FacebookTrackerImpl newInstance(AppEventsLogger appEventsLogger) {
    return new FacebookTrackerImpl(appEventsLogger);
  }
}
