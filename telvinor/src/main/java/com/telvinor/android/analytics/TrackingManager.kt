/*
 * Declares an analytics reporting contract with no state or logic of its own. The set methods each
 * accept one context value, such as app name, country, delivery type or login method. The track
 * methods each accept the details of one user action, and most of them begin with an
 * AnalyticsEventTitle. Every member returns Unit, so a caller gets nothing back, and whether a set
 * value affects later track calls is up to the implementation. Default arguments declared here
 * bind every implementation, because Kotlin overrides inherit defaults and cannot redeclare them.
 */
package com.telvinor.android.analytics

import com.telvinor.android.common.analytics.models.Event
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.model.FallbackReason
import com.telvinor.android.model.FallbackType
import java.math.BigDecimal
import java.util.Currency

/**
 * Members fall into set methods, which each take one value, and track methods, which each take the
 * data of a single action. Nothing in this interface holds state, so a value passed to a set
 * method reaches later events only if an implementation keeps it.
 */
interface TrackingManager {
    /**
     * App name, country and shared id must be non-null Strings. The signatures check no format, so
     * an implementation receives exactly what the caller passes.
     */
    fun setAppName(appName: String)
    fun setCountry(isoCode: String)
    fun setSharedId(sharedId: String)
    /**
     * Delivery type, loyalty points and the saved-address count are nullable, unlike the three
     * setters above, so callers may pass null and its handling is left to the implementation.
     * Points and address count are Strings rather than numbers, so any formatting happens before
     * the call.
     */
    fun setDeliveryType(deliveryType: String?)
    fun setLoyaltyPoints(loyaltyPoints: String?)
    fun setNumberOfSavedAddresses(numberOfSavedAddresses: String?)
    /**
     * Login state is given as an AnalyticsAuthMethod, the same type that trackLogin takes.
     */
    fun setLoginStatus(authMethod: AnalyticsAuthMethod)
    fun trackOrderHistory(analyticsEventTitle: AnalyticsEventTitle)
    fun trackLoyaltyShop(analyticsEventTitle: AnalyticsEventTitle)
    fun trackSidebarInfo(analyticsEventTitle: AnalyticsEventTitle)
    /**
     * partnerType is nullable here, while many other methods require it, so a caller without a
     * partner type can still report this event.
     */
    fun trackReachedMOV(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?)
    /**
     * The screen is identified by an Int here, whereas trackFirebaseScreenName takes a String. The
     * two members accept different identifiers and are not interchangeable.
     */
    fun trackScreenName(screenName: Int)
    fun trackProductKeywordSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String)
    /**
     * Both ids are required non-null Strings of the same type, so passing productId before
     * restaurantId compiles without error. Named arguments prevent that swap.
     */
    fun trackRestrictionPopup(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String, productId: String)
    fun trackFirebaseScreenName(screenName: String)
    fun trackLocationChanged(analyticsEventTitle: AnalyticsEventTitle)
    fun trackCountrySwitch(analyticsEventTitle: AnalyticsEventTitle)
    /**
     * Takes no AnalyticsEventTitle, only four required Strings, so any event title comes from the
     * implementation. All four share one type, so their order is not checked by the compiler.
     */
    fun trackApiError(partnerType: String, componentName: String, componentType: String, errorMessage: String)
    /**
     * Receives two titles, one named for phones and one for tablets. The interface leaves the
     * choice of which one to use to the implementation.
     */
    fun trackPickupOrder(analyticsPhoneEvent: AnalyticsEventTitle, analyticsTabletEvent: AnalyticsEventTitle)
    fun trackSidebarFavorites(analyticsEventTitle: AnalyticsEventTitle)
    /**
     * Has no title parameter, so the partner type is the only context the caller supplies.
     */
    fun trackItemDetailsDismiss(partnerType: String)
    /**
     * trackAddProductRemarks and trackEditProductRemarks have identical parameter lists, so
     * calling the wrong one compiles. Only the method name tells an added remark from an edited
     * one.
     */
    fun trackAddProductRemarks(
        analyticsEventTitle: AnalyticsEventTitle,
        productId: String,
        productName: String,
        partnerType: String
    )

    fun trackEditProductRemarks(
        analyticsEventTitle: AnalyticsEventTitle,
        productId: String,
        productName: String,
        partnerType: String
    )

    /**
     * Same shape as trackDeliveryNoteSaved, so only the method name separates adding a note from
     * saving it.
     */
    fun trackDeliveryNoteAdded(analyticsEventTitle: AnalyticsEventTitle, partnerType: String)
    fun trackDeliveryNoteSaved(analyticsEventTitle: AnalyticsEventTitle, partnerType: String)
    fun trackImageSelected(partnerType: String)
    /**
     * stepperValue is passed as a String and stepperStatus may be null, so a stepper change can be
     * reported without any status.
     */
    fun trackStepperSelected(partnerType: String, stepperValue: String, stepperStatus: String?)
    /**
     * The info, review and discount tab methods share one signature with a nullable partner type,
     * so the method name alone identifies the tab.
     */
    fun trackRestaurantInfoTab(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?)
    fun trackRestaurantReviewTab(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?)
    fun trackRestaurantDiscountTab(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?)
    /**
     * Favorite and unfavorite take the same arguments, so the method chosen is the only thing that
     * marks the direction of the change.
     */
    fun trackUnfavoriteRestaurant(analyticsEventTitle: AnalyticsEventTitle, partnerType: String)
    fun trackFavoriteRestaurant(analyticsEventTitle: AnalyticsEventTitle, partnerType: String)
    /**
     * Method, status and checkout type arrive as typed values, while deliveryType and partnerType
     * stay free-form Strings that the compiler does not check.
     */
    fun trackPaymentError(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        paymentStatus: AnalyticsPaymentStatus,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String
    )

    /**
     * All five details after eventTitle are nullable, so a dialog event can carry only its title.
     * There are no defaults, so a caller must still write all six arguments and pass null for any
     * part it lacks.
     */
    fun trackDialog(
        eventTitle: AnalyticsEventTitle,
        componentName: DialogComponentNameTracking?,
        componentType: DialogComponentTypeTracking?,
        dialogAction: DialogActionTracking?,
        dialogType: DialogTypeTracking?,
        dialogButtonText: DialogButtonTextTracking?
    )

    /**
     * Takes a prebuilt Event from the common analytics models instead of separate fields, so the
     * caller assembles the event's full contents.
     */
    fun trackEvent(event: Event)
    /**
     * The user id goes through a track method rather than a set method. The interface alone does
     * not say whether it is kept for later events.
     */
    fun trackUserId(userId: String)
    /**
     * allowanceAmount is a BigDecimal, so the exact decimal value reaches the implementation
     * without binary floating-point rounding.
     */
    fun trackUsedTakeawayPay(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        allowanceAmount: BigDecimal,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * The voucher error is a free-form String, while the checkout type is typed.
     */
    fun trackVoucherError(
        analyticsEventTitle: AnalyticsEventTitle,
        voucherError: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * price is a BigDecimal and currency a java.util.Currency, but totalBasketPrice is a String,
     * so the caller formats the basket total before the call. itemAgeRestricted, currency and
     * triggerType exist only here, not on trackRemoveFromCart.
     */
    fun trackAddToCart(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String,
        productName: String,
        price: BigDecimal,
        quantity: Int,
        categoryName: String,
        totalBasketPrice: String,
        productsCount: Int,
        itemAgeRestricted: Boolean,
        currency: Currency,
        partnerType: String?,
        triggerType: String
    )

    /**
     * Mirrors trackAddToCart up to partnerType, but has no age flag, currency or trigger type.
     * Code that converts between the two calls must drop those three arguments.
     */
    fun trackRemoveFromCart(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        productId: String,
        productName: String,
        price: BigDecimal,
        quantity: Int,
        categoryName: String,
        totalBasketPrice: String,
        productsCount: Int,
        partnerType: String?
    )

    /**
     * Clearing the cart needs no product data, only the title and a nullable partner type.
     */
    fun trackClearCart(analyticsEventTitle: AnalyticsEventTitle, partnerType: String?)

    /**
     * productsCount is passed separately from dishNames, so its value comes from the caller rather
     * than from the list size. referenceNumber uses its own Analytics type, not a plain String.
     */
    fun trackSubmittedOrder(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        paymentMethod: AnalyticsPaymentMethod,
        referenceNumber: AnalyticsTakeawayPayReferenceNumber,
        deliveryType: String,
        totalBasketPrice: String,
        dishNames: List<String>,
        productsCount: Int,
        savedPaymentMethod: Boolean,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String
    )

    /**
     * hasStampCard and the final parameter are both Boolean, so swapping them compiles silently.
     * Named arguments keep them apart.
     */
    fun trackMenuPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        restaurantListType: AnalyticsRestaurantListType,
        hasStampCard: Boolean,
        partnerType: String?,
        isScooberRestaurant: Boolean
    )

    /**
     * trackCheckoutPage and trackBasketPage take identical parameters. Unlike trackMenuPage, both
     * require a non-null partnerType.
     */
    fun trackCheckoutPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String,
        isScooberRestaurant: Boolean
    )

    fun trackBasketPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String,
        isScooberRestaurant: Boolean
    )

    /**
     * Experiment id and variation are both Strings, so passing them in the wrong order compiles.
     */
    fun trackAbTestParticipated(analyticsEventTitle: AnalyticsEventTitle, experimentId: String, variation: String)

    /**
     * Amounts for order value, voucher, delivery and transaction costs are BigDecimal and share
     * one Currency. productIds and coordinates arrive as single preformatted Strings. cid,
     * voucherName, partnerType and deliveryTime may be null. Adjacent parameters of the same type,
     * such as deliveryCosts and transactionCosts or the three Booleans, can be swapped without a
     * compile error, so named arguments are safer here.
     */
    fun trackTransaction(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantId: String,
        orderNumber: String,
        orderInformation: String,
        cid: String?,
        voucherName: String?,
        orderValue: BigDecimal,
        voucherAmount: BigDecimal,
        productQuantity: Int,
        deliveryCosts: BigDecimal,
        transactionCosts: BigDecimal,
        productIds: String,
        currency: Currency,
        isReorder: Boolean,
        paymentMethod: AnalyticsPaymentMethod,
        deliveryType: String,
        savedPaymentMethod: Boolean,
        itemAgeRestricted: Boolean,
        coordinates: String,
        partnerType: String?,
        deliveryTime: String?,
        isScooberTransaction: Boolean
    )

    /**
     * orderMode is the domain OrderMode here, while trackHasScrolledService and
     * trackOrderModeSwitch take order mode as a String, so callers convert it before those two
     * calls.
     */
    fun trackServiceViewTypeChanged(analyticsEventTitle: AnalyticsEventTitle, viewType: String, orderMode: OrderMode)

    /**
     * The courier link view and the gift card view take no arguments, so anything recorded with
     * them has to come from the implementation itself.
     */
    fun trackCourierLinkView()

    fun trackGiftCardView()

    /**
     * Pairs a feature key with whether that feature was enabled when it was accessed.
     */
    fun trackFeatureToggleAccessed(
        analyticsEventTitle: AnalyticsEventTitle,
        featureKey: String,
        featureEnabled: Boolean
    )

    /**
     * The language code is a plain String, and its format is not checked here.
     */
    fun trackLanguageSwitch(analyticsEventTitle: AnalyticsEventTitle, isoLanguageCode: String)

    /**
     * screenDepth and numberOfRestaurants are plain Ints with no range stated, and orderMode is a
     * String here.
     */
    fun trackHasScrolledService(
        analyticsEventTitle: AnalyticsEventTitle,
        screenDepth: Int,
        numberOfRestaurants: Int,
        orderMode: String
    )

    /**
     * The only method typed with FallbackType and FallbackReason. It takes no event title,
     * isSuccess separates outcomes, and coordinates and emptyCoordinatesMethod are required
     * Strings, so a caller with no coordinates still passes a String.
     */
    fun trackHasUsedGeolocationFallback(
        fallbackType: FallbackType,
        isSuccess: Boolean,
        reason: FallbackReason,
        screenName: AnalyticsScreenName,
        coordinates: String,
        emptyCoordinatesMethod: String,
        partnerType: String
    )

    /**
     * addressType is the same AnalyticsAddressType that trackHasClickedOnAddressBar takes.
     */
    fun trackHasSearchedAddress(addressType: AnalyticsAddressType)

    fun trackHasClosedPayment(paymentMethod: AnalyticsPaymentMethod)

    /**
     * Tip methods take the currency as a String, not the java.util.Currency used by the cart and
     * transaction methods. tipPercentage is an Int and tipAmount a BigDecimal.
     */
    fun trackHasConfirmAddTip(
        tipPercentage: Int,
        orderId: String,
        tipAmount: BigDecimal,
        tipCurrency: String,
        selectedPayment: AnalyticsPaymentMethod
    )

    /**
     * The caller supplies both percentage and amount, and this interface computes neither from the
     * other. For example, 10 and 2.50 are passed to the implementation exactly as given.
     */
    fun trackHasSelectedTipPercentage(tipPercentage: Int, tipAmount: BigDecimal, tipCurrency: String)

    fun trackHasSelectedTippingPaymentMethod(paymentMethod: AnalyticsPaymentMethod)

    /**
     * bankName may be null.
     */
    fun trackHasSelectedTippingBank(bankName: String?)

    /**
     * trackPrivacyStatement and trackTermsOfUse share one signature with a nullable deliveryType.
     */
    fun trackPrivacyStatement(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackTermsOfUse(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * reason defaults to ACTIVE_CUSTOMER_CHANGE, and implementations inherit that default. For
     * example, trackHasChangedDeliveryAddress(title, true, screen) passes ACTIVE_CUSTOMER_CHANGE
     * to the implementation.
     */
    fun trackHasChangedDeliveryAddress(
        analyticsEventTitle: AnalyticsEventTitle,
        isDeliveryAddressChangeProcessed: Boolean,
        screenName: AnalyticsScreenName,
        reason: AnalyticsDeliveryAddressChangeReason = AnalyticsDeliveryAddressChangeReason.ACTIVE_CUSTOMER_CHANGE
    )

    fun trackHasSavedPaymentMethod(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        partnerType: String
    )

    fun trackLogin(
        analyticsEventTitle: AnalyticsEventTitle,
        authMethod: AnalyticsAuthMethod,
        screenName: AnalyticsScreenName
    )

    /**
     * deliveryType is required here but nullable in trackSignInCTA.
     */
    fun trackHasValidSignIn(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackSignInCTA(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * errorValue defaults to null but comes before the required partnerType. A caller that omits
     * it must name the last argument, as in (title, id, screen, type, partnerType = value). A
     * fifth positional String would land in errorValue instead.
     */
    fun trackHasClickedCustomerSupportLink(
        analyticsEventTitle: AnalyticsEventTitle,
        orderId: String,
        referralScreen: AnalyticsClickedSupportLink.ReferralScreen,
        supportType: AnalyticsClickedSupportLink.SupportType,
        errorValue: String? = null,
        partnerType: String
    )

    /**
     * screenName is a String here and in trackHasRemovedFromFavorites, not the AnalyticsScreenName
     * used by most other methods.
     */
    fun trackHasAddedToFavorites(analyticsEventTitle: AnalyticsEventTitle, screenName: String)

    fun trackHasRemovedFromFavorites(analyticsEventTitle: AnalyticsEventTitle, screenName: String)

    /**
     * Takes no event title. Depth and item count are plain Ints.
     */
    fun trackHasScrolledMenu(screenDepth: Int, numberOfItems: Int, partnerType: String)

    /**
     * The checkout interaction methods from here on share a typed checkoutType and a required
     * partnerType.
     */
    fun trackHasClickedAddVoucher(
        analyticsEventTitle: AnalyticsEventTitle,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String
    )

    fun trackHasClickedAddressCard(
        analyticsEventTitle: AnalyticsEventTitle,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String
    )

    fun trackHasExpandedCard(
        analyticsEventTitle: AnalyticsEventTitle,
        cardName: AnalyticsCheckoutCardName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String
    )

    fun trackHasEditedFieldInForm(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        fieldName: AnalyticsCheckoutFieldName,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String
    )

    /**
     * Takes no arguments.
     */
    fun trackHasClickedNeedHelp()

    fun trackHasClickedOnInformation(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        linkType: String
    )

    fun trackHasClickedMoreKitchenTypes(analyticsEventTitle: AnalyticsEventTitle)

    /**
     * filterKitchenID may be null while filterKitchenName is required. position is an Int with no
     * stated base.
     */
    fun trackHasFilteredKitchenType(
        analyticsEventTitle: AnalyticsEventTitle,
        filterKitchenID: Int?,
        filterKitchenName: String,
        position: Int,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    /**
     * followingPage is last and defaults to null, so positional calls may stop after message.
     */
    fun trackHasClickedBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsCampaignBanner.BannerReferralScreen,
        type: AnalyticsCampaignBanner.BannerType,
        message: AnalyticsCampaignBanner.BannerMessage,
        followingPage: AnalyticsCampaignBanner.FollowingPage? = null
    )

    /**
     * trackHasSeenTooltip and trackHasClosedTooltip have identical signatures, so only the method
     * name marks which one happened.
     */
    fun trackHasSeenTooltip(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String)

    fun trackHasClosedTooltip(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int, linkType: String)

    /**
     * The verification-code methods share AnalyticsLoginVerificationLinkType. Only
     * trackHasSubmitted2FA also carries a status.
     */
    fun trackHasSeenVerificationCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType)

    fun trackHasSubmitted2FA(analyticsEventTitle: AnalyticsEventTitle, status: AnalyticsTwoFactorStatus, linkType: AnalyticsLoginVerificationLinkType)

    fun trackHasClickedResendCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType)

    fun trackHasSeenResendCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType)

    fun trackHasClickedSubmitVerificationCode(analyticsEventTitle: AnalyticsEventTitle, linkType: AnalyticsLoginVerificationLinkType)

    /**
     * swipe tells whether the sidebar was opened by a swipe gesture, as opposed to some other way.
     */
    fun trackOpenSidebar(analyticsEventTitle: AnalyticsEventTitle, swipe: Boolean)

    fun trackHasSelectedOrder(
        analyticsEventTitle: AnalyticsEventTitle,
        orderType: String,
        deliveryType: String,
        transactionId: String,
        partnerType: String
    )

    /**
     * cardName is typed, while errorMessage is free text.
     */
    fun trackHasSeenCardError(
        analyticsEventTitle: AnalyticsEventTitle,
        errorMessage: String,
        cardName: AnalyticsCheckoutCardName,
        checkoutType: AnalyticsCheckoutType,
        deliveryType: String,
        partnerType: String
    )

    /**
     * voucherAmount is a BigDecimal passed without any currency argument.
     */
    fun trackSubmittedVoucher(
        analyticsEventTitle: AnalyticsEventTitle,
        paymentMethod: AnalyticsPaymentMethod,
        voucherType: AnalyticsVoucherType,
        voucherAmount: BigDecimal,
        checkoutType: AnalyticsCheckoutType
    )

    /**
     * Both arguments are free-form Strings, and there is no event title.
     */
    fun trackHasClickedTakeawayPay(referralScreen: String, tapStatus: String)

    /**
     * tapAllowanceType is last and defaults to null, so it can be left out.
     */
    fun trackTapAllowanceView(tapStatus: String, tapAllowanceType: String? = null)

    fun trackHasClickedTakeawayPayForBusiness()

    fun trackHasSeenOnlinePaymentScreen(paymentTrackingName: AnalyticsPaymentMethod)

    /**
     * Every parameter after action is nullable, including checkoutType, which most other methods
     * require. There are no defaults, so callers write null explicitly.
     */
    fun trackHasSeenErrorPopup(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        errorMessage: String,
        action: String,
        deliveryType: String?,
        checkoutType: AnalyticsCheckoutType?,
        partnerType: String?,
        declineType: String?
    )

    /**
     * Both restaurantId and partnerType may be null.
     */
    fun trackSuccessPage(analyticsEventTitle: AnalyticsEventTitle, restaurantId: String?, partnerType: String?)

    fun trackBeginCheckout(analyticsEventTitle: AnalyticsEventTitle, partnerType: String)

    fun trackKitchenSelectorSearch(analyticsEventTitle: AnalyticsEventTitle, keyword: String)

    fun trackAdditivesAllergens(analyticsEventTitle: AnalyticsEventTitle, itemId: String, itemName: String)

    fun trackHasSeenAllergensAndAdditives(partnerType: String, availability: String)

    /**
     * orderMode is a String here, unlike the OrderMode type in trackServiceViewTypeChanged.
     */
    fun trackOrderModeSwitch(analyticsEventTitle: AnalyticsEventTitle, orderMode: String, analyticsScreenName: AnalyticsScreenName)

    /**
     * Both counts default to 0 and deliveryType to "Delivery". For example,
     * trackRestaurantListPage(title, type) passes 0, 0 and "Delivery", so a call for a list that
     * has restaurants must supply the counts.
     */
    fun trackRestaurantListPage(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantListType: AnalyticsRestaurantListType,
        restaurantCount: Int = 0,
        openRestaurantCount: Int = 0,
        deliveryType: String = "Delivery"
    )

    /**
     * The sort and filter methods below share restaurantCount, openRestaurantCount and
     * deliveryType, with the chosen sort or filter passed as a String.
     */
    fun trackSortingRestaurantList(
        analyticsEventTitle: AnalyticsEventTitle,
        sortType: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    fun trackFilterRestaurantByDeliveryCost(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    fun trackFilterRestaurantByMov(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    fun trackFilterRestaurantByRating(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    /**
     * enabled is a String, not a Boolean.
     */
    fun trackHasFilteredByStampCard(
        analyticsEventTitle: AnalyticsEventTitle,
        enabled: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    /**
     * Unlike the other list filters, this one takes no open-restaurant count or delivery type.
     */
    fun trackHasFilteredBySodexo(analyticsEventTitle: AnalyticsEventTitle, enabled: String, restaurantCount: Int)

    fun trackHasSwitchedFreeDeliveryToggle(analyticsEventTitle: AnalyticsEventTitle, value: String)

    /**
     * Takes only a title and the list type, with no restaurant identifier.
     */
    fun trackHasSelectedRestaurant(analyticsEventTitle: AnalyticsEventTitle, restaurantListType: AnalyticsRestaurantListType)

    fun trackHasClickedDineInRestaurant(analyticsEventTitle: AnalyticsEventTitle, restaurantName: String, restaurantId: String, restaurantCount: Int)

    fun trackHasSelectedRestaurantClearFilter(
        analyticsEventTitle: AnalyticsEventTitle,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    fun trackFilterRestaurantByDiscount(
        analyticsEventTitle: AnalyticsEventTitle,
        value: String,
        restaurantCount: Int,
        openRestaurantCount: Int,
        deliveryType: String
    )

    /**
     * Has no event title. itemMov is a Boolean, and partnerType may be null.
     */
    fun trackHasLoadedProductDetail(
        restaurantId: String,
        productId: String,
        partnerType: String?,
        itemStatus: String,
        itemMov: Boolean
    )

    fun trackHasSeenErrorMessage(
        analyticsEventTitle: AnalyticsEventTitle,
        errorMessage: String,
        checkoutType: AnalyticsCheckoutType,
        deliveryType: String,
        partnerType: String
    )

    /**
     * The address bar cleared, canceled and opened methods take no arguments. Only
     * trackHasClickedOnAddressBar carries an address type.
     */
    fun trackHasClearedAddressBar()

    fun trackHasClickedOnAddressBar(addressType: AnalyticsAddressType)

    fun trackHasCanceledAddressBar()

    /**
     * position is an Int with no stated base.
     */
    fun trackHasSelectedSavedAddress(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        position: Int,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType
    )

    fun trackHasOpenedAddressBar()

    /**
     * The order detail methods share the typed designType. Most of them also take an orderType,
     * and their partnerType is nullable, except on trackHasClickedNewOrder.
     */
    fun trackHasClickedNewOrder(analyticsEventTitle: AnalyticsEventTitle, designType: AnalyticsOrderDetailsType, partnerType: String)

    fun trackHasClickedReorder(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String,
        partnerType: String?
    )

    fun trackHasClickedTippingInfo(analyticsEventTitle: AnalyticsEventTitle, orderId: String, partnerType: String)

    fun trackHasClickedViewReceipt(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String,
        transactionId: String,
        partnerType: String?
    )

    fun trackHasClickedOpenMaps(
        analyticsEventTitle: AnalyticsEventTitle,
        designType: AnalyticsOrderDetailsType,
        orderType: AnalyticsOrderType,
        deliveryType: String,
        transactionId: String,
        partnerType: String?
    )

    fun trackHasSeenBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsCampaignBanner.BannerReferralScreen,
        type: AnalyticsCampaignBanner.BannerType,
        message: AnalyticsCampaignBanner.BannerMessage
    )

    fun trackHasClosedBanner(
        analyticsEventTitle: AnalyticsEventTitle,
        referralScreen: AnalyticsCampaignBanner.BannerReferralScreen,
        type: AnalyticsCampaignBanner.BannerType,
        message: AnalyticsCampaignBanner.BannerMessage
    )

    /**
     * Takes the page and page size as Ints.
     */
    fun trackHasScrolledOrders(analyticsEventTitle: AnalyticsEventTitle, page: Int, itemsPerPage: Int)

    /**
     * isOptIn is a String rather than a Boolean, and the consent message uses a type nested in
     * AnalyticsCampaignBanner.
     */
    fun trackHasUpdatedMarketingSubscription(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        isOptIn: String,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        consentMessage: AnalyticsCampaignBanner.ConsentMessage
    )

    /**
     * trackHasClosedBasket and trackHasOpenedBasket have identical signatures.
     */
    fun trackHasClosedBasket(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String
    )

    fun trackHasOpenedBasket(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String
    )

    /**
     * abTestGroup may be null. tippingOption and tippingVertical are free-form Strings.
     */
    fun trackHasClickedAddTip(
        eventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        abTestGroup: String?,
        tipPercentage: Int,
        tipAmount: BigDecimal,
        tipCurrency: String,
        selectedPayment: AnalyticsPaymentMethod,
        tippingOption: String,
        tippingVertical: String
    )

    /**
     * tippingStatus reuses AnalyticsPaymentStatus, the type used for payment errors.
     */
    fun trackHasAddedTip(
        eventTitle: AnalyticsEventTitle,
        tipPercentage: Int,
        orderId: String,
        tipAmount: BigDecimal,
        tipCurrency: String,
        selectedPayment: AnalyticsPaymentMethod,
        tippingStatus: AnalyticsPaymentStatus,
        tippingVertical: String
    )

    /**
     * declineType defaults to CANCEL here and in trackHasAcceptedErrorPopup. The two methods have
     * identical signatures, so the method name alone separates closing the popup from accepting
     * it.
     */
    fun trackHasClosedErrorPopup(action: AnalyticsDeliveryAreaAction, errorMessage: AnalyticsDeliveryAreaErrorMessage, declineType: AnalyticsDeliveryAreaDeclineType = AnalyticsDeliveryAreaDeclineType.CANCEL)

    fun trackHasAcceptedErrorPopup(action: AnalyticsDeliveryAreaAction, errorMessage: AnalyticsDeliveryAreaErrorMessage, declineType: AnalyticsDeliveryAreaDeclineType = AnalyticsDeliveryAreaDeclineType.CANCEL)

    fun trackHasSeenClosedRestaurant(analyticsEventTitle: AnalyticsEventTitle, deliveryType: String)

    /**
     * formErrorType is free text, while formType is typed.
     */
    fun trackHasFormError(
        analyticsEventTitle: AnalyticsEventTitle,
        formErrorType: String,
        formType: AnalyticsFormType,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String
    )

    fun trackStampCardOverview()

    /**
     * Scrolled and seen dine-in section methods take the same title and restaurant count.
     */
    fun trackHasScrolledDineInSection(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int)

    fun trackHasSeenDineInSection(analyticsEventTitle: AnalyticsEventTitle, restaurantCount: Int)

    fun trackHasPickupOnlyItems(
        analyticsEventTitle: AnalyticsEventTitle,
        screenName: AnalyticsScreenName,
        deliveryType: String,
        checkoutType: AnalyticsCheckoutType,
        partnerType: String
    )

    fun trackHasNoKitchenTypeSearchResults(analyticsEventTitle: AnalyticsEventTitle)

    /**
     * trackDeeplinkError and trackDeeplinkSuccess take the same two Strings. Type comes before
     * destination, and a swap compiles silently.
     */
    fun trackDeeplinkError(deeplinkType: String, deeplinkDestination: String)

    fun trackDeeplinkSuccess(deeplinkType: String, deeplinkDestination: String)
}
