/*
 * Supplies ImpressumUiMapper objects to Dagger. create hands back one shared factory, while each
 * get or newInstance call builds a new mapper with no arguments.
 */
package com.telvinor.android.menu.uimapper;

import dagger.internal.Factory;

public final class ImpressumUiMapper_Factory implements Factory<ImpressumUiMapper> {
  @Override
  public ImpressumUiMapper get() {
    return newInstance();
  }

  public static ImpressumUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImpressumUiMapper newInstance() {
    return new ImpressumUiMapper();
  }

  private static final class InstanceHolder {
    private static final ImpressumUiMapper_Factory INSTANCE = new ImpressumUiMapper_Factory();
  }
}
