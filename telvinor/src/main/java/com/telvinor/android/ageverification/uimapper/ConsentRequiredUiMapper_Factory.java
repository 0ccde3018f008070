/*
 * Provides ConsentRequiredUiMapper, whose @Inject constructor has no parameters: each get() builds
 * a new mapper, and create() returns one factory kept in a lazily loaded holder.
 */
package com.telvinor.android.ageverification.uimapper;

import dagger.internal.Factory;

public final class ConsentRequiredUiMapper_Factory implements Factory<ConsentRequiredUiMapper> {
  @Override
  public ConsentRequiredUiMapper get() {
    return newInstance();
  }

  public static ConsentRequiredUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentRequiredUiMapper newInstance() {
    return new ConsentRequiredUiMapper();
  }

  private static final class InstanceHolder {
    private static final ConsentRequiredUiMapper_Factory INSTANCE = new ConsentRequiredUiMapper_Factory();
  }
}
