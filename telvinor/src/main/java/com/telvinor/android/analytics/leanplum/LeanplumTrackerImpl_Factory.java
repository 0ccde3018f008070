/*
 * Dagger Factory for LeanplumTrackerImpl: it keeps Providers for the context and the mapper,
 * create just wraps them, and each get resolves both in that order and builds a new tracker
 * through newInstance.
 */
package com.telvinor.android.analytics.leanplum;

import android.content.Context;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class LeanplumTrackerImpl_Factory implements Factory<LeanplumTrackerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Kotlin's HashMap<String, Any> appears in Java as HashMap<String, Object>, so this is the same
   * mapper type the tracker's constructor expects.
   */
  private final Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> mapperProvider;

  public LeanplumTrackerImpl_Factory(Provider<Context> contextProvider, Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LeanplumTrackerImpl get() {
    return newInstance(contextProvider.get(), mapperProvider.get());
  }

  public static LeanplumTrackerImpl_Factory create(Provider<Context> contextProvider, Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> mapperProvider) {
    return new LeanplumTrackerImpl_Factory(contextProvider, mapperProvider);
  }

  /**
   * Builds the tracker without going through any Provider.
   */
  public static LeanplumTrackerImpl newInstance(Context context, AnalyticsMapper<AnalyticsParams, HashMap<String, Object>> mapper) {
    return new LeanplumTrackerImpl(context, mapper);
  }
}
