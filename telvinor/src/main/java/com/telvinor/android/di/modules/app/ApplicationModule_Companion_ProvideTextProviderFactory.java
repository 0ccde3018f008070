/*
 * Factory for the text provider: get() returns the object that the module's companion function
 * hands back, after a null check.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_ProvideTextProviderFactory implements Factory<TextProvider> {
  @Override
  public TextProvider get() {
    // No caching is needed, because the companion function returns the same TextProviderImpl
    // object on every call.
    return provideTextProvider();
  }

  public static ApplicationModule_Companion_ProvideTextProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextProvider provideTextProvider() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideTextProvider());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideTextProviderFactory INSTANCE = new ApplicationModule_Companion_ProvideTextProviderFactory();
  }
}
