/*
 * Builds ClearCompletedOrderData objects for Dagger from eleven repository providers. The
 * constructor, or the static create method, only stores one Provider per repository. Each call to
 * get() asks every provider for its current instance and hands the results to newInstance, which
 * calls the ClearCompletedOrderData constructor. No repository is requested before get() runs. The
 * provider order in the constructor, create, get and newInstance follows the
 * ClearCompletedOrderData constructor's parameter order. Every parameter has a distinct type, so a
 * swapped argument fails to compile instead of silently wiring the wrong repository.
 */
package com.telvinor.android.core.successpage.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory holds no state beyond its providers, so one factory can serve any number of get()
 * calls. Each call yields a new ClearCompletedOrderData, because newInstance always uses new.
 */
public final class ClearCompletedOrderData_Factory implements Factory<ClearCompletedOrderData> {
  /**
   * The eleven providers are final and are only read in get(). Each one maps to exactly one
   * constructor argument of ClearCompletedOrderData.
   */
  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;
  private final Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider;
  /**
   * This provider supplies the CheckoutOrderTimeRepository, which fills the fifth argument of
   * newInstance even though its name drops the Checkout prefix.
   */
  private final Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider;
  /**
   * This CountryRepository is the domain.country one, not the repositories.config.country type
   * that GetTippingPaymentMethods_Factory takes. The two imports are not interchangeable.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;
  private final Provider<BasketRepository> basketRepositoryProvider;
  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;
  private final Provider<VoucherRepository> voucherRepositoryProvider;
  private final Provider<OrderFlowTimeoutRepository> orderFlowTimeoutRepositoryProvider;

  /**
   * The constructor only assigns fields and calls no provider, so building the factory creates no
   * repository.
   */
  public ClearCompletedOrderData_Factory(Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider, Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider, Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider, Provider<VoucherRepository> voucherRepositoryProvider, Provider<OrderFlowTimeoutRepository> orderFlowTimeoutRepositoryProvider) {
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.loyaltyPointsRepositoryProvider = loyaltyPointsRepositoryProvider;
    this.orderTimeRepositoryProvider = orderTimeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.orderFlowTimeoutRepositoryProvider = orderFlowTimeoutRepositoryProvider;
  }

  @Override
  public ClearCompletedOrderData get() {
    // Every invocation calls all eleven providers in parameter order. The use case therefore gets
    // whatever instance each provider returns at that moment, whether shared or new.
    return newInstance(checkoutFormModeRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), loyaltyPointsRepositoryProvider.get(), orderTimeRepositoryProvider.get(), countryRepositoryProvider.get(), allowanceRepositoryProvider.get(), basketRepositoryProvider.get(), recurringPaymentRepositoryProvider.get(), voucherRepositoryProvider.get(), orderFlowTimeoutRepositoryProvider.get());
  }

  /**
   * This is a static equivalent of the constructor and takes the same eleven providers in the same
   * order.
   */
  public static ClearCompletedOrderData_Factory create(Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider, Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider, Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider, Provider<VoucherRepository> voucherRepositoryProvider, Provider<OrderFlowTimeoutRepository> orderFlowTimeoutRepositoryProvider) {
    return new ClearCompletedOrderData_Factory(checkoutFormModeRepositoryProvider, selectedLocationRepositoryProvider, deliveryNoteRepositoryProvider, loyaltyPointsRepositoryProvider, orderTimeRepositoryProvider, countryRepositoryProvider, allowanceRepositoryProvider, basketRepositoryProvider, recurringPaymentRepositoryProvider, voucherRepositoryProvider, orderFlowTimeoutRepositoryProvider);
  }

  /**
   * This builds the use case directly from ready repositories, without providers. get() funnels
   * through here, so both paths construct the object the same way.
   */
  public static ClearCompletedOrderData newInstance(CheckoutFormModeRepository checkoutFormModeRepository, SelectedLocationRepository selectedLocationRepository, DeliveryNoteRepository deliveryNoteRepository, LoyaltyPointsRepository loyaltyPointsRepository, CheckoutOrderTimeRepository orderTimeRepository, CountryRepository countryRepository, AllowanceRepository allowanceRepository, BasketRepository basketRepository, RecurringPaymentRepository recurringPaymentRepository, VoucherRepository voucherRepository, OrderFlowTimeoutRepository orderFlowTimeoutRepository) {
    return new ClearCompletedOrderData(checkoutFormModeRepository, selectedLocationRepository, deliveryNoteRepository, loyaltyPointsRepository, orderTimeRepository, countryRepository, allowanceRepository, basketRepository, recurringPaymentRepository, voucherRepository, orderFlowTimeoutRepository);
  }
}
