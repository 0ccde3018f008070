/*
 * Builds a HygieneRatingUiMapper from a TextProvider, resolving that provider only when get() is
 * called, so each get() returns a new mapper, while newInstance() serves callers that already hold
 * a TextProvider.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info.mapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HygieneRatingUiMapper_Factory implements Factory<HygieneRatingUiMapper> {
  private final Provider<TextProvider> textProvider;

  public HygieneRatingUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public HygieneRatingUiMapper get() {
    return newInstance(textProvider.get());
  }

  public static HygieneRatingUiMapper_Factory create(Provider<TextProvider> textProvider) {
    return new HygieneRatingUiMapper_Factory(textProvider);
  }

  public static HygieneRatingUiMapper newInstance(TextProvider textProvider) {
    return new HygieneRatingUiMapper(textProvider);
  }
}
