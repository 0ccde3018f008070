/*
 * Declares every marketing event the app can report, grouped by feature: login and registration,
 * restaurant list and details, cart and checkout, location, screen views, self service, order
 * status, payments, in-app messages, Payback, campaigns, feedback and A/B tests. Callers pass
 * domain models such as Order, Restaurant and UserSession, along with plain strings, LoginContext
 * values and flags. How each event is built and sent is left to implementations. A nested
 * LifecycleCallbacks interface lets an implementation receive Activity lifecycle steps.
 */
package com.taltedex.acid.utils.tracking

import android.app.Activity
import com.taltedex.acid.data.customerselfservice.SelfServiceAction
import com.taltedex.acid.utils.tracking.implementation.events.FeedbackOption
import com.taltedex.acid.utils.tracking.models.SelfServiceTrackingData
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod
import com.taltedex.redpill.model.restaurant.Section
import com.taltedex.redpill.model.user.UserSession
import com.taltedex.redpill.service.QueryFilter

interface MarketingTracker {
    // Login and Registration
    fun trackLoginFailure(authType: String, errorCode: String?, loginContext: LoginContext)
    fun trackLoginStart(authType: String, loginContext: LoginContext)
    /**
     * Only success and registration finish carry the resulting UserSession; start and failure
     * events know just the auth type.
     */
    fun trackLoginSuccess(session: UserSession, authType: String, loginContext: LoginContext)
    fun trackRegistrationFailure(authType: String, errorCode: String?, loginContext: LoginContext)
    fun trackRegistrationFinish(session: UserSession, authType: String, loginContext: LoginContext)
    fun trackRegistrationStart(authType: String, loginContext: LoginContext)
    fun trackLogout(session: UserSession)

    // Restaurants list tracking
    fun trackRestaurantListGroups(restaurants: List<Restaurant>, groupNames: List<String>)
    /**
     * category and sorting may be null when none is chosen, but filters is always a list, empty
     * when no filter applies.
     */
    fun trackDisplayRestaurantList(restaurants: List<Restaurant>, category: Category?, sorting: QueryFilter?, filters: List<QueryFilter>)
    fun trackRestaurantSearch(searchString: String, numberOfSearchResults: Int)
    fun trackGoToRestaurantClick(restaurant: Restaurant, position: Int)
    /**
     * Unlike trackGoToRestaurantClick, this click also carries the name of the group the
     * restaurant was listed under.
     */
    fun trackRestaurantClick(restaurant: Restaurant, groupName: String, position: Int)

    // Restaurant details screen tracking
    fun trackEnteredRestaurant(restaurant: Restaurant)
    fun trackVoucherEntered(coupon: Coupon)
    fun trackVoucherFailed(order: Order, restaurant: Restaurant, coupon: Coupon)
    /**
     * section is optional, and errorCodes holds integer codes tied to adding the item, so an empty
     * list means none were given.
     */
    fun trackAddItemToCart(restaurant: Restaurant, item: OrderItem, restaurantItem: RestaurantItem, section: String?, errorCodes: List<Int>)
    /**
     * item is nullable, so a removal can be reported without the removed line.
     */
    fun trackRemoveItemFromCart(restaurant: Restaurant, item: OrderItem?)

    // Checkout tracking
    fun trackCheckoutStart(order: Order, restaurant: Restaurant)
    fun trackPayClick(order: Order, restaurant: Restaurant)
    fun trackOrderCompleted(order: Order, restaurant: Restaurant, session: UserSession)
    fun trackOrderFailed(order: Order, reason: String)
    /**
     * The error code is a String here but an Int in trackForcedLogoutAfterError, so the two codes
     * are not interchangeable.
     */
    fun trackOrderInvalid(order: Order, errorCode: String, errorMessage: String)

    // Location related tracking
    fun trackEnterLocation(address: Address)

    // Screen View
    fun trackScreenView(screenName: String, screenType: String)

    // Self service related tracking
    fun trackSelfServiceCallRestaurant(optionSlug: String, reason: String? = null)
    fun trackSelfServiceOptionClicked(optionSlug: String)
    /**
     * calledRestaurant tells whether the user had already chosen the call-restaurant option before
     * email.
     */
    fun trackSelfServiceEmailClicked(optionSlug: String, calledRestaurant: Boolean, reason: String? = null)
    fun trackSelfServiceChatClicked(optionSlug: String, calledRestaurant: Boolean, reason: String? = null)

