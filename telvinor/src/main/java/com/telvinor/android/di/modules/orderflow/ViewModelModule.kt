/*
 * Registers the app's screen view models into one Dagger multibound map, so that a single lookup
 * by class can return any of them. Each abstract method pairs a @ViewModelKey class with a view
 * model parameter. Dagger never calls these methods; it reads them at compile time and adds one
 * map entry per method, keyed by the annotation value and supplied by the parameter type's own
 * binding. The class extends the other ViewModelModule by its full name because both classes share
 * a simple name. Including this module in a component brings in every entry listed below.
 */
package com.telvinor.android.di.modules.orderflow

import androidx.lifecycle.ViewModel

import com.telvinor.android.activity.basket.BasketViewModel
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsViewModel
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel
import com.telvinor.android.ageverification.AgeVerificationViewModel
import com.telvinor.android.checkout.allowance.AllowanceViewModel
import com.telvinor.android.checkout.cta.viewmodel.CheckoutCtaViewModel
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel
import com.telvinor.android.core.createaccount.CreateAccountViewModel
import com.telvinor.android.core.favorite.FavoriteViewModel
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.core.sidebar.SidebarViewModel
import com.telvinor.android.core.splash.SplashViewModel
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel
import com.telvinor.android.di.keys.ViewModelKey
import com.telvinor.android.loyalty.LoyaltyViewModel
import com.telvinor.android.menu.GroceryItemDetailsViewModel
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel
import com.telvinor.android.promotions.PromotionToggleViewModel
import com.telvinor.android.promotions.banner.PromotionBannerViewModel
import com.telvinor.android.promotions.bottomsheet.PromotionBottomSheetViewModel
import com.telvinor.android.promotions.modal.PromotionModalViewModel
import com.telvinor.android.receipt.ReceiptViewModel
import com.telvinor.android.tipping.TipDriverInfoViewModel
import com.telvinor.android.tipping.TipDriverViewModel
import com.telvinor.orderhistory.OrderHistoryViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule : com.telvinor.android.di.modules.viewmodel.ViewModelModule() {

    /**
     * Dagger reports a duplicate-key error at compile time if another contribution to the same map
     * also uses BasketViewModel::class, so each key may appear only once per component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BasketViewModel::class)
    abstract fun bindBasketViewModel(viewModel: BasketViewModel): ViewModel

    /**
     * In this class every key matches its parameter type, so a lookup by MenuViewModel::class
     * yields a MenuViewModel. A mismatched pair would return an object of a different class than
     * the one the key names.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    abstract fun bindMenuViewModel(viewModel: MenuViewModel): ViewModel

    /**
     * The method name plays no part in the lookup: this entry is found under
     * RestaurantListViewModel::class whatever the method is called.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RestaurantListViewModel::class)
    abstract fun bindRestaurantFilterViewModel(viewModel: RestaurantListViewModel): ViewModel

    /**
     * The parameter name overviewViewModel, like vm below, is also irrelevant; only the
     * parameter's type selects which binding supplies the entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckoutOverviewViewModel::class)
    abstract fun bindCheckoutViewModel(overviewViewModel: CheckoutOverviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutCtaViewModel::class)
    abstract fun bindCheckoutCtaViewModel(vm: CheckoutCtaViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressSearchViewModel::class)
    abstract fun bindAddressSearchViewModel(viewModel: AddressSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryAddressViewModel::class)
    abstract fun bindDeliveryAddressViewModel(viewModel: DeliveryAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentMethodViewModel::class)
    abstract fun bindCheckoutPaymentMethodViewModel(viewModel: PaymentMethodViewModel): ViewModel

    /**
     * AllowanceViewModel and AllowanceOverviewViewModel (bound further down by
     * bindAllowanceViewModel) are distinct keys, so both entries coexist despite the similar
     * method names.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AllowanceViewModel::class)
    abstract fun bindTakeawayPayAllowanceViewModel(viewModel: AllowanceViewModel): ViewModel

    /**
     * Keyed by TakeawayPayOverviewViewModel from the authentication token package; the method's
     * token wording does not change the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TakeawayPayOverviewViewModel::class)
    abstract fun bindTokenViewModel(overviewViewModel: TakeawayPayOverviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantInfoViewModel::class)
    abstract fun bindRestaurantInfoViewModel(viewModel: RestaurantInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantReviewsViewModel::class)
    abstract fun bindRestaurantReviewsViewModel(viewModel: RestaurantReviewsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VoucherDetailsViewModel::class)
    abstract fun bindVoucherInformationViewModel(viewModel: VoucherDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddVoucherViewModel::class)
    abstract fun bindAddVoucherViewModel(viewModel: AddVoucherViewModel): ViewModel

    /**
     * The key is the revamped class itself, so callers must look up RevampedOrderDetailsViewModel
     * rather than an order details class with another name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RevampedOrderDetailsViewModel::class)
    abstract fun bindOrderDetailsViewModel(viewModel: RevampedOrderDetailsViewModel): ViewModel

    /**
     * OrderHistoryViewModel is imported from com.telvinor.orderhistory, outside the
     * com.telvinor.android packages. That class must be on this module's classpath for the binding
     * to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderHistoryViewModel::class)
    abstract fun bindOrderHistoryViewModel(viewModel: OrderHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenucardSearchViewModel::class)
    abstract fun bindMenucardSearchViewModel(viewModel: MenucardSearchViewModel): ViewModel

    /**
     * Registered under AdditivesAllergensViewModel::class, even though the method name mentions
     * food information.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AdditivesAllergensViewModel::class)
    abstract fun bindFoodInformationViewModel(viewModel: AdditivesAllergensViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    abstract fun bindInboxViewModel(viewModel: InboxViewModel): ViewModel

    /**
     * Follows the same overview/allowance split as bindTakeawayPayAllowanceViewModel: this method
     * registers AllowanceOverviewViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AllowanceOverviewViewModel::class)
    abstract fun bindAllowanceViewModel(viewModel: AllowanceOverviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecurringPaymentAuthenticationViewModel::class)
    abstract fun bindRecurringPaymentAuthenticationViewModel(
        viewModel: RecurringPaymentAuthenticationViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReceiptViewModel::class)
    abstract fun bindReceiptViewModel(viewModel: ReceiptViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecurringPaymentInformationViewModel::class)
    abstract fun bindRecurringPaymentInformationViewModel(
        viewModel: RecurringPaymentInformationViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentMethodSelectionViewModel::class)
    abstract fun bindPaymentMethodSelectionViewModel(
        viewModel: PaymentMethodSelectionViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyViewModel::class)
    abstract fun bindLoyaltyViewModel(viewModel: LoyaltyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteViewModel::class)
    abstract fun bindFavoriteViewModel(viewModel: FavoriteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AgeVerificationViewModel::class)
    abstract fun bindAgeVerificationViewModel(viewModel: AgeVerificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PromotionBannerViewModel::class)
    abstract fun bindPromotionBannerViewModel(viewModel: PromotionBannerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PromotionModalViewModel::class)
    abstract fun bindPromotionModalViewModel(viewModel: PromotionModalViewModel): ViewModel

    /**
     * Registers PromotionToggleViewModel; the opt-in wording in the name does not affect the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PromotionToggleViewModel::class)
    abstract fun bindPromotionOptInViewModel(viewModel: PromotionToggleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroceryItemDetailsViewModel::class)
    abstract fun bindGroceryItemDetailsViewModel(viewModel: GroceryItemDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PromotionBottomSheetViewModel::class)
    abstract fun bindPromotionBottomSheetViewModel(viewModel: PromotionBottomSheetViewModel): ViewModel

    /**
     * Revamped appears only in the method name; the key is TipDriverViewModel from the tipping
     * package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TipDriverViewModel::class)
    abstract fun bindRevampedTipDriverViewModel(viewModel: TipDriverViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TipDriverInfoViewModel::class)
    abstract fun bindRevampedTipDriverInfoViewModel(viewModel: TipDriverInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerifyAccountViewModel::class)
    abstract fun bindVerifyAccountViewModel(viewModel: VerifyAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateAccountViewModel::class)
    abstract fun bindCreateAccountViewModel(viewModel: CreateAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PersonalDetailsViewModel::class)
    abstract fun bindPersonalDetailsViewModel(viewModel: PersonalDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutFormDetailsViewModel::class)
    abstract fun bindCheckoutFormDetailsViewModel(viewModel: CheckoutFormDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SidebarViewModel::class)
    abstract fun bindSidebarViewModel(viewModel: SidebarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewsletterOptInViewModel::class)
    abstract fun bindNewsletterOptInViewModel(viewModel: NewsletterOptInViewModel): ViewModel
}
