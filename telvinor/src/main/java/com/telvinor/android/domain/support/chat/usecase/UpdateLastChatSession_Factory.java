/*
 * Dagger factory for the update use case, built like the read use case's factory: it holds a
 * provider of the chat session repository, and each get fetches a repository from that provider
 * and hands it to newInstance, which constructs a new use case.
 */
package com.telvinor.android.domain.support.chat.usecase;

import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateLastChatSession_Factory implements Factory<UpdateLastChatSession> {
  private final Provider<ChatSessionRepository> chatSessionRepositoryProvider;

  public UpdateLastChatSession_Factory(Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    this.chatSessionRepositoryProvider = chatSessionRepositoryProvider;
  }

  @Override
  public UpdateLastChatSession get() {
    return newInstance(chatSessionRepositoryProvider.get());
  }

  public static UpdateLastChatSession_Factory create(Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    return new UpdateLastChatSession_Factory(chatSessionRepositoryProvider);
  }

  public static UpdateLastChatSession newInstance(ChatSessionRepository chatSessionRepository) {
    return new UpdateLastChatSession(chatSessionRepository);
  }
}
