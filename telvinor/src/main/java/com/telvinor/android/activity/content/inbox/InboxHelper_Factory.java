/*
 * Dagger Factory for InboxHelper, which has no dependencies. create returns one shared factory
 * held in a lazily loaded holder class, while get and newInstance build a new InboxHelper on every
 * call.
 */
package com.telvinor.android.activity.content.inbox;

import dagger.internal.Factory;

public final class InboxHelper_Factory implements Factory<InboxHelper> {
  @Override
  public InboxHelper get() {
    return newInstance();
  }

  public static InboxHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxHelper newInstance() {
    return new InboxHelper();
  }

  private static final class InstanceHolder {
    private static final InboxHelper_Factory INSTANCE = new InboxHelper_Factory();
  }
}
