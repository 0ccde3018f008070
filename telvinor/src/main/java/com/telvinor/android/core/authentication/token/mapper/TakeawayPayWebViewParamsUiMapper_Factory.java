/*
 * Hands out the mapper through its no-argument constructor: get() and newInstance() each return a
 * new instance, and create() returns a new factory, which holds no state.
 */
package com.telvinor.android.core.authentication.token.mapper;

import dagger.internal.Factory;

public final class TakeawayPayWebViewParamsUiMapper_Factory implements Factory<TakeawayPayWebViewParamsUiMapper> {
  public TakeawayPayWebViewParamsUiMapper_Factory() {
  }

  @Override
  public TakeawayPayWebViewParamsUiMapper get() {
    return newInstance();
  }

  public static TakeawayPayWebViewParamsUiMapper_Factory create() {
    return new TakeawayPayWebViewParamsUiMapper_Factory();
  }

  public static TakeawayPayWebViewParamsUiMapper newInstance() {
    return new TakeawayPayWebViewParamsUiMapper();
  }
}
