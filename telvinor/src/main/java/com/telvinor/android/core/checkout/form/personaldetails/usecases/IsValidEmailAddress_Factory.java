/*
 * Dagger factory for IsValidEmailAddress with one provider for the personal details repository and
 * one for the validator; each get() takes a value from both and builds a new use case through
 * newInstance, create wraps given providers, and newInstance builds from ready dependencies.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsValidEmailAddress_Factory implements Factory<IsValidEmailAddress> {
  /**
   * Held without being queried until get() runs.
   */
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;
  private final Provider<EmailAddressValidator> validatorProvider;

  public IsValidEmailAddress_Factory(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<EmailAddressValidator> validatorProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public IsValidEmailAddress get() {
    // Repository first, then validator, as the constructor expects.
    return newInstance(personalDetailsRepositoryProvider.get(), validatorProvider.get());
  }

  public static IsValidEmailAddress_Factory create(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<EmailAddressValidator> validatorProvider) {
    return new IsValidEmailAddress_Factory(personalDetailsRepositoryProvider, validatorProvider);
  }

  /**
   * Builds the use case straight from a repository and a validator the caller holds.
   */
  public static IsValidEmailAddress newInstance(PersonalDetailsRepository personalDetailsRepository, EmailAddressValidator validator) {
    return new IsValidEmailAddress(personalDetailsRepository, validator);
  }
}
