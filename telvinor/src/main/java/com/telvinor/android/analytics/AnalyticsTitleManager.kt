/*
 * Declares every event title as a read-only, non-null AnalyticsEventTitle, so code that records an
 * event asks an implementation for the title instead of building one. No member has a default
 * getter, so each implementation must override all of them. Adding a member therefore breaks every
 * implementer until it supplies a value. Because these are plain vals, the interface does not
 * require a value to stay the same between reads; that depends on the implementation.
 */
package com.telvinor.android.analytics

interface AnalyticsTitleManager {
    /**
     * login and signInCta are separate members, so each can carry its own title; nothing here
     * forces them to be equal or distinct.
     */
    val login: AnalyticsEventTitle
    val signInCta: AnalyticsEventTitle
    val showSidebar: AnalyticsEventTitle
    val showSidebarFavorites: AnalyticsEventTitle
    val showBasket: AnalyticsEventTitle
    val showCheckout: AnalyticsEventTitle
    val changeServiceViewType: AnalyticsEventTitle
    val selectItem: AnalyticsEventTitle
    val addRestaurantToFavorites: AnalyticsEventTitle
    val removeRestaurantFromFavorites: AnalyticsEventTitle
    val addToCart: AnalyticsEventTitle
    val removeFromCart: AnalyticsEventTitle
    val stepperSelect: AnalyticsEventTitle
    val hasAddedToFavorites: AnalyticsEventTitle
    val hasRemovedFromFavorites: AnalyticsEventTitle
    /**
     * These four filterRestaurant… members parallel the four hasFilteredBy… members further down.
     * Since both sets exist, the member a caller reads decides which title it gets, and the
     * interface does not tie the two sets together.
     */
    val filterRestaurantListByRating: AnalyticsEventTitle
    val filterRestaurantListByMov: AnalyticsEventTitle
    val filterRestaurantByDeliveryCost: AnalyticsEventTitle
    val filterRestaurantListByDiscount: AnalyticsEventTitle
    val hasScrolledMenu: AnalyticsEventTitle
    val hasSelectedRestaurant: AnalyticsEventTitle
    val hasSelectedRestaurantClearFilter: AnalyticsEventTitle
    /**
     * Every member is a parameterless property, so a title cannot vary per call. Any per-call
     * detail, such as which test group applied, cannot come from this interface.
     */
    val hasParticipatedInAbTest: AnalyticsEventTitle
    val pickupOrderPhone: AnalyticsEventTitle
    val hasClickedCallRestaurant: AnalyticsEventTitle
    val hasSeenDineInTooltip: AnalyticsEventTitle
    val hasClosedDineInTooltip: AnalyticsEventTitle
    val hasSeenAllergensAndAdditives: AnalyticsEventTitle
    val hasOpenedBasket: AnalyticsEventTitle
    val hasClosedBasket: AnalyticsEventTitle
    val hasClickedReorder: AnalyticsEventTitle
    val hasClickedNewOrder: AnalyticsEventTitle
    val hasScrolledOrders: AnalyticsEventTitle
    val hasSelectedOrder: AnalyticsEventTitle
    val hasClickedViewReceipt: AnalyticsEventTitle
    val hasClickedAddressCard: AnalyticsEventTitle
    val hasChangedDeliveryAddress: AnalyticsEventTitle
    val hasDeletedRecentSearchKeyword: AnalyticsEventTitle
    val hasClickedRecentSearch: AnalyticsEventTitle
    val hasClickedOpenMaps: AnalyticsEventTitle
    val hasScrolledService: AnalyticsEventTitle
    val hasCanceledAddressBar: AnalyticsEventTitle
    val hasUsedGeolocationFallback: AnalyticsEventTitle
    val hasClickedCustomerSupportLink: AnalyticsEventTitle
    val paymentError: AnalyticsEventTitle
    val hasSelectedSavedAddress: AnalyticsEventTitle
    val hasClosedErrorPopup: AnalyticsEventTitle
    val hasClickedContactUs: AnalyticsEventTitle
    val hasClickedVisitHelpCenter: AnalyticsEventTitle
    val hasClickedSubmitVerificationCode: AnalyticsEventTitle
    val hasClickedResendCode: AnalyticsEventTitle
    val hasEditedFieldInForm: AnalyticsEventTitle
    val hasFormError: AnalyticsEventTitle
    val hasAcceptedErrorPopup: AnalyticsEventTitle
    val hasClickedPrivacyStatement: AnalyticsEventTitle
    val hasClosedPayment: AnalyticsEventTitle
    val hasSeenErrorPopup: AnalyticsEventTitle
    val hasClickedTakeawayPay: AnalyticsEventTitle
    val hasClickedTryAgain: AnalyticsEventTitle
    val hasSwitchedFreeDeliveryToggle: AnalyticsEventTitle
    val hasClickedTippingInfo: AnalyticsEventTitle
    /**
     * dialogDismiss, dialogAction, dialogCancel and dialogView are four separate members, so each
     * dialog outcome gets its own title rather than one shared title with a parameter.
     */
    val dialogDismiss: AnalyticsEventTitle
    val hasClickedNeedHelp: AnalyticsEventTitle
    val productKeywordSearch: AnalyticsEventTitle
    val hasSearchedAddress: AnalyticsEventTitle
    val apiError: AnalyticsEventTitle
    val deeplinkError: AnalyticsEventTitle
    val deeplinkSuccess: AnalyticsEventTitle
    val hasAcceptedRestrictionPopup: AnalyticsEventTitle
    val hasFilteredBySodexo: AnalyticsEventTitle
    val hasFilteredByStampCard: AnalyticsEventTitle
    val hasSelectedTippingPaymentMethod: AnalyticsEventTitle
    val hasClickedDineInRestaurant: AnalyticsEventTitle
    val hasScrolledDineInSection: AnalyticsEventTitle
    val hasSubmitted2FA: AnalyticsEventTitle
    val hasValidSignIn: AnalyticsEventTitle
    val hasSelectedBank: AnalyticsEventTitle
    val dialogAction: AnalyticsEventTitle
    val dialogCancel: AnalyticsEventTitle
    val dialogView: AnalyticsEventTitle
    val hasClearedAddressBar: AnalyticsEventTitle
    /**
     * This is the second filter set, named in the has-prefixed style of many members here; see the
     * filterRestaurant… set above.
     */
    val hasFilteredByMov: AnalyticsEventTitle
    val hasFilteredByRating: AnalyticsEventTitle
    val hasFilteredByDeliveryCost: AnalyticsEventTitle
    val hasFilteredByDiscount: AnalyticsEventTitle
    val showRestaurantList: AnalyticsEventTitle
    val hasOpenedAddressBar: AnalyticsEventTitle
    val hasClosedRestrictionPopup: AnalyticsEventTitle
    val hasSelectedAssistantContactReason: AnalyticsEventTitle
    val hasSeenErrorMessage: AnalyticsEventTitle
    val hasSeenDineInSection: AnalyticsEventTitle
    /**
     * Seen, clicked and closed are three separate members, so a banner that is shown, tapped and
     * dismissed yields three distinct titles.
     */
    val hasClosedBanner: AnalyticsEventTitle
    val hasSeenBanner: AnalyticsEventTitle
    val hasClickedBanner: AnalyticsEventTitle
    val groceryImageSelect: AnalyticsEventTitle
    val hasFilteredKitchenType: AnalyticsEventTitle
    val showAdditivesAllergens: AnalyticsEventTitle
    val hasViewedSearchItemList: AnalyticsEventTitle
    val hasClearedAllSearchKeywords: AnalyticsEventTitle
    val hasStartedSearching: AnalyticsEventTitle
    val hasSwitchedSearchTab: AnalyticsEventTitle
    val hasResetSearching: AnalyticsEventTitle
    val hasExpandedCard: AnalyticsEventTitle
    val hasSelectedTipPercentage: AnalyticsEventTitle
    val hasNoKitchenTypeSearchResult: AnalyticsEventTitle
    val hasClickedTerms: AnalyticsEventTitle
    val hasUpdatedMarketingSubscription: AnalyticsEventTitle
    /**
     * transaction is a separate member from submittedOrder and beginCheckout; the calling code,
     * not this interface, decides which one fits a given moment.
     */
    val transaction: AnalyticsEventTitle
    val showRestaurantInfo: AnalyticsEventTitle
    val showRestaurantDiscounts: AnalyticsEventTitle
    val showRestaurantReview: AnalyticsEventTitle
    val showMenu: AnalyticsEventTitle
    val addProductRemarks: AnalyticsEventTitle
    val editProductRemarks: AnalyticsEventTitle
    val sortRestaurantList: AnalyticsEventTitle
    val changeLocation: AnalyticsEventTitle
    val pickupOrderTablet: AnalyticsEventTitle
    val switchCountry: AnalyticsEventTitle
    val switchLanguage: AnalyticsEventTitle
    val hasAddedTip: AnalyticsEventTitle
    val hasUsedDeliveryAreaValidation: AnalyticsEventTitle
    val saveDeliveryNote: AnalyticsEventTitle
    val addDeliveryNote: AnalyticsEventTitle
    val showSidebarInfo: AnalyticsEventTitle
    val hasClickedAddTip: AnalyticsEventTitle
    val hasClickedAddVoucher: AnalyticsEventTitle
    val hasConfirmAddTip: AnalyticsEventTitle
    /**
     * submittedVoucher and voucherError are distinct members, so the success and the failure of a
     * voucher submission cannot share one title.
     */
    val submittedVoucher: AnalyticsEventTitle
    val hasLoadedProductDetail: AnalyticsEventTitle
    val itemDetailsDismiss: AnalyticsEventTitle
    val clearCart: AnalyticsEventTitle
    val reachMov: AnalyticsEventTitle
    val hasResetAllFilters: AnalyticsEventTitle
    val hasCompletedKitchenSearch: AnalyticsEventTitle
    val hasSeenClosedRestaurant: AnalyticsEventTitle
    val voucherError: AnalyticsEventTitle
    val submittedOrder: AnalyticsEventTitle
    val beginCheckout: AnalyticsEventTitle
    val showOrderHistory: AnalyticsEventTitle
    val showSuccess: AnalyticsEventTitle
    val hasSavedPaymentMethod: AnalyticsEventTitle
    val usedTakeawayPay: AnalyticsEventTitle
    val hasClickedOnDineInInfo: AnalyticsEventTitle
    val showLoyaltyShop: AnalyticsEventTitle
    val hasClickedOnAddressBar: AnalyticsEventTitle
    val hasSeenVerificationCode: AnalyticsEventTitle
    val hasSeenCardError: AnalyticsEventTitle
    val switchOrderMode: AnalyticsEventTitle
    val hasSeenAssistant: AnalyticsEventTitle
    val hasPickupOnlyItems: AnalyticsEventTitle
    val hasClickedTakeawayPayForBusiness: AnalyticsEventTitle
    val stampCardsOverview: AnalyticsEventTitle
    val tapAllowanceView: AnalyticsEventTitle
    val hasClickedMoreKitchenType: AnalyticsEventTitle
    val giftCardView: AnalyticsEventTitle
    val courierLinkView: AnalyticsEventTitle
    val hasSeenResendCode: AnalyticsEventTitle
    val hasSeenRestrictionPopup: AnalyticsEventTitle
    /**
     * featureToggleAccessed is the last member. A new title can be added anywhere, since
     * implementations match members by name, not by position.
     */
    val featureToggleAccessed: AnalyticsEventTitle
}
