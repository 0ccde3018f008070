/*
 * Dagger Factory for DeleteAllMessages. The constructor and create only store the repository
 * provider. Each get asks that provider for a repository and wraps it in a new DeleteAllMessages
 * through newInstance, which can also be called directly.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAllMessages_Factory implements Factory<DeleteAllMessages> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public DeleteAllMessages_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public DeleteAllMessages get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  public static DeleteAllMessages_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new DeleteAllMessages_Factory(inboxRepositoryProvider);
  }

  public static DeleteAllMessages newInstance(InboxRepository inboxRepository) {
    return new DeleteAllMessages(inboxRepository);
  }
}
