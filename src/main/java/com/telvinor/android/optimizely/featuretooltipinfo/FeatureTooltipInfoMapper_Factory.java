/*
 * Supplies a FeatureTooltipInfoMapper whose only dependency is the language repository. get
 * resolves the stored provider and hands the result to newInstance, so each call yields a new
 * mapper.
 */
package com.telvinor.android.optimizely.featuretooltipinfo;

import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureTooltipInfoMapper_Factory implements Factory<FeatureTooltipInfoMapper> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public FeatureTooltipInfoMapper_Factory(
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public FeatureTooltipInfoMapper get() {
    // The repository is resolved here rather than in the constructor, so it is not fetched until a
    // mapper is actually requested.
    return newInstance(languageRepositoryProvider.get());
  }

  public static FeatureTooltipInfoMapper_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new FeatureTooltipInfoMapper_Factory(languageRepositoryProvider);
  }

  public static FeatureTooltipInfoMapper newInstance(LanguageRepository languageRepository) {
    return new FeatureTooltipInfoMapper(languageRepository);
  }
}
