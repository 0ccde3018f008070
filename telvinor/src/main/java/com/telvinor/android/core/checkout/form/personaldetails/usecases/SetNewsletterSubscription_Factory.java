/*
 * Supplies SetNewsletterSubscription to Dagger from four providers, one for each constructor
 * argument. The constructor and create only store the providers. Each get() call resolves every
 * provider and passes the results to newInstance, so dependencies are looked up only when an
 * instance is requested.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.user.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * As a Dagger Factory, this object acts as the Provider of the use case wherever that type is
 * injected.
 */
public final class SetNewsletterSubscription_Factory implements Factory<SetNewsletterSubscription> {
  /**
   * The factory keeps providers rather than instances, so what each get() receives depends on how
   * each dependency is bound.
   */
  private final Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<NewsletterSubscriptionMapper> newsletterSubscriptionMapperProvider;

  public SetNewsletterSubscription_Factory(Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<NewsletterSubscriptionMapper> newsletterSubscriptionMapperProvider) {
    this.newsletterSubscriptionRepositoryProvider = newsletterSubscriptionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.newsletterSubscriptionMapperProvider = newsletterSubscriptionMapperProvider;
  }

  /**
   * Every call builds a new use case. It resolves the providers in constructor order: subscription
   * repository, user repository, config repository, mapper.
   */
  @Override
  public SetNewsletterSubscription get() {
    return newInstance(newsletterSubscriptionRepositoryProvider.get(), userRepositoryProvider.get(), configRepositoryProvider.get(), newsletterSubscriptionMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same four providers in the same order.
   */
  public static SetNewsletterSubscription_Factory create(Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<NewsletterSubscriptionMapper> newsletterSubscriptionMapperProvider) {
    return new SetNewsletterSubscription_Factory(newsletterSubscriptionRepositoryProvider, userRepositoryProvider, configRepositoryProvider, newsletterSubscriptionMapperProvider);
  }

  /**
   * Takes dependencies that are already resolved. Java matches the arguments by position, so their
   * order must stay that of the use case's constructor.
   */
  public static SetNewsletterSubscription newInstance(NewsletterSubscriptionRepository newsletterSubscriptionRepository, UserRepository userRepository, ConfigRepository configRepository, NewsletterSubscriptionMapper newsletterSubscriptionMapper) {
    return new SetNewsletterSubscription(newsletterSubscriptionRepository, userRepository, configRepository, newsletterSubscriptionMapper);
  }
}
