/*
 * Factory for the screen-name manager: get() calls the module's companion function, which builds a
 * new Impl, and rejects a null result.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory implements Factory<AnalyticsScreenNameManager> {
  @Override
  public AnalyticsScreenNameManager get() {
    // Nothing is cached here; keeping one instance, as the module's @Singleton requests, is the
    // job of the component that wraps this factory.
    return bindAnalyticsScreenNameManager();
  }

  public static ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsScreenNameManager bindAnalyticsScreenNameManager() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.bindAnalyticsScreenNameManager());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory INSTANCE = new ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory();
  }
}
