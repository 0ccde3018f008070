/*
 * Supplies InboxRepositoryImpl to Dagger from two providers: one for the device inbox data source
 * and one for the messaging helper. create() stores both providers, and newInstance() builds a
 * repository from instances that are already at hand. The arguments follow the constructor order,
 * data source first and then helper.
 */
package com.telvinor.android.repositories.leanplum;

import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxRepositoryImpl_Factory implements Factory<InboxRepositoryImpl> {
  private final Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider;
  private final Provider<LeanplumHelper> leanplumHelperProvider;

  public InboxRepositoryImpl_Factory(Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider, Provider<LeanplumHelper> leanplumHelperProvider) {
    this.takeawayInboxDataSourceProvider = takeawayInboxDataSourceProvider;
    this.leanplumHelperProvider = leanplumHelperProvider;
  }

  @Override
  public InboxRepositoryImpl get() {
    // Each call asks both providers again and constructs a new repository. The repository
    // therefore holds whatever the providers return at that point, not a shared instance kept by
    // this factory.
    return newInstance(takeawayInboxDataSourceProvider.get(), leanplumHelperProvider.get());
  }

  public static InboxRepositoryImpl_Factory create(Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider, Provider<LeanplumHelper> leanplumHelperProvider) {
    return new InboxRepositoryImpl_Factory(takeawayInboxDataSourceProvider, leanplumHelperProvider);
  }

  public static InboxRepositoryImpl newInstance(ITakeawayInboxDataSource takeawayInboxDataSource, LeanplumHelper leanplumHelper) {
    return new InboxRepositoryImpl(takeawayInboxDataSource, leanplumHelper);
  }
}
