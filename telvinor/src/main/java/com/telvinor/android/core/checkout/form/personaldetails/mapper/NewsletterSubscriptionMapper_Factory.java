/*
 * Dagger factory for NewsletterSubscriptionMapper, which needs no dependencies; get() calls
 * newInstance, so each request yields a new mapper, and create returns a new factory.
 */
package com.telvinor.android.core.checkout.form.personaldetails.mapper;

import dagger.internal.Factory;

public final class NewsletterSubscriptionMapper_Factory implements Factory<NewsletterSubscriptionMapper> {
  public NewsletterSubscriptionMapper_Factory() {
  }

  @Override
  public NewsletterSubscriptionMapper get() {
    return newInstance();
  }

  public static NewsletterSubscriptionMapper_Factory create() {
    return new NewsletterSubscriptionMapper_Factory();
  }

  public static NewsletterSubscriptionMapper newInstance() {
    return new NewsletterSubscriptionMapper();
  }
}
