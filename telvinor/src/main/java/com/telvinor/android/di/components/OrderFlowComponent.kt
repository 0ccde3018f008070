/*
 * Dagger subcomponent that fills the @Inject members of the ordering flow's screens and dialogs,
 * plus two helpers that are not screens. Every class listed is created by Android or built outside
 * the graph, so it asks for its members by passing itself to the overload for its own type. No
 * modules are listed, so all bindings come through the parent graph, and the subcomponent carries
 * no scope of its own. Several screens also have overloads in FeatureComponent, so either
 * component can serve them.
 */
package com.telvinor.android.di.components

import com.telvinor.android.LegacyTools
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.FinishPaymentActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.ReservePaymentActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.basket.BasketActivity
import com.telvinor.android.activity.basket.SwitchOrderModeActivity
import com.telvinor.android.activity.basket.note.NoteActivity
import com.telvinor.android.activity.content.AddressSearchFragment
import com.telvinor.android.activity.content.CheckoutOverviewFragment
import com.telvinor.android.activity.content.CuisinePopupListFragment
import com.telvinor.android.activity.content.MenuCardContent
import com.telvinor.android.activity.content.MenuCategoriesOverview
import com.telvinor.android.activity.content.RestaurantFilterFragment
import com.telvinor.android.activity.content.RestaurantListContent
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl
import com.telvinor.android.activity.content.checkout.CheckoutCtaFragmentImpl
import com.telvinor.android.activity.content.checkout.CheckoutFormDetailsFragmentImpl
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl
import com.telvinor.android.activity.content.favorite.FavoriteActivity
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity
import com.telvinor.android.activity.dialog.CountrySelectDialog
import com.telvinor.android.activity.dialog.EmergencyDialog
import com.telvinor.android.activity.dialog.FinishPaymentDialog
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl
import com.telvinor.android.activity.foodinformation.GroceryItemDetailsFragmentImpl
import com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl
import com.telvinor.android.activity.orderdetails.TipPaymentSelectionFragmentImpl
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.activity.orderdetails.revamp.TipDriverInfoFragmentImpl
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.activity.sidebar.CreateAccountActivity
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.activity.sidebar.RedesignedSidebar
import com.telvinor.android.activity.sidebar.VerifyAccountActivity
import com.telvinor.android.requests.XMLRequestHelper
import dagger.Subcomponent

/**
 * Screens and helpers of the ordering flow, injected with the app graph's bindings.
 */
