/*
 * Dagger Factory for AdjustTrackerImpl: it keeps one Provider per constructor argument, create
 * only wraps them, and every get calls each Provider and passes the three values to newInstance,
 * so scoping of the context, Adjust instance and mapper rests with whoever supplies those
 * Providers.
 */
package com.telvinor.android.analytics.adjust;

import android.content.Context;
import com.adjust.sdk.AdjustInstance;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustTrackerImpl_Factory implements Factory<AdjustTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AdjustInstance> adjustProvider;

  private final Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> mapperProvider;

  public AdjustTrackerImpl_Factory(Provider<Context> contextProvider, Provider<AdjustInstance> adjustProvider, Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.adjustProvider = adjustProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AdjustTrackerImpl get() {
    // Providers are read in constructor order: context, Adjust instance, mapper.
    return newInstance(contextProvider.get(), adjustProvider.get(), mapperProvider.get());
  }

  public static AdjustTrackerImpl_Factory create(Provider<Context> contextProvider, Provider<AdjustInstance> adjustProvider, Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> mapperProvider) {
    return new AdjustTrackerImpl_Factory(contextProvider, adjustProvider, mapperProvider);
  }

  /**
   * Builds the tracker straight from values already at hand, without any Provider.
   */
  public static AdjustTrackerImpl newInstance(Context context, AdjustInstance adjust, AnalyticsMapper<AnalyticsParams, AdjustParams> mapper) {
    return new AdjustTrackerImpl(context, adjust, mapper);
  }
}
