/*
 * Dagger Factory for MarkAllMessagesRead. create and the constructor keep the repository provider,
 * and get asks it for a repository each time and wraps that repository in a new
 * MarkAllMessagesRead through the static newInstance.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkAllMessagesRead_Factory implements Factory<MarkAllMessagesRead> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public MarkAllMessagesRead_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public MarkAllMessagesRead get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  public static MarkAllMessagesRead_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new MarkAllMessagesRead_Factory(inboxRepositoryProvider);
  }

  public static MarkAllMessagesRead newInstance(InboxRepository inboxRepository) {
    return new MarkAllMessagesRead(inboxRepository);
  }
}