    // OrderStatus related tracking
    fun trackEnteredCategoryDashboardScreen()
    fun trackRestaurantRatingClicked(restaurant: Restaurant)
    fun trackLastRatedOrder(restaurant: Restaurant)
    /**
     * The estimated delivery time arrives already formatted as a String, not as a time value.
     */
    fun trackOrderStatusChanged(orderStatus: Order.Status, estimatedDeliveryTime: String)

    // Application Starts related tracking
    fun trackAppLaunch()
    fun trackFirstAppLaunch()
    fun trackDisplayCart(restaurant: Restaurant, order: Order)
    /**
     * screenName and screenType form the same pair as in trackScreenView, naming the screen where
     * help was opened.
     */
    fun trackHelpClick(customerSelfServiceOrderData: SelfServiceTrackingData, actionContext: String, screenName: String, screenType: String)
    fun trackForcedLogoutAfterError(errorCode: Int)

    // Payment interaction tracking
    fun trackPaymentMethodSelected(paymentMethod: PaymentMethod, restaurant: Restaurant, order: Order)
    fun trackSavedPaymentDeleted(savedPaymentMethod: SavedPaymentMethod)

    // In-App Messaging related tracking
    fun trackDisplayInAppMessage(messageType: String)
    fun trackClickedInAppMessage(messageType: String, callToAction: String)
    fun trackDismissedInAppMessage(messageType: String)

    // Payback related tracking
    fun trackPaybackInputViewShown()
    /**
     * Only the validity of the entered Payback number is passed, never the number itself.
     */
    fun trackPaybackInputSubmitted(isNumberValid: Boolean)
    fun trackPaybackBannerDismissed()
    fun trackPaybackBannerClicked()
    fun trackPaybackNumberDeleted()
    fun trackDisplayPaybackBanner()

    // Campaigns and Promos tracking
    fun trackClicked12thManCampaignBanner(bannerTitle: String)
    fun trackClickedClickToClaimBanner(order: Order)

    // Feedback events tracking
    fun trackDisplayFeedbackDialog(optionSlug: String, secondaryAction: SelfServiceAction)
    fun trackFeedbackDialogClicked(optionSlug: String, feedbackOption: FeedbackOption)

    // Misc tracking
    fun trackRestaurantListForSearch(restaurants: List<Restaurant>)
    fun trackAutomaticLocationSelection()
    fun trackManualLocationSelection()
    fun trackDashboardCategoryClick(categoryName: String)
    /**
     * Takes the same arguments as trackDisplayRestaurantList, so both events describe the list in
     * the same terms.
     */
    fun trackCategoryDropDownClick(restaurants: List<Restaurant>, category: Category?, sorting: QueryFilter?, filters: List<QueryFilter>)
    fun trackSignatureDishClick(restaurant: Restaurant, section: Section, item: RestaurantItem)
    fun trackMostOrderedDishClick(restaurant: Restaurant, section: Section, item: RestaurantItem)
    /**
     * Carries the same category, sorting and filter arguments as the list events, but without the
     * restaurants.
     */
    fun trackRestaurantFilterSortEvent(category: Category?, sorting: QueryFilter?, filters: List<QueryFilter>)
    fun trackOpeningRestaurantFilter()
    fun trackRestaurantSorting(sorting: String)
    fun trackRestaurantFavouriteClicked(restaurant: Restaurant)
    fun trackRestaurantInfoClicked(restaurant: Restaurant)
    fun trackViewItem(restaurant: Restaurant, item: RestaurantItem)
    fun trackViewMenuSection(restaurant: Restaurant, section: String?)
    fun trackEnteredInvalidAddress(invalidInput: String, sourceScreen: String)
    fun trackDisplayUnknownHouseNumber(addressInput: String, sourceScreen: String)
    fun trackCheckoutLoaded(order: Order, restaurant: Restaurant)

    // AB testing related tracking
    fun trackParticipatedInTest(experimentId: String, experimentVariant: String)
    fun trackSelectedForTest(experimentId: String, experimentVariant: String)

    /**
     * The methods are listed in the order create, resume, pause, stop, start, but the order in
     * which they are called comes from the Activity lifecycle.
     */
    interface LifecycleCallbacks {
        fun onCreate(activity: Activity)
        fun onResume(activity: Activity)
        fun onPause(activity: Activity)
        fun onStop(activity: Activity)
        fun onStart(activity: Activity)
    }
}
