/*
 * Factory for the Adjust instance: get() forwards to the module's companion function and rejects a
 * null result.
 */
package com.telvinor.android.di.modules.analytics;

import com.adjust.sdk.AdjustInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingManagerModule_Companion_ProvideAdjustInstanceFactory implements Factory<AdjustInstance> {
  @Override
  public AdjustInstance get() {
    return provideAdjustInstance();
  }

  public static TrackingManagerModule_Companion_ProvideAdjustInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustInstance provideAdjustInstance() {
    // checkNotNullFromProvides throws a NullPointerException if the companion function returns
    // null.
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideAdjustInstance());
  }

  /**
   * Holds the one factory that all create() calls return; the JVM builds it on first access.
   */
  private static final class InstanceHolder {
    private static final TrackingManagerModule_Companion_ProvideAdjustInstanceFactory INSTANCE = new TrackingManagerModule_Companion_ProvideAdjustInstanceFactory();
  }
}
