/*
 * Dagger Factory for DeleteMessage, where create does the same as the constructor. No repository
 * is requested until get, which pulls one from the provider on every call and returns a fresh
 * DeleteMessage from newInstance.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMessage_Factory implements Factory<DeleteMessage> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public DeleteMessage_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public DeleteMessage get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  public static DeleteMessage_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new DeleteMessage_Factory(inboxRepositoryProvider);
  }

  public static DeleteMessage newInstance(InboxRepository inboxRepository) {
    return new DeleteMessage(inboxRepository);
  }
}
