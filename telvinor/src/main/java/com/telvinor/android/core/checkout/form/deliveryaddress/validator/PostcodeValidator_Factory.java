/*
 * Dagger factory for PostcodeValidator, which takes no dependencies; get() and newInstance each
 * return a new validator, and create returns a new factory.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

public final class PostcodeValidator_Factory implements Factory<PostcodeValidator> {
  public PostcodeValidator_Factory() {
  }

  @Override
  public PostcodeValidator get() {
    return newInstance();
  }

  public static PostcodeValidator_Factory create() {
    return new PostcodeValidator_Factory();
  }

  public static PostcodeValidator newInstance() {
    return new PostcodeValidator();
  }
}
