/*
 * Dagger factory for PersonalDetailsValidator, holding one provider for each of the three field
 * validators. The providers are resolved only when get() is called, and each call yields a new
 * PersonalDetailsValidator.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersonalDetailsValidator_Factory implements Factory<PersonalDetailsValidator> {
  private final Provider<FullNameValidator> fullNameValidatorProvider;
  private final Provider<EmailAddressValidator> emailAddressValidatorProvider;
  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  public PersonalDetailsValidator_Factory(Provider<FullNameValidator> fullNameValidatorProvider, Provider<EmailAddressValidator> emailAddressValidatorProvider, Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    this.fullNameValidatorProvider = fullNameValidatorProvider;
    this.emailAddressValidatorProvider = emailAddressValidatorProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  /**
   * Resolves the providers in the constructor's order (full name, e-mail address, phone number)
   * and builds the composite validator from the results.
   */
  @Override
  public PersonalDetailsValidator get() {
    return newInstance(fullNameValidatorProvider.get(), emailAddressValidatorProvider.get(), phoneNumberValidatorProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only wraps the three providers.
   */
  public static PersonalDetailsValidator_Factory create(Provider<FullNameValidator> fullNameValidatorProvider, Provider<EmailAddressValidator> emailAddressValidatorProvider, Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    return new PersonalDetailsValidator_Factory(fullNameValidatorProvider, emailAddressValidatorProvider, phoneNumberValidatorProvider);
  }

  /**
   * Builds the validator directly from resolved validators. Java passes the arguments by position,
   * so this order must match PersonalDetailsValidator's constructor.
   */
  public static PersonalDetailsValidator newInstance(FullNameValidator fullNameValidator, EmailAddressValidator emailAddressValidator, PhoneNumberValidator phoneNumberValidator) {
    return new PersonalDetailsValidator(fullNameValidator, emailAddressValidator, phoneNumberValidator);
  }
}
