/*
 * Dagger factory for the dependency-free ResendVerificationEmailMapper: create always returns the
 * one factory held in InstanceHolder, which the JVM builds lazily on first access, and each get
 * makes a fresh mapper.
 */
package com.telvinor.android.repositories.verifyaccount.mapper;

import dagger.internal.Factory;

public final class ResendVerificationEmailMapper_Factory implements Factory<ResendVerificationEmailMapper> {
  @Override
  public ResendVerificationEmailMapper get() {
    return newInstance();
  }

  public static ResendVerificationEmailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResendVerificationEmailMapper newInstance() {
    return new ResendVerificationEmailMapper();
  }

  private static final class InstanceHolder {
    private static final ResendVerificationEmailMapper_Factory INSTANCE = new ResendVerificationEmailMapper_Factory();
  }
}
