/*
 * Dagger factory for GetNewsletterSubscription: it stores one provider for each of the four
 * constructor dependencies and, on every get(), takes a value from each and hands them to
 * newInstance, which calls the constructor. create builds a factory around given providers, while
 * newInstance can also build the use case directly from dependencies already at hand.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.user.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetNewsletterSubscription_Factory implements Factory<GetNewsletterSubscription> {
  /**
   * The providers are only kept here; none is asked for a value until get() runs.
   */
  private final Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<NewsletterSubscriptionMapper> newsletterSubscriptionMapperProvider;

  public GetNewsletterSubscription_Factory(Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<NewsletterSubscriptionMapper> newsletterSubscriptionMapperProvider) {
    this.newsletterSubscriptionRepositoryProvider = newsletterSubscriptionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.newsletterSubscriptionMapperProvider = newsletterSubscriptionMapperProvider;
  }

  @Override
  public GetNewsletterSubscription get() {
    // Providers are asked in constructor order (repository, user, config, mapper), and each call
    // returns a new use case.
    return newInstance(newsletterSubscriptionRepositoryProvider.get(), userRepositoryProvider.get(), configRepositoryProvider.get(), newsletterSubscriptionMapperProvider.get());
  }

  public static GetNewsletterSubscription_Factory create(Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<NewsletterSubscriptionMapper> newsletterSubscriptionMapperProvider) {
    return new GetNewsletterSubscription_Factory(newsletterSubscriptionRepositoryProvider, userRepositoryProvider, configRepositoryProvider, newsletterSubscriptionMapperProvider);
  }

  /**
   * Builds the use case without providers, from dependencies the caller already holds; the mapper
   * goes last, as in the constructor.
   */
  public static GetNewsletterSubscription newInstance(NewsletterSubscriptionRepository newsletterSubscriptionRepository, UserRepository userRepository, ConfigRepository configRepository, NewsletterSubscriptionMapper newsletterSubscriptionMapper) {
    return new GetNewsletterSubscription(newsletterSubscriptionRepository, userRepository, configRepository, newsletterSubscriptionMapper);
  }
}
