/*
 * Factory for FirebaseAnalytics: get() reads the Context from its provider and passes it to the
 * module's companion function.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Runs on every get(); FirebaseAnalytics.getInstance returns the library's shared instance, so
    // repeated calls give one object.
    return provideFirebaseInstance(contextProvider.get());
  }

  public static TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory create(Provider<Context> contextProvider) {
    return new TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseInstance(Context context) {
    // A null from the companion function throws a NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideFirebaseInstance(context));
  }
}
