/*
 * Registers with the Dagger 1 runtime one provider per use-case interface. Each provider maps an
 * interface key to a UseCasesModule method that takes a concrete implementation and returns the
 * interface. getBindings hands every adapter the same module instance. The linker then calls
 * attach on each adapter to resolve its implementation binding by class-name key, and
 * getDependencies exposes that link to graph validation. On request, get asks the implementation
 * binding for an object and passes it to the module method. Most adapters ask the runtime to cache
 * their result per graph; eight pass false and rerun their module method on every request.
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

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter that registers the provides bindings of {@link UseCasesModule}.
 */
public final class UseCasesModule$$ModuleAdapter extends ModuleAdapter<UseCasesModule> {
	/**
	 * Empty, so the module declares no entry points of its own; its bindings are reached only as
	 * dependencies of other bindings or through entry points declared by other modules in the
	 * graph.
	 */
	private static final String[] INJECTS = new String[] {
	};
	/**
	 * Empty, so loading this module triggers no static field injection on any class.
	 */
	private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
	};
	/**
	 * These modules are loaded together with this one and their bindings join the same graph, so
	 * keys requested while linking the adapters below can be satisfied by bindings from either
	 * included module. Dropping an entry can leave such a key unresolved when the graph is linked.
	 */
	private static final Class<?>[] INCLUDES = new Class<?>[] {
		DataSourceModule.class,
		OrderFlowModule.class,
	};

	public UseCasesModule$$ModuleAdapter() {
		// Arguments in order: module class, entry points, static injections, overrides false
		// (these bindings do not replace same-keyed bindings elsewhere), includes, complete false
		// (the graph check accepts dependencies that this module and its includes do not supply
		// themselves), library true (bindings nothing asks for are not reported as unused).
		super(UseCasesModule.class, INJECTS, STATIC_INJECTIONS,
				false, INCLUDES, false, true);
	}

	/**
	 * Used when the runtime has to build the module itself instead of being handed an instance,
	 * for example when it is reached only through another module's includes list; UseCasesModule
	 * needs a no-argument constructor for this.
	 */
	@Override
	public UseCasesModule newModule() {
		return new UseCasesModule();
	}

	/**
	 * Registers each adapter under the fully qualified interface name, which is the key an
	 * injection site of that type looks up. Every adapter receives the same module object, so any
	 * state UseCasesModule holds is shared by all its provides methods. Keys are plain strings:
	 * renaming or moving an interface without editing its string here makes lookups for that type
	 * fail at link time. Contributing the same key twice to one group is rejected by the runtime
	 * with an exception.
	 */
	@Override
	public void getBindings(BindingsGroup bindings, UseCasesModule module) {
		// Only the key string decides which request an adapter answers; the class name can drift,
		// as here, where ProvidesRestaurantListById serves GetRestaurantListByIds.
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantListByIds", new ProvidesRestaurantListByIdProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.SearchRestaurantList", new ProvidesSearchRestaurantListProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.UpdateRestaurantListSearchIndex", new ProvidesUpdateRestaurantSearchIndexProvidesAdapter(module));
		// GetAllRestaurantsByLatLong and GetUpdatedRestaurantsByLatLong on the next line are
		// separate keys with separate adapters and separate cached instances.
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.GetAllRestaurantsByLatLong", new ProvidesGetAllRestaurantsByLatLongProvidesAdapter(module));
		// The adapter named after refreshing serves the GetUpdatedRestaurantsByLatLong key and
		// calls providesRefreshRestaurantsByLatLong on the module.
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.GetUpdatedRestaurantsByLatLong", new ProvidesRefreshRestaurantsByLatLongProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsListingContent", new ProvidesGetRestaurantsListingContentProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.GetAllFavoriteRestaurants", new ProvidesGetAllFavoriteRestaurantsProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.googleplayservice.GetPlaceDetails", new ProvidesGetPlaceDetailsProvidesAdapter(module));
		// RateOrder is backed by the MarvinRateOrder implementation, not by a class with an Impl
		// suffix; see the adapter's attach for the key it resolves.
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.rating.RateOrder", new ProvideRateOrderProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.googleplayservice.GetGeoCoding", new ProvidesGetGeoCodingProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.googleplayservice.GetReverseGeoCoding", new ProvidesGetReverseGeoCodingProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.googleplayservice.GetLastKnowLocation", new ProvidesGetLastKnowLocationProvidesAdapter(module));
		// The GetHighAccuracyLocation key is served by an adapter named for location updates, so a
		// request for GetHighAccuracyLocation ends in provideGetLocationUpdates.
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.googleplayservice.GetHighAccuracyLocation", new ProvideGetLocationUpdatesProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.googleplayservice.GetUserLocation", new ProvideGetUserLocationProvidesAdapter(module));
		// CheckLocationsSettings is one of the eight keys whose adapter passes false as the
		// singleton flag, so each request reruns its module method.
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.googleplayservice.CheckLocationsSettings", new ProvideCheckLocationsSettingsProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.GetOrder", new ProvidesGetOrderProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.address.SaveAddress", new ProvidesSaveUsedAddressProvidesAdapter(module));
		// DoesLocalOrderExist is answered by the adapter and module method named HasCart.
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.cart.DoesLocalOrderExist", new ProvidesHasCartProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase", new ProvidesGetCurrentOrderProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.users.GetUserSession", new ProvidesGetUserSessionProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.users.GetUserSessionChanges", new ProvidesGetUserSessionChangesProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.address.GetAddressChanges", new ProvidesGetAddressChangesProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.users.UpdateUser", new ProvidesUpdateUserProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.users.ResetPassword", new ProvidesResetPasswordProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.htmlsnippets.GetHtmlSnippet", new ProvidesHtmlSnippetProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.general.ReadRawResourceUseCase", new ProvidesReadRawResourceProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.general.GetUsedLibrariesUseCase", new ProvidesGetUsedLibrariesProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.users.LoginUser", new ProvideLoginUserProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.users.RegisterUser", new ProvideRegisterProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.users.LogoutUser", new ProvideLogoutUserProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.users.SubscribeToNewsletter", new ProvidesSubscribeToNewsletterProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.coupons.ValidateCoupon", new ProvidesValidateCouponProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.coupons.ValidateCouponForOrder", new ProvidesValidateCouponForOrderProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.CopyOrderToUser", new ProvideCopyOrderToUserProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.GetOrderList", new ProvideGetOrderListProvidesAdapter(module));
		// Among the non-caching bindings; GetRatableOrders on the next line is another.
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsByQueryFilter", new ProvideGetRestaurantsByQueryFilterProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.rating.GetRatableOrders", new ProvideGetRatableOrdersProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById", new ProvidesGetRestaurantByIdProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantRatings", new ProvidesGetRestaurantRatingsProvidesAdapter(module));
		// Three spellings meet in this binding: the key ends in UseCase, the implementation class
		// does not, and the module method ends in LatLng rather than LatLong.
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantByIdAndLatLongUseCase", new ProvidesGetRestaurantByIdAndLatLngProvidesAdapter(module));
		// CurrentTime lives under data.external rather than usecases, yet this module binds it, so
		// any class in the graph asking for CurrentTime is served by this adapter.
		bindings.contributeProvidesBinding("com.taltedex.acid.data.external.CurrentTime", new ProvidesGetCurrentTimeProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.FilterSectionsAvailableAtCurrentTime", new ProvidesFilterSectionsAvailableAtCurrentTimeProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.ExtractParentSections", new ProvidesExtractParentSectionsProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.GetParentSections", new ProvidesGetParentSectionsProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.GetRangeMatchingCurrentTime", new ProvidesGetRangeMatchingCurrentTimeProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.FindCurrentAvailabilityRange", new ProvidesFindCurrentAvailabilityRangeProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.categorycolor.GetCategoryColor", new ProvidesGetCategoryColorProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.category.GetAvailableCategories", new ProvidesGetAvailableCategoriesProvidesAdapter(module));
		// DeepLinkDelegate comes from the presentation package but is registered here like the use
		// cases, under its own fully qualified name.
		bindings.contributeProvidesBinding("com.taltedex.acid.presentation.deeplink.DeepLinkDelegate", new ProvidesDeepLinkDelegateProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.coupons.SaveLocalCoupon", new ProvidesSaveLocalCouponProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.coupons.CheckIfLocalCouponValidationMarked", new ProvidesCheckLocalCouponValidationMarkedProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.coupons.CheckIfLocalCouponLoginMarked", new ProvidesCheckLocalCouponLoginMarkedProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.coupons.MarkLocalCouponValidationMessaged", new ProvidesMarkLocalCouponValidateProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.coupons.MarkLocalCouponLoginMessaged", new ProvidesMarkLocalCouponLoginProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.coupons.GetLocalCoupon", new ProvidesGetLocalCouponProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.users.ClearUserData", new ProvidesClearUserDataProvidesAdapter(module));
		// GetCurrentAddress is answered through providesGetUsedAddress, the counterpart of
		// SaveAddress bound through providesSaveUsedAddress above.
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.address.GetCurrentAddress", new ProvidesGetUsedAddressProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.settings.EnablePushNotifications", new ProvideEnablePushNotificationsProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.settings.IsPushNotificationsEnabled", new ProvideIsPushNotificationsEnabledProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.clicktoclaim.GetPromotionCampaign", new ProvideGetPromotionCampaignProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.clicktoclaim.ClaimPromotionCampaign", new ProvidesClaimPromotionCampaignProvidesAdapter(module));
		// The adapter name says GetAll, but the key is GetRestaurantsWithFavorites in the
		// favorites package, which differs from GetAllFavoriteRestaurants in the restaurants
		// package.
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.favorites.GetRestaurantsWithFavorites", new ProvidesGetAllRestaurantsWithFavoritesProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.GetFoodTags", new ProvidesGetFoodTagsProvidesAdapter(module));
		// GetUserFavorites is answered by an adapter and module method that add All to the name.
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.favorites.GetUserFavorites", new ProvidesGetAllUserFavoritesProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.favorites.IsRestaurantFavorited", new ProvidesIsRestaurantFavoritedProvidesAdapter(module));
		bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.favorites.UpdateFavoriteRestaurant", new ProvidesUpdateFavoriteRestaurantProvidesAdapter(module));
	}
	/**
	 * Serves UpdateFavoriteRestaurant. The first get builds UpdateFavoriteRestaurantImpl through
	 * its own binding and passes it to providesUpdateFavoriteRestaurant; because the singleton
	 * flag below is true, the runtime keeps that result for later requests.
	 */
	public static final class ProvidesUpdateFavoriteRestaurantProvidesAdapter extends ProvidesBinding<UpdateFavoriteRestaurant> implements Provider<UpdateFavoriteRestaurant> {
		/**
		 * The module instance handed in by getBindings; every adapter in this class holds a
		 * reference to the same object.
		 */
		private final UseCasesModule module;
		/**
		 * Unset until attach runs, so get relies on the linker having attached this adapter before
		 * any request is served.
		 */
		private Binding<UpdateFavoriteRestaurantImpl> useCase;

		public ProvidesUpdateFavoriteRestaurantProvidesAdapter(UseCasesModule module) {
			// Arguments: the key this adapter answers, the singleton flag, then the module class
			// and method name, which only describe the binding, for example in error reports. The
			// call that actually runs is the one written in get, so a renamed module method must
			// be updated in both places.
			super("com.taltedex.acid.domain.usecases.favorites.UpdateFavoriteRestaurant", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesUpdateFavoriteRestaurant");
			this.module = module;
			// Marks this binding as library-level so the graph check does not flag it when nothing
			// asks for UpdateFavoriteRestaurant.
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Asks the linker for the implementation's binding by its fully qualified class name;
			// UseCasesModule.class is recorded as the requester, so if no binding exists for that
			// key the error names this module. The unchecked cast holds because the key names
			// exactly that class.
			useCase = (Binding<UpdateFavoriteRestaurantImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.favorites.implementations.UpdateFavoriteRestaurantImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			// Reports the single dependency so full-graph checks such as missing bindings and
			// cycles take it into account; the members-injection set is left untouched because
			// nothing here injects fields.
			getBindings.add(useCase);
		}

		@Override
		public UpdateFavoriteRestaurant get() {
			// The implementation is obtained first and then handed to the module method. With
			// caching on, this runs once per graph: a second request for UpdateFavoriteRestaurant
			// returns the stored object without calling either again.
			return module.providesUpdateFavoriteRestaurant(useCase.get());
		}
	}

	/**
	 * Serves IsRestaurantFavorited from IsRestaurantFavoritedImpl through
	 * providesIsRestaurantFavorited, with per-graph caching because the flag in the super call is
	 * true.
	 */
	public static final class ProvidesIsRestaurantFavoritedProvidesAdapter extends ProvidesBinding<IsRestaurantFavorited> implements Provider<IsRestaurantFavorited> {
		private final UseCasesModule module;
		private Binding<IsRestaurantFavoritedImpl> useCase;

		public ProvidesIsRestaurantFavoritedProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.favorites.IsRestaurantFavorited", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesIsRestaurantFavorited");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// If no binding for IsRestaurantFavoritedImpl can be found, linking reports the
			// failure against UseCasesModule instead of leaving get to fail later.
			useCase = (Binding<IsRestaurantFavoritedImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.favorites.implementations.IsRestaurantFavoritedImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public IsRestaurantFavorited get() {
			// Because the runtime caches this adapter, providesIsRestaurantFavorited receives one
			// IsRestaurantFavoritedImpl for the life of the graph.
			return module.providesIsRestaurantFavorited(useCase.get());
		}
	}

	/**
	 * Keyed on GetUserFavorites even though the class and the module method it calls,
	 * providesGetAllUserFavorites, carry All in their names.
	 */
	public static final class ProvidesGetAllUserFavoritesProvidesAdapter extends ProvidesBinding<GetUserFavorites> implements Provider<GetUserFavorites> {
		private final UseCasesModule module;
		private Binding<GetUserFavoritesImpl> useCase;

		public ProvidesGetAllUserFavoritesProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.favorites.GetUserFavorites", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetAllUserFavorites");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// The key is the implementation's class name under favorites.implementations; moving
			// GetUserFavoritesImpl to another package without updating this string breaks linking
			// for this adapter.
			useCase = (Binding<GetUserFavoritesImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.favorites.implementations.GetUserFavoritesImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetUserFavorites get() {
			// The implementation binding is read on every call of this method, but with caching on
			// the runtime calls it at most once per graph.
			return module.providesGetAllUserFavorites(useCase.get());
		}
	}

	/**
	 * Serves GetFoodTags, a restaurants-package use case, with caching on.
	 */
	public static final class ProvidesGetFoodTagsProvidesAdapter extends ProvidesBinding<GetFoodTags> implements Provider<GetFoodTags> {
		private final UseCasesModule module;
		/**
		 * Named getFoodTags rather than useCase, but it holds the binding for GetFoodTagsImpl, not
		 * the use case the adapter returns.
		 */
		private Binding<GetFoodTagsImpl> getFoodTags;

		public ProvidesGetFoodTagsProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.restaurants.GetFoodTags", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetFoodTags");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// GetFoodTagsImpl is resolved under restaurants.implementations, matching the package
			// of its interface key.
			getFoodTags = (Binding<GetFoodTagsImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.GetFoodTagsImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(getFoodTags);
		}

		@Override
		public GetFoodTags get() {
			// getFoodTags.get() yields the implementation object; providesGetFoodTags turns it
			// into the GetFoodTags the caller asked for.
			return module.providesGetFoodTags(getFoodTags.get());
		}
	}

	/**
	 * Serves GetRestaurantsWithFavorites from the favorites package through
	 * providesGetAllRestaurantsWithFavorites; it has no link to the GetAllFavoriteRestaurants
	 * adapter further down.
	 */
	public static final class ProvidesGetAllRestaurantsWithFavoritesProvidesAdapter extends ProvidesBinding<GetRestaurantsWithFavorites> implements Provider<GetRestaurantsWithFavorites> {
		private final UseCasesModule module;
		private Binding<GetRestaurantsWithFavoritesImpl> useCase;

		public ProvidesGetAllRestaurantsWithFavoritesProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.favorites.GetRestaurantsWithFavorites", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetAllRestaurantsWithFavorites");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetRestaurantsWithFavoritesImpl under favorites.implementations, the
			// package the key names.
			useCase = (Binding<GetRestaurantsWithFavoritesImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.favorites.implementations.GetRestaurantsWithFavoritesImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetRestaurantsWithFavorites get() {
			// Caching is on, so each injection site asking for GetRestaurantsWithFavorites in one
			// graph receives the same object.
			return module.providesGetAllRestaurantsWithFavorites(useCase.get());
		}
	}

	/**
	 * Serves ClaimPromotionCampaign from the clicktoclaim package; with caching on, every
	 * injection site in one graph shares one ClaimPromotionCampaign.
	 */
	public static final class ProvidesClaimPromotionCampaignProvidesAdapter extends ProvidesBinding<ClaimPromotionCampaign> implements Provider<ClaimPromotionCampaign> {
		private final UseCasesModule module;
		private Binding<ClaimPromotionCampaignImpl> useCase;

		public ProvidesClaimPromotionCampaignProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.clicktoclaim.ClaimPromotionCampaign", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesClaimPromotionCampaign");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves ClaimPromotionCampaignImpl under clicktoclaim.implementations.
			useCase = (Binding<ClaimPromotionCampaignImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.clicktoclaim.implementations.ClaimPromotionCampaignImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public ClaimPromotionCampaign get() {
			// The module method receives the implementation and decides what is handed back as
			// ClaimPromotionCampaign.
			return module.providesClaimPromotionCampaign(useCase.get());
		}
	}

	/**
	 * The Provide prefix without an s mirrors the module method provideGetPromotionCampaign; the
	 * name strings here have to match whatever the module calls the method.
	 */
	public static final class ProvideGetPromotionCampaignProvidesAdapter extends ProvidesBinding<GetPromotionCampaign> implements Provider<GetPromotionCampaign> {
		private final UseCasesModule module;
		private Binding<GetPromotionCampaignImpl> useCase;

		public ProvideGetPromotionCampaignProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.clicktoclaim.GetPromotionCampaign", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "provideGetPromotionCampaign");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetPromotionCampaignImpl, a separate binding from the claim adapter above
			// even though both sit in clicktoclaim.
			useCase = (Binding<GetPromotionCampaignImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.clicktoclaim.implementations.GetPromotionCampaignImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetPromotionCampaign get() {
			// Caching is on, so provideGetPromotionCampaign runs once per graph no matter how many
			// sites inject GetPromotionCampaign.
			return module.provideGetPromotionCampaign(useCase.get());
		}
	}

	/**
	 * IsPushNotificationsEnabled and EnablePushNotifications in the next adapter are separate keys
	 * with separate cached objects; nothing in these adapters ties the two together.
	 */
	public static final class ProvideIsPushNotificationsEnabledProvidesAdapter extends ProvidesBinding<IsPushNotificationsEnabled> implements Provider<IsPushNotificationsEnabled> {
		private final UseCasesModule module;
		private Binding<IsPushNotificationsEnabledImpl> useCase;

		public ProvideIsPushNotificationsEnabledProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.settings.IsPushNotificationsEnabled", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "provideIsPushNotificationsEnabled");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves IsPushNotificationsEnabledImpl under settings.implementations.
			useCase = (Binding<IsPushNotificationsEnabledImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.settings.implementations.IsPushNotificationsEnabledImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public IsPushNotificationsEnabled get() {
			// Returns the object from provideIsPushNotificationsEnabled, stored by the runtime
			// after the first request.
			return module.provideIsPushNotificationsEnabled(useCase.get());
		}
	}

	/**
	 * Serves EnablePushNotifications with caching on, through the module method
	 * provideEnablePushNotifications.
	 */
	public static final class ProvideEnablePushNotificationsProvidesAdapter extends ProvidesBinding<EnablePushNotifications> implements Provider<EnablePushNotifications> {
		private final UseCasesModule module;
		private Binding<EnablePushNotificationsImpl> useCase;

		public ProvideEnablePushNotificationsProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.settings.EnablePushNotifications", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "provideEnablePushNotifications");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves EnablePushNotificationsImpl; if that class cannot be bound, the failure is
			// reported against UseCasesModule during linking.
			useCase = (Binding<EnablePushNotificationsImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.settings.implementations.EnablePushNotificationsImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public EnablePushNotifications get() {
			// The implementation binding is consulted only when the runtime has no cached value
			// yet.
			return module.provideEnablePushNotifications(useCase.get());
		}
	}

	/**
	 * Serves GetCurrentAddress through providesGetUsedAddress, so the key and the module method
	 * name differ.
	 */
	public static final class ProvidesGetUsedAddressProvidesAdapter extends ProvidesBinding<GetCurrentAddress> implements Provider<GetCurrentAddress> {
		private final UseCasesModule module;
		private Binding<GetCurrentAddressImpl> useCase;

		public ProvidesGetUsedAddressProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.address.GetCurrentAddress", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetUsedAddress");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetCurrentAddressImpl under address.implementations.
			useCase = (Binding<GetCurrentAddressImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.address.implementations.GetCurrentAddressImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetCurrentAddress get() {
			// With caching on, every class injecting GetCurrentAddress in one graph gets the same
			// object.
			return module.providesGetUsedAddress(useCase.get());
		}
	}

	/**
	 * Serves ClearUserData with caching on, so repeated injections share one object for the life
	 * of the graph.
	 */
	public static final class ProvidesClearUserDataProvidesAdapter extends ProvidesBinding<ClearUserData> implements Provider<ClearUserData> {
		private final UseCasesModule module;
		private Binding<ClearUserDataImpl> useCase;

		public ProvidesClearUserDataProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.users.ClearUserData", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesClearUserData");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves ClearUserDataImpl under users.implementations.
			useCase = (Binding<ClearUserDataImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.implementations.ClearUserDataImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public ClearUserData get() {
			// providesClearUserData receives the implementation and its result is what the runtime
			// stores.
			return module.providesClearUserData(useCase.get());
		}
	}

	/**
	 * First of seven coupon adapters in this group; each coupon key has its own implementation
	 * binding and its own cached object.
	 */
	public static final class ProvidesGetLocalCouponProvidesAdapter extends ProvidesBinding<GetLocalCoupon> implements Provider<GetLocalCoupon> {
		private final UseCasesModule module;
		private Binding<GetLocalCouponImpl> useCase;

		public ProvidesGetLocalCouponProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.coupons.GetLocalCoupon", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetLocalCoupon");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetLocalCouponImpl under coupons.implementations.
			useCase = (Binding<GetLocalCouponImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.coupons.implementations.GetLocalCouponImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetLocalCoupon get() {
			// With caching on, providesGetLocalCoupon runs once per graph.
			return module.providesGetLocalCoupon(useCase.get());
		}
	}

	/**
	 * The class name ends in Login, but the key is MarkLocalCouponLoginMessaged, and the module
	 * method called is providesMarkLocalCouponLogin.
	 */
	public static final class ProvidesMarkLocalCouponLoginProvidesAdapter extends ProvidesBinding<MarkLocalCouponLoginMessaged> implements Provider<MarkLocalCouponLoginMessaged> {
		private final UseCasesModule module;
		private Binding<MarkLocalCouponLoginMessagedImpl> useCase;

		public ProvidesMarkLocalCouponLoginProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.coupons.MarkLocalCouponLoginMessaged", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesMarkLocalCouponLogin");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves MarkLocalCouponLoginMessagedImpl, whose name matches the key rather than
			// the adapter.
			useCase = (Binding<MarkLocalCouponLoginMessagedImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.coupons.implementations.MarkLocalCouponLoginMessagedImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public MarkLocalCouponLoginMessaged get() {
			// Caching is on, so one MarkLocalCouponLoginMessaged object is shared within the
			// graph.
			return module.providesMarkLocalCouponLogin(useCase.get());
		}
	}

	/**
	 * The class name says Validate, while the key is MarkLocalCouponValidationMessaged and the
	 * module method is providesMarkLocalCouponValidate.
	 */
	public static final class ProvidesMarkLocalCouponValidateProvidesAdapter extends ProvidesBinding<MarkLocalCouponValidationMessaged> implements Provider<MarkLocalCouponValidationMessaged> {
		private final UseCasesModule module;
		private Binding<MarkLocalCouponValidationMessagedImpl> useCase;

		public ProvidesMarkLocalCouponValidateProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.coupons.MarkLocalCouponValidationMessaged", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesMarkLocalCouponValidate");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves MarkLocalCouponValidationMessagedImpl; keep this string in step with the
			// implementation's real package and name.
			useCase = (Binding<MarkLocalCouponValidationMessagedImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.coupons.implementations.MarkLocalCouponValidationMessagedImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public MarkLocalCouponValidationMessaged get() {
			// Returns the module method's result, cached by the runtime after the first call.
			return module.providesMarkLocalCouponValidate(useCase.get());
		}
	}

	/**
	 * Serves CheckIfLocalCouponLoginMarked; the adapter and module method drop the IfLocal prefix
	 * wording and use CheckLocalCouponLoginMarked instead.
	 */
	public static final class ProvidesCheckLocalCouponLoginMarkedProvidesAdapter extends ProvidesBinding<CheckIfLocalCouponLoginMarked> implements Provider<CheckIfLocalCouponLoginMarked> {
		private final UseCasesModule module;
		private Binding<CheckIfLocalCouponLoginMarkedImpl> useCase;

		public ProvidesCheckLocalCouponLoginMarkedProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.coupons.CheckIfLocalCouponLoginMarked", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesCheckLocalCouponLoginMarked");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves CheckIfLocalCouponLoginMarkedImpl, spelled like the key rather than like
			// the adapter.
			useCase = (Binding<CheckIfLocalCouponLoginMarkedImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.coupons.implementations.CheckIfLocalCouponLoginMarkedImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public CheckIfLocalCouponLoginMarked get() {
			// With caching on, the login-marked check and the validation-marked check in the next
			// adapter are two distinct cached objects.
			return module.providesCheckLocalCouponLoginMarked(useCase.get());
		}
	}

	/**
	 * Serves CheckIfLocalCouponValidationMarked through providesCheckLocalCouponValidationMarked,
	 * with caching on.
	 */
	public static final class ProvidesCheckLocalCouponValidationMarkedProvidesAdapter extends ProvidesBinding<CheckIfLocalCouponValidationMarked> implements Provider<CheckIfLocalCouponValidationMarked> {
		private final UseCasesModule module;
		private Binding<CheckIfLocalCouponValidationMarkedImpl> useCase;

		public ProvidesCheckLocalCouponValidationMarkedProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.coupons.CheckIfLocalCouponValidationMarked", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesCheckLocalCouponValidationMarked");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves CheckIfLocalCouponValidationMarkedImpl under coupons.implementations.
			useCase = (Binding<CheckIfLocalCouponValidationMarkedImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.coupons.implementations.CheckIfLocalCouponValidationMarkedImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public CheckIfLocalCouponValidationMarked get() {
			// The runtime stores this result, so later injections reuse it without rebuilding the
			// implementation.
			return module.providesCheckLocalCouponValidationMarked(useCase.get());
		}
	}

	/**
	 * Serves SaveLocalCoupon, the last coupon adapter in this group, with caching on.
	 */
	public static final class ProvidesSaveLocalCouponProvidesAdapter extends ProvidesBinding<SaveLocalCoupon> implements Provider<SaveLocalCoupon> {
		private final UseCasesModule module;
		private Binding<SaveLocalCouponImpl> useCase;

		public ProvidesSaveLocalCouponProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.coupons.SaveLocalCoupon", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesSaveLocalCoupon");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves SaveLocalCouponImpl; if no binding exists, linking fails with
			// UseCasesModule named as the requester.
			useCase = (Binding<SaveLocalCouponImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.coupons.implementations.SaveLocalCouponImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public SaveLocalCoupon get() {
			// providesSaveLocalCoupon runs once per graph under caching, receiving one
			// SaveLocalCouponImpl.
			return module.providesSaveLocalCoupon(useCase.get());
		}
	}

	/**
	 * Serves DeepLinkDelegate from the presentation layer with caching on; the field below is
	 * named for the delegate, not useCase.
	 */
	public static final class ProvidesDeepLinkDelegateProvidesAdapter extends ProvidesBinding<DeepLinkDelegate> implements Provider<DeepLinkDelegate> {
		private final UseCasesModule module;
		/**
		 * Holds the binding for DeepLinkDelegateImpl, not the delegate itself; its value comes
		 * from get on this binding.
		 */
		private Binding<DeepLinkDelegateImpl> deepLinkDelegate;

		public ProvidesDeepLinkDelegateProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.presentation.deeplink.DeepLinkDelegate", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesDeepLinkDelegate");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves DeepLinkDelegateImpl under presentation.deeplink.implementations, outside
			// the usecases tree the other keys use.
			deepLinkDelegate = (Binding<DeepLinkDelegateImpl>) linker.requestBinding("com.taltedex.acid.presentation.deeplink.implementations.DeepLinkDelegateImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(deepLinkDelegate);
		}

		@Override
		public DeepLinkDelegate get() {
			// Returns what providesDeepLinkDelegate makes of the implementation; the runtime
			// caches it for the graph.
			return module.providesDeepLinkDelegate(deepLinkDelegate.get());
		}
	}

	/**
	 * Serves GetAvailableCategories from the category package, with caching on.
	 */
	public static final class ProvidesGetAvailableCategoriesProvidesAdapter extends ProvidesBinding<GetAvailableCategories> implements Provider<GetAvailableCategories> {
		private final UseCasesModule module;
		private Binding<GetAvailableCategoriesImpl> useCase;

		public ProvidesGetAvailableCategoriesProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.category.GetAvailableCategories", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetAvailableCategories");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetAvailableCategoriesImpl under category.implementations.
			useCase = (Binding<GetAvailableCategoriesImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.category.implementations.GetAvailableCategoriesImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetAvailableCategories get() {
			// With caching on, all injection sites in one graph see the same
			// GetAvailableCategories.
			return module.providesGetAvailableCategories(useCase.get());
		}
	}

	/**
	 * Serves GetCategoryColor from the separate categorycolor package, with caching on.
	 */
	public static final class ProvidesGetCategoryColorProvidesAdapter extends ProvidesBinding<GetCategoryColor> implements Provider<GetCategoryColor> {
		private final UseCasesModule module;
		private Binding<GetCategoryColorImpl> useCase;

		public ProvidesGetCategoryColorProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.categorycolor.GetCategoryColor", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetCategoryColor");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetCategoryColorImpl under categorycolor.implementations; the package
			// differs from the category adapter above.
			useCase = (Binding<GetCategoryColorImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.categorycolor.implementations.GetCategoryColorImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetCategoryColor get() {
			// providesGetCategoryColor receives the implementation once per graph because of
			// caching.
			return module.providesGetCategoryColor(useCase.get());
		}
	}

	/**
	 * One of the non-caching adapters: the false flag in the super call means every request for
	 * FindCurrentAvailabilityRange reruns providesFindCurrentAvailabilityRange and reads the
	 * implementation binding again.
	 */
	public static final class ProvidesFindCurrentAvailabilityRangeProvidesAdapter extends ProvidesBinding<FindCurrentAvailabilityRange> implements Provider<FindCurrentAvailabilityRange> {
		private final UseCasesModule module;
		/**
		 * Named impl instead of useCase; it holds the binding for
		 * FindCurrentAvailabilityRangeImpl.
		 */
		private Binding<FindCurrentAvailabilityRangeImpl> impl;

		public ProvidesFindCurrentAvailabilityRangeProvidesAdapter(UseCasesModule module) {
			// Passing false here is what turns off per-graph caching; switching it to true would
			// make every injection site share one FindCurrentAvailabilityRange.
			super("com.taltedex.acid.domain.usecases.restaurants.FindCurrentAvailabilityRange", false, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesFindCurrentAvailabilityRange");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			impl = (Binding<FindCurrentAvailabilityRangeImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.FindCurrentAvailabilityRangeImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(impl);
		}

		@Override
		public FindCurrentAvailabilityRange get() {
			// Runs on every request, for example twice for two injection sites. Whether impl.get()
			// then returns a new FindCurrentAvailabilityRangeImpl each time depends on that
			// binding's own scope, not on this adapter.
			return module.providesFindCurrentAvailabilityRange(impl.get());
		}
	}

	/**
	 * Serves GetRangeMatchingCurrentTime with caching on, unlike the FindCurrentAvailabilityRange
	 * adapter just above.
	 */
	public static final class ProvidesGetRangeMatchingCurrentTimeProvidesAdapter extends ProvidesBinding<GetRangeMatchingCurrentTime> implements Provider<GetRangeMatchingCurrentTime> {
		private final UseCasesModule module;
		private Binding<GetRangeMatchingCurrentTimeImpl> useCase;

		public ProvidesGetRangeMatchingCurrentTimeProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.restaurants.GetRangeMatchingCurrentTime", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetRangeMatchingCurrentTime");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetRangeMatchingCurrentTimeImpl under restaurants.implementations.
			useCase = (Binding<GetRangeMatchingCurrentTimeImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.GetRangeMatchingCurrentTimeImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetRangeMatchingCurrentTime get() {
			// With caching on, providesGetRangeMatchingCurrentTime runs at most once per graph.
			return module.providesGetRangeMatchingCurrentTime(useCase.get());
		}
	}

	/**
	 * Serves GetParentSections with caching on; ExtractParentSections in the next adapter is a
	 * separate key and object.
	 */
	public static final class ProvidesGetParentSectionsProvidesAdapter extends ProvidesBinding<GetParentSections> implements Provider<GetParentSections> {
		private final UseCasesModule module;
		private Binding<GetParentSectionsImpl> useCase;

		public ProvidesGetParentSectionsProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.restaurants.GetParentSections", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetParentSections");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetParentSectionsImpl under restaurants.implementations.
			useCase = (Binding<GetParentSectionsImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.GetParentSectionsImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetParentSections get() {
			// The stored result is reused for every later request in the same graph.
			return module.providesGetParentSections(useCase.get());
		}
	}

	/**
	 * Serves ExtractParentSections with caching on, through providesExtractParentSections.
	 */
	public static final class ProvidesExtractParentSectionsProvidesAdapter extends ProvidesBinding<ExtractParentSections> implements Provider<ExtractParentSections> {
		private final UseCasesModule module;
		private Binding<ExtractParentSectionsImpl> useCase;

		public ProvidesExtractParentSectionsProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.restaurants.ExtractParentSections", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesExtractParentSections");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves ExtractParentSectionsImpl; the string must track any rename or move of that
			// class.
			useCase = (Binding<ExtractParentSectionsImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.ExtractParentSectionsImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public ExtractParentSections get() {
			// Under caching, one ExtractParentSectionsImpl is handed to the module method per
			// graph.
			return module.providesExtractParentSections(useCase.get());
		}
	}

	/**
	 * Serves FilterSectionsAvailableAtCurrentTime with caching on.
	 */
	public static final class ProvidesFilterSectionsAvailableAtCurrentTimeProvidesAdapter extends ProvidesBinding<FilterSectionsAvailableAtCurrentTime> implements Provider<FilterSectionsAvailableAtCurrentTime> {
		private final UseCasesModule module;
		private Binding<FilterSectionsAvailableAtCurrentTimeImpl> useCase;

		public ProvidesFilterSectionsAvailableAtCurrentTimeProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.restaurants.FilterSectionsAvailableAtCurrentTime", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesFilterSectionsAvailableAtCurrentTime");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves FilterSectionsAvailableAtCurrentTimeImpl under restaurants.implementations.
			useCase = (Binding<FilterSectionsAvailableAtCurrentTimeImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.FilterSectionsAvailableAtCurrentTimeImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public FilterSectionsAvailableAtCurrentTime get() {
			// Cached after the first call, so each injection site in the graph shares this object.
			return module.providesFilterSectionsAvailableAtCurrentTime(useCase.get());
		}
	}

	/**
	 * Serves the CurrentTime key from data.external, mapping it to CurrentTimeImpl in
	 * data.external.implementations, with caching on.
	 */
	public static final class ProvidesGetCurrentTimeProvidesAdapter extends ProvidesBinding<CurrentTime> implements Provider<CurrentTime> {
		private final UseCasesModule module;
		/**
		 * Named useCase like most fields here, though it holds the binding for CurrentTimeImpl,
		 * which is not under the usecases packages.
		 */
		private Binding<CurrentTimeImpl> useCase;

		public ProvidesGetCurrentTimeProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.data.external.CurrentTime", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetCurrentTime");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves CurrentTimeImpl by its full data.external.implementations name.
			useCase = (Binding<CurrentTimeImpl>) linker.requestBinding("com.taltedex.acid.data.external.implementations.CurrentTimeImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public CurrentTime get() {
			// With caching on, every class in the graph that injects CurrentTime receives the
			// single object returned by providesGetCurrentTime.
			return module.providesGetCurrentTime(useCase.get());
		}
	}

	/**
	 * Serves GetRestaurantByIdAndLatLongUseCase with caching on; note the key, implementation and
	 * module method use three different spellings of the same idea.
	 */
	public static final class ProvidesGetRestaurantByIdAndLatLngProvidesAdapter extends ProvidesBinding<GetRestaurantByIdAndLatLongUseCase> implements Provider<GetRestaurantByIdAndLatLongUseCase> {
		private final UseCasesModule module;
		private Binding<GetRestaurantByIdAndLatLongImpl> useCase;

		public ProvidesGetRestaurantByIdAndLatLngProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantByIdAndLatLongUseCase", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetRestaurantByIdAndLatLng");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetRestaurantByIdAndLatLongImpl, without the UseCase suffix that the
			// interface key carries.
			useCase = (Binding<GetRestaurantByIdAndLatLongImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantByIdAndLatLongImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetRestaurantByIdAndLatLongUseCase get() {
			// The module method ends in LatLng; the name string in the super call has to use that
			// same spelling.
			return module.providesGetRestaurantByIdAndLatLng(useCase.get());
		}
	}

	/**
	 * Non-caching adapter: every request for GetRestaurantRatings reruns
	 * providesGetRestaurantRatings.
	 */
	public static final class ProvidesGetRestaurantRatingsProvidesAdapter extends ProvidesBinding<GetRestaurantRatings> implements Provider<GetRestaurantRatings> {
		private final UseCasesModule module;
		private Binding<GetRestaurantRatingsImpl> useCase;

		public ProvidesGetRestaurantRatingsProvidesAdapter(UseCasesModule module) {
			// The false flag is the only thing that separates this binding's lifetime from the
			// cached GetRestaurantById adapter below.
			super("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantRatings", false, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetRestaurantRatings");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetRestaurantRatingsImpl under restaurants.implementations.
			useCase = (Binding<GetRestaurantRatingsImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantRatingsImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetRestaurantRatings get() {
			// Runs on each request; two injection sites mean two calls to the module method and
			// two reads of the implementation binding.
			return module.providesGetRestaurantRatings(useCase.get());
		}
	}

	/**
	 * Serves GetRestaurantById with caching on, so one object is shared within the graph.
	 */
	public static final class ProvidesGetRestaurantByIdProvidesAdapter extends ProvidesBinding<GetRestaurantById> implements Provider<GetRestaurantById> {
		private final UseCasesModule module;
		private Binding<GetRestaurantByIdImpl> useCase;

		public ProvidesGetRestaurantByIdProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetRestaurantById");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetRestaurantByIdImpl; the by-id-and-location variant above resolves a
			// different class.
			useCase = (Binding<GetRestaurantByIdImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantByIdImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetRestaurantById get() {
			// Cached after the first call, so providesGetRestaurantById runs once per graph.
			return module.providesGetRestaurantById(useCase.get());
		}
	}

	/**
	 * Serves GetRatableOrders from GetMarvinRatableOrders, an implementation whose name has no
	 * Impl suffix; caching is off.
	 */
	public static final class ProvideGetRatableOrdersProvidesAdapter extends ProvidesBinding<GetRatableOrders> implements Provider<GetRatableOrders> {
		private final UseCasesModule module;
		/**
		 * Holds the binding for GetMarvinRatableOrders; its type must stay in step with the class
		 * named in attach.
		 */
		private Binding<GetMarvinRatableOrders> useCase;

		public ProvideGetRatableOrdersProvidesAdapter(UseCasesModule module) {
			// False turns off caching, so each request for GetRatableOrders calls
			// provideGetRatableOrders again.
			super("com.taltedex.acid.domain.usecases.rating.GetRatableOrders", false, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "provideGetRatableOrders");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetMarvinRatableOrders under rating.implementations by its full class name.
			useCase = (Binding<GetMarvinRatableOrders>) linker.requestBinding("com.taltedex.acid.domain.usecases.rating.implementations.GetMarvinRatableOrders", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetRatableOrders get() {
			// Runs on every request, not once per graph.
			return module.provideGetRatableOrders(useCase.get());
		}
	}

	/**
	 * Binds GetRestaurantsByQueryFilter without singleton caching.
	 */
	public static final class ProvideGetRestaurantsByQueryFilterProvidesAdapter extends ProvidesBinding<GetRestaurantsByQueryFilter> implements Provider<GetRestaurantsByQueryFilter> {
		private final UseCasesModule module;
		/**
		 * Holds the binding for GetRestaurantsByQueryFilterImpl, consulted on every request
		 * because caching is off.
		 */
		private Binding<GetRestaurantsByQueryFilterImpl> useCase;

		public ProvideGetRestaurantsByQueryFilterProvidesAdapter(UseCasesModule module) {
			// Worked case: with the false flag, two classes injecting GetRestaurantsByQueryFilter
			// cause provideGetRestaurantsByQueryFilter to run twice, once per injection.
			super("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsByQueryFilter", false, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "provideGetRestaurantsByQueryFilter");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetRestaurantsByQueryFilterImpl under restaurants.implementations.
			useCase = (Binding<GetRestaurantsByQueryFilterImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantsByQueryFilterImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetRestaurantsByQueryFilter get() {
			// Each call hands the module method whatever the implementation binding returns at
			// that moment.
			return module.provideGetRestaurantsByQueryFilter(useCase.get());
		}
	}

	/**
	 * Serves GetOrderList with caching off, so each request reruns provideGetOrderList.
	 */
	public static final class ProvideGetOrderListProvidesAdapter extends ProvidesBinding<GetOrderList> implements Provider<GetOrderList> {
		private final UseCasesModule module;
		private Binding<GetOrderListImpl> useCase;

		public ProvideGetOrderListProvidesAdapter(UseCasesModule module) {
			// The false flag is what makes GetOrderList differ from the cached GetOrder adapter
			// further down.
			super("com.taltedex.acid.domain.usecases.order.GetOrderList", false, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "provideGetOrderList");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetOrderListImpl under order.implementations.
			useCase = (Binding<GetOrderListImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.GetOrderListImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetOrderList get() {
			// Called on every request, so the module method runs once per injection of
			// GetOrderList.
			return module.provideGetOrderList(useCase.get());
		}
	}

	/**
	 * Serves CopyOrderToUser with caching on, through provideCopyOrderToUser.
	 */
	public static final class ProvideCopyOrderToUserProvidesAdapter extends ProvidesBinding<CopyOrderToUser> implements Provider<CopyOrderToUser> {
		private final UseCasesModule module;
		private Binding<CopyOrderToUserImpl> useCase;

		public ProvideCopyOrderToUserProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.order.CopyOrderToUser", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "provideCopyOrderToUser");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves CopyOrderToUserImpl under order.implementations.
			useCase = (Binding<CopyOrderToUserImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.CopyOrderToUserImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public CopyOrderToUser get() {
			// Cached after the first call, so one CopyOrderToUser is shared within the graph.
			return module.provideCopyOrderToUser(useCase.get());
		}
	}

	/**
	 * Binds ValidateCouponForOrder as a singleton through providesValidateCouponForOrder.
	 */
	public static final class ProvidesValidateCouponForOrderProvidesAdapter extends ProvidesBinding<ValidateCouponForOrder> implements Provider<ValidateCouponForOrder> {
		private final UseCasesModule module;
		/**
		 * Named like the field of the ValidateCoupon adapter below, but it holds a different
		 * binding, the one for ValidateCouponForOrderImpl.
		 */
		private Binding<ValidateCouponForOrderImpl> validateCouponUseCase;

		public ProvidesValidateCouponForOrderProvidesAdapter(UseCasesModule module) {
			// Its key, ValidateCouponForOrder, is distinct from ValidateCoupon, so the two
			// adapters never answer each other's requests.
			super("com.taltedex.acid.domain.usecases.coupons.ValidateCouponForOrder", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesValidateCouponForOrder");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves ValidateCouponForOrderImpl under coupons.implementations.
			validateCouponUseCase = (Binding<ValidateCouponForOrderImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.coupons.implementations.ValidateCouponForOrderImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(validateCouponUseCase);
		}

		@Override
		public ValidateCouponForOrder get() {
			// Runs once per graph under caching; later requests receive the stored object.
			return module.providesValidateCouponForOrder(validateCouponUseCase.get());
		}
	}

	/**
	 * Binds ValidateCoupon as a singleton through providesValidateCoupon.
	 */
	public static final class ProvidesValidateCouponProvidesAdapter extends ProvidesBinding<ValidateCoupon> implements Provider<ValidateCoupon> {
		private final UseCasesModule module;
		/**
		 * Holds the binding for ValidateCouponImpl, separate from the for-order variant above
		 * despite the shared field name.
		 */
		private Binding<ValidateCouponImpl> validateCouponUseCase;

		public ProvidesValidateCouponProvidesAdapter(UseCasesModule module) {
			// Keyed on ValidateCoupon alone; requests for ValidateCouponForOrder never reach this
			// adapter.
			super("com.taltedex.acid.domain.usecases.coupons.ValidateCoupon", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesValidateCoupon");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves ValidateCouponImpl; if it cannot be bound, linking reports the failure
			// against UseCasesModule.
			validateCouponUseCase = (Binding<ValidateCouponImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.coupons.implementations.ValidateCouponImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(validateCouponUseCase);
		}

		@Override
		public ValidateCoupon get() {
			// The implementation is built before providesValidateCoupon is called, and only on the
			// first request in the graph.
			return module.providesValidateCoupon(validateCouponUseCase.get());
		}
	}

	/**
	 * Serves SubscribeToNewsletter from the users package, with caching on.
	 */
	public static final class ProvidesSubscribeToNewsletterProvidesAdapter extends ProvidesBinding<SubscribeToNewsletter> implements Provider<SubscribeToNewsletter> {
		private final UseCasesModule module;
		private Binding<SubscribeToNewsletterImpl> useCase;

		public ProvidesSubscribeToNewsletterProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.users.SubscribeToNewsletter", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesSubscribeToNewsletter");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves SubscribeToNewsletterImpl under users.implementations.
			useCase = (Binding<SubscribeToNewsletterImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.implementations.SubscribeToNewsletterImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public SubscribeToNewsletter get() {
			// Cached after the first call, so providesSubscribeToNewsletter runs once per graph.
			return module.providesSubscribeToNewsletter(useCase.get());
		}
	}

	/**
	 * Serves LogoutUser through provideLogoutUser with caching on; its field is named logoutUser
	 * rather than useCase.
	 */
	public static final class ProvideLogoutUserProvidesAdapter extends ProvidesBinding<LogoutUser> implements Provider<LogoutUser> {
		private final UseCasesModule module;
		/**
		 * Holds the binding for LogoutUserImpl, not a LogoutUser object.
		 */
		private Binding<LogoutUserImpl> logoutUser;

		public ProvideLogoutUserProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.users.LogoutUser", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "provideLogoutUser");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves LogoutUserImpl under users.implementations.
			logoutUser = (Binding<LogoutUserImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.implementations.LogoutUserImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(logoutUser);
		}

		@Override
		public LogoutUser get() {
			// With caching on, every injection site in one graph shares the LogoutUser returned
			// here.
			return module.provideLogoutUser(logoutUser.get());
		}
	}

	/**
	 * Serves RegisterUser through a module method named only provideRegister.
	 */
	public static final class ProvideRegisterProvidesAdapter extends ProvidesBinding<RegisterUser> implements Provider<RegisterUser> {
		private final UseCasesModule module;
		private Binding<RegisterUserImpl> useCase;

		public ProvideRegisterProvidesAdapter(UseCasesModule module) {
			// The method name string is provideRegister to match that module method; it is
			// descriptive only, while the real call sits in get.
			super("com.taltedex.acid.domain.usecases.users.RegisterUser", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "provideRegister");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves RegisterUserImpl under users.implementations.
			useCase = (Binding<RegisterUserImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.implementations.RegisterUserImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public RegisterUser get() {
			// Cached after the first call, so the module method sees a single RegisterUserImpl per
			// graph.
			return module.provideRegister(useCase.get());
		}
	}

	/**
	 * Serves LoginUser with caching on; its field is named loginUser.
	 */
	public static final class ProvideLoginUserProvidesAdapter extends ProvidesBinding<LoginUser> implements Provider<LoginUser> {
		private final UseCasesModule module;
		private Binding<LoginUserImpl> loginUser;

		public ProvideLoginUserProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.users.LoginUser", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "provideLoginUser");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves LoginUserImpl; the string has to follow that class if it is renamed or
			// moved.
			loginUser = (Binding<LoginUserImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.implementations.LoginUserImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(loginUser);
		}

		@Override
		public LoginUser get() {
			// Runs once per graph; later LoginUser requests return the stored object.
			return module.provideLoginUser(loginUser.get());
		}
	}

	/**
	 * Serves GetUsedLibrariesUseCase from the general package, with caching on.
	 */
	public static final class ProvidesGetUsedLibrariesProvidesAdapter extends ProvidesBinding<GetUsedLibrariesUseCase> implements Provider<GetUsedLibrariesUseCase> {
		private final UseCasesModule module;
		/**
		 * Holds the binding for GetUsedLibrariesUseCaseImpl, whose name keeps the UseCase suffix
		 * like its interface.
		 */
		private Binding<GetUsedLibrariesUseCaseImpl> getUsedLibrariesUseCase;

		public ProvidesGetUsedLibrariesProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.general.GetUsedLibrariesUseCase", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetUsedLibraries");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetUsedLibrariesUseCaseImpl under general.implementations.
			getUsedLibrariesUseCase = (Binding<GetUsedLibrariesUseCaseImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.general.implementations.GetUsedLibrariesUseCaseImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(getUsedLibrariesUseCase);
		}

		@Override
		public GetUsedLibrariesUseCase get() {
			// Cached after the first call, so providesGetUsedLibraries runs once per graph.
			return module.providesGetUsedLibraries(getUsedLibrariesUseCase.get());
		}
	}

	/**
	 * Serves ReadRawResourceUseCase with caching on, through providesReadRawResource.
	 */
	public static final class ProvidesReadRawResourceProvidesAdapter extends ProvidesBinding<ReadRawResourceUseCase> implements Provider<ReadRawResourceUseCase> {
		private final UseCasesModule module;
		/**
		 * Holds the binding for ReadRawResourceUseCaseImpl.
		 */
		private Binding<ReadRawResourceUseCaseImpl> rawResourceUseCase;

		public ProvidesReadRawResourceProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.general.ReadRawResourceUseCase", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesReadRawResource");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves ReadRawResourceUseCaseImpl under general.implementations.
			rawResourceUseCase = (Binding<ReadRawResourceUseCaseImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.general.implementations.ReadRawResourceUseCaseImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(rawResourceUseCase);
		}

		@Override
		public ReadRawResourceUseCase get() {
			// Every injection site in the graph receives the one object stored after this first
			// call.
			return module.providesReadRawResource(rawResourceUseCase.get());
		}
	}

	/**
	 * Serves GetHtmlSnippet from the htmlsnippets package, with caching on.
	 */
	public static final class ProvidesHtmlSnippetProvidesAdapter extends ProvidesBinding<GetHtmlSnippet> implements Provider<GetHtmlSnippet> {
		private final UseCasesModule module;
		private Binding<GetHtmlSnippetImpl> htmlSnippetUseCase;

		public ProvidesHtmlSnippetProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.htmlsnippets.GetHtmlSnippet", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesHtmlSnippet");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetHtmlSnippetImpl under htmlsnippets.implementations.
			htmlSnippetUseCase = (Binding<GetHtmlSnippetImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.htmlsnippets.implementations.GetHtmlSnippetImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(htmlSnippetUseCase);
		}

		@Override
		public GetHtmlSnippet get() {
			// Cached after the first call, so providesHtmlSnippet runs once per graph.
			return module.providesHtmlSnippet(htmlSnippetUseCase.get());
		}
	}

	/**
	 * Serves ResetPassword with caching on; its field is named resetPasswordUseCase.
	 */
	public static final class ProvidesResetPasswordProvidesAdapter extends ProvidesBinding<ResetPassword> implements Provider<ResetPassword> {
		private final UseCasesModule module;
		private Binding<ResetPasswordImpl> resetPasswordUseCase;

		public ProvidesResetPasswordProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.users.ResetPassword", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesResetPassword");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves ResetPasswordImpl under users.implementations.
			resetPasswordUseCase = (Binding<ResetPasswordImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.implementations.ResetPasswordImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(resetPasswordUseCase);
		}

		@Override
		public ResetPassword get() {
			// The implementation is built and handed over once per graph because of caching.
			return module.providesResetPassword(resetPasswordUseCase.get());
		}
	}

	/**
	 * Serves UpdateUser with caching on, through providesUpdateUser.
	 */
	public static final class ProvidesUpdateUserProvidesAdapter extends ProvidesBinding<UpdateUser> implements Provider<UpdateUser> {
		private final UseCasesModule module;
		private Binding<UpdateUserImpl> useCase;

		public ProvidesUpdateUserProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.users.UpdateUser", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesUpdateUser");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves UpdateUserImpl; if no binding exists, the linker reports it against
			// UseCasesModule.
			useCase = (Binding<UpdateUserImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.implementations.UpdateUserImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public UpdateUser get() {
			// Returns the cached UpdateUser on every request after the first.
			return module.providesUpdateUser(useCase.get());
		}
	}

	/**
	 * Serves GetAddressChanges from the address package, with caching on.
	 */
	public static final class ProvidesGetAddressChangesProvidesAdapter extends ProvidesBinding<GetAddressChanges> implements Provider<GetAddressChanges> {
		private final UseCasesModule module;
		private Binding<GetAddressChangesImpl> useCase;

		public ProvidesGetAddressChangesProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.address.GetAddressChanges", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetAddressChanges");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetAddressChangesImpl under address.implementations.
			useCase = (Binding<GetAddressChangesImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.address.implementations.GetAddressChangesImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetAddressChanges get() {
			// With caching on, every injection site in the graph shares one GetAddressChanges
			// object.
			return module.providesGetAddressChanges(useCase.get());
		}
	}

	/**
	 * Serves GetUserSessionChanges; GetUserSession in the next adapter is a different key with its
	 * own cached object.
	 */
	public static final class ProvidesGetUserSessionChangesProvidesAdapter extends ProvidesBinding<GetUserSessionChanges> implements Provider<GetUserSessionChanges> {
		private final UseCasesModule module;
		private Binding<GetUserSessionChangesImpl> useCase;

		public ProvidesGetUserSessionChangesProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.users.GetUserSessionChanges", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetUserSessionChanges");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetUserSessionChangesImpl under users.implementations.
			useCase = (Binding<GetUserSessionChangesImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.implementations.GetUserSessionChangesImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetUserSessionChanges get() {
			// Cached after the first call, so providesGetUserSessionChanges runs once per graph.
			return module.providesGetUserSessionChanges(useCase.get());
		}
	}

	/**
	 * Serves GetUserSession with caching on.
	 */
	public static final class ProvidesGetUserSessionProvidesAdapter extends ProvidesBinding<GetUserSession> implements Provider<GetUserSession> {
		private final UseCasesModule module;
		private Binding<GetUserSessionImpl> useCase;

		public ProvidesGetUserSessionProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.users.GetUserSession", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetUserSession");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetUserSessionImpl, a separate class from the session-changes
			// implementation above.
			useCase = (Binding<GetUserSessionImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.implementations.GetUserSessionImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetUserSession get() {
			// Runs once per graph; later requests receive the stored GetUserSession.
			return module.providesGetUserSession(useCase.get());
		}
	}

	/**
	 * Serves GetCurrentOrderUseCase through providesGetCurrentOrder; its field is named
	 * getCurrentOrderUseCase.
	 */
	public static final class ProvidesGetCurrentOrderProvidesAdapter extends ProvidesBinding<GetCurrentOrderUseCase> implements Provider<GetCurrentOrderUseCase> {
		private final UseCasesModule module;
		/**
		 * Holds the binding for GetCurrentOrderUseCaseImpl, not the use case itself.
		 */
		private Binding<GetCurrentOrderUseCaseImpl> getCurrentOrderUseCase;

		public ProvidesGetCurrentOrderProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetCurrentOrder");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetCurrentOrderUseCaseImpl under order.implementations.
			getCurrentOrderUseCase = (Binding<GetCurrentOrderUseCaseImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.GetCurrentOrderUseCaseImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(getCurrentOrderUseCase);
		}

		@Override
		public GetCurrentOrderUseCase get() {
			// With caching on, the module method runs once per graph.
			return module.providesGetCurrentOrder(getCurrentOrderUseCase.get());
		}
	}

	/**
	 * Serves DoesLocalOrderExist through providesHasCart, with caching on.
	 */
	public static final class ProvidesHasCartProvidesAdapter extends ProvidesBinding<DoesLocalOrderExist> implements Provider<DoesLocalOrderExist> {
		private final UseCasesModule module;
		private Binding<DoesLocalOrderExistImpl> useCase;

		public ProvidesHasCartProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.cart.DoesLocalOrderExist", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesHasCart");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// The implementation package here is cart.implementation, singular, unlike the
			// implementations packages used by the other adapters; the string must match the
			// class's real package exactly or linking fails.
			useCase = (Binding<DoesLocalOrderExistImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.cart.implementation.DoesLocalOrderExistImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public DoesLocalOrderExist get() {
			// Cached after the first call, so every injection of DoesLocalOrderExist in one graph
			// sees the same object.
			return module.providesHasCart(useCase.get());
		}
	}

	/**
	 * Serves SaveAddress through providesSaveUsedAddress; its field is named
	 * saveUsedAddressUseCase.
	 */
	public static final class ProvidesSaveUsedAddressProvidesAdapter extends ProvidesBinding<SaveAddress> implements Provider<SaveAddress> {
		private final UseCasesModule module;
		/**
		 * Holds the binding for SaveAddressImpl, despite the UsedAddress wording in its name.
		 */
		private Binding<SaveAddressImpl> saveUsedAddressUseCase;

		public ProvidesSaveUsedAddressProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.address.SaveAddress", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesSaveUsedAddress");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves SaveAddressImpl under address.implementations.
			saveUsedAddressUseCase = (Binding<SaveAddressImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.address.implementations.SaveAddressImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(saveUsedAddressUseCase);
		}

		@Override
		public SaveAddress get() {
			// With caching on, SaveAddress and GetCurrentAddress each stay one object per graph,
			// built by their own adapters.
			return module.providesSaveUsedAddress(saveUsedAddressUseCase.get());
		}
	}

	/**
	 * Serves GetOrder with caching on, through providesGetOrder.
	 */
	public static final class ProvidesGetOrderProvidesAdapter extends ProvidesBinding<GetOrder> implements Provider<GetOrder> {
		private final UseCasesModule module;
		private Binding<GetOrderImpl> getOrderUseCase;

		public ProvidesGetOrderProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.order.GetOrder", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetOrder");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetOrderImpl under order.implementations.
			getOrderUseCase = (Binding<GetOrderImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.GetOrderImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(getOrderUseCase);
		}

		@Override
		public GetOrder get() {
			// Worked case: the first request for GetOrder calls getOrderUseCase.get(), passes the
			// GetOrderImpl to providesGetOrder and stores the result; a second request returns the
			// stored object and neither call repeats.
			return module.providesGetOrder(getOrderUseCase.get());
		}
	}

	/**
	 * Serves CheckLocationsSettings with caching off, so each request reruns
	 * provideCheckLocationsSettings.
	 */
	public static final class ProvideCheckLocationsSettingsProvidesAdapter extends ProvidesBinding<CheckLocationsSettings> implements Provider<CheckLocationsSettings> {
		private final UseCasesModule module;
		private Binding<CheckLocationsSettingsImpl> useCase;

		public ProvideCheckLocationsSettingsProvidesAdapter(UseCasesModule module) {
			// The false flag keeps CheckLocationsSettings uncached, like GetUserLocation and
			// GetLastKnowLocation below but unlike GetHighAccuracyLocation.
			super("com.taltedex.acid.domain.usecases.googleplayservice.CheckLocationsSettings", false, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "provideCheckLocationsSettings");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves CheckLocationsSettingsImpl under googleplayservice.implementations.
			useCase = (Binding<CheckLocationsSettingsImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.googleplayservice.implementations.CheckLocationsSettingsImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public CheckLocationsSettings get() {
			// Runs on every request, once per injection site.
			return module.provideCheckLocationsSettings(useCase.get());
		}
	}

	/**
	 * Serves GetUserLocation with caching off.
	 */
	public static final class ProvideGetUserLocationProvidesAdapter extends ProvidesBinding<GetUserLocation> implements Provider<GetUserLocation> {
		private final UseCasesModule module;
		private Binding<GetUserLocationImpl> useCase;

		public ProvideGetUserLocationProvidesAdapter(UseCasesModule module) {
			// False here means every request for GetUserLocation calls provideGetUserLocation
			// again.
			super("com.taltedex.acid.domain.usecases.googleplayservice.GetUserLocation", false, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "provideGetUserLocation");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetUserLocationImpl under googleplayservice.implementations.
			useCase = (Binding<GetUserLocationImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.googleplayservice.implementations.GetUserLocationImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetUserLocation get() {
			// Called per request; whether a fresh GetUserLocationImpl comes back each time depends
			// on that binding's own scope.
			return module.provideGetUserLocation(useCase.get());
		}
	}

	/**
	 * Serves GetHighAccuracyLocation through provideGetLocationUpdates, with caching on.
	 */
	public static final class ProvideGetLocationUpdatesProvidesAdapter extends ProvidesBinding<GetHighAccuracyLocation> implements Provider<GetHighAccuracyLocation> {
		private final UseCasesModule module;
		private Binding<GetHighAccuracyLocationImpl> useCase;

		public ProvideGetLocationUpdatesProvidesAdapter(UseCasesModule module) {
			// True here, so unlike the neighbouring location adapters, one GetHighAccuracyLocation
			// is shared across the graph.
			super("com.taltedex.acid.domain.usecases.googleplayservice.GetHighAccuracyLocation", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "provideGetLocationUpdates");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetHighAccuracyLocationImpl, named after the key rather than the module
			// method.
			useCase = (Binding<GetHighAccuracyLocationImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.googleplayservice.implementations.GetHighAccuracyLocationImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetHighAccuracyLocation get() {
			// Runs once per graph; later requests get the stored object.
			return module.provideGetLocationUpdates(useCase.get());
		}
	}

	/**
	 * Serves GetLastKnowLocation with caching off.
	 */
	public static final class ProvidesGetLastKnowLocationProvidesAdapter extends ProvidesBinding<GetLastKnowLocation> implements Provider<GetLastKnowLocation> {
		private final UseCasesModule module;
		private Binding<GetLastKnowLocationImpl> useCase;

		public ProvidesGetLastKnowLocationProvidesAdapter(UseCasesModule module) {
			// False disables caching, so each request calls providesGetLastKnowLocation again.
			super("com.taltedex.acid.domain.usecases.googleplayservice.GetLastKnowLocation", false, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetLastKnowLocation");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetLastKnowLocationImpl, spelled Know as in the key.
			useCase = (Binding<GetLastKnowLocationImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.googleplayservice.implementations.GetLastKnowLocationImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetLastKnowLocation get() {
			// Runs once for every request of GetLastKnowLocation.
			return module.providesGetLastKnowLocation(useCase.get());
		}
	}

	/**
	 * Serves GetReverseGeoCoding with caching on; GetGeoCoding in the next adapter is a separate
	 * key and object.
	 */
	public static final class ProvidesGetReverseGeoCodingProvidesAdapter extends ProvidesBinding<GetReverseGeoCoding> implements Provider<GetReverseGeoCoding> {
		private final UseCasesModule module;
		private Binding<GetReverseGeoCodingImpl> useCase;

		public ProvidesGetReverseGeoCodingProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.googleplayservice.GetReverseGeoCoding", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetReverseGeoCoding");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetReverseGeoCodingImpl under googleplayservice.implementations.
			useCase = (Binding<GetReverseGeoCodingImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.googleplayservice.implementations.GetReverseGeoCodingImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetReverseGeoCoding get() {
			// Cached after the first call, so providesGetReverseGeoCoding runs once per graph.
			return module.providesGetReverseGeoCoding(useCase.get());
		}
	}

	/**
	 * Serves GetGeoCoding with caching on.
	 */
	public static final class ProvidesGetGeoCodingProvidesAdapter extends ProvidesBinding<GetGeoCoding> implements Provider<GetGeoCoding> {
		private final UseCasesModule module;
		private Binding<GetGeoCodingImpl> useCase;

		public ProvidesGetGeoCodingProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.googleplayservice.GetGeoCoding", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetGeoCoding");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetGeoCodingImpl, a different class from the reverse variant above.
			useCase = (Binding<GetGeoCodingImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.googleplayservice.implementations.GetGeoCodingImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetGeoCoding get() {
			// Every injection of GetGeoCoding in the graph receives the object stored after this
			// first call.
			return module.providesGetGeoCoding(useCase.get());
		}
	}

	/**
	 * Serves RateOrder from MarvinRateOrder, with caching on; its field is named marvinRateOrder.
	 */
	public static final class ProvideRateOrderProvidesAdapter extends ProvidesBinding<RateOrder> implements Provider<RateOrder> {
		private final UseCasesModule module;
		/**
		 * Holds the binding for MarvinRateOrder, whose type must match the class named in attach.
		 */
		private Binding<MarvinRateOrder> marvinRateOrder;

		public ProvideRateOrderProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.rating.RateOrder", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "provideRateOrder");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves MarvinRateOrder under rating.implementations by its full class name.
			marvinRateOrder = (Binding<MarvinRateOrder>) linker.requestBinding("com.taltedex.acid.domain.usecases.rating.implementations.MarvinRateOrder", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(marvinRateOrder);
		}

		@Override
		public RateOrder get() {
			// With caching on, provideRateOrder runs once per graph, unlike the uncached
			// GetRatableOrders adapter.
			return module.provideRateOrder(marvinRateOrder.get());
		}
	}

	/**
	 * Serves GetPlaceDetails from the googleplayservice package, with caching on.
	 */
	public static final class ProvidesGetPlaceDetailsProvidesAdapter extends ProvidesBinding<GetPlaceDetails> implements Provider<GetPlaceDetails> {
		private final UseCasesModule module;
		private Binding<GetPlaceDetailsImpl> useCase;

		public ProvidesGetPlaceDetailsProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.googleplayservice.GetPlaceDetails", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetPlaceDetails");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetPlaceDetailsImpl under googleplayservice.implementations.
			useCase = (Binding<GetPlaceDetailsImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.googleplayservice.implementations.GetPlaceDetailsImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetPlaceDetails get() {
			// Cached after the first call, so one GetPlaceDetails is shared in the graph.
			return module.providesGetPlaceDetails(useCase.get());
		}
	}

	/**
	 * Serves GetAllFavoriteRestaurants from the restaurants package, a different key from
	 * GetRestaurantsWithFavorites in favorites.
	 */
	public static final class ProvidesGetAllFavoriteRestaurantsProvidesAdapter extends ProvidesBinding<GetAllFavoriteRestaurants> implements Provider<GetAllFavoriteRestaurants> {
		private final UseCasesModule module;
		private Binding<GetAllFavoriteRestaurantsImpl> useCase;

		public ProvidesGetAllFavoriteRestaurantsProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.restaurants.GetAllFavoriteRestaurants", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetAllFavoriteRestaurants");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetAllFavoriteRestaurantsImpl under restaurants.implementations.
			useCase = (Binding<GetAllFavoriteRestaurantsImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.GetAllFavoriteRestaurantsImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetAllFavoriteRestaurants get() {
			// With caching on, providesGetAllFavoriteRestaurants runs once per graph.
			return module.providesGetAllFavoriteRestaurants(useCase.get());
		}
	}

	/**
	 * Serves GetRestaurantsListingContent with caching on.
	 */
	public static final class ProvidesGetRestaurantsListingContentProvidesAdapter extends ProvidesBinding<GetRestaurantsListingContent> implements Provider<GetRestaurantsListingContent> {
		private final UseCasesModule module;
		private Binding<GetRestaurantsListingContentImpl> useCase;

		public ProvidesGetRestaurantsListingContentProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsListingContent", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetRestaurantsListingContent");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetRestaurantsListingContentImpl under restaurants.implementations.
			useCase = (Binding<GetRestaurantsListingContentImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantsListingContentImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetRestaurantsListingContent get() {
			// Returns the module method's result; later requests reuse the stored object.
			return module.providesGetRestaurantsListingContent(useCase.get());
		}
	}

	/**
	 * Serves the GetUpdatedRestaurantsByLatLong key through providesRefreshRestaurantsByLatLong;
	 * the adapter is named for the module method, not the key.
	 */
	public static final class ProvidesRefreshRestaurantsByLatLongProvidesAdapter extends ProvidesBinding<GetUpdatedRestaurantsByLatLong> implements Provider<GetUpdatedRestaurantsByLatLong> {
		private final UseCasesModule module;
		private Binding<GetUpdatedRestaurantsByLatLongImpl> useCase;

		public ProvidesRefreshRestaurantsByLatLongProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.restaurants.GetUpdatedRestaurantsByLatLong", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesRefreshRestaurantsByLatLong");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetUpdatedRestaurantsByLatLongImpl, which matches the key's name rather
			// than the adapter's.
			useCase = (Binding<GetUpdatedRestaurantsByLatLongImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.GetUpdatedRestaurantsByLatLongImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetUpdatedRestaurantsByLatLong get() {
			// Cached after the first call, and kept apart from the GetAllRestaurantsByLatLong
			// object produced by the next adapter.
			return module.providesRefreshRestaurantsByLatLong(useCase.get());
		}
	}

	/**
	 * Binds GetAllRestaurantsByLatLong through providesGetAllRestaurantsByLatLong.
	 * Singleton.
	 */
	public static final class ProvidesGetAllRestaurantsByLatLongProvidesAdapter extends ProvidesBinding<GetAllRestaurantsByLatLong> implements Provider<GetAllRestaurantsByLatLong> {
		private final UseCasesModule module;
		/**
		 * Holds the binding for GetAllRestaurantsByLatLongImpl, read only on the first request
		 * because of caching.
		 */
		private Binding<GetAllRestaurantsByLatLongImpl> useCase;

		public ProvidesGetAllRestaurantsByLatLongProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.restaurants.GetAllRestaurantsByLatLong", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesGetAllRestaurantsByLatLong");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetAllRestaurantsByLatLongImpl under restaurants.implementations.
			useCase = (Binding<GetAllRestaurantsByLatLongImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.GetAllRestaurantsByLatLongImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetAllRestaurantsByLatLong get() {
			// The implementation is built first and then handed to
			// providesGetAllRestaurantsByLatLong, whose result the runtime stores for the graph.
			return module.providesGetAllRestaurantsByLatLong(useCase.get());
		}
	}

	/**
	 * Serves UpdateRestaurantListSearchIndex through providesUpdateRestaurantSearchIndex, with
	 * caching on.
	 */
	public static final class ProvidesUpdateRestaurantSearchIndexProvidesAdapter extends ProvidesBinding<UpdateRestaurantListSearchIndex> implements Provider<UpdateRestaurantListSearchIndex> {
		private final UseCasesModule module;
		private Binding<UpdateRestaurantListSearchIndexImpl> useCase;

		public ProvidesUpdateRestaurantSearchIndexProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.restaurants.UpdateRestaurantListSearchIndex", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesUpdateRestaurantSearchIndex");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves UpdateRestaurantListSearchIndexImpl; the module method name drops List, but
			// the key and the implementation keep it.
			useCase = (Binding<UpdateRestaurantListSearchIndexImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.UpdateRestaurantListSearchIndexImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public UpdateRestaurantListSearchIndex get() {
			// Runs once per graph; SearchRestaurantList in the next adapter is built separately.
			return module.providesUpdateRestaurantSearchIndex(useCase.get());
		}
	}

	/**
	 * Serves SearchRestaurantList with caching on.
	 */
	public static final class ProvidesSearchRestaurantListProvidesAdapter extends ProvidesBinding<SearchRestaurantList> implements Provider<SearchRestaurantList> {
		private final UseCasesModule module;
		private Binding<SearchRestaurantListImpl> useCase;

		public ProvidesSearchRestaurantListProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.restaurants.SearchRestaurantList", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesSearchRestaurantList");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves SearchRestaurantListImpl under restaurants.implementations.
			useCase = (Binding<SearchRestaurantListImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.SearchRestaurantListImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public SearchRestaurantList get() {
			// Cached after the first call, so every injection of SearchRestaurantList in the graph
			// shares one object.
			return module.providesSearchRestaurantList(useCase.get());
		}
	}

	/**
	 * Serves GetRestaurantListByIds through providesRestaurantListById, with caching on; the class
	 * is the first one registered in getBindings.
	 */
	public static final class ProvidesRestaurantListByIdProvidesAdapter extends ProvidesBinding<GetRestaurantListByIds> implements Provider<GetRestaurantListByIds> {
		private final UseCasesModule module;
		private Binding<GetRestaurantListByIdsImpl> useCase;

		public ProvidesRestaurantListByIdProvidesAdapter(UseCasesModule module) {
			super("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantListByIds", true, "com.taltedex.acid.presentation.modules.domain.UseCasesModule", "providesRestaurantListById");
			this.module = module;
			setLibrary(true);
		}

		@Override 
		public void attach(Linker linker) {
			// Resolves GetRestaurantListByIdsImpl, plural Ids as in the key, while the adapter and
			// module method use the singular Id.
			useCase = (Binding<GetRestaurantListByIdsImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantListByIdsImpl", UseCasesModule.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
			getBindings.add(useCase);
		}

		@Override
		public GetRestaurantListByIds get() {
			// With caching on, providesRestaurantListById runs once per graph and its result is
			// reused for every later request.
			return module.providesRestaurantListById(useCase.get());
		}
	}
}
