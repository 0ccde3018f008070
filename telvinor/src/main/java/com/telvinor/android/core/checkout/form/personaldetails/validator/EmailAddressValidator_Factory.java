/*
 * Dagger factory for EmailAddressValidator, which has no dependencies. Each get() call returns a
 * newly constructed validator.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator;

import dagger.internal.Factory;

public final class EmailAddressValidator_Factory implements Factory<EmailAddressValidator> {
  public EmailAddressValidator_Factory() {
  }

  @Override
  public EmailAddressValidator get() {
    return newInstance();
  }

  public static EmailAddressValidator_Factory create() {
    return new EmailAddressValidator_Factory();
  }

  public static EmailAddressValidator newInstance() {
    return new EmailAddressValidator();
  }
}
