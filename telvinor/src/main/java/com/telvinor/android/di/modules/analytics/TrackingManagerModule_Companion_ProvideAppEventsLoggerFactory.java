/*
 * Factory for the events logger: get() takes the current Context from its provider and builds a
 * logger through the module's companion function.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;
import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final Provider<Context> contextProvider;

  public TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    // Nothing is cached, so every get() yields a new logger; a null result throws a
    // NullPointerException in the null check.
    return provideAppEventsLogger(contextProvider.get());
  }

  public static TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory create(Provider<Context> contextProvider) {
    // Unlike the factories that need no inputs, this create() builds a new factory on each call.
    return new TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory(contextProvider);
  }

  public static AppEventsLogger provideAppEventsLogger(Context context) {
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideAppEventsLogger(context));
  }
}
