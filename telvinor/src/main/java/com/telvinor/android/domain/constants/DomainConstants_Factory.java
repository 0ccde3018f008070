/*
 * Dagger factory for DomainConstants, which needs no inputs. create() returns one shared factory
 * from a lazy holder, and each get() calls newInstance to build a new DomainConstants.
 */
package com.telvinor.android.domain.constants;

import dagger.internal.Factory;

public final class DomainConstants_Factory implements Factory<DomainConstants> {
  @Override
  public DomainConstants get() {
    return newInstance();
  }

  public static DomainConstants_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainConstants newInstance() {
    return new DomainConstants();
  }

  private static final class InstanceHolder {
    private static final DomainConstants_Factory INSTANCE = new DomainConstants_Factory();
  }
}
