/*
 * Dagger factory for SetNewsletterOptInState: create wraps a repository provider, and each get()
 * asks that provider for a repository and hands it to newInstance, which constructs a fresh use
 * case.
 */
package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetNewsletterOptInState_Factory implements Factory<SetNewsletterOptInState> {
  /**
   * Read on every get(), not at construction, so the repository is resolved lazily.
   */
  private final Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

  public SetNewsletterOptInState_Factory(Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    this.newsletterOptInRepositoryProvider = newsletterOptInRepositoryProvider;
  }

  @Override
  public SetNewsletterOptInState get() {
    return newInstance(newsletterOptInRepositoryProvider.get());
  }

  public static SetNewsletterOptInState_Factory create(Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    return new SetNewsletterOptInState_Factory(newsletterOptInRepositoryProvider);
  }

  /**
   * Static path for building the use case directly from a repository, bypassing any provider.
   */
  public static SetNewsletterOptInState newInstance(NewsletterOptInRepository newsletterOptInRepository) {
    return new SetNewsletterOptInState(newsletterOptInRepository);
  }
}
