/*
 * Supplies FirebaseRemoteConfig from NetworkModule.Companion.provideFirebaseRemoteConfig, which
 * takes no inputs. The factory holds no state, so create hands out one shared instance from
 * InstanceHolder. That instance is loaded lazily the first time create runs.
 */
package com.telvinor.android.di.modules.app;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Companion_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static NetworkModule_Companion_ProvideFirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    // A null result from the module method throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideFirebaseRemoteConfig());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvideFirebaseRemoteConfigFactory INSTANCE = new NetworkModule_Companion_ProvideFirebaseRemoteConfigFactory();
  }
}
