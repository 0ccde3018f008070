/*
 * Factory for TagManager: get() takes the Context from its provider and returns what the module's
 * companion function gives for it.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;
import com.google.android.gms.tagmanager.TagManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_Companion_ProvideTagManagerFactory implements Factory<TagManager> {
  private final Provider<Context> contextProvider;

  public TrackingManagerModule_Companion_ProvideTagManagerFactory(Provider<Context> contextProvider) {
    // The provider is stored, not called, so the Context is fetched only when get() runs.
    this.contextProvider = contextProvider;
  }

  @Override
  public TagManager get() {
    return provideTagManager(contextProvider.get());
  }

  public static TrackingManagerModule_Companion_ProvideTagManagerFactory create(Provider<Context> contextProvider) {
    return new TrackingManagerModule_Companion_ProvideTagManagerFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context. It applies the same null check,
   * throwing a NullPointerException on null.
   */
  public static TagManager provideTagManager(Context context) {
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideTagManager(context));
  }
}
