/*
 * Factory for the Leanplum helper: get() calls the module's companion function, which pairs a new
 * helper with a new converter.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_ProvideLeanplumHelperFactory implements Factory<LeanplumHelper> {
  @Override
  public LeanplumHelper get() {
    // Each call builds a fresh helper and converter.
    return provideLeanplumHelper();
  }

  public static ApplicationModule_Companion_ProvideLeanplumHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeanplumHelper provideLeanplumHelper() {
    // A null result throws a NullPointerException instead of reaching an injection point.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideLeanplumHelper());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideLeanplumHelperFactory INSTANCE = new ApplicationModule_Companion_ProvideLeanplumHelperFactory();
  }
}
