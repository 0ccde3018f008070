/*
 * Builds CampaignUiMapper objects for Dagger: the factory holds a Context provider and, on each
 * get(), fetches a Context and passes it to the mapper's constructor.
 */
package com.telvinor.android.promotions.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignUiMapper_Factory implements Factory<CampaignUiMapper> {
  private final Provider<Context> contextProvider;

  public CampaignUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CampaignUiMapper get() {
    // Every call constructs a new mapper, and the Context is read at that moment rather than when
    // the factory was created.
    return newInstance(contextProvider.get());
  }

  public static CampaignUiMapper_Factory create(Provider<Context> contextProvider) {
    return new CampaignUiMapper_Factory(contextProvider);
  }

  public static CampaignUiMapper newInstance(Context context) {
    return new CampaignUiMapper(context);
  }
}
