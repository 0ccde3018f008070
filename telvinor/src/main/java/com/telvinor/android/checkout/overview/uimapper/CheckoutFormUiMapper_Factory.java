/*
 * Dagger factory for CheckoutFormUiMapper, which takes no dependencies. create() returns one
 * shared factory, made when InstanceHolder is first loaded, while get() builds a new mapper on
 * each call.
 */
package com.telvinor.android.checkout.overview.uimapper;

import dagger.internal.Factory;

public final class CheckoutFormUiMapper_Factory implements Factory<CheckoutFormUiMapper> {
  @Override
  public CheckoutFormUiMapper get() {
    return newInstance();
  }

  public static CheckoutFormUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutFormUiMapper newInstance() {
    return new CheckoutFormUiMapper();
  }

  private static final class InstanceHolder {
    private static final CheckoutFormUiMapper_Factory INSTANCE = new CheckoutFormUiMapper_Factory();
  }
}
