/*
 * Dagger factory for ClearNewsletterOptInCache, holding providers for the subscription and opt-in
 * repositories; get asks both on every call and hands the values to newInstance, while create
 * builds a factory from the two providers.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearNewsletterOptInCache_Factory implements Factory<ClearNewsletterOptInCache> {
  private final Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider;
  private final Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

  /**
   * Both providers are stored without being called.
   */
  public ClearNewsletterOptInCache_Factory(Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider, Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    this.newsletterSubscriptionRepositoryProvider = newsletterSubscriptionRepositoryProvider;
    this.newsletterOptInRepositoryProvider = newsletterOptInRepositoryProvider;
  }

  /**
   * Each call yields a new use case instance.
   */
  @Override
  public ClearNewsletterOptInCache get() {
    // The subscription repository comes first, matching the constructor's parameter order.
    return newInstance(newsletterSubscriptionRepositoryProvider.get(), newsletterOptInRepositoryProvider.get());
  }

  public static ClearNewsletterOptInCache_Factory create(Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider, Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    return new ClearNewsletterOptInCache_Factory(newsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider);
  }

  /**
   * Builds from ready repositories, without providers, for callers that already hold them.
   */
  public static ClearNewsletterOptInCache newInstance(NewsletterSubscriptionRepository newsletterSubscriptionRepository, NewsletterOptInRepository newsletterOptInRepository) {
    return new ClearNewsletterOptInCache(newsletterSubscriptionRepository, newsletterOptInRepository);
  }
}
