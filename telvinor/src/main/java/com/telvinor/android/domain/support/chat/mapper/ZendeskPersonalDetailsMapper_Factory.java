/*
 * Dagger factory for the mapper, which needs no dependencies: create returns one shared factory
 * kept in a holder class that loads on first use, and each get builds a new mapper.
 */
package com.telvinor.android.domain.support.chat.mapper;

import dagger.internal.Factory;

public final class ZendeskPersonalDetailsMapper_Factory implements Factory<ZendeskPersonalDetailsMapper> {
  @Override
  public ZendeskPersonalDetailsMapper get() {
    return newInstance();
  }

  public static ZendeskPersonalDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZendeskPersonalDetailsMapper newInstance() {
    return new ZendeskPersonalDetailsMapper();
  }

  private static final class InstanceHolder {
    private static final ZendeskPersonalDetailsMapper_Factory INSTANCE = new ZendeskPersonalDetailsMapper_Factory();
  }
}
