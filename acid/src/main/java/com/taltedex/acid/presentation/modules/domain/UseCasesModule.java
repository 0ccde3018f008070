/*
 * Binds domain use-case interfaces, plus the CurrentTime clock and the DeepLinkDelegate, to their
 * concrete classes in a Dagger 1 object graph. Every provider method takes one implementation,
 * which Dagger builds first through that class's own injection, and returns it unchanged under the
 * interface type, so consumers depend only on the interfaces. Most providers are @Singleton, so
 * the graph calls each of them once and hands out the cached object afterwards; the few unscoped
 * ones run again on every injection. The implementations' own dependencies come from
 * DataSourceModule, OrderFlowModule or elsewhere in the assembled graph.
 */
package com.taltedex.acid.presentation.modules.domain;

import com.taltedex.acid.data.external.CurrentTime;
import com.taltedex.acid.data.external.implementations.CurrentTimeImpl;
import com.taltedex.acid.domain.modules.DataSourceModule;
import com.taltedex.acid.domain.usecases.address.GetAddressChanges;
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress;
import com.taltedex.acid.domain.usecases.address.SaveAddress;
import com.taltedex.acid.domain.usecases.address.implementations.GetAddressChangesImpl;
import com.taltedex.acid.domain.usecases.address.implementations.GetCurrentAddressImpl;
import com.taltedex.acid.domain.usecases.address.implementations.SaveAddressImpl;
import com.taltedex.acid.domain.usecases.cart.DoesLocalOrderExist;
import com.taltedex.acid.domain.usecases.cart.implementation.DoesLocalOrderExistImpl;
import com.taltedex.acid.domain.usecases.category.GetAvailableCategories;
import com.taltedex.acid.domain.usecases.category.implementations.GetAvailableCategoriesImpl;
import com.taltedex.acid.domain.usecases.categorycolor.GetCategoryColor;
import com.taltedex.acid.domain.usecases.categorycolor.implementations.GetCategoryColorImpl;
import com.taltedex.acid.domain.usecases.clicktoclaim.ClaimPromotionCampaign;
import com.taltedex.acid.domain.usecases.clicktoclaim.GetPromotionCampaign;
import com.taltedex.acid.domain.usecases.clicktoclaim.implementations.ClaimPromotionCampaignImpl;
import com.taltedex.acid.domain.usecases.clicktoclaim.implementations.GetPromotionCampaignImpl;
import com.taltedex.acid.domain.usecases.coupons.CheckIfLocalCouponLoginMarked;
import com.taltedex.acid.domain.usecases.coupons.CheckIfLocalCouponValidationMarked;
import com.taltedex.acid.domain.usecases.coupons.GetLocalCoupon;
import com.taltedex.acid.domain.usecases.coupons.MarkLocalCouponLoginMessaged;
import com.taltedex.acid.domain.usecases.coupons.MarkLocalCouponValidationMessaged;
import com.taltedex.acid.domain.usecases.coupons.SaveLocalCoupon;
import com.taltedex.acid.domain.usecases.coupons.ValidateCoupon;
import com.taltedex.acid.domain.usecases.coupons.ValidateCouponForOrder;
import com.taltedex.acid.domain.usecases.coupons.implementations.CheckIfLocalCouponLoginMarkedImpl;
import com.taltedex.acid.domain.usecases.coupons.implementations.CheckIfLocalCouponValidationMarkedImpl;
import com.taltedex.acid.domain.usecases.coupons.implementations.GetLocalCouponImpl;
import com.taltedex.acid.domain.usecases.coupons.implementations.MarkLocalCouponLoginMessagedImpl;
import com.taltedex.acid.domain.usecases.coupons.implementations.MarkLocalCouponValidationMessagedImpl;
import com.taltedex.acid.domain.usecases.coupons.implementations.SaveLocalCouponImpl;
import com.taltedex.acid.domain.usecases.coupons.implementations.ValidateCouponForOrderImpl;
import com.taltedex.acid.domain.usecases.coupons.implementations.ValidateCouponImpl;
import com.taltedex.acid.domain.usecases.favorites.GetRestaurantsWithFavorites;
import com.taltedex.acid.domain.usecases.favorites.GetUserFavorites;
import com.taltedex.acid.domain.usecases.favorites.IsRestaurantFavorited;
import com.taltedex.acid.domain.usecases.favorites.UpdateFavoriteRestaurant;
import com.taltedex.acid.domain.usecases.favorites.implementations.GetRestaurantsWithFavoritesImpl;
import com.taltedex.acid.domain.usecases.favorites.implementations.GetUserFavoritesImpl;
import com.taltedex.acid.domain.usecases.favorites.implementations.IsRestaurantFavoritedImpl;
import com.taltedex.acid.domain.usecases.favorites.implementations.UpdateFavoriteRestaurantImpl;
import com.taltedex.acid.domain.usecases.general.GetUsedLibrariesUseCase;
import com.taltedex.acid.domain.usecases.general.ReadRawResourceUseCase;
import com.taltedex.acid.domain.usecases.general.implementations.GetUsedLibrariesUseCaseImpl;
import com.taltedex.acid.domain.usecases.general.implementations.ReadRawResourceUseCaseImpl;
import com.taltedex.acid.domain.usecases.googleplayservice.CheckLocationsSettings;
import com.taltedex.acid.domain.usecases.googleplayservice.GetGeoCoding;
import com.taltedex.acid.domain.usecases.googleplayservice.GetHighAccuracyLocation;
import com.taltedex.acid.domain.usecases.googleplayservice.GetLastKnowLocation;
import com.taltedex.acid.domain.usecases.googleplayservice.GetPlaceDetails;
import com.taltedex.acid.domain.usecases.googleplayservice.GetReverseGeoCoding;
import com.taltedex.acid.domain.usecases.googleplayservice.GetUserLocation;
import com.taltedex.acid.domain.usecases.googleplayservice.implementations.CheckLocationsSettingsImpl;
import com.taltedex.acid.domain.usecases.googleplayservice.implementations.GetGeoCodingImpl;
import com.taltedex.acid.domain.usecases.googleplayservice.implementations.GetHighAccuracyLocationImpl;
import com.taltedex.acid.domain.usecases.googleplayservice.implementations.GetLastKnowLocationImpl;
import com.taltedex.acid.domain.usecases.googleplayservice.implementations.GetPlaceDetailsImpl;
import com.taltedex.acid.domain.usecases.googleplayservice.implementations.GetReverseGeoCodingImpl;
import com.taltedex.acid.domain.usecases.googleplayservice.implementations.GetUserLocationImpl;
import com.taltedex.acid.domain.usecases.htmlsnippets.GetHtmlSnippet;
import com.taltedex.acid.domain.usecases.htmlsnippets.implementations.GetHtmlSnippetImpl;
import com.taltedex.acid.domain.usecases.order.CopyOrderToUser;
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase;
import com.taltedex.acid.domain.usecases.order.GetOrder;
import com.taltedex.acid.domain.usecases.order.GetOrderList;
import com.taltedex.acid.domain.usecases.order.implementations.CopyOrderToUserImpl;
import com.taltedex.acid.domain.usecases.order.implementations.GetCurrentOrderUseCaseImpl;
import com.taltedex.acid.domain.usecases.order.implementations.GetOrderImpl;
import com.taltedex.acid.domain.usecases.order.implementations.GetOrderListImpl;
import com.taltedex.acid.domain.usecases.rating.GetRatableOrders;
import com.taltedex.acid.domain.usecases.rating.RateOrder;
import com.taltedex.acid.domain.usecases.rating.implementations.GetMarvinRatableOrders;
import com.taltedex.acid.domain.usecases.rating.implementations.MarvinRateOrder;
import com.taltedex.acid.domain.usecases.restaurants.ExtractParentSections;
import com.taltedex.acid.domain.usecases.restaurants.FilterSectionsAvailableAtCurrentTime;
import com.taltedex.acid.domain.usecases.restaurants.FindCurrentAvailabilityRange;
import com.taltedex.acid.domain.usecases.restaurants.GetAllFavoriteRestaurants;
import com.taltedex.acid.domain.usecases.restaurants.GetAllRestaurantsByLatLong;
import com.taltedex.acid.domain.usecases.restaurants.GetFoodTags;
import com.taltedex.acid.domain.usecases.restaurants.GetParentSections;
import com.taltedex.acid.domain.usecases.restaurants.GetRangeMatchingCurrentTime;
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById;
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantByIdAndLatLongUseCase;
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantListByIds;
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantRatings;
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsByQueryFilter;
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsListingContent;
import com.taltedex.acid.domain.usecases.restaurants.GetUpdatedRestaurantsByLatLong;
import com.taltedex.acid.domain.usecases.restaurants.SearchRestaurantList;
import com.taltedex.acid.domain.usecases.restaurants.UpdateRestaurantListSearchIndex;
import com.taltedex.acid.domain.usecases.restaurants.implementations.ExtractParentSectionsImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.FilterSectionsAvailableAtCurrentTimeImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.FindCurrentAvailabilityRangeImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetAllFavoriteRestaurantsImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetAllRestaurantsByLatLongImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetFoodTagsImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetParentSectionsImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetRangeMatchingCurrentTimeImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantByIdAndLatLongImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantByIdImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantListByIdsImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantRatingsImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantsByQueryFilterImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantsListingContentImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetUpdatedRestaurantsByLatLongImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.SearchRestaurantListImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.UpdateRestaurantListSearchIndexImpl;
import com.taltedex.acid.domain.usecases.settings.EnablePushNotifications;
import com.taltedex.acid.domain.usecases.settings.IsPushNotificationsEnabled;
import com.taltedex.acid.domain.usecases.settings.implementations.EnablePushNotificationsImpl;
import com.taltedex.acid.domain.usecases.settings.implementations.IsPushNotificationsEnabledImpl;
import com.taltedex.acid.domain.usecases.users.ClearUserData;
import com.taltedex.acid.domain.usecases.users.GetUserSession;
import com.taltedex.acid.domain.usecases.users.GetUserSessionChanges;
import com.taltedex.acid.domain.usecases.users.LoginUser;
import com.taltedex.acid.domain.usecases.users.LogoutUser;
import com.taltedex.acid.domain.usecases.users.RegisterUser;
import com.taltedex.acid.domain.usecases.users.ResetPassword;
import com.taltedex.acid.domain.usecases.users.SubscribeToNewsletter;
import com.taltedex.acid.domain.usecases.users.UpdateUser;
import com.taltedex.acid.domain.usecases.users.implementations.ClearUserDataImpl;
import com.taltedex.acid.domain.usecases.users.implementations.GetUserSessionChangesImpl;
import com.taltedex.acid.domain.usecases.users.implementations.GetUserSessionImpl;
import com.taltedex.acid.domain.usecases.users.implementations.LoginUserImpl;
import com.taltedex.acid.domain.usecases.users.implementations.LogoutUserImpl;
import com.taltedex.acid.domain.usecases.users.implementations.RegisterUserImpl;
import com.taltedex.acid.domain.usecases.users.implementations.ResetPasswordImpl;
import com.taltedex.acid.domain.usecases.users.implementations.SubscribeToNewsletterImpl;
import com.taltedex.acid.domain.usecases.users.implementations.UpdateUserImpl;
import com.taltedex.acid.presentation.deeplink.DeepLinkDelegate;
import com.taltedex.acid.presentation.deeplink.implementations.DeepLinkDelegateImpl;
import com.taltedex.acid.presentation.modules.order.OrderFlowModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * includes pulls DataSourceModule and OrderFlowModule into any graph built from this module, so
 * the implementations' constructor dependencies can be met from them. complete = false tells
 * Dagger 1 not to require that every dependency be satisfiable from this module and its includes
 * alone, and library = true stops it reporting provider methods that no injection point uses.
 * Together they let this module be validated as a fragment, with unmet bindings checked against
 * the full graph instead.
 */
