/*
 * Builds ChatSessionRepositoryImpl for Dagger from a provider of the device chat session store and
 * one of the JSON mapper.
 */
package com.telvinor.android.data.chat.repository;

import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.chat.mapper.ChatSessionDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatSessionRepositoryImpl_Factory implements Factory<ChatSessionRepositoryImpl> {
  private final Provider<ChatSessionLocalDataSource> localDataSourceProvider;

  private final Provider<ChatSessionDataMapper> chatSessionDataMapperProvider;

  public ChatSessionRepositoryImpl_Factory(Provider<ChatSessionLocalDataSource> localDataSourceProvider, Provider<ChatSessionDataMapper> chatSessionDataMapperProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.chatSessionDataMapperProvider = chatSessionDataMapperProvider;
  }

  @Override
  public ChatSessionRepositoryImpl get() {
    // Every call pulls a value from each provider and constructs a new repository. Whether those
    // dependencies are shared depends on the providers.
    return newInstance(localDataSourceProvider.get(), chatSessionDataMapperProvider.get());
  }

  /**
   * Wraps the two providers without calling them, so nothing is built until get().
   */
  public static ChatSessionRepositoryImpl_Factory create(Provider<ChatSessionLocalDataSource> localDataSourceProvider, Provider<ChatSessionDataMapper> chatSessionDataMapperProvider) {
    return new ChatSessionRepositoryImpl_Factory(localDataSourceProvider, chatSessionDataMapperProvider);
  }

  /**
   * Builds the repository straight from dependencies the caller already holds.
   */
  public static ChatSessionRepositoryImpl newInstance(ChatSessionLocalDataSource localDataSource, ChatSessionDataMapper chatSessionDataMapper) {
    return new ChatSessionRepositoryImpl(localDataSource, chatSessionDataMapper);
  }
}
