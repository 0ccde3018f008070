/*
 * Dagger field injection for LocalFeatureToggleActivity. The single provider is held, and each
 * injectMembers call fetches a client from it and writes it into the activity's lateinit
 * featureFlagClient through the static setter. The switches built in onCreate then read and write
 * through that client.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocalFeatureToggleActivity_MembersInjector implements MembersInjector<LocalFeatureToggleActivity> {
  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  public LocalFeatureToggleActivity_MembersInjector(Provider<FeatureFlagClient> featureFlagClientProvider) {
    this.featureFlagClientProvider = featureFlagClientProvider;
  }

  public static MembersInjector<LocalFeatureToggleActivity> create(Provider<FeatureFlagClient> featureFlagClientProvider) {
    return new LocalFeatureToggleActivity_MembersInjector(featureFlagClientProvider);
  }

  @Override
  public void injectMembers(LocalFeatureToggleActivity instance) {
    injectFeatureFlagClient(instance, featureFlagClientProvider.get());
  }

  /**
   * Direct assignment, so the Kotlin property's backing field must be visible from here.
   */
  public static void injectFeatureFlagClient(LocalFeatureToggleActivity instance, FeatureFlagClient featureFlagClient) {
    instance.featureFlagClient = featureFlagClient;
  }
}