@Module(library = true, includes = {DataSourceModule.class, OrderFlowModule.class},
        complete = false
)
public class UseCasesModule {

    // Dagger 1 keys every binding by the return type, here LoginUser; method names play no part,
    // so the mix of provide and provides prefixes in this class is harmless, while a second
    // provider for the same interface in one graph would be a duplicate binding.
    @Provides
    @Singleton
    LoginUser provideLoginUser(LoginUserImpl impl) {
        // The argument is returned as is, so the interface binding and the implementation are the
        // same object; Dagger must be able to build LoginUserImpl itself, through an injectable
        // constructor or another binding, before it can call this method.
        return impl;
    }

    // With @Singleton, the first request for GetUserSessionChanges runs this method and the graph
    // caches the result, so later injections in any class get that same object. The cache belongs
    // to the interface key, so a class that injects GetUserSessionChangesImpl directly is not
    // guaranteed this cached instance.
    @Provides
    @Singleton
    GetUserSessionChanges providesGetUserSessionChanges(GetUserSessionChangesImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    GetUserSession providesGetUserSession(GetUserSessionImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    SubscribeToNewsletter providesSubscribeToNewsletter(SubscribeToNewsletterImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    LogoutUser provideLogoutUser(LogoutUserImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    GetAllFavoriteRestaurants providesGetAllFavoriteRestaurants(GetAllFavoriteRestaurantsImpl impl) {
        return impl;
    }

    // The method name says all user favorites, but the binding is GetUserFavorites; callers ask
    // for the type, and searching for a binding should go by the interface rather than the method
    // name.
    @Provides
    @Singleton
    GetUserFavorites providesGetAllUserFavorites(GetUserFavoritesImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    IsRestaurantFavorited providesIsRestaurantFavorited(IsRestaurantFavoritedImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    UpdateFavoriteRestaurant providesUpdateFavoriteRestaurant(UpdateFavoriteRestaurantImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    GetRestaurantsWithFavorites providesGetAllRestaurantsWithFavorites(GetRestaurantsWithFavoritesImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    ResetPassword providesResetPassword(ResetPasswordImpl impl) {
        return impl;
    }

    // The method name speaks of a used address while the bound type is SaveAddress.
    // GetCurrentAddress and GetAddressChanges below are separate keys with separate implementation
    // classes, so each yields its own object.
    @Provides
    @Singleton
    SaveAddress providesSaveUsedAddress(SaveAddressImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    GetCurrentAddress providesGetUsedAddress(GetCurrentAddressImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    GetAddressChanges providesGetAddressChanges(GetAddressChangesImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    ClearUserData providesClearUserData(ClearUserDataImpl impl) {
        return impl;
    }

    // The parameter is named register rather than impl; the name is irrelevant to Dagger, and only
    // its type RegisterUserImpl decides what gets built.
    @Provides
    @Singleton
    RegisterUser provideRegister(RegisterUserImpl register) {
        return register;
    }

    // This and the seven coupon providers after it are all @Singleton, so one instance of each
    // coupon use case serves the whole graph for its lifetime.
    @Provides
    @Singleton
    CheckIfLocalCouponValidationMarked providesCheckLocalCouponValidationMarked(CheckIfLocalCouponValidationMarkedImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    CheckIfLocalCouponLoginMarked providesCheckLocalCouponLoginMarked(CheckIfLocalCouponLoginMarkedImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    MarkLocalCouponLoginMessaged providesMarkLocalCouponLogin(MarkLocalCouponLoginMessagedImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    MarkLocalCouponValidationMessaged providesMarkLocalCouponValidate(MarkLocalCouponValidationMessagedImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    GetLocalCoupon providesGetLocalCoupon(GetLocalCouponImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    SaveLocalCoupon providesSaveLocalCoupon(SaveLocalCouponImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    ValidateCoupon providesValidateCoupon(ValidateCouponImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    ValidateCouponForOrder providesValidateCouponForOrder(ValidateCouponForOrderImpl impl) {
        return impl;
    }

    // Fetching and claiming a promotion campaign are two independent bindings; replacing one
    // implementation leaves the other untouched.
    @Provides
    @Singleton
    GetPromotionCampaign provideGetPromotionCampaign(GetPromotionCampaignImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    ClaimPromotionCampaign providesClaimPromotionCampaign(ClaimPromotionCampaignImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    GetCurrentOrderUseCase providesGetCurrentOrder(GetCurrentOrderUseCaseImpl getCurrentOrderUseCase) {
        return getCurrentOrderUseCase;
    }

    // providesHasCart binds DoesLocalOrderExist, so code that needs this check injects
    // DoesLocalOrderExist, not anything named after a cart.
    @Provides
    @Singleton
    DoesLocalOrderExist providesHasCart(DoesLocalOrderExistImpl hasCart) {
        return hasCart;
    }

    @Provides
    @Singleton
    GetOrder providesGetOrder(GetOrderImpl getOrder) {
        return getOrder;
    }

    @Provides
    @Singleton
    CopyOrderToUser provideCopyOrderToUser(CopyOrderToUserImpl copyOrderToUser) {
        return copyOrderToUser;
    }

    // This provider has no @Singleton, so it runs on each injection of GetRestaurantRatings;
    // whether that yields a new object or a shared one then depends on how
    // GetRestaurantRatingsImpl itself is scoped. Adding @Singleton here would pin one instance for
    // the graph's lifetime.
    @Provides
    GetRestaurantRatings providesGetRestaurantRatings(GetRestaurantRatingsImpl getRestaurantRatings) {
        return getRestaurantRatings;
    }

    // RateOrder is bound to MarvinRateOrder, a class outside the Impl naming pattern; pointing
    // rating at another class means changing this parameter type, and the GetRatableOrders
    // provider below has its own parameter set independently.
    @Provides
    @Singleton
    RateOrder provideRateOrder(MarvinRateOrder rateOrder) {
        return rateOrder;
    }

    // This binds GetRatableOrders to GetMarvinRatableOrders. Without @Singleton this provider
    // runs on every injection.
    @Provides
    GetRatableOrders provideGetRatableOrders(GetMarvinRatableOrders getRatableOrders) {
        return getRatableOrders;
    }

    // Geocoding, reverse geocoding and place details are three separate singleton bindings, each
    // with its own implementation class, so each can be swapped on its own.
    @Provides
    @Singleton
    GetGeoCoding providesGetGeoCoding(GetGeoCodingImpl getGeoCoding) {
        return getGeoCoding;
    }

    @Provides
    @Singleton
    GetReverseGeoCoding providesGetReverseGeoCoding(GetReverseGeoCodingImpl getReverseGeoCoding) {
        return getReverseGeoCoding;
    }

    @Provides
    @Singleton
    GetPlaceDetails providesGetPlaceDetails(GetPlaceDetailsImpl getPlaceDetails) {
        return getPlaceDetails;
    }

    // ReadRawResourceUseCase is a graph-wide singleton, so every consumer shares one
    // ReadRawResourceUseCaseImpl object.
    @Provides
    @Singleton
    ReadRawResourceUseCase providesReadRawResource(ReadRawResourceUseCaseImpl readRawResourceUseCase) {
        return readRawResourceUseCase;
    }

    @Provides
    @Singleton
    GetAllRestaurantsByLatLong providesGetAllRestaurantsByLatLong(GetAllRestaurantsByLatLongImpl getAllRestaurantsByLatLong) {
        return getAllRestaurantsByLatLong;
    }

    // The method name says refresh while the bound type is GetUpdatedRestaurantsByLatLong; it is a
    // separate key from GetAllRestaurantsByLatLong above, so consumers of each receive different
    // objects.
    @Provides
    @Singleton
    GetUpdatedRestaurantsByLatLong providesRefreshRestaurantsByLatLong(GetUpdatedRestaurantsByLatLongImpl refreshRestaurantsByLatLong) {
        return refreshRestaurantsByLatLong;
    }

    @Provides
    @Singleton
    SearchRestaurantList providesSearchRestaurantList(SearchRestaurantListImpl searchRestaurantListUseCase) {
        return searchRestaurantListUseCase;
    }

    // Unscoped like the ratings provider: each injection of GetRestaurantsByQueryFilter calls this
    // method again, unlike the singleton SearchRestaurantList just above.
    @Provides
    GetRestaurantsByQueryFilter provideGetRestaurantsByQueryFilter(GetRestaurantsByQueryFilterImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    GetCategoryColor providesGetCategoryColor(GetCategoryColorImpl getCategoryColorImpl) {
        return getCategoryColorImpl;
    }

    // GetRestaurantByIdAndLatLongUseCase and GetRestaurantById are distinct interface keys bound
    // to distinct implementations; injecting one never supplies the other.
    @Provides
    @Singleton
    GetRestaurantByIdAndLatLongUseCase providesGetRestaurantByIdAndLatLng(GetRestaurantByIdAndLatLongImpl getRestaurantByIdAndLatLongImpl) {
        return getRestaurantByIdAndLatLongImpl;
    }

    @Provides
    @Singleton
    GetRestaurantById providesGetRestaurantById(GetRestaurantByIdImpl getRestaurantByIdImpl) {
        return getRestaurantByIdImpl;
    }

    @Provides
    @Singleton
    GetHtmlSnippet providesHtmlSnippet(GetHtmlSnippetImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    GetRestaurantListByIds providesRestaurantListById(GetRestaurantListByIdsImpl getRestaurantListByIdsImpl) {
        return getRestaurantListByIdsImpl;
    }

    @Provides
    @Singleton
    GetAvailableCategories providesGetAvailableCategories(GetAvailableCategoriesImpl getAvailableCategories) {
        return getAvailableCategories;
    }

    @Provides
    @Singleton
    UpdateUser providesUpdateUser(UpdateUserImpl updateUser) {
        return updateUser;
    }

    // Enabling push notifications and checking whether they are enabled are bound to two separate
    // implementation classes, each a singleton.
    @Provides
    @Singleton
    EnablePushNotifications provideEnablePushNotifications(EnablePushNotificationsImpl enablePushNotifications) {
        return enablePushNotifications;
    }

    @Provides
    @Singleton
    IsPushNotificationsEnabled provideIsPushNotificationsEnabled(IsPushNotificationsEnabledImpl isPushNotificationsEnabled) {
        return isPushNotificationsEnabled;
    }

    // UpdateRestaurantListSearchIndex and SearchRestaurantList are separate bindings; as
    // singletons, each keeps one instance for the graph's lifetime, so any state an implementation
    // holds lasts across uses.
    @Provides
    @Singleton
    UpdateRestaurantListSearchIndex providesUpdateRestaurantSearchIndex(UpdateRestaurantListSearchIndexImpl updateRestaurantSearchIndex) {
        return updateRestaurantSearchIndex;
    }

    @Provides
    @Singleton
    GetRestaurantsListingContent providesGetRestaurantsListingContent(GetRestaurantsListingContentImpl getRestaurantsListingContentImpl) {
        return getRestaurantsListingContentImpl;
    }

    // No @Singleton here, so GetLastKnowLocation is re-provided on every injection rather than
    // cached by the graph.
    @Provides
    GetLastKnowLocation providesGetLastKnowLocation(GetLastKnowLocationImpl getLastKnowLocationImpl) {
        return getLastKnowLocationImpl;
    }

    // CurrentTime lives in the data layer package yet is bound here as a singleton, so every
    // consumer in this graph that injects CurrentTime shares one instance; replacing this one
    // binding changes the clock seen by all of them.
    @Provides
    @Singleton
    CurrentTime providesGetCurrentTime(CurrentTimeImpl impl) {
        return impl;
    }

    // DeepLinkDelegate sits in the presentation layer but is provided from this module all the
    // same, as a graph-wide singleton.
    @Provides
    @Singleton
    DeepLinkDelegate providesDeepLinkDelegate(DeepLinkDelegateImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    GetFoodTags providesGetFoodTags(GetFoodTagsImpl getFoodTagsImpl) {
        return getFoodTagsImpl;
    }

    @Provides
    @Singleton
    GetUsedLibrariesUseCase providesGetUsedLibraries(GetUsedLibrariesUseCaseImpl getUsedLibrariesUseCase) {
        return getUsedLibrariesUseCase;
    }

    // GetParentSections and ExtractParentSections are separate keys, each a singleton bound to its
    // own implementation class.
    @Provides
    @Singleton
    GetParentSections providesGetParentSections(GetParentSectionsImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    ExtractParentSections providesExtractParentSections(ExtractParentSectionsImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    GetRangeMatchingCurrentTime providesGetRangeMatchingCurrentTime(GetRangeMatchingCurrentTimeImpl getRangeMatchingCurrentTimeImpl) {
        return getRangeMatchingCurrentTimeImpl;
    }

    // FindCurrentAvailabilityRange is left unscoped while the neighbouring
    // GetRangeMatchingCurrentTime and FilterSectionsAvailableAtCurrentTime are singletons, so this
    // provider runs on each injection.
    @Provides
    FindCurrentAvailabilityRange providesFindCurrentAvailabilityRange(FindCurrentAvailabilityRangeImpl findCurrentAvailabilityRangeImpl) {
        return findCurrentAvailabilityRangeImpl;
    }

    @Provides
    @Singleton
    FilterSectionsAvailableAtCurrentTime providesFilterSectionsAvailableAtCurrentTime(FilterSectionsAvailableAtCurrentTimeImpl filterSectionsAvailableAtCurrentTimeImpl) {
        return filterSectionsAvailableAtCurrentTimeImpl;
    }

    // provideGetLocationUpdates binds GetHighAccuracyLocation as a singleton, whereas
    // GetUserLocation and CheckLocationsSettings below are unscoped and re-provided on each
    // injection.
    @Provides
    @Singleton
    GetHighAccuracyLocation provideGetLocationUpdates(GetHighAccuracyLocationImpl getHighAccuracyLocation) {
        return getHighAccuracyLocation;
    }

    @Provides
    GetUserLocation provideGetUserLocation(GetUserLocationImpl getUserLocation) {
        return getUserLocation;
    }

    @Provides
    CheckLocationsSettings provideCheckLocationsSettings(CheckLocationsSettingsImpl checkLocationsSettings) {
        return checkLocationsSettings;
    }

    // GetOrderList, the last binding, is unscoped as well, although GetOrder and CopyOrderToUser
    // above are singletons.
    @Provides
    GetOrderList provideGetOrderList(GetOrderListImpl getOrderList) {
        return getOrderList;
    }

}
