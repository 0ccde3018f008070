/*
 * Creates PlaceTipPayment instances for Dagger from six providers: the tipping payment, user,
 * client id and country repositories, and the two mappers. The constructor and create only store
 * the providers, so nothing is resolved until get(). Each get() resolves all six and passes them
 * to newInstance, which calls the PlaceTipPayment constructor, so every call yields a new use
 * case. newInstance also serves callers that already hold the dependencies.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaceTipPayment_Factory implements Factory<PlaceTipPayment> {
  /**
   * Unresolved until get(), so a provider that cannot supply its object fails at that point, not
   * when the factory is built.
   */
  private final Provider<PlaceTippingPaymentRepository> placeTippingPaymentRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<TippingPlacePaymentMapper> tippingPlacePaymentMapperProvider;
  private final Provider<GooglePayJSONMapper> googlePayJSONMapperProvider;

  public PlaceTipPayment_Factory(Provider<PlaceTippingPaymentRepository> placeTippingPaymentRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<TippingPlacePaymentMapper> tippingPlacePaymentMapperProvider, Provider<GooglePayJSONMapper> googlePayJSONMapperProvider) {
    this.placeTippingPaymentRepositoryProvider = placeTippingPaymentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.tippingPlacePaymentMapperProvider = tippingPlacePaymentMapperProvider;
    this.googlePayJSONMapperProvider = googlePayJSONMapperProvider;
  }

  @Override
  public PlaceTipPayment get() {
    // Arguments are positional and follow the PlaceTipPayment constructor's order. Each has its
    // own type, so a mismatch fails to compile rather than injecting the wrong object. A new
    // constructor parameter must also be added to the fields, constructor, create and newInstance.
    return newInstance(placeTippingPaymentRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), tippingPlacePaymentMapperProvider.get(), googlePayJSONMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor. It checks nothing, so a null provider surfaces only when
   * get() calls it.
   */
  public static PlaceTipPayment_Factory create(Provider<PlaceTippingPaymentRepository> placeTippingPaymentRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<TippingPlacePaymentMapper> tippingPlacePaymentMapperProvider, Provider<GooglePayJSONMapper> googlePayJSONMapperProvider) {
    return new PlaceTipPayment_Factory(placeTippingPaymentRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, tippingPlacePaymentMapperProvider, googlePayJSONMapperProvider);
  }

  public static PlaceTipPayment newInstance(PlaceTippingPaymentRepository placeTippingPaymentRepository, UserRepository userRepository, ClientIdsRepository clientIdsRepository, CountryRepository countryRepository, TippingPlacePaymentMapper tippingPlacePaymentMapper, GooglePayJSONMapper googlePayJSONMapper) {
    return new PlaceTipPayment(placeTippingPaymentRepository, userRepository, clientIdsRepository, countryRepository, tippingPlacePaymentMapper, googlePayJSONMapper);
  }
}
