/*
 * Supplies ChatSessionDataMapper for Dagger through a single factory, created lazily in the holder
 * class, that makes a new mapper on each get() call.
 */
package com.telvinor.android.data.chat.mapper;

import dagger.internal.Factory;

public final class ChatSessionDataMapper_Factory implements Factory<ChatSessionDataMapper> {
  @Override
  public ChatSessionDataMapper get() {
    return newInstance();
  }

  public static ChatSessionDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatSessionDataMapper newInstance() {
    return new ChatSessionDataMapper();
  }

  private static final class InstanceHolder {
    private static final ChatSessionDataMapper_Factory INSTANCE = new ChatSessionDataMapper_Factory();
  }
}
