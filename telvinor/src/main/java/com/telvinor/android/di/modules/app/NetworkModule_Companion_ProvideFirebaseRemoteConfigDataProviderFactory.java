/*
 * Supplies the FirebaseRemoteConfigDataProvider by resolving a FirebaseRemoteConfig and passing it
 * to NetworkModule.Companion.provideFirebaseRemoteConfigDataProvider. The result goes through
 * Dagger's checkNotNullFromProvides. A null from the module method therefore raises a
 * NullPointerException instead of being injected.
 */
package com.telvinor.android.di.modules.app;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvinor.android.repositories.remoteconfig.FirebaseRemoteConfigDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideFirebaseRemoteConfigDataProviderFactory implements Factory<FirebaseRemoteConfigDataProvider> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public NetworkModule_Companion_ProvideFirebaseRemoteConfigDataProviderFactory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FirebaseRemoteConfigDataProvider get() {
    // The remote config is resolved on every call. Whether that is the same Firebase instance each
    // time depends on how its provider is bound.
    return provideFirebaseRemoteConfigDataProvider(remoteConfigProvider.get());
  }

  public static NetworkModule_Companion_ProvideFirebaseRemoteConfigDataProviderFactory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new NetworkModule_Companion_ProvideFirebaseRemoteConfigDataProviderFactory(remoteConfigProvider);
  }

  public static FirebaseRemoteConfigDataProvider provideFirebaseRemoteConfigDataProvider(
      FirebaseRemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideFirebaseRemoteConfigDataProvider(remoteConfig));
  }
}
