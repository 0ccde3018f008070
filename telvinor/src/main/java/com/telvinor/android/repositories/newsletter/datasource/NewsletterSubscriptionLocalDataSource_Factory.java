/*
 * Supplies NewsletterSubscriptionLocalDataSource to Dagger. create hands out one lazily created
 * factory, while get or newInstance builds a new cache, keyed by e-mail, on each call.
 */
package com.telvinor.android.repositories.newsletter.datasource;

import dagger.internal.Factory;

public final class NewsletterSubscriptionLocalDataSource_Factory implements Factory<NewsletterSubscriptionLocalDataSource> {
  @Override
  public NewsletterSubscriptionLocalDataSource get() {
    return newInstance();
  }

  public static NewsletterSubscriptionLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsletterSubscriptionLocalDataSource newInstance() {
    return new NewsletterSubscriptionLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final NewsletterSubscriptionLocalDataSource_Factory INSTANCE = new NewsletterSubscriptionLocalDataSource_Factory();
  }
}
