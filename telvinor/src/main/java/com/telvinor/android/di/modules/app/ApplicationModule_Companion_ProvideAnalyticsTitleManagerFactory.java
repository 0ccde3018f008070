/*
 * Factory for the title manager. It forwards to the module's companion function and throws a
 * NullPointerException if that returns null.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.analytics.AnalyticsTitleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory implements Factory<AnalyticsTitleManager> {
  @Override
  public AnalyticsTitleManager get() {
    return provideAnalyticsTitleManager();
  }

  public static ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory create() {
    // Takes no inputs, so every create() returns the one holder instance that the JVM builds on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTitleManager provideAnalyticsTitleManager() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideAnalyticsTitleManager());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory INSTANCE = new ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory();
  }
}
