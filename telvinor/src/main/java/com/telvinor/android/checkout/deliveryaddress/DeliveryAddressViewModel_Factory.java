/*
 * Builds DeliveryAddressViewModel objects from Dagger providers in two phases. Fifteen providers
 * are held. The first eleven supply constructor arguments: config, delivery address read and save,
 * user addresses, logged-in check, address formatting and its UI mapper, delivery note read and
 * write, partner type, and coroutine contexts. The last four supply analytics members the view
 * model inherits from BaseViewModel. get() asks each of the eleven providers once, passes the
 * results positionally to newInstance, then sets the four inherited members through
 * BaseViewModel_MembersInjector. newInstance() alone leaves those four members unset.
 */
package com.telvinor.android.checkout.deliveryaddress;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetUserAddresses;
import com.telvinor.android.usecase.IsLoggedIn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressViewModel_Factory implements Factory<DeliveryAddressViewModel> {
  /**
   * The fields from here through dispatchersProvider map one to one, in order, onto the eleven
   * newInstance parameters. Reordering a field without changing get() would pass values into the
   * wrong slots only where types coincide, and otherwise it fails to compile.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetDeliveryAddress> getDeliveryAddressProvider;

  private final Provider<SaveDeliveryAddress> saveDeliveryAddressProvider;

  private final Provider<GetUserAddresses> getUserAddressesProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  /**
   * Supplies the sixth constructor argument, which newInstance names formatAddress2FullAddress,
   * although the field uses a different name.
   */
  private final Provider<AddressFormatter> formatAddressProvider;

  private final Provider<UserAddressUiMapper> userAddressUiMapperProvider;

  private final Provider<GetDeliveryNote> getDeliveryNoteProvider;

  private final Provider<SetDeliveryNote> setDeliveryNoteProvider;

  private final Provider<GetPartnerType> getPartnerTypeProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * The remaining four providers are used only after construction, through
   * BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only assigns the fifteen providers. Nothing is resolved until get(), so a provider that cannot
   * supply a value causes failure at get() time rather than here.
   */
  public DeliveryAddressViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetDeliveryAddress> getDeliveryAddressProvider,
      Provider<SaveDeliveryAddress> saveDeliveryAddressProvider,
      Provider<GetUserAddresses> getUserAddressesProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<UserAddressUiMapper> userAddressUiMapperProvider,
      Provider<GetDeliveryNote> getDeliveryNoteProvider,
      Provider<SetDeliveryNote> setDeliveryNoteProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getDeliveryAddressProvider = getDeliveryAddressProvider;
    this.saveDeliveryAddressProvider = saveDeliveryAddressProvider;
    this.getUserAddressesProvider = getUserAddressesProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.formatAddressProvider = formatAddressProvider;
    this.userAddressUiMapperProvider = userAddressUiMapperProvider;
    this.getDeliveryNoteProvider = getDeliveryNoteProvider;
    this.setDeliveryNoteProvider = setDeliveryNoteProvider;
    this.getPartnerTypeProvider = getPartnerTypeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public DeliveryAddressViewModel get() {
    // Each call constructs a new DeliveryAddressViewModel. The eleven provider.get() calls are
    // evaluated left to right in parameter order, once each.
    DeliveryAddressViewModel instance = newInstance(configRepositoryProvider.get(), getDeliveryAddressProvider.get(), saveDeliveryAddressProvider.get(), getUserAddressesProvider.get(), isLoggedInProvider.get(), formatAddressProvider.get(), userAddressUiMapperProvider.get(), getDeliveryNoteProvider.get(), setDeliveryNoteProvider.get(), getPartnerTypeProvider.get(), dispatchersProvider.get());
    // Member injection follows construction, so these four analytics members are not yet available
    // while the DeliveryAddressViewModel constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same fifteen providers in the same order and
   * forwarding them positionally.
   */
  public static DeliveryAddressViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetDeliveryAddress> getDeliveryAddressProvider,
      Provider<SaveDeliveryAddress> saveDeliveryAddressProvider,
      Provider<GetUserAddresses> getUserAddressesProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<UserAddressUiMapper> userAddressUiMapperProvider,
      Provider<GetDeliveryNote> getDeliveryNoteProvider,
      Provider<SetDeliveryNote> setDeliveryNoteProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new DeliveryAddressViewModel_Factory(configRepositoryProvider, getDeliveryAddressProvider, saveDeliveryAddressProvider, getUserAddressesProvider, isLoggedInProvider, formatAddressProvider, userAddressUiMapperProvider, getDeliveryNoteProvider, setDeliveryNoteProvider, getPartnerTypeProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Constructs the view model from already-resolved values and performs no member injection.
   * Callers that bypass get() must set the four BaseViewModel members themselves, for example with
   * BaseViewModel_MembersInjector.
   */
  public static DeliveryAddressViewModel newInstance(ConfigRepository configRepository,
      GetDeliveryAddress getDeliveryAddress, SaveDeliveryAddress saveDeliveryAddress,
      GetUserAddresses getUserAddresses, IsLoggedIn isLoggedIn,
      AddressFormatter formatAddress2FullAddress, UserAddressUiMapper userAddressUiMapper,
      GetDeliveryNote getDeliveryNote, SetDeliveryNote setDeliveryNote,
      GetPartnerType getPartnerType, CoroutineContextProvider dispatchers) {
    // Arguments are forwarded in declaration order. The AddressFormatter is passed sixth, between
    // isLoggedIn and userAddressUiMapper.
    return new DeliveryAddressViewModel(configRepository, getDeliveryAddress, saveDeliveryAddress, getUserAddresses, isLoggedIn, formatAddress2FullAddress, userAddressUiMapper, getDeliveryNote, setDeliveryNote, getPartnerType, dispatchers);
  }
}
