/*
 * Dagger factory for IsValidFullName that holds a provider for the personal details repository and
 * one for the validator; each get() takes a value from both and builds a new use case through
 * newInstance, create wraps given providers, and newInstance builds from ready dependencies.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsValidFullName_Factory implements Factory<IsValidFullName> {
  /**
   * Held without being queried until get() runs.
   */
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;
  private final Provider<FullNameValidator> validatorProvider;

  public IsValidFullName_Factory(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<FullNameValidator> validatorProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public IsValidFullName get() {
    // Repository first, then validator, as the constructor expects.
    return newInstance(personalDetailsRepositoryProvider.get(), validatorProvider.get());
  }

  public static IsValidFullName_Factory create(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<FullNameValidator> validatorProvider) {
    return new IsValidFullName_Factory(personalDetailsRepositoryProvider, validatorProvider);
  }

  /**
   * Builds the use case directly from a repository and a validator already at hand.
   */
  public static IsValidFullName newInstance(PersonalDetailsRepository personalDetailsRepository, FullNameValidator validator) {
    return new IsValidFullName(personalDetailsRepository, validator);
  }
}
