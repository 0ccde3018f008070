/*
 * Dagger factory for AssistantDetailUiMapper, which needs no dependencies; create always returns
 * the one factory held lazily by InstanceHolder, while get and newInstance construct a new mapper
 * on every call.
 */
package com.telvinor.support.assistant.screen.detail.mapper;

import dagger.internal.Factory;

public final class AssistantDetailUiMapper_Factory implements Factory<AssistantDetailUiMapper> {
  @Override
  public AssistantDetailUiMapper get() {
    return newInstance();
  }

  public static AssistantDetailUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistantDetailUiMapper newInstance() {
    return new AssistantDetailUiMapper();
  }

  private static final class InstanceHolder {
    private static final AssistantDetailUiMapper_Factory INSTANCE = new AssistantDetailUiMapper_Factory();
  }
}