@Subcomponent
interface OrderFlowComponent {
    /**
     * LegacyTools is not a framework object. Code that creates it must call this before touching
     * its injected members, which stay unset until then.
     */
    fun inject(tools: LegacyTools)
    /**
     * Members are set in a fixed order: supertype members before subtype ones, and fields before
     * methods within each class.
     */
    fun inject(dialog: EmergencyDialog)
    fun inject(activity: ContactFormActivity)
    fun inject(activity: FinishPaymentActivity)
    fun inject(activity: MenuCardActivity)
    fun inject(activity: ReservePaymentActivity)
    fun inject(restaurantListActivity: RestaurantListActivity)
    fun inject(splash: Splash)
    fun inject(basketActivity: BasketActivity)
    fun inject(switchOrderModeActivity: SwitchOrderModeActivity)
    fun inject(noteActivity: NoteActivity)
    fun inject(addressSearchFragment: AddressSearchFragment)
    fun inject(checkoutOverviewFragment: CheckoutOverviewFragment)
    fun inject(cuisinePopupListFragment: CuisinePopupListFragment)
    /**
     * Each listed type is filled only when it calls its own overload; injecting MenuCardActivity
     * does not reach MenuCardContent.
     */
    fun inject(content: MenuCardContent)
    fun inject(menuCategoriesOverview: MenuCategoriesOverview)
    fun inject(restaurantFilterFragment: RestaurantFilterFragment)
    fun inject(restaurantListContent: RestaurantListContent)
    /**
     * The bottom sheet and the discounts, info and reviews fragments each need their own overload;
     * injecting one fragment does not inject the fragments it hosts.
     */
    fun inject(restaurantBottomSheetFragment: RestaurantBottomSheetFragment)
    fun inject(restaurantDiscountsFragment: RestaurantDiscountsFragment)
    fun inject(restaurantInfoFragment: RestaurantInfoFragment)
    fun inject(fragment: RestaurantReviewsFragment)
    fun inject(activity: AllowanceOverviewActivity)
    fun inject(activity: TakeawayPayWebViewActivity)
    /**
     * Each checkout part is its own Impl type with its own overload. A new part without one either
     * falls back to a supertype overload and gets only that type's members, or fails to compile.
     */
    fun inject(addVoucherFragment: AddVoucherFragmentImpl)
    /**
     * Only the parameter's type selects the overload. The name plays no part, so here and below a
     * name may differ from its type.
     */
    fun inject(takeawayPayAllowanceFragment: AllowanceFragmentImpl)
    fun inject(checkoutCtaFragment: CheckoutCtaFragmentImpl)
    fun inject(checkoutFormDetailsFragmentImpl: CheckoutFormDetailsFragmentImpl)
    fun inject(deliveryAddressFragmentImpl: DeliveryAddressFragmentImpl)
    fun inject(newsletterOptInFragmentImpl: NewsletterOptInFragmentImpl)
    fun inject(paymentMethodFragment: PaymentMethodFragmentImpl)
    fun inject(paymentMethodSelectionFragment: PaymentMethodSelectionFragmentImpl)
    fun inject(personalDetailsFragmentImpl: PersonalDetailsFragmentImpl)
    fun inject(promotionOptInFragmentImpl: PromotionOptInFragmentImpl)
    fun inject(recurringPaymentAuthenticationFragmentImpl: RecurringPaymentAuthenticationFragmentImpl)
    fun inject(recurringPaymentInformationFragment: RecurringPaymentInformationFragmentImpl)
    fun inject(voucherInformationFragment: VoucherDetailsFragmentImpl)
    fun inject(favoriteActivity: FavoriteActivity)
    /**
     * Overloads may share a parameter name such as fragment, since they differ by type.
     */
    fun inject(fragment: InboxMessageDetailFragment)
    fun inject(fragment: InboxMessageListFragment)
    fun inject(menucardSearchFragment: MenucardSearchFragment)
    fun inject(stampCardsOverviewActivity: StampCardsOverviewActivity)
    fun inject(dialog: CountrySelectDialog)
    fun inject(finishPaymentDialog: FinishPaymentDialog)
    fun inject(fragment: AdditivesAllergensFragmentImpl)
    fun inject(groceryItemDetailsFragment: GroceryItemDetailsFragmentImpl)
    /**
     * This is the fragment package's AgeVerificationFragmentImpl, a different class from the one
     * FeatureComponent injects from orderdetails.
     */
    fun inject(ageVerificationFragmentImpl: AgeVerificationFragmentImpl)
    fun inject(loyaltyFragment: LoyaltyFragmentImpl)
    /**
     * OrderNumberActivityImpl, TipDriverFragmentImpl and LoginActivity also have FeatureComponent
     * overloads, so an instance may be filled by either component.
     */
    fun inject(orderNumberActivityImpl: OrderNumberActivityImpl)
    fun inject(receiptFragment: ReceiptFragmentImpl)
    fun inject(tipPaymentSelectionFragment: TipPaymentSelectionFragmentImpl)
    /**
     * The revamped order details screen is a separate type from OrderNumberActivityImpl and is
     * filled through its own overload, not through that one.
     */
    fun inject(activity: RevampedOrderDetailsActivityImpl)
    fun inject(tipDriverInfoFragment: TipDriverInfoFragmentImpl)
    fun inject(tipDriverFragment: TipDriverFragmentImpl)
    fun inject(activity: OrderHistoryActivityImpl)
    fun inject(activity: CreateAccountActivity)
    fun inject(activity: ForgotPasswordActivity)
    fun inject(activity: LoginActivity)
    fun inject(sidebar: RedesignedSidebar)
    fun inject(activity: VerifyAccountActivity)
    /**
     * Like LegacyTools, the request helper is built outside the graph and must pass itself here
     * before using its injected members.
     */
    fun inject(requestHelper: XMLRequestHelper)

    /**
     * This subcomponent is created from its parent through this builder. build() needs no setters,
     * since there are no modules or instances to supply.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): OrderFlowComponent
    }
}
