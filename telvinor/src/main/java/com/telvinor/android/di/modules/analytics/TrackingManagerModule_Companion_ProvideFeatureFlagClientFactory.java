/*
 * Factory for the feature-flag client: each get() pulls the memory and disk sources from their
 * providers and builds a client over them through the module's companion function.
 */
package com.telvinor.android.di.modules.analytics;

import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory implements Factory<FeatureFlagClient> {
  /**
   * These are providers rather than instances, so the sources are resolved at each get(), not when
   * the factory is made.
   */
  private final Provider<FeatureFlagMemorySource> memorySourceProvider;

  private final Provider<FeatureFlagDiskSourceImpl> diskSourceProvider;

  public TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory(Provider<FeatureFlagMemorySource> memorySourceProvider, Provider<FeatureFlagDiskSourceImpl> diskSourceProvider) {
    this.memorySourceProvider = memorySourceProvider;
    this.diskSourceProvider = diskSourceProvider;
  }

  @Override
  public FeatureFlagClient get() {
    // Order matters: the memory source goes first and the disk source second, matching the
    // companion function's parameters. Each call builds a fresh client that is not cached.
    return provideFeatureFlagClient(memorySourceProvider.get(), diskSourceProvider.get());
  }

  public static TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory create(Provider<FeatureFlagMemorySource> memorySourceProvider, Provider<FeatureFlagDiskSourceImpl> diskSourceProvider) {
    return new TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory(memorySourceProvider, diskSourceProvider);
  }

  /**
   * Builds the same client without a factory object when both sources are at hand; a null result
   * throws a NullPointerException.
   */
  public static FeatureFlagClient provideFeatureFlagClient(FeatureFlagMemorySource memorySource, FeatureFlagDiskSourceImpl diskSource) {
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideFeatureFlagClient(memorySource, diskSource));
  }
}
