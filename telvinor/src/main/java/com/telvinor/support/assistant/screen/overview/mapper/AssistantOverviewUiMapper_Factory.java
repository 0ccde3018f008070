/*
 * Dagger factory for AssistantOverviewUiMapper, which has no dependencies: create always returns
 * the single factory that InstanceHolder builds lazily, and get or newInstance construct a fresh
 * mapper each time they are called.
 */
package com.telvinor.support.assistant.screen.overview.mapper;

import dagger.internal.Factory;

public final class AssistantOverviewUiMapper_Factory implements Factory<AssistantOverviewUiMapper> {
  @Override
  public AssistantOverviewUiMapper get() {
    return newInstance();
  }

  public static AssistantOverviewUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistantOverviewUiMapper newInstance() {
    return new AssistantOverviewUiMapper();
  }

  private static final class InstanceHolder {
    private static final AssistantOverviewUiMapper_Factory INSTANCE = new AssistantOverviewUiMapper_Factory();
  }
}
