package com.telvinor.android.core.checkout.ordertime;

import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetSelectedOrderTime_Factory implements Factory<SetSelectedOrderTime> {
  private final Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

  public SetSelectedOrderTime_Factory(Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider) {
    this.checkoutOrderTimeRepositoryProvider = checkoutOrderTimeRepositoryProvider;
  }

  @Override
  public SetSelectedOrderTime get() {
    return newInstance(checkoutOrderTimeRepositoryProvider.get());
  }

  public static SetSelectedOrderTime_Factory create(Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider) {
    return new SetSelectedOrderTime_Factory(checkoutOrderTimeRepositoryProvider);
  }

  public static SetSelectedOrderTime newInstance(CheckoutOrderTimeRepository checkoutOrderTimeRepository) {
    return new SetSelectedOrderTime(checkoutOrderTimeRepository);
  }
}
