/*
 * Dagger factory for AssistantActionUiMapper, which takes no dependencies: create hands out one
 * shared factory, built lazily by the holder class, while get and newInstance construct a new
 * mapper on each call.
 */
package com.telvinor.support.assistant.mapper;

import dagger.internal.Factory;

public final class AssistantActionUiMapper_Factory implements Factory<AssistantActionUiMapper> {
  @Override
  public AssistantActionUiMapper get() {
    return newInstance();
  }

  public static AssistantActionUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistantActionUiMapper newInstance() {
    return new AssistantActionUiMapper();
  }

  private static final class InstanceHolder {
    private static final AssistantActionUiMapper_Factory INSTANCE = new AssistantActionUiMapper_Factory();
  }
}
