package com.telvinor.android.di.components;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource_Factory;
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper_Factory;
import com.telvinor.android.core.cart.BasketCalculator_Factory;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.cart.GetOrderTotal_Factory;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached_Factory;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen_Factory;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.location.GetSelectedLocation_Factory;
import com.telvinor.android.core.payment.ValidateCashComposition_Factory;
import com.telvinor.android.core.payment.mappers.PaymentMapper_Factory;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel_Factory;
import com.telvinor.android.core.restaurantlist.analytics.FiltersTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.ItemPromotionNameTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantDeliveryCostTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantDeliveryTimeTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantItemListNameTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantPartnerTypeTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.SelectRestaurantItemEventParamsMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.StatusTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList_Factory;
import com.telvinor.android.core.splash.SplashViewModel_Factory;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.core.time.GetServerTime_Factory;
import com.telvinor.android.data.payment.mapper.IconDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentMethodDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentStatusDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentsOrderModeDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.SubPaymentDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.SubPaymentMethodDataMapper_Factory;
import com.telvinor.android.data.payment.repository.PaymentMethodRepositoryImpl_Factory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule_ProvideAddressFormatterFactory;
import com.telvinor.android.di.modules.orderflow.DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory;
import com.telvinor.android.di.modules.orderflow.MenuModule_Companion_ProvideMenuRulesServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.constants.DomainConstants_Factory;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment_Factory;
import com.telvinor.android.domain.experiments.usecase.GroceriesMultiColumnExperiment;
import com.telvinor.android.domain.experiments.usecase.GroceriesMultiColumnExperiment_Factory;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods_Factory;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled_Factory;
import com.telvinor.android.domain.restaurantlist.usecase.IsHighlightGroceriesEnabled;
import com.telvinor.android.domain.restaurantlist.usecase.IsHighlightGroceriesEnabled_Factory;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl_Factory;
import com.telvinor.android.menu.MenuViewModel_Factory;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.GroceryCategoryOverviewRank;
import com.telvinor.android.optimizely.usecase.GroceryCategoryOverviewRank_Factory;
import com.telvinor.android.optimizely.usecase.GroceryItemOverviewRank;
import com.telvinor.android.optimizely.usecase.GroceryItemOverviewRank_Factory;
import com.telvinor.android.optimizely.usecase.GroceryItemUpperLimit;
import com.telvinor.android.optimizely.usecase.GroceryItemUpperLimit_Factory;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled;
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsGroceryItemDetailEnabled;
import com.telvinor.android.optimizely.usecase.IsGroceryItemDetailEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled_Factory;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl_Factory;
import com.telvinor.android.repositories.allowance.datasource.AllowanceReferenceMemoryDataSource_Factory;
import com.telvinor.android.repositories.allowance.datasource.SelectedAllowanceMemoryDataSource_Factory;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl_Factory;
import com.telvinor.android.repositories.cashoption.datasource.SelectedCashCompositionMemoryDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.impressum.ImpressumDataSource;
import com.telvinor.android.repositories.impressum.ImpressumDataSource_Factory;
import com.telvinor.android.repositories.impressum.ImpressumRepository;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl_Factory;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl_Factory;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesMapper_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource_Factory;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl_Factory;
import com.telvinor.android.repositories.order.model.OrderDataMapper_Factory;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.FreeDeliveryFromConverter_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter_Factory;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper_Factory;
import com.telvinor.android.repositories.service.transforms.BigDecimalTransform_Factory;
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters;
import com.telvinor.android.repositories.voucher.datasource.VoucherRemoteDataSource_Factory;
import com.telvinor.android.repositories.voucher.mapper.VoucherApiModelMapper_Factory;
import com.telvinor.android.repositories.voucher.model.VoucherApiModel;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl_Factory;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.usecase.AddProductToBasket;
import com.telvinor.android.usecase.AddProductToBasket_Factory;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetBasket_Factory;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetImpressum_Factory;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuAndRestaurant_Factory;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetMenuRules_Factory;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderFlow_Factory;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods_Factory;
import com.telvinor.android.usecase.GetReverseGeocodeResult;
import com.telvinor.android.usecase.GetReverseGeocodeResult_Factory;
import com.telvinor.android.usecase.HasReachedGroceryItemLimit;
import com.telvinor.android.usecase.HasReachedGroceryItemLimit_Factory;
import com.telvinor.android.usecase.IsProductAgeRestricted_Factory;
import com.telvinor.android.usecase.ReloadInbox_Factory;
import com.telvinor.android.usecase.SetBasket_Factory;
import com.telvinor.android.usecase.SetDineInBadgeClicked_Factory;
import com.telvinor.android.usecase.SetDynamicDeliveryDetails_Factory;
import com.telvinor.android.usecase.ShouldShowDineInBadge_Factory;
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AddressFormatter> provideAddressFormatterProvider;

  private final DaggerAppComponent appComponent = this;

  /**
   * Holds the providers for the order-flow graph. A provider wrapped in SingleCheck keeps its
   * cached object inside this instance's field, so each OrderFlowComponentImpl has its own copy of
   * every such binding. Bare factories create a new object on every get().
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;

    private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;

    private Provider<LocationHistoryRepository> bindLocationHistoryRepositoryProvider;

    private Provider<RestaurantListRepository> bindRestaurantListRepositoryProvider;

    private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<DomainConstants> domainConstantsProvider;

    private Provider<GetRestaurantList> getRestaurantListProvider;

    private Provider<GetSelectedLocation> getSelectedLocationProvider;

    private Provider<GoogleRequestHelper> googleRequestHelperProvider;

    private Provider<ReverseGeocodeRepository> bindReverseGeocodeRepositoryProvider;

    private Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider;

    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

    private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

    private Provider<IsBackPressEnabled> isBackPressEnabledProvider;

    private Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider;

    private Provider<ETARangeEnabled> eTARangeEnabledProvider;

    private Provider<IsHighlightGroceriesEnabled> isHighlightGroceriesEnabledProvider;

    private Provider<ActivateAToAExperiment> activateAToAExperimentProvider;

    private Provider<IsOmnibusEnabled> isOmnibusEnabledProvider;

    private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

    private Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider;

    private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

    private Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<ImpressumRepositoryImpl> impressumRepositoryImplProvider;

    private Provider<ImpressumRepository> bindImpressumRepositoryProvider;

    private Provider<GetImpressum> getImpressumProvider;

    private Provider<ImpressumDataSource> impressumDataSourceProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

    private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

    private Provider<GetMenuRules> getMenuRulesProvider;

    private Provider<GetServerTime> getServerTimeProvider;

    private Provider<GetBasket> getBasketProvider;

    private Provider<CashCompositionRepositoryImpl> cashCompositionRepositoryImplProvider;

    private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;

    private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;

    private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

    private Provider<WsRequestDataSource<VoucherParameters, VoucherApiModel>> bindCheckVoucherDataSourceProvider;

    private Provider<VoucherRepository> bindVoucherRepositoryProvider;

    private Provider<GetOrderTotal> getOrderTotalProvider;

    private Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider;

    private Provider<AddProductToBasket> addProductToBasketProvider;

    private Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

    private Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

    private Provider<IsGroceryItemDetailEnabled> isGroceryItemDetailEnabledProvider;

    private Provider<HasReachedGroceryItemLimit> hasReachedGroceryItemLimitProvider;

    private Provider<GroceryItemUpperLimit> groceryItemUpperLimitProvider;

    private Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider;

    private Provider<GroceriesMultiColumnExperiment> groceriesMultiColumnExperimentProvider;

    private Provider<GroceryItemOverviewRank> groceryItemOverviewRankProvider;

    private Provider<GroceryCategoryOverviewRank> groceryCategoryOverviewRankProvider;

    /**
     * The raw (Provider) casts below expose an Impl provider under its interface type. The
     * compiler cannot check these casts, so the unchecked warning is silenced here. If an Impl
     * does not really implement the interface, nothing fails at this point; the error appears
     * later as a ClassCastException where the object is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppTestingModule appTestingModuleParam) {
      // The mapper factory takes no dependencies, so every data source object gets its own mapper.
      this.ordersLocalDataSourceImplProvider = OrdersLocalDataSourceImpl_Factory.create(appComponent.provideOrderDataDaoProvider, OrderDataMapper_Factory.create());
      // One OrdersLocalDataSource per component. SingleCheck calls the wrapped provider once and
      // keeps the result. It uses no lock, so two threads that call get() for the first time at
      // once may each build an object.
      this.bindCurrentOrdersLocalDataSourceProvider = SingleCheck.provider((Provider) ordersLocalDataSourceImplProvider);
      // This repository provider is not cached itself. It is read only through the SingleCheck on
      // the next line, which gives one repository per component.
      this.currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(bindCurrentOrdersLocalDataSourceProvider);
      this.bindCurrentOrdersRepositoryProvider = SingleCheck.provider((Provider) currentOrdersRepositoryImplProvider);
      // Cached so that the splash view model, the list view model and the menu view model all
      // receive the same GetOrderFlow instance.
      this.getOrderFlowProvider = SingleCheck.provider(GetOrderFlow_Factory.create(appComponent.orderModeAndOrderFlowRepositoryImplProvider));
      // The mapper chain is uncached. Each payment repository that is built gets new mappers, and
      // each IconDataMapper and status mapper is created fresh as well.
      this.subPaymentDataMapperProvider = SubPaymentDataMapper_Factory.create(SubPaymentMethodDataMapper_Factory.create());
      this.paymentMethodDataMapperProvider = PaymentMethodDataMapper_Factory.create(PaymentStatusDataMapper_Factory.create(), PaymentsOrderModeDataMapper_Factory.create(), subPaymentDataMapperProvider, IconDataMapper_Factory.create());
      this.paymentsDataModelMapperProvider = PaymentsDataModelMapper_Factory.create(paymentMethodDataMapperProvider);
      this.paymentMethodRepositoryImplProvider = PaymentMethodRepositoryImpl_Factory.create(appComponent.selectedPaymentLocalDataSourceProvider, appComponent.paymentsRemoteDataSourceProvider, appComponent.bindPaymentsInMemoryDataSourceProvider, paymentsDataModelMapperProvider, appComponent.idealBanksRemoteDataSourceProvider, appComponent.bindIdealBanksMemoryDataSourceProvider, appComponent.bindLocalPaymentMethodDataSourceProvider, appComponent.bindSelectedSubPaymentMemoryDataSourceProvider, appComponent.bindFeatureToggleManagerProvider);
      // One payment repository is shared by LoadPaymentMethods, GetOrderTotal,
      // ValidateCashComposition and GetRestaurantPaymentMethods. State held by one of them is
      // therefore visible to the others. Wrapping it differently would split that state.
      this.bindPaymentRepositoryProvider = SingleCheck.provider((Provider) paymentMethodRepositoryImplProvider);
      // Uncached. Each view model that asks for it gets a new LoadPaymentMethods, but all of them
      // wrap the one payment repository.
      this.loadPaymentMethodsProvider = LoadPaymentMethods_Factory.create(appComponent.languageRepositoryImplProvider, appComponent.countryRepositoryImplProvider, bindPaymentRepositoryProvider);
      // The factory returns a new SplashViewModel on each get(). Its arguments are positional and
      // must follow the order of SplashViewModel_Factory.create.
      this.splashViewModelProvider = SplashViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.languageRepositoryImplProvider, appComponent.getOrderModeProvider, getOrderFlowProvider, loadPaymentMethodsProvider, appComponent.bindUserFlagRepositoryProvider, appComponent.bindClientIdsRepositoryProvider, appComponent.bindUserRepositoryProvider, AnalyticsDeliveryTypeMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.locationHistoryRepositoryImplProvider = LocationHistoryRepositoryImpl_Factory.create(appComponent.providesLocationHistoryDatabaseProvider);
      this.bindLocationHistoryRepositoryProvider = SingleCheck.provider((Provider) locationHistoryRepositoryImplProvider);
      this.restaurantListItemLegacyConverterProvider = RestaurantListItemLegacyConverter_Factory.create(FreeDeliveryFromConverter_Factory.create(), appComponent.bindFeatureToggleManagerProvider);
      // The legacy converter and the request helper are resolved once, when the cached data source
      // is first built.
      this.provideRestaurantListRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory.create(appComponent.requestHelperProvider, restaurantListItemLegacyConverterProvider));
      this.provideRestaurantListMemoryDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory.create());
      // This one cached source feeds both the restaurant list repository and the restaurant
      // repository, so both work on the same header URL store.
      this.provideMenuHeaderUrlLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory.create());
      this.restaurantListRepositoryImplProvider = RestaurantListRepositoryImpl_Factory.create(provideRestaurantListRemoteDataSourceProvider, provideRestaurantListMemoryDataSourceProvider, provideMenuHeaderUrlLocalDataSourceProvider, appComponent.dynamicDeliveryDetailsMemoryDataSourceProvider, appComponent.bindFeatureToggleManagerProvider);
      this.bindRestaurantListRepositoryProvider = SingleCheck.provider((Provider) restaurantListRepositoryImplProvider);
      this.prefillAddressRepositoryProvider = PrefillAddressRepository_Factory.create(appComponent.prefillAddressLocalDataSourceProvider);
      // Not cached itself, but it is read only inside the SingleCheck on the next line. The
      // feature flag client is therefore built with a single disk source.
      this.featureFlagDiskSourceImplProvider = FeatureFlagDiskSourceImpl_Factory.create(appComponent.applicationProvider);
      this.provideFeatureFlagClientProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory.create(appComponent.featureFlagMemorySourceProvider, featureFlagDiskSourceImplProvider));
      // Caches whatever the app component's remote feature manager provider returns. Every flag
      // use case that takes bindFeatureManagerProvider reads through this one instance.
      this.bindFeatureManagerProvider = SingleCheck.provider(appComponent.remoteFeatureManagerProvider);
      // Cached, so every GetRestaurantList built from this component shares one DomainConstants.
      this.domainConstantsProvider = SingleCheck.provider(DomainConstants_Factory.create());
      // A new GetRestaurantList is created per get(). UserFlagsRepositoryImpl_Factory.create()
      // takes no arguments, so each use case gets a fresh UserFlagsRepositoryImpl. That object
      // does not come from bindUserFlagRepositoryProvider, which the dine-in badge use cases read.
      this.getRestaurantListProvider = GetRestaurantList_Factory.create(appComponent.bindConfigRepositoryProvider, bindRestaurantListRepositoryProvider, appComponent.favoriteRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, prefillAddressRepositoryProvider, provideFeatureFlagClientProvider, bindFeatureManagerProvider, appComponent.userLocationProvider, domainConstantsProvider, UserFlagsRepositoryImpl_Factory.create(), appComponent.takeawayConfigurationProvider);
      this.provideAddressFormatterProvider = SingleCheck.provider(AddressFormattingModule_ProvideAddressFormatterFactory.create(appComponent.addressFormattingModule));
      this.getSelectedLocationProvider = GetSelectedLocation_Factory.create(appComponent.bindSelectedLocationRepositoryProvider);
      // The helper is uncached. Only the cached Google Places source on the next line consumes it,
      // so it is built once per component.
      this.googleRequestHelperProvider = GoogleRequestHelper_Factory.create(appComponent.takeawayConfigurationProvider);
      this.provideGooglePlacesDataSourceProvider = SingleCheck.provider(GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory.create(googleRequestHelperProvider));
      // The reverse geocode source is uncached. It is used only inside the cached repository
      // below, which gives one source per component.
      this.provideReverseGeocodeDatasourceProvider = GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory.create(appComponent.requestHelperProvider);
      this.reverseGeocodeRepositoryImplProvider = ReverseGeocodeRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider, provideReverseGeocodeDatasourceProvider);
      this.bindReverseGeocodeRepositoryProvider = SingleCheck.provider((Provider) reverseGeocodeRepositoryImplProvider);
      // The use case is uncached, but it is built over the config repository and the cached
      // reverse geocode repository.
      this.getReverseGeocodeResultProvider = GetReverseGeocodeResult_Factory.create(appComponent.bindConfigRepositoryProvider, bindReverseGeocodeRepositoryProvider);
      this.takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create(appComponent.applicationProvider);
      // The inbox data source is cached before the repository, so every inbox repository object
      // built here shares it.
      this.bindTakeawayInboxDataSourceProvider = SingleCheck.provider((Provider) takeawayInboxDataSourceProvider);
      this.inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(bindTakeawayInboxDataSourceProvider, appComponent.provideLeanplumHelperProvider);
      // The inbox repository is cached under this field. Both the list view model and ReloadInbox
      // receive this same provider, so a reload acts on the instance the view model reads.
      this.provideOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) inboxRepositoryImplProvider);
      this.reloadInboxProvider = ReloadInbox_Factory.create(provideOrderHistoryRepositoryProvider);
      // SetDineInBadgeClicked and ShouldShowDineInBadge read the same app-level user flag
      // provider, so a click written by one is read by the other through that source.
      this.setDineInBadgeClickedProvider = SetDineInBadgeClicked_Factory.create(appComponent.bindUserFlagRepositoryProvider);
      this.shouldShowDineInBadgeProvider = ShouldShowDineInBadge_Factory.create(appComponent.bindUserFlagRepositoryProvider);
      // IsBackPressEnabled and IsMinimumDeliveryCostFromEnabled read the cached feature manager.
      // The two use cases that follow read the app's feature toggle manager instead. Moving a use
      // case from one source to the other changes where its flag value comes from.
      this.isBackPressEnabledProvider = IsBackPressEnabled_Factory.create(bindFeatureManagerProvider);
      this.isMinimumDeliveryCostFromEnabledProvider = IsMinimumDeliveryCostFromEnabled_Factory.create(bindFeatureManagerProvider);
      this.eTARangeEnabledProvider = ETARangeEnabled_Factory.create(appComponent.bindFeatureToggleManagerProvider);
      this.isHighlightGroceriesEnabledProvider = IsHighlightGroceriesEnabled_Factory.create(appComponent.bindFeatureToggleManagerProvider);
      // Needs both the country repository and the remote experiment manager. Both come from the
      // app component.
      this.activateAToAExperimentProvider = ActivateAToAExperiment_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.remoteExperimentManagerProvider);
      // Every tracking mapper is created fresh for each params mapper that is built.
      this.selectRestaurantItemEventParamsMapperProvider = SelectRestaurantItemEventParamsMapper_Factory.create(ItemPromotionNameTrackingMapper_Factory.create(), RestaurantDeliveryTimeTrackingMapper_Factory.create(), StatusTrackingMapper_Factory.create(), RestaurantDeliveryCostTrackingMapper_Factory.create(), RestaurantPartnerTypeTrackingMapper_Factory.create(), RestaurantItemListNameTrackingMapper_Factory.create(), FiltersTrackingMapper_Factory.create());
      this.isOmnibusEnabledProvider = IsOmnibusEnabled_Factory.create(bindFeatureManagerProvider);
      // The restaurant remote source is built on the fastly request helper. The list remote source
      // is built on the general request helper.
      this.provideRestaurantRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(appComponent.fastlyRequestHelperProvider));
      this.providePartnerTypeLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory.create());
      // The delivery area service is cached. The remote source and the three mappers stacked on it
      // are not cached, but the cached restaurant repository is their only consumer.
      this.provideDeliveryAreaServiceProvider = SingleCheck.provider(DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory.create(appComponent.applicationProvider, appComponent.takeawayConfigurationProvider));
      this.deliveryAreaRemoteDataSourceProvider = DeliveryAreaRemoteDataSource_Factory.create(provideDeliveryAreaServiceProvider);
      // Each cost range mapper gets its own BigDecimalTransform.
      this.deliveryCostRangeMapperProvider = DeliveryCostRangeMapper_Factory.create(BigDecimalTransform_Factory.create());
      this.deliveryAreaMapperProvider = DeliveryAreaMapper_Factory.create(deliveryCostRangeMapperProvider);
      this.deliveryAreaInfoMapperProvider = DeliveryAreaInfoMapper_Factory.create(deliveryAreaMapperProvider);
      // The restaurant repository shares the header URL source with the list repository and the
      // dynamic delivery details memory source with the app component. It also reads from the
      // application database.
      this.restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(provideRestaurantRemoteDataSourceProvider, appComponent.providesApplicationDatabaseProvider, provideMenuHeaderUrlLocalDataSourceProvider, providePartnerTypeLocalDataSourceProvider, appComponent.restaurantLocalDataSourceProvider, appComponent.bindFeatureToggleManagerProvider, deliveryAreaRemoteDataSourceProvider, appComponent.deliveryAreaMemoryDataSourceProvider, deliveryAreaInfoMapperProvider, appComponent.dynamicDeliveryDetailsMemoryDataSourceProvider);
      // The most widely shared binding in this component. SetDynamicDeliveryDetails,
      // GetMenuAndRestaurant, IsRestaurantOpen, the order total and minimum order checks, cash
      // validation, GetRestaurantPaymentMethods and MenuViewModel all receive this one cached
      // repository. Details written through one are seen by the rest.
      this.bindRestaurantRepositoryProvider = SingleCheck.provider((Provider) restaurantRepositoryImplProvider);
      // Writes go through the same cached restaurant repository that the menu and checkout use
      // cases read.
      this.setDynamicDeliveryDetailsProvider = SetDynamicDeliveryDetails_Factory.create(bindRestaurantRepositoryProvider);
      // A new RestaurantListViewModel is created per get(). Its arguments are positional and must
      // match RestaurantListViewModel_Factory.create. The delivery type mapper and the scroll
      // depth mapper are created fresh for each view model.
      this.restaurantListViewModelProvider = RestaurantListViewModel_Factory.create(appComponent.provideCoroutineContextProvider, appComponent.bindConfigRepositoryProvider, bindLocationHistoryRepositoryProvider, appComponent.favoriteRepositoryImplProvider, getRestaurantListProvider, provideAddressFormatterProvider, getSelectedLocationProvider, bindFeatureManagerProvider, appComponent.setOrderModeAndOrderFlowProvider, loadPaymentMethodsProvider, getOrderFlowProvider, getReverseGeocodeResultProvider, provideOrderHistoryRepositoryProvider, reloadInboxProvider, AnalyticsDeliveryTypeMapper_Factory.create(), appComponent.bindBasketRepositoryProvider, AnalyticsListScrollDepthMapper_Factory.create(), setDineInBadgeClickedProvider, shouldShowDineInBadgeProvider, isBackPressEnabledProvider, isMinimumDeliveryCostFromEnabledProvider, eTARangeEnabledProvider, isHighlightGroceriesEnabledProvider, activateAToAExperimentProvider, selectRestaurantItemEventParamsMapperProvider, isOmnibusEnabledProvider, setDynamicDeliveryDetailsProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
      this.impressumDataSourceProvider = ImpressumDataSource_Factory.create(appComponent.fastlyRequestHelperProvider);
      // Impressum data is kept in the cache database. Menus on the next lines go to the
      // application database instead.
      this.impressumRepositoryImplProvider = ImpressumRepositoryImpl_Factory.create(impressumDataSourceProvider, appComponent.providesCacheDatabaseProvider);
      this.bindImpressumRepositoryProvider = SingleCheck.provider((Provider) impressumRepositoryImplProvider);
      this.getImpressumProvider = GetImpressum_Factory.create(bindImpressumRepositoryProvider);
      // Each menu remote source gets its own checkout converter and menu converter.
      this.menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(appComponent.fastlyRequestHelperProvider, RestaurantDataCheckoutLegacyConverter_Factory.create(), MenuLegacyConverter_Factory.create());
      this.menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create(menuRemoteDataSourceProvider, appComponent.providesApplicationDatabaseProvider);
      // One menu repository per component. GetMenuAndRestaurant, the order total and minimum order
      // checks, and cash validation all read it.
      this.bindMenuRepositoryProvider = SingleCheck.provider((Provider) menuRepositoryImplProvider);
      this.getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create(bindMenuRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider);
      // The menu rules service is cached. The rules remote source and repository over it are built
      // once, through the cached binding below.
      this.provideMenuRulesServiceProvider = SingleCheck.provider(MenuModule_Companion_ProvideMenuRulesServiceFactory.create(appComponent.applicationProvider, appComponent.takeawayConfigurationProvider));
      this.menuRulesRemoteDataSourceProvider = MenuRulesRemoteDataSource_Factory.create(provideMenuRulesServiceProvider);
      // The memory data source is created together with the repository. Since the repository is
      // cached on the next line, the rules held in memory last as long as this component.
      this.menuRulesRepositoryImplProvider = MenuRulesRepositoryImpl_Factory.create(menuRulesRemoteDataSourceProvider, MenuRulesMemoryDataSource_Factory.create(), MenuRulesMapper_Factory.create());
      // AddProductToBasket and IsProductAgeRestricted share this repository with GetMenuRules. A
      // rule set loaded for the menu is the same one consulted when adding products.
      this.bindMenuRulesRepositoryProvider = SingleCheck.provider((Provider) menuRulesRepositoryImplProvider);
      this.getMenuRulesProvider = GetMenuRules_Factory.create(bindMenuRulesRepositoryProvider, appComponent.countryRepositoryImplProvider);
      this.getServerTimeProvider = GetServerTime_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.bindServerTimeRepositoryProvider);
      // GetBasket and SetBasket both wrap the app-level basket repository. A basket set through
      // one is read by the other.
      this.getBasketProvider = GetBasket_Factory.create(appComponent.bindBasketRepositoryProvider);
      this.setBasketProvider = SetBasket_Factory.create(appComponent.bindBasketRepositoryProvider);
      this.isRestaurantOpenProvider = IsRestaurantOpen_Factory.create(appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider);
      // The selected cash composition lives in a memory source built once, inside the cached
      // repository on the next line. A selection therefore lasts for this component's lifetime,
      // and GetOrderTotal and ValidateCashComposition see the same one.
      this.cashCompositionRepositoryImplProvider = CashCompositionRepositoryImpl_Factory.create(SelectedCashCompositionMemoryDataSource_Factory.create());
      this.bindCashCompositionRepositoryProvider = SingleCheck.provider((Provider) cashCompositionRepositoryImplProvider);
      // Same pattern as the cash composition: the allowance selection and its reference live in
      // memory sources owned by the cached repository.
      this.allowanceRepositoryImplProvider = AllowanceRepositoryImpl_Factory.create(SelectedAllowanceMemoryDataSource_Factory.create(), AllowanceReferenceMemoryDataSource_Factory.create());
      this.bindTakeawayPayAllowanceRepositoryProvider = SingleCheck.provider((Provider) allowanceRepositoryImplProvider);
      this.voucherRemoteDataSourceProvider = VoucherRemoteDataSource_Factory.create(appComponent.requestHelperProvider);
      // The raw cast presents VoucherRemoteDataSource as WsRequestDataSource<VoucherParameters,
      // VoucherApiModel>. Generic arguments are erased at runtime, so a mismatch surfaces only
      // when a result is used as VoucherApiModel.
      this.bindCheckVoucherDataSourceProvider = SingleCheck.provider((Provider) voucherRemoteDataSourceProvider);
      this.voucherRepositoryImplProvider = VoucherRepositoryImpl_Factory.create(bindCheckVoucherDataSourceProvider, appComponent.bindSelectedVoucherDataSourceProvider, VoucherApiModelMapper_Factory.create());
      // One voucher repository per component. GetOrderTotal reads it.
      this.bindVoucherRepositoryProvider = SingleCheck.provider((Provider) voucherRepositoryImplProvider);
      // PaymentMapper gets its own BasketCalculator. Each BasketCalculator_Factory.create() below
      // creates a separate calculator, so no calculator instance is shared between these use
      // cases.
      this.paymentMapperProvider = PaymentMapper_Factory.create(BasketCalculator_Factory.create());
      // A new GetOrderTotal is created per get(). It combines basket, restaurant, menu, location,
      // order mode, server time, payment, cash, allowance, user and voucher sources. Its argument
      // order must match GetOrderTotal_Factory.create.
      this.getOrderTotalProvider = GetOrderTotal_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.languageRepositoryImplProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindVoucherRepositoryProvider, paymentMapperProvider, VoucherMapper_Factory.create(), BasketCalculator_Factory.create());
      // Reads the same cached restaurant and menu repositories as GetOrderTotal, so both judge the
      // same basket against the same restaurant data.
      this.isMinimumOrderValueReachedProvider = IsMinimumOrderValueReached_Factory.create(appComponent.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.languageRepositoryImplProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, appComponent.bindBasketRepositoryProvider, bindMenuRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, appComponent.countryRepositoryImplProvider, BasketCalculator_Factory.create());
      this.addProductToBasketProvider = AddProductToBasket_Factory.create(appComponent.bindBasketRepositoryProvider, bindMenuRulesRepositoryProvider, appComponent.countryRepositoryImplProvider);
      // Validates against the cached cash composition repository, so it checks the same selection
      // that GetOrderTotal reads.
      this.validateCashCompositionProvider = ValidateCashComposition_Factory.create(bindCashCompositionRepositoryProvider, appComponent.bindConfigRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, appComponent.languageRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindBasketRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, bindPaymentRepositoryProvider, BasketCalculator_Factory.create());
      this.isProductAgeRestrictedProvider = IsProductAgeRestricted_Factory.create(bindMenuRulesRepositoryProvider, appComponent.countryRepositoryImplProvider);
      this.isAgeVerificationEnabledProvider = IsAgeVerificationEnabled_Factory.create(bindFeatureManagerProvider);
      this.getRestaurantPaymentMethodsProvider = GetRestaurantPaymentMethods_Factory.create(bindRestaurantRepositoryProvider, appComponent.languageRepositoryImplProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, appComponent.countryRepositoryImplProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindPaymentRepositoryProvider);
      this.isGroceryItemDetailEnabledProvider = IsGroceryItemDetailEnabled_Factory.create(bindFeatureManagerProvider);
      // Built on the GetBasket use case rather than on the basket repository. Any change to how
      // GetBasket reads the basket also changes this limit check.
      this.hasReachedGroceryItemLimitProvider = HasReachedGroceryItemLimit_Factory.create(getBasketProvider);
      // Reads the upper limit through the cached feature manager, the same instance that
      // HasReachedGroceryItemLimit's callers use for the other grocery flags.
      this.groceryItemUpperLimitProvider = GroceryItemUpperLimit_Factory.create(bindFeatureManagerProvider);
      this.isAllergenWarningEnabledProvider = IsAllergenWarningEnabled_Factory.create(bindFeatureManagerProvider);
      // Reads the remote experiment manager directly, not the cached feature manager.
      this.groceriesMultiColumnExperimentProvider = GroceriesMultiColumnExperiment_Factory.create(appComponent.remoteExperimentManagerProvider);
      this.groceryItemOverviewRankProvider = GroceryItemOverviewRank_Factory.create(bindFeatureManagerProvider);
      this.groceryCategoryOverviewRankProvider = GroceryCategoryOverviewRank_Factory.create(bindFeatureManagerProvider);
      // A new MenuViewModel is created per get(). Its many same-shaped arguments are positional
      // and must follow MenuViewModel_Factory.create exactly. The impressum, consent, delivery
      // type and scroll depth mappers are created fresh for each view model.
      this.menuViewModelProvider = MenuViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getImpressumProvider, getMenuAndRestaurantProvider, getMenuRulesProvider, bindRestaurantRepositoryProvider, getServerTimeProvider, getOrderFlowProvider, appComponent.getOrderModeProvider, getBasketProvider, setBasketProvider, isRestaurantOpenProvider, getOrderTotalProvider, isMinimumOrderValueReachedProvider, addProductToBasketProvider, validateCashCompositionProvider, isProductAgeRestrictedProvider, isAgeVerificationEnabledProvider, getRestaurantPaymentMethodsProvider, ImpressumUiMapper_Factory.create(), ConsentRequiredUiMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), AnalyticsListScrollDepthMapper_Factory.create(), isGroceryItemDetailEnabledProvider, hasReachedGroceryItemLimitProvider, groceryItemUpperLimitProvider, isAllergenWarningEnabledProvider, isOmnibusEnabledProvider, groceriesMultiColumnExperimentProvider, groceryItemOverviewRankProvider, groceryCategoryOverviewRankProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindSelectItemAnalyticsRepositoryProvider);
    }
  }
}
