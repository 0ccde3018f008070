/*
 * Supplies a RemoteFeatureTooltipInfoManager built from a feature variable source and a
 * FeatureTooltipInfoMapper. create only stores the two providers. get resolves both in argument
 * order and passes them to newInstance, which calls the constructor with no extra checks.
 */
package com.telvinor.android.optimizely.featuretooltipinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteFeatureTooltipInfoManager_Factory implements Factory<RemoteFeatureTooltipInfoManager> {
  private final Provider<FeatureVariableSource> featureVariableSourceProvider;

  private final Provider<FeatureTooltipInfoMapper> featureTooltipInfoMapperProvider;

  public RemoteFeatureTooltipInfoManager_Factory(
      Provider<FeatureVariableSource> featureVariableSourceProvider,
      Provider<FeatureTooltipInfoMapper> featureTooltipInfoMapperProvider) {
    this.featureVariableSourceProvider = featureVariableSourceProvider;
    this.featureTooltipInfoMapperProvider = featureTooltipInfoMapperProvider;
  }

  @Override
  public RemoteFeatureTooltipInfoManager get() {
    // The variable source is resolved before the mapper. If either provider throws, no manager is
    // built and the exception reaches the caller of get.
    return newInstance(featureVariableSourceProvider.get(), featureTooltipInfoMapperProvider.get());
  }

  public static RemoteFeatureTooltipInfoManager_Factory create(
      Provider<FeatureVariableSource> featureVariableSourceProvider,
      Provider<FeatureTooltipInfoMapper> featureTooltipInfoMapperProvider) {
    return new RemoteFeatureTooltipInfoManager_Factory(featureVariableSourceProvider, featureTooltipInfoMapperProvider);
  }

  public static RemoteFeatureTooltipInfoManager newInstance(
      FeatureVariableSource featureVariableSource,
      FeatureTooltipInfoMapper featureTooltipInfoMapper) {
    return new RemoteFeatureTooltipInfoManager(featureVariableSource, featureTooltipInfoMapper);
  }
}
