/*
 * Dagger Factory for GTMContainer: get takes a Context from its Provider and builds a new
 * GTMContainer, which reads the container id string while being constructed.
 */
package com.telvinor.android.analytics.google.tagmanager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMContainer_Factory implements Factory<GTMContainer> {
  private final Provider<Context> contextProvider;

  public GTMContainer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GTMContainer get() {
    return newInstance(contextProvider.get());
  }

  public static GTMContainer_Factory create(Provider<Context> contextProvider) {
    return new GTMContainer_Factory(contextProvider);
  }

  /**
   * Each call repeats that resource lookup.
   */
  public static GTMContainer newInstance(Context context) {
    return new GTMContainer(context);
  }
}
