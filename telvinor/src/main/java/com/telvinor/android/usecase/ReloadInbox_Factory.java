/*
 * Dagger factory that builds ReloadInbox from an inbox repository provider. get() draws a
 * repository from the provider each time and passes it to newInstance, while create builds the
 * factory itself.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReloadInbox_Factory implements Factory<ReloadInbox> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public ReloadInbox_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public ReloadInbox get() {
    // A new ReloadInbox is made on every call, and the factory keeps no instance between calls.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static ReloadInbox_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new ReloadInbox_Factory(inboxRepositoryProvider);
  }

  public static ReloadInbox newInstance(InboxRepository inboxRepository) {
    return new ReloadInbox(inboxRepository);
  }
}
