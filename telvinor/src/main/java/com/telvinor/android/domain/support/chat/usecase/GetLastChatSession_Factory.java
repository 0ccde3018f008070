/*
 * Dagger factory for the read use case: it keeps a provider of the chat session repository, and
 * each get asks that provider for a repository and passes it to newInstance, which builds a new
 * use case; create and newInstance are the static entry points for building the factory and the
 * use case.
 */
package com.telvinor.android.domain.support.chat.usecase;

import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetLastChatSession_Factory implements Factory<GetLastChatSession> {
  private final Provider<ChatSessionRepository> chatSessionRepositoryProvider;

  public GetLastChatSession_Factory(Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    this.chatSessionRepositoryProvider = chatSessionRepositoryProvider;
  }

  @Override
  public GetLastChatSession get() {
    return newInstance(chatSessionRepositoryProvider.get());
  }

  public static GetLastChatSession_Factory create(Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    return new GetLastChatSession_Factory(chatSessionRepositoryProvider);
  }

  public static GetLastChatSession newInstance(ChatSessionRepository chatSessionRepository) {
    return new GetLastChatSession(chatSessionRepository);
  }
}
