/*
 * Dagger factory for IsValidPhoneNumber with one provider for the personal details repository and
 * one for the validator; each get() takes a value from both and builds a new use case through
 * newInstance, create wraps given providers, and newInstance builds from ready dependencies.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsValidPhoneNumber_Factory implements Factory<IsValidPhoneNumber> {
  /**
   * Held without being queried until get() runs.
   */
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;
  private final Provider<PhoneNumberValidator> validatorProvider;

  public IsValidPhoneNumber_Factory(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<PhoneNumberValidator> validatorProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public IsValidPhoneNumber get() {
    // Repository first, then validator, matching the constructor.
    return newInstance(personalDetailsRepositoryProvider.get(), validatorProvider.get());
  }

  public static IsValidPhoneNumber_Factory create(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<PhoneNumberValidator> validatorProvider) {
    return new IsValidPhoneNumber_Factory(personalDetailsRepositoryProvider, validatorProvider);
  }

  /**
   * Builds the use case straight from a repository and a validator the caller holds.
   */
  public static IsValidPhoneNumber newInstance(PersonalDetailsRepository personalDetailsRepository, PhoneNumberValidator validator) {
    return new IsValidPhoneNumber(personalDetailsRepository, validator);
  }
}
