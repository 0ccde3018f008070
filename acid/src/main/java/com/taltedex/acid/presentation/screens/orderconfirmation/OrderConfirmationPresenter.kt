/*
 * Drives the order confirmation screen by turning order status updates and view events into calls
 * on the view. bind subscribes to the process's status stream and to the view's event stream, then
 * starts the process for the order id. An AwaitingConfirmation status renders the full screen and
 * starts asynchronous lookups for support options, self-service availability and a promotion
 * campaign. Confirmed, Dispatched and Failed statuses only refresh the status area.
 * cameFromCheckout, read from the view's back stack each time it is called, decides between live
 * and past-order rendering and the screen name used in tracking contexts. All subscriptions go
 * into shared disposables that unbind releases.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation

import android.util.Log
import com.taltedex.acid.R
import com.taltedex.acid.data.customerselfservice.SelfServiceAction
import com.taltedex.acid.data.customerselfservice.SelfServiceOption
import com.taltedex.acid.domain.helpers.DeliveryTimeHelper
import com.taltedex.acid.domain.models.Campaign
import com.taltedex.acid.domain.models.order.arrivingAtMillis
import com.taltedex.acid.domain.models.order.orderedAtMillis
import com.taltedex.acid.domain.models.restaurant.getShopSource
import com.taltedex.acid.domain.payback.Payback
import com.taltedex.acid.domain.payback.PaybackState
import com.taltedex.acid.domain.selfservice.GetSelfServiceOption
import com.taltedex.acid.domain.selfservice.IsSelfServiceEnabled
import com.taltedex.acid.domain.usecases.clicktoclaim.GetPromotionCampaign
import com.taltedex.acid.domain.usecases.features.ContactOption
import com.taltedex.acid.domain.usecases.features.GetSupportedContactOption
import com.taltedex.acid.presentation.screens.checkout.overview.CheckoutOverviewScreen
import com.taltedex.acid.presentation.screens.common.databundle.OrderBundle
import com.taltedex.acid.presentation.screens.common.databundle.toSelfServiceTrackingData
import com.taltedex.acid.presentation.screens.orderconfirmation.process.OrderConfirmationProcess
import com.taltedex.acid.presentation.screens.orderconfirmation.process.Status
import com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign.PromotionCampaign
import com.taltedex.acid.presentation.views.adapters.ocp.OCPItemContainerAdapter
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.campaign.PromoCampaign
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import kotlin.math.abs
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import retrofit2.HttpException
import timber.log.Timber

/**
 * Also implements PromotionCampaign.Callback, so it can pass itself to the promotional layout and
 * react when that layout asks to hide itself or show a toast.
 */
