/*
 * Supplies the String that GoogleMapsModule.Companion.provideGoogleAPIKeyFallback derives from an
 * Android Context. The context is resolved on every get. The module's result is checked for null
 * before it is returned.
 */
package com.telvinor.android.di.modules.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideGoogleAPIKeyFallback(contextProvider.get());
  }

  public static GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory create(
      Provider<Context> contextProvider) {
    return new GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory(contextProvider);
  }

  public static String provideGoogleAPIKeyFallback(Context context) {
    // A null key from the module fails here with NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(GoogleMapsModule.Companion.provideGoogleAPIKeyFallback(context));
  }
}
