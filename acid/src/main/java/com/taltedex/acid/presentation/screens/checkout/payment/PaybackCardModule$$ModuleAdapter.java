/*
 * Registers PaybackCardModule with the Dagger 1 graph. It contributes no bindings and only lets
 * the graph inject PaybackCardView's members.
 */
package com.taltedex.acid.presentation.screens.checkout.payment;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link PaybackCardModule}.
 */
public final class PaybackCardModule$$ModuleAdapter extends ModuleAdapter<PaybackCardModule> {
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.checkout.payment.PaybackCardView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PaybackCardModule$$ModuleAdapter() {
    super(PaybackCardModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public PaybackCardModule newModule() {
    return new PaybackCardModule();
  }
}
