/*
 * Factory for the NotificationHelper: get() calls the module's companion function and throws a
 * NullPointerException if it returns null.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.notification.NotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_Companion_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  @Override
  public NotificationHelper get() {
    // A new helper is built on each call; the module's @Singleton is kept by the component that
    // wraps this factory.
    return provideNotificationHelper();
  }

  public static NotificationModule_Companion_ProvideNotificationHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationHelper provideNotificationHelper() {
    return Preconditions.checkNotNullFromProvides(NotificationModule.Companion.provideNotificationHelper());
  }

  /**
   * The JVM builds this single factory on first access to create().
   */
  private static final class InstanceHolder {
    private static final NotificationModule_Companion_ProvideNotificationHelperFactory INSTANCE = new NotificationModule_Companion_ProvideNotificationHelperFactory();
  }
}
