/*
 * Supplies GetNewsletterOptInState to Dagger from a single opt-in repository provider. get()
 * resolves that provider anew on each call and constructs a new use case.
 */
package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetNewsletterOptInState_Factory implements Factory<GetNewsletterOptInState> {
  /**
   * The provider stays unresolved until get() asks it for a repository.
   */
  private final Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

  public GetNewsletterOptInState_Factory(Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    this.newsletterOptInRepositoryProvider = newsletterOptInRepositoryProvider;
  }

  @Override
  public GetNewsletterOptInState get() {
    return newInstance(newsletterOptInRepositoryProvider.get());
  }

  public static GetNewsletterOptInState_Factory create(Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    return new GetNewsletterOptInState_Factory(newsletterOptInRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository that is already resolved, without going
   * through the provider.
   */
  public static GetNewsletterOptInState newInstance(NewsletterOptInRepository newsletterOptInRepository) {
    return new GetNewsletterOptInState(newsletterOptInRepository);
  }
}
