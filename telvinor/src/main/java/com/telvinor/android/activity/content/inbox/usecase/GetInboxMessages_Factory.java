/*
 * Dagger Factory for GetInboxMessages. It only stores the repository provider, and each get
 * fetches a repository and builds a new use case through newInstance. The suspending work happens
 * later, in execute.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInboxMessages_Factory implements Factory<GetInboxMessages> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public GetInboxMessages_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public GetInboxMessages get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  public static GetInboxMessages_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new GetInboxMessages_Factory(inboxRepositoryProvider);
  }

  public static GetInboxMessages newInstance(InboxRepository inboxRepository) {
    return new GetInboxMessages(inboxRepository);
  }
}
