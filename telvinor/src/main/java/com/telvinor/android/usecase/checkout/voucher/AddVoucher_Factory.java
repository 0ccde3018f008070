/*
 * Builds AddVoucher objects for Dagger from nine providers, one per constructor argument. The
 * providers are stored when the factory is made. Each get asks every provider once for its value
 * and hands the values to newInstance. create is a static route to the same constructor.
 * newInstance lets a caller that already holds the nine dependencies build an AddVoucher without
 * any provider.
 */
package com.telvinor.android.usecase.checkout.voucher;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask for an AddVoucher whenever it needs one. The
 * factory keeps no AddVoucher itself, so every get returns a new object.
 */
public final class AddVoucher_Factory implements Factory<AddVoucher> {
  /**
   * The providers are read only inside get, so no dependency is resolved until an AddVoucher is
   * asked for.
   */
  private final Provider<VoucherRepository> voucherRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;
  private final Provider<VoucherMapper> voucherMapperProvider;
  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Stores the providers unchanged. get and newInstance later pass their values positionally in
   * this same order, which must match the order of the AddVoucher constructor, or arguments of the
   * same type would land in the wrong slot.
   */
  public AddVoucher_Factory(Provider<VoucherRepository> voucherRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<VoucherMapper> voucherMapperProvider, Provider<BasketRepository> basketRepositoryProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.voucherMapperProvider = voucherMapperProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public AddVoucher get() {
    // Asks all nine providers once each, in constructor order, and returns a new AddVoucher built
    // from their values.
    return newInstance(voucherRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), languageRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), restaurantRepositoryProvider.get(), voucherMapperProvider.get(), basketRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory on each call; nothing is cached.
   */
  public static AddVoucher_Factory create(Provider<VoucherRepository> voucherRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<VoucherMapper> voucherMapperProvider, Provider<BasketRepository> basketRepositoryProvider) {
    return new AddVoucher_Factory(voucherRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, languageRepositoryProvider, paymentMethodRepositoryProvider, restaurantRepositoryProvider, voucherMapperProvider, basketRepositoryProvider);
  }

  /**
   * Builds an AddVoucher straight from ready dependencies with no provider involved; get also goes
   * through this method.
   */
  public static AddVoucher newInstance(VoucherRepository voucherRepository, CountryRepository countryRepository, UserRepository userRepository, ClientIdsRepository clientIdsRepository, LanguageRepository languageRepository, PaymentMethodRepository paymentMethodRepository, RestaurantRepository restaurantRepository, VoucherMapper voucherMapper, BasketRepository basketRepository) {
    return new AddVoucher(voucherRepository, countryRepository, userRepository, clientIdsRepository, languageRepository, paymentMethodRepository, restaurantRepository, voucherMapper, basketRepository);
  }
}
