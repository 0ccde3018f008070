package com.telvinor.android.activity.sidebar;

import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;

public final class LocalFeatureToggleActivity_MembersInjector {
  public static void injectFeatureFlagClient(LocalFeatureToggleActivity instance, FeatureFlagClient featureFlagClient) {
    instance.featureFlagClient = featureFlagClient;
  }
}
