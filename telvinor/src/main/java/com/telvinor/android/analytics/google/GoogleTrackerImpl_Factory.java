/*
 * Dagger Factory for GoogleTrackerImpl. It keeps Providers for the context, the
 * GTMContainerService and the Google mapper; each get calls all three and forwards the values to
 * newInstance, so a new tracker is built per call while the service's lifetime depends on its
 * Provider.
 */
package com.telvinor.android.analytics.google;

import android.content.Context;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleTrackerImpl_Factory implements Factory<GoogleTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GTMContainerService> gtmContainerServiceProvider;

  private final Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> mapperProvider;

  public GoogleTrackerImpl_Factory(Provider<Context> contextProvider, Provider<GTMContainerService> gtmContainerServiceProvider, Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.gtmContainerServiceProvider = gtmContainerServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GoogleTrackerImpl get() {
    // Order follows the constructor: context, container service, mapper.
    return newInstance(contextProvider.get(), gtmContainerServiceProvider.get(), mapperProvider.get());
  }

  /**
   * create only stores the Providers; nothing is resolved until get.
   */
  public static GoogleTrackerImpl_Factory create(Provider<Context> contextProvider, Provider<GTMContainerService> gtmContainerServiceProvider, Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> mapperProvider) {
    return new GoogleTrackerImpl_Factory(contextProvider, gtmContainerServiceProvider, mapperProvider);
  }

  /**
   * Direct construction from resolved values, usable without any Provider.
   */
  public static GoogleTrackerImpl newInstance(Context context, GTMContainerService gtmContainerService, AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams> mapper) {
    return new GoogleTrackerImpl(context, gtmContainerService, mapper);
  }
}
