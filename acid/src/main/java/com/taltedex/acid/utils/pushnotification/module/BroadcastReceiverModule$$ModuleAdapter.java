/*
 * Describes BroadcastReceiverModule to Dagger. It contributes no provider methods and only
 * declares GCMBroadcastReceiver's members key as an injection entry point. It is marked complete,
 * so every dependency must resolve in the graph it is added to.
 */
package com.taltedex.acid.utils.pushnotification.module;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for BroadcastReceiverModule.
 */
public final class BroadcastReceiverModule$$ModuleAdapter extends ModuleAdapter<BroadcastReceiverModule> {
  private static final String[] INJECTS = { "members/com.taltedex.acid.utils.pushnotification.receiver.GCMBroadcastReceiver", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BroadcastReceiverModule$$ModuleAdapter() {
    super(BroadcastReceiverModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        false /*library*/);
  }

  @Override
  public BroadcastReceiverModule newModule() {
    return new BroadcastReceiverModule();
  }
}