class OrderConfirmationPresenter @Inject constructor(
        private val view: OrderConfirmationContract.View,
        private val process: OrderConfirmationProcess,
        private val getPromotionCampaign: GetPromotionCampaign,
        private val getSupportedContactOption: GetSupportedContactOption,
        private val getSelfServiceOption: GetSelfServiceOption,
        private val transformer: ThreadTransformer,
        private val disposables: Disposables,
        private val adapter: OCPItemContainerAdapter,
        private val campaign: Campaign,
        private val isSelfServiceEnabled: IsSelfServiceEnabled,
        private val marketingTracker: MarketingTracker
) : OrderConfirmationContract.Presenter, PromotionCampaign.Callback {

    /**
     * Holds at most one self-service lookup at a time: setting a new request disposes the previous
     * one, so a repeated click never produces two responses.
     */
    private val selfServiceSerialDisposable = SerialDisposable()

    /**
     * Both subscriptions are made before process.initiate, so they are in place before the process
     * runs; cameFromCheckout is passed as a function reference, letting the process query it
     * whenever it needs to.
     */
    override fun bind(orderId: String) {
        marketingTracker.trackScreenView("order_confirmation", "order_confirmation")
        listenToStatusUpdates()
        listenToViewEvents()
        process.initiate(orderId, ::cameFromCheckout)
    }

    private fun listenToViewEvents() {
        // Events not matched by any branch are ignored.
        disposables += view.events().subscribe { event ->
            when {
                event is OrderConfirmationContract.Event.SelfServiceClicked -> onSelfServiceClicked(event.actionContext, event.orderBundle)
                // Disposing the in-flight lookup means neither handleSelfServiceOption nor
                // handleSelfServiceError runs for it, so the view gets no later hideLoading or
                // dialog from that request.
                event == OrderConfirmationContract.Event.LoadingCancelled -> selfServiceSerialDisposable.get()?.dispose()
                event == OrderConfirmationContract.Event.FindAnotherRestaurantClicked -> view.goToCategoryDashboard()
            }
        }
    }

    /**
     * True when any screen in the view's history is CheckoutOverviewScreen; it is re-evaluated on
     * every call rather than cached.
     */
    private fun cameFromCheckout(): Boolean = view.history.any { it is CheckoutOverviewScreen }

    private fun listenToStatusUpdates() {
        // Dispatched is rendered exactly like Confirmed, and Error is only logged, leaving the
        // screen as it was; if the stream itself errors, it is logged at debug level and no
        // further statuses arrive.
        disposables += process.statusUpdates.subscribe({ status ->
            when (status) {
                is Status.Error -> Timber.e(status.exception, "Order finalization fail")
                is Status.Confirmed -> displayOrderConfirmed(status.order, status.restaurant)
                is Status.Dispatched -> displayOrderConfirmed(status.order, status.restaurant)
                is Status.Failed -> displayOrderFailed(status.order, status.restaurant)
                is Status.AwaitingConfirmation -> displayOrderAwaitsConfirmation(status.order, status.restaurant, status.payback)
            }
        }, { Timber.d(it, "Status updates threw an error") })
    }

    /**
     * The full screen is built only in this state; the three lookups started here complete
     * independently and may update the view in any order.
     */
    private fun displayOrderAwaitsConfirmation(order: Order, restaurant: Restaurant, payback: Payback) {
        view.displayOrderSummary(order, restaurant, makeCouponFromOrder(order))
        view.displayPaymentMethod(order.paymentMethod)
        displayOrderStatus(order, restaurant, OrderConfirmationContract.View.OrderStatus.AwaitsConfirmation)
        displayRestaurantBasicInformation(restaurant)
        displayOpeningTimes(restaurant)
        displayOrderItems(order)
        displayPayback(order, payback)
        displayUserData(order)
        displayCampaignBanner(order)
        displaySupportView(order, restaurant)
        displaySelfServiceIfEnabled(order, restaurant)
        checkCampaignAvailability(order)
        view.hideKeyboard()
    }

    /**
     * For example, the suffix "top" yields "order_confirmation_top" after checkout and
     * "order_history_top" otherwise.
     */
    private fun getActionContext(actionContextSuffix: String) = getScreenName() + "_" + actionContextSuffix

    private fun checkCampaignAvailability(order: Order) {
        if (order.email.isNullOrBlank()) {
            // the promotion campaign is only looked up for orders with an email
            return
        }
        // A 404 means there is no campaign for this order and is ignored silently; every other
        // failure is logged.
        disposables += getPromotionCampaign(order.id)
                .compose(transformer.applySingleSchedulers())
                .subscribe(
                        { campaign -> displayPromoIfNecessary(campaign, order) },
                        { throwable ->
                            if (!isCampaignNotFoundError(throwable)) {
                                Timber.e(throwable, "Get Promotion Campaign failed")
                            }
                        }
                )
    }

    private fun isCampaignNotFoundError(throwable: Throwable) : Boolean {
        return throwable is HttpException  && throwable.code() == 404
    }

    private fun displayPromoIfNecessary(campaign: PromoCampaign, order: Order) {
        // A campaign without an id is treated as nothing to show.
        campaign.id?.let { view.displayPromotionalLayout(campaign, this, order) }
    }

    private fun displaySelfServiceIfEnabled(order: Order, restaurant: Restaurant) {
        // When enabled, the entry goes in the toolbar with the "top" context suffix; failures only
        // log, so the option simply stays hidden.
        disposables += isSelfServiceEnabled()
            .compose(transformer.applySingleSchedulers())
            .subscribe({ isEnabled ->
                if (isEnabled) {
                    val orderBundle = createBundle(order, restaurant)
                    view.showSelfServiceMenuOption(getActionContext(HELP_TOOLBAR_ACTION_CONTEXT_SUFFIX), orderBundle)
                }
            }, {
                Timber.e(it, "Can't get self help tool state")
            })
    }

    /**
     * Branches are checked in order: an inactive Payback hides the section before any order field
     * is read, and a backend error wins over a present Payback number.
     */
    private fun displayPayback(order: Order, payback: Payback) = when {
        payback.state == PaybackState.Inactive -> view.hidePayback()

        !order.paybackError.isNullOrBlank() -> view.displayBackendPaybackError()

        !order.paybackNumber.isNullOrBlank() -> {
            // Collected points take precedence; for example, collected null and assumed 50 shows
            // 50.
            val paybackAmount = order.paybackCollectedBasePoints ?: order.paybackAssumedBasePoints
            view.showPayback(order.paybackNumber!!, paybackAmount)
        }

        else -> view.showPaybackEncouragementMessage(order.paybackAssumedBasePoints)
    }

    private fun displaySupportView(order: Order, restaurant: Restaurant) {
        // Whether the restaurant has a non-blank phone number is passed on to decide which contact
        // options are supported; on failure, the customer care phone view is the fallback.
        val isPhoneNumberProvided = !restaurant.address?.phone.isNullOrBlank()
        val orderBundle = createBundle(order, restaurant)
        disposables += getSupportedContactOption(isPhoneNumberProvided)
            .compose(transformer.applySingleSchedulers())
            .subscribe({
                displayContactOption(it, orderBundle, restaurant)
            }, {
                Timber.e(it, "Failed to get supported contact option")
                view.showPhoneSupportView()
            })
    }

    /**
     * The bundle carries the order and restaurant data that support, self-service navigation and
     * help-click tracking need.
     */
    private fun createBundle(order: Order, restaurant: Restaurant) = OrderBundle(
            orderNumber = order.number,
            restaurantName = restaurant.name,
            orderedAtTimeMillis = order.orderedAtMillis(),
            deliveryTimeMillis = order.arrivingAtMillis(),
            price = order.price,
            city = order.address.city,
            zipCode = order.address.zipCode,
            restaurantId = restaurant.id,
            shopSource = restaurant.getShopSource()
    )


    private fun displayContactOption(contactOption: ContactOption, orderBundle: OrderBundle, restaurant: Restaurant) {
        when(contactOption) {
            // The card uses the "link" suffix, so its tracking context differs from the toolbar
            // entry's.
            ContactOption.SELF_SERVICE -> view.showSelfServiceCard(getActionContext(HELP_CARD_MENU_ACTION_CONTEXT_SUFFIX), orderBundle)
            ContactOption.RESTAURANT_PHONE -> view.showRestaurantPhoneSupportView(restaurant.address.phone)
            ContactOption.CUSTOMER_CARE_PHONE -> view.showPhoneSupportView()
            else -> { /* no-op */ }
        }
    }

    /**
     * The sign of the coupon fee is dropped, so a negative fee is shown as a positive amount.
     */
    private fun makeCouponFromOrder(order: Order) = Coupon().apply {
        amount = abs(order.couponFee).toString()
    }

    private fun displayOrderItems(order: Order) {
        // The adapter is attached before the items are handed over.
        view.setOrderItemsAdapter(adapter)
        view.displayOrderItems(order.items)
    }

    private fun displayUserData(order: Order) {
        // Inside apply, name, lastName and company refer to the address fields; the two name parts
        // are joined with a single space.
        order.address.apply {
            view.displayUserName("$name $lastName")

            if (company.isNullOrBlank()) {
                view.hideUserCompanyName()
            } else {
                view.displayUserCompanyName(company!!.trim())
                view.showUserCompanyName()
            }
            view.displayDeliveryAddress(this)
        }

        view.displayDeliveryTime(order)
    }

    private fun displayOpeningTimes(restaurant: Restaurant) {
        // Takes the first slot, in list order, that is open now or opens later; a null or empty
        // list, or only past slots, ends up as closed. For example, with a slot that ended an hour
        // ago followed by one starting tomorrow, the second is chosen.
        val availabilityRange = restaurant.openingTimes
                .orEmpty()
                .firstOrNull { availability ->
                    val open = availability.start.toDateTime()
                    val close = availability.end.toDateTime()

                    (open.isBeforeNow && close.isAfterNow) || (open.isAfterNow)
                }

        if (availabilityRange == null) {
            view.displayRestaurantClosed()
        } else {
            val open = availabilityRange.start.toDateTime()
            val close = availabilityRange.end.toDateTime()

            // The day count between the slot's opening and the current UTC time selects the
            // tomorrow wording when it equals 1.
            val daysBetweenToday = DeliveryTimeHelper.daysInBetween(open, DateTime(DateTimeZone.UTC))
            displayOpeningTimesFormatted(daysBetweenToday, close, open)
        }
    }

    private fun displayOpeningTimesFormatted(daysBetweenToday: Long, close: DateTime, open: DateTime) {
        // Produces "open - close", with each time formatted by DeliveryTimeHelper.
        val formattedOpeningTimes = String.format("%s - %s", DeliveryTimeHelper.format(open), DeliveryTimeHelper.format(close))

        if (daysBetweenToday == 1L) {
            view.displayRestaurantOpeningTimesForTomorrow(formattedOpeningTimes)
        } else {
            view.displayRestaurantOpeningTimes(formattedOpeningTimes)
        }
    }

    private fun displayRestaurantBasicInformation(restaurant: Restaurant) {
        view.displayRestaurantName(restaurant.name)
        view.displayRestaurantLogo(restaurant.logoUri)

        // A blank company name or owner hides its whole container instead of showing an empty
        // value.
        if (restaurant.companyName.isNullOrBlank()) {
            view.hideRestaurantCompanyContainer()
        } else {
            view.displayRestaurantCompany(restaurant.companyName!!)
        }

        if (restaurant.owner.isNullOrBlank()) {
            view.hideRestaurantOwnerContainer()
        } else {
            view.displayRestaurantOwner(restaurant.owner!!)
        }

        view.displayRestaurantAddress(restaurant.address)
    }

    private fun displayLiveTrackingView(order: Order, restaurant: Restaurant) {
        // Without tracking data on the order, no live tracking view is shown.
        order.tracking?.let {
            view.displayLiveTrackingView(it, restaurant.isFoodora)
        }
    }

    /**
     * Releases every subscription started by this presenter, including any pending self-service
     * lookup.
     */
    override fun unbind() {
        disposables.clear()
        selfServiceSerialDisposable.dispose()
    }

    /**
     * Failure tracking fires only for orders reached from checkout, not when viewing order
     * history.
     */
    private fun displayOrderFailed(order: Order, restaurant: Restaurant) {
        displayOrderStatus(order, restaurant, OrderConfirmationContract.View.OrderStatus.Failed)
        if (cameFromCheckout()) {
            marketingTracker.trackOrderFailed(order, "Order rejected")
            marketingTracker.trackOrderStatusChanged(order.status, "")
        }
    }

    private fun displayOrderStatus(order: Order, restaurant: Restaurant, orderStatus: OrderConfirmationContract.View.OrderStatus) {
        // After checkout, the live status view is used; from history, the past-order variant is
        // shown.
        if (cameFromCheckout()) {
            view.displayOrderStatus(order, restaurant, orderStatus)
        } else {
            view.displayPastOrderStatus(order, restaurant, orderStatus)
        }
    }

    private fun displayOrderConfirmed(order: Order, restaurant: Restaurant) {
        displayLiveTrackingView(order, restaurant)
        displayOrderStatus(order, restaurant, OrderConfirmationContract.View.OrderStatus.Confirmed)
        // Foodora support appears only for orders transmitted to Foodora, in addition to the
        // status.
        if (order.isTransmittedToFoodora) {
            view.showFoodoraSupportView(order.foodoraChatUrl)
        }
    }

    private fun displayCampaignBanner(order: Order) {
        // A null winner flag shows no banner; otherwise the injected campaign's title and
        // description resource ids are overwritten before it is shown.
        val isCampaignWinner = order.isCampaignWinner ?: return
        if (isCampaignWinner) {
            setWinnerMessage(campaign)
            view.showCampaignBanner(campaign)
        } else {
            setLoserMessage(campaign)
            view.showCampaignBanner(campaign)
        }
    }

    private fun setWinnerMessage(campaign: Campaign) {
        campaign.title = R.string.campaign_banner_title
        campaign.description = R.string.campaign_banner_message_default
    }

    private fun setLoserMessage(campaign: Campaign) {
        campaign.title = R.string.campaign_banner_title_loser
        campaign.description = R.string.campaign_banner_message_loser
    }

    override fun onHidePromotionalCampaignLayout() {
        view.hidePromotionalLayout()
    }

    override fun onShowPromotionalToastMessage(message: String) {
        view.showPromotionalToastMessage(message)
    }

    /**
     * Lets nullable time strings from opening slots be parsed inline through DeliveryTimeHelper.
     */
    private fun String?.toDateTime(): DateTime = DeliveryTimeHelper.asDateTime(this)

    private fun onSelfServiceClicked(actionContext: String, orderBundle: OrderBundle) {
        // Tracks the click before showing loading and starting the lookup; the request is stored
        // in the serial disposable so a cancel or unbind can stop it.
        marketingTracker.trackHelpClick(orderBundle.toSelfServiceTrackingData(), actionContext, getScreenName(), "order_confirmation")
        view.showLoading()
        val selfServiceSingle = getSelfServiceOption(orderBundle.orderNumber)
                .compose(transformer.applySingleSchedulers())
        selfServiceSerialDisposable.set(
                selfServiceSingle.subscribe(
                        { option -> handleSelfServiceOption(option, orderBundle) },
                        { throwable -> handleSelfServiceError(throwable) }))
    }

    private fun getScreenName() = if (cameFromCheckout()) "order_confirmation" else "order_history"

    /**
     * Loading is hidden first, so every outcome below leaves the spinner off.
     */
    private fun handleSelfServiceOption(option: SelfServiceOption, orderBundle: OrderBundle) {
        view.hideLoading()
        when(option) {
            is SelfServiceOption.Questions -> view.goToSelfService(orderBundle)
            is SelfServiceOption.MandatoryAction -> handleSelfServiceAction(option.action)
            is SelfServiceOption.Invalid -> {
                Log.e("Self service", "Invalid self service option was provided")
                view.showSelfServiceErrorDialog()
            }
        }
    }

    private fun handleSelfServiceAction(action: SelfServiceAction) {
        // Only URL actions are handled; any other mandatory action shows the error dialog.
        when (action) {
            is SelfServiceAction.Url -> view.openLink(action.url)
            else -> view.showSelfServiceErrorDialog()
        }

    }

    /**
     * The failure path also hides loading, mirroring the success path.
     */
    private fun handleSelfServiceError(throwable: Throwable) {
        Log.e("Self service", "Failed fetching self service option", throwable)
        view.hideLoading()
        view.showSelfServiceErrorDialog()
    }

    /**
     * These suffixes are appended to the screen name to tell the toolbar and card help entries
     * apart in tracking.
     */
    companion object {
        private const val HELP_TOOLBAR_ACTION_CONTEXT_SUFFIX = "top"
        private const val HELP_CARD_MENU_ACTION_CONTEXT_SUFFIX = "link"
    }
}
