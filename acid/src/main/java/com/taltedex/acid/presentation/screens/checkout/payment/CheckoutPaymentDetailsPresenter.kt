/*
 * Drives the checkout payment-details screen. On bind it loads the user session, the current
 * order, the Payback state, the restaurant and the saved payment options into one
 * CheckoutPaymentDetailsContainer. It keeps that container in a field and renders the pre-order,
 * Payback, voucher and payment-method blocks from it. View events from events() and sticky
 * EventBus events from the voucher dialog then change the container's Order in place and save it
 * through updateOrder, either to the server or locally. Most handlers act only once the container
 * is loaded, and unbind clears the subscriptions and saves the order one last time.
 */
package com.taltedex.acid.presentation.screens.checkout.payment

import com.taltedex.acid.R
import com.taltedex.acid.domain.error.CouponNotFound
import com.taltedex.acid.domain.helpers.DeliveryTimeHelper
import com.taltedex.acid.domain.payback.GetPaybackStateWithCard
import com.taltedex.acid.domain.payback.Payback
import com.taltedex.acid.domain.payback.PaybackCard
import com.taltedex.acid.domain.payback.PaybackState
import com.taltedex.acid.domain.payback.RemovePaybackNumberForUser
import com.taltedex.acid.domain.payment.error.InvalidVoucherException
import com.taltedex.acid.domain.payment.usecase.GetSavedPaymentOptions
import com.taltedex.acid.domain.usecases.coupons.MarkLocalCouponValidationMessaged
import com.taltedex.acid.domain.usecases.coupons.ValidateCouponForOrder
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.acid.domain.usecases.order.UpdateOrder
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.presentation.events.voucher.EnterVoucherCanceledEvent
import com.taltedex.acid.presentation.events.voucher.EnterVoucherValidateEvent
import com.taltedex.acid.presentation.events.voucher.UnknownVoucherValidationErrorEvent
import com.taltedex.acid.presentation.helpers.PriceCalculator
import com.taltedex.acid.presentation.helpers.PriceFormatter
import com.taltedex.acid.presentation.screens.checkout.payment.widget.VoucherMode
import com.taltedex.acid.presentation.screens.common.asPaybackCard
import com.taltedex.acid.presentation.screens.common.coupon.IsCouponApplicable
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.rx.v2
import com.taltedex.acid.utils.tracking.LoginContext
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.Paypal
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod
import com.taltedex.redpill.model.user.UserSession

import de.greenrobot.event.EventBus

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import kotlin.math.roundToInt

import timber.log.Timber

/**
 * The injected Disposables collects every subscription this presenter starts, so clearing it in
 * unbind stops loads, validations and saves that are still running.
 */
class CheckoutPaymentDetailsPresenter @Inject constructor(private val view: CheckoutPaymentDetailsContract.View,
                                                                         private val getUserSession: GetUserSession,
                                                                         private val getCurrentOrder: GetCurrentOrderUseCase,
                                                                         private val getRestaurant: GetRestaurantById,
                                                                         private val updateOrder: UpdateOrder,
                                                                         private val getSavedPaymentOptions: GetSavedPaymentOptions,
                                                                         private val validateCouponForOrder: ValidateCouponForOrder,
                                                                         private val getDeeplinkCouponCode: MarkLocalCouponValidationMessaged,
                                                                         private val getPaybackStateWithCard: GetPaybackStateWithCard,
                                                                         private val removePaybackNumberForUser: RemovePaybackNumberForUser,
                                                                         private val isCouponApplicable: IsCouponApplicable,
                                                                         private val resources: ResourcesDelegate,
                                                                         private val priceCalculator: PriceCalculator,
                                                                         private val priceFormatter: PriceFormatter,
                                                                         private val bus: EventBus,
                                                                         private val disposables: Disposables,
                                                                         private val transformer: ThreadTransformer,
                                                                         private val marketingTracker: MarketingTracker) : CheckoutPaymentDetailsContract.Presenter {
    // Null until fetchData emits, and replaced as a whole by requestUpdatedPaybackState. Its Order
    // is the object that handlers change and then hand to updateOrder, so edits made through it
    // are what gets saved.
    private var container: CheckoutPaymentDetailsContainer? = null

    override fun bind() {
        marketingTracker.trackScreenView(ANALYTICS_SCREEN_NAME, ANALYTICS_CONTENT_TYPE)
        // registerSticky delivers the last posted sticky event of each subscribed type at once, so
        // a voucher event posted before this screen registered still reaches onEvent; at that
        // point the container may still be null.
        bus.registerSticky(this)
        // A failed load is only logged, so the container stays null and every handler that checks
        // it does nothing.
        disposables += fetchData()
                .compose(transformer.applySingleSchedulers())
                .subscribe({ display(it) }, { Timber.d(it, "Failed to get data") })

        // Events are handled as soon as they arrive, even before the load finishes; with no
        // container, an enter-voucher click shows the choose-online-payment message.
        listenToViewEvents()
    }

    private fun listenToViewEvents() {
        disposables += view.events().subscribe { handle(it) }
    }

    private fun handle(event: CheckoutPaymentDetailsContract.Event) {
        when (event) {
            CheckoutPaymentDetailsContract.Event.LoginForUsingVoucherClicked -> view.goToLogin(LoginContext.CHECKOUT_VOUCHER)
            CheckoutPaymentDetailsContract.Event.EnterVoucherClicked -> handleEnterVoucherClick()
            CheckoutPaymentDetailsContract.Event.RemoveVoucherClicked -> view.displayRemoveVoucherDialog()
            is CheckoutPaymentDetailsContract.Event.PreOrderTimeChanged -> handlePreOrderTimeChanged(event.deliveryTime)
        }
    }

    // Stores the picked time on the loaded order (null clears it), saves it to the server and,
    // once saved, reruns the proceed checks, because a non-blank delivery time is what lets an
    // order at a closed restaurant go ahead.
    private fun handlePreOrderTimeChanged(deliveryTime: String?) {
        container?.run {
            currentOrder?.run {
                this.deliveryTime = deliveryTime
                // currentOrder here is the same object as the receiver that just got the new time.
                updateOrder(currentOrder) {
                    updateView()
                }
            }
        }
    }

    // The voucher dialog opens only when the order already has an online payment method; a missing
    // container, a missing method or an offline one all fall through to the prompt to pick online
    // payment.
    private fun handleEnterVoucherClick() {
        container?.apply {
            if (currentOrder?.paymentMethod?.isOnline == true) {
                view.displayEnterVoucherDialog()
                return
            }
        }
        view.displaySelectOnlinePaymentMessage()
    }

    // Loads run one after another: session, current order, Payback state paired with that order,
    // the order's restaurant, then saved payment options. Any failure ends the whole Single, and
    // the order result must be LocalOrder.Found or the cast throws and the chain fails.
    private fun fetchData(): Single<CheckoutPaymentDetailsContainer> {
        return getUserSession()
                .flatMap { session ->
                    getCurrentOrder()
                            .flatMap { localOrder -> getPaybackStateWithCard().map { Pair(localOrder, it) } }
                            .flatMap { (localOrder, paybackConfig) ->
                                (localOrder as LocalOrder.Found).order.run {
                                    getRestaurant(restaurantId)
                                            .flatMap { restaurant ->
                                                getSavedPaymentOptions().map {
                                                    CheckoutPaymentDetailsContainer(restaurant, it, session, this, paybackConfig)
                                                }
                                            }
                                }
                            }
                }
    }

    // Order matters: container is set first because setUpPayment reads it through
    // acceptedSavedPayments. setUpPayment runs last, so the voucher block is decided from the
    // payment method as loaded, before a default method is filled in.
    private fun display(data: CheckoutPaymentDetailsContainer) {
        container = data

        updateViewState(data)

        displayPreOrderBlock(data)

        updatePaybackBlock(data.paybackConfig, data.currentOrder, data.session)

        // Voucher UI exists only when the restaurant accepts at least one online method; guests
        // get the guest card, logged-in users the full voucher logic.
        if (supportsOnlinePayment(data.restaurant)) {
            if (data.session.isLoggedIn) {
                showVoucherLayout(data)
            } else {
                view.renderVoucherCard(VoucherMode.Guest)
            }
        } else {
            view.hideVoucherContainer()
        }

        setUpPayment(data)
    }

    // Inactive hides the block; every other state goes on to the session checks.
    private fun updatePaybackBlock(paybackConfig: Payback, order: Order, session: UserSession) {
        if (PaybackState.Inactive == paybackConfig.state) {
            view.hidePaybackBlock()
        } else {
            showPaybackIfValid(session, order, paybackConfig)
        }
    }

    // A valid number shows the block, with the card taken from the order for guests and from the
    // Payback lookup for logged-in users. An invalid number asks the user to delete it, showing it
    // as formatted by asPaybackCard, or an empty string when the session has none.
    private fun showPaybackIfValid(session: UserSession, order: Order, paybackConfig: Payback) {
        if (session.isPaybackNumberValid && session.isGuest) {
            view.showPaybackBlock(getDisplayModeForGuest(order))
        } else if (session.isPaybackNumberValid) {
            view.showPaybackBlock(getDisplayModeForLoggedIn(paybackConfig))
        } else {
            val readablePaybackNumber = session.paybackNumber?.asPaybackCard().orEmpty()
            view.displayDeletePaybackDialog(readablePaybackNumber)
        }
    }

    // A null or blank number on the order means no card; otherwise the order's raw number is
    // shown.
    private fun getDisplayModeForGuest(order: Order): DisplayMode {
        val paybackNumber = order.paybackNumber
        return if (paybackNumber.isNullOrBlank()) DisplayMode.WithoutCard else DisplayMode.WithCard(paybackNumber)
    }

    // NotFound shows the block without a card and Found shows the card's number.
    private fun getDisplayModeForLoggedIn(paybackConfig: Payback) =
            when (val card = paybackConfig.card) {
                PaybackCard.NotFound -> DisplayMode.WithoutCard
                is PaybackCard.Found -> DisplayMode.WithCard(card.number)
            }

    // Keeping the invalid number after the delete dialog shows the block in its invalid-card mode
    // instead of hiding it.
    override fun onCancelPaybackCardDeletionClicked() {
        view.showPaybackBlock(DisplayMode.InvalidCard)
    }

    // Picks the method in this order: the one already on the order, then the first saved method
    // the restaurant accepts, then the first entry of PaymentMethod.displayOrder the restaurant
    // supports. For example, with nothing on the order, no saved methods and a restaurant
    // accepting A and B, whichever of the two comes first in displayOrder is chosen.
    private fun setUpPayment(data: CheckoutPaymentDetailsContainer) {
        val restaurantPaymentMethods = data.restaurant.paymentMethods.orEmpty()
        val validDisplayedPaymentMethods = PaymentMethod.displayOrder.filter { restaurantPaymentMethods.contains(it) }

        val methodToDisplay = data.currentOrder.paymentMethod ?: acceptedSavedPayments().firstOrNull() ?: validDisplayedPaymentMethods.firstOrNull()
        if (methodToDisplay != null) {
            // The choice is only set in memory here; it is saved later, for example by the forward
            // button or by unbind.
            data.currentOrder.paymentMethod = methodToDisplay
            view.displaySelectedPaymentMethod(methodToDisplay)
        }
    }

    // Guests get the save-payment option cleared every time this runs, including when it runs from
    // updateView.
    private fun updateViewState(data: CheckoutPaymentDetailsContainer) {
        if (data.session.isGuest) uncheckSavePaymentOption(data)

        // Going ahead is allowed when the restaurant can take an order now or a pre-order time is
        // already set. Otherwise a banner says whether pre-ordering is possible or the restaurant
        // is closed, and both navigation and the button are blocked.
        if (data.restaurant.canOrder() || !data.currentOrder.deliveryTime.isNullOrBlank()) {
            view.allowProceedToNextPage()
            view.enableProceedButton()
        } else {
            if (data.restaurant.canPreorder()) {
                view.displayRestaurantAcceptsPreOrdersBanner()
            } else {
                view.displayRestaurantClosedBanner()
            }
            view.preventProceedToNextPage()
            view.disableProceedButton()
        }
    }

    private fun uncheckSavePaymentOption(data: CheckoutPaymentDetailsContainer) {
        view.uncheckSavePaymentOption()
        // The cleared flag is saved locally only (pushToServer = false) and with no completion
        // callback.
        data
                .currentOrder
                .apply { isSavingPaymentMethod = false }
                .let { updateOrder(it, pushToServer = false) }
    }

    private fun displayPreOrderBlock(data: CheckoutPaymentDetailsContainer) {
        // The pre-order picker shows only when the restaurant allows pre-ordering and the helper
        // finds at least one time in its preorderTimes; otherwise the picker is hidden and the
        // title changes.
        val possibleDeliveryTimes = DeliveryTimeHelper.getPossibleDeliveryTimes(data.restaurant.preorderTimes)
        if (data.restaurant.canPreorder() && possibleDeliveryTimes.isNotEmpty()) {
            view.setPreOrderDialogData(data.restaurant, data.currentOrder)
            view.displayPreOrderComponent()
        } else {
            view.hidePreOrderComponent()
            view.updateTitleForNoPreOrdering()
        }
    }

    // Tracks only when the order has a method; a null method sends nothing.
    private fun trackPaymentMethodSelection(container: CheckoutPaymentDetailsContainer) {
        container
                .currentOrder
                .paymentMethod
                ?.let { marketingTracker.trackPaymentMethodSelected(it, container.restaurant, container.currentOrder) }
    }

    // No online method hides the voucher container, a guest sees the guest card, and only a
    // logged-in user reaches the given callback.
    private fun updateVoucherBlock(data: CheckoutPaymentDetailsContainer, doWhenLoggedIn: (CheckoutPaymentDetailsContainer) -> Unit) {
        if (supportsOnlinePayment(data.restaurant)) {
            if (data.session.isLoggedIn) {
                doWhenLoggedIn(data)
            } else {
                view.renderVoucherCard(VoucherMode.Guest)
            }
        } else {
            view.hideVoucherContainer()
        }
    }

    // A null restaurant or a null method list counts as no online support.
    private fun supportsOnlinePayment(restaurant: Restaurant?) = restaurant?.paymentMethods?.any { it.isOnline } == true

    // Decides the card for a logged-in user. An offline method shows no voucher and strips any
    // coupon, an empty code tries a deep-linked code, and an existing code is checked again. A
    // null method does not count as offline, so it falls through to the coupon checks.
    private fun showVoucherLayout(data: CheckoutPaymentDetailsContainer) {
        val paymentMethodCode = data.currentOrder.paymentMethod
        val existingVoucherCode = data.currentOrder.coupon?.code
        when {
            paymentMethodCode != null && !paymentMethodCode.isOnline -> {
                view.renderVoucherCard(VoucherMode.NoVoucher)
                removeCouponFromOrder(data)
            }
            existingVoucherCode.isNullOrBlank() -> applyDeepLinkedVoucherIfPossible(data)
            else -> validateCoupon(data)
        }
    }

    // Clears the code, sets couponFee to 0.0, then saves to the server.
    private fun removeCouponFromOrder(container: CheckoutPaymentDetailsContainer) {
        container.currentOrder.apply {
            applyCouponCode("")
            couponFee = 0.0
        }.let {
            updateOrder(container.currentOrder)
        }
    }

    // Shared save path: it turns the call's result into a v2 stream and hides the progress dialog
    // after success or failure. onSuccess runs for each saved Order that is emitted, while a
    // failure is only logged, so callbacks such as navigation do not run on error.
    private fun updateOrder(order: Order, pushToServer: Boolean = true, onSuccess: (Order) -> Unit = {}) {
        disposables += updateOrder.call(order, pushToServer).v2.compose(transformer.applyObservableSchedulers()).doAfterTerminate { view.hideProgressDialog() }.subscribe({ onSuccess(it) }, { Timber.d(it, "Failed to save order data") })
    }

    private fun applyDeepLinkedVoucherIfPossible(data: CheckoutPaymentDetailsContainer) {
        // Takes the first code from the getDeeplinkCouponCode stream, checks it and shows the
        // no-voucher card on any error, including an empty stream, which firstOrError turns into
        // an error. A blank code becomes an empty Coupon with no network call and still goes
        // through the applicability check.
        disposables += getDeeplinkCouponCode.call()
                .v2
                .firstOrError()
                .flatMap { validateCouponCode(data, it) }
                .compose(transformer.applySingleSchedulers())
                .subscribe(
                        { coupon -> onDeeplinkCouponFetched(data, coupon) },
                        { view.renderVoucherCard(VoucherMode.NoVoucher) }
                )
    }

    // Unlike onCouponValidated, a coupon that does not apply here shows no error message and
    // leaves the order unchanged.
    private fun onDeeplinkCouponFetched(data: CheckoutPaymentDetailsContainer, coupon: Coupon) {
        if (isCouponApplicable(coupon, data.restaurant, data.currentOrder)) {
            displayCouponValue(coupon)
            addCouponToOrder(data, coupon)
        } else {
            view.renderVoucherCard(VoucherMode.NoVoucher)
        }
    }

    // Does nothing when the order has no coupon or no code; results go to onCouponValidated
    // without tracking, and failures go to onCouponValidationError.
    private fun validateCoupon(data: CheckoutPaymentDetailsContainer) {
        data.currentOrder.coupon?.code?.let { code ->
            disposables += validateCouponCode(data, code)
                    .compose(transformer.applySingleSchedulers())
                    .subscribe({ coupon -> onCouponValidated(data, coupon) }, { error -> onCouponValidationError(data, code, error) })
        }
    }

    // A blank code returns an empty Coupon at once; otherwise the session email and the phone from
    // the order's address are sent with the code.
    private fun validateCouponCode(data: CheckoutPaymentDetailsContainer, code: String): Single<Coupon> =
            if (code.isBlank()) {
                Single.just(Coupon())
            } else {
                val email = data.session.email
                val phone = data.currentOrder.address.phone

                validateCouponForOrder(code, email, phone)
            }

    private fun displayCouponValue(coupon: Coupon) {
        val couponAmount = coupon.amount.toDouble()

        // Branch order decides the card. Coupons with feature specs show the first spec's
        // description, and competition coupons with an amount below 1e-6 show their id as text.
        // The remaining competition and plain coupons each split by type == "absolute" into
        // absolute and percentage cards. Percentages are rounded, so 12.5 shows as 13.
        val voucherModel = when {
            isCampaignCoupon(coupon) -> VoucherMode.VoucherDescription(coupon.featureSpecs?.firstOrNull()?.description.orEmpty())
            coupon.isCompetition && couponAmount < 1e-6 -> VoucherMode.VoucherDescription(coupon.id)
            coupon.isCompetition && coupon.type == "absolute" -> VoucherMode.AbsoluteCompetitionVoucher(coupon.id, couponAmount)
            coupon.isCompetition -> VoucherMode.PercentageCompetitionVoucher(coupon.id, couponAmount.roundToInt())
            coupon.type == "absolute" -> VoucherMode.AbsoluteVoucher(couponAmount)
            else -> VoucherMode.PercentageVoucher(couponAmount.roundToInt())
        }
        view.renderVoucherCard(voucherModel)
    }

    // Null or empty featureSpecs means the coupon is not a campaign.
    private fun isCampaignCoupon(coupon: Coupon): Boolean {
        return coupon.featureSpecs?.isNotEmpty() == true
    }

    // Sets the coupon's id as the order's code and saves to the server.
    private fun addCouponToOrder(container: CheckoutPaymentDetailsContainer, coupon: Coupon) {
        container.currentOrder.applyCouponCode(coupon.id)
        updateOrder(container.currentOrder)
    }

    // A coupon that applies closes the dialog, shows its value and is saved to the order, and it
    // is tracked only when shouldTrackIfValid is true, as the dialog path passes. A rejected
    // coupon is removed from the order, the card is reset and an error message is picked with
    // fromDialog set to false.
    fun onCouponValidated(data: CheckoutPaymentDetailsContainer, coupon: Coupon, shouldTrackIfValid: Boolean = false) {
        if (isCouponApplicable(coupon, data.restaurant, data.currentOrder)) {
            displayCouponDetails(data, coupon)
            if (shouldTrackIfValid) {
                marketingTracker.trackVoucherEntered(coupon)
            }
        } else {
            removeCouponFromOrder(data)
            view.renderVoucherCard(VoucherMode.NoVoucher)
            processCouponErrorMessage(data, coupon, false)
        }
    }

    // A null minOrderValue counts as met; otherwise the order value from priceCalculator must
    // reach the parsed number. For example, a minimum of "10.00" with an order value of 9.5 fails.
    private fun meetsMinOrderValue(coupon: Coupon, order: Order, restaurant: Restaurant) =
            coupon.minOrderValue?.let {
                it.isNotBlank() && priceCalculator.orderValue(order, restaurant) >= it.toDouble()
            } ?: true

    private fun displayCouponDetails(data: CheckoutPaymentDetailsContainer, coupon: Coupon) {
        view.dismissEnterVoucherDialog()
        displayCouponValue(coupon)
        addCouponToOrder(data, coupon)
    }

    // Tracks and logs the failure, then picks one message: a restaurant mismatch first, then the
    // minimum order value, then the coupon's validityCode. Each known case closes the voucher
    // dialog afterwards, while an unknown code posts UnknownVoucherValidationErrorEvent and leaves
    // the dialog open.
    private fun processCouponErrorMessage(container: CheckoutPaymentDetailsContainer, coupon: Coupon, fromDialog: Boolean) {
        marketingTracker.trackVoucherFailed(container.currentOrder, container.restaurant, coupon)

        Timber.w(InvalidVoucherException(), "Invalid Voucher Exception")
        val dismissDialog: Boolean = when {
            !coupon.isValidForRestaurant(container.restaurant) -> {
                view.displayVoucherNotForRestaurantMessage()
                true
            }
            !meetsMinOrderValue(coupon, container.currentOrder, container.restaurant) -> {
                view.displayVoucherErrorUnderMov()
                true
            }
            else -> {
                when (coupon.validityCode) {
                    Coupon.ErrorCode.CAMPAIGN_NOT_RUNNING.value -> {
                        view.displayVoucherCampaignNotRunningError()
                        true
                    }
                    Coupon.ErrorCode.FIRST_CUSTOMER.value -> {
                        // fromDialog selects the dialog wording that names the app; the other
                        // wording puts the formatted order value into the hint.
                        if (fromDialog) {
                            val hintMessage = resources.getString(R.string.voucher_fraud_dialog_message, resources.getString(R.string.app_name))
                            view.displayVoucherForReturningUsersError(resources.getString(R.string.voucher_fraud_dialog_title), hintMessage)
                        } else {
                            val orderValueFormatted = priceFormatter.formatWithCurrencySymbol(priceCalculator.orderValue(container.currentOrder, container.restaurant))
                            view.displayVoucherForReturningUsersError(resources.getString(R.string.voucher_fraud_title), resources.getString(R.string.voucher_fraud_hint, orderValueFormatted))
                        }
                        true
                    }
                    Coupon.ErrorCode.INVALIDATED.value -> {
                        view.displayVoucherInvalidatedError()
                        true
                    }
                    Coupon.ErrorCode.COUPONS_CASH_IN_LIMIT_REACHED.value -> {
                        view.displayVoucherCashLimitReachedError()
                        true
                    }
                    Coupon.ErrorCode.ALREADY_USED.value -> {
                        view.displayVoucherAlreadyUsedError()
                        true
                    }
                    Coupon.ErrorCode.API_ERROR.value -> {
                        view.displayVoucherApiError()
                        true
                    }
                    Coupon.ErrorCode.SERVER_ERROR.value -> {
                        view.displayVoucherServerError()
                        true
                    }
                    else -> {
                        bus.post(UnknownVoucherValidationErrorEvent())
                        false
                    }
                }
            }
        }
        if (dismissDialog) view.dismissEnterVoucherDialog()
    }

    // Only CouponNotFound gets handling; every error then logs the code, and the voucher card and
    // the order stay as they were.
    fun onCouponValidationError(data: CheckoutPaymentDetailsContainer, code: String, e: Throwable) {
        handleError(e, data, code)

        Timber.i("Voucher server error for code: %s", code)
        Timber.w(InvalidVoucherException(), "Invalid Voucher Exception")
    }

    private fun handleError(e: Throwable, data: CheckoutPaymentDetailsContainer, code: String) {
        if (e is CouponNotFound) {
            bus.post(UnknownVoucherValidationErrorEvent())

            // A Coupon holding the entered code and UNKNOWN_ERROR lets this failure be tracked the
            // same way as other rejected vouchers.
            val voucher = Coupon().also {
                it.id = code
                it.validityCode = Coupon.ErrorCode.UNKNOWN_ERROR.value
            }

            marketingTracker.trackVoucherFailed(data.currentOrder, data.restaurant, voucher)
            Timber.i("Validating voucher code failed with a NOT_FOUND error")
        }
    }

    // Saves the flag locally; once it is stored, a guest who ticked it is sent to login with the
    // save-payment reason.
    override fun onSavePaymentChecked(isChecked: Boolean) {
        container?.run {
            currentOrder.isSavingPaymentMethod = isChecked
            val dontPushToServer = false
            updateOrder(currentOrder, pushToServer = dontPushToServer) {
                if (session.isGuest && isChecked) {
                    view.goToLogin(LoginContext.CHECKOUT_SAVED_PAYMENTS, R.string.login_to_save_payment)
                }
            }
        }
    }

    // With no accepted saved methods, the restaurant list opens. Otherwise the saved list opens
    // when the current method is a saved one, and the restaurant list with a button back to saved
    // methods when it is not.
    override fun onChangePaymentClicked() {
        val savedPayments = acceptedSavedPayments()

        if (savedPayments.isEmpty()) {
            displayRestaurantsPaymentMethods()
        } else {
            val paymentMethod = container?.currentOrder?.paymentMethod
            if (paymentMethod is SavedPaymentMethod) {
                view.showSavedPaymentMethods(savedPayments, paymentMethod)
            } else {
                displayRestaurantsPaymentMethods(true)
            }
        }
    }

    // Keeps saved methods whose baseType is among the restaurant's methods; a null container or a
    // null or empty saved list gives an empty list.
    private fun acceptedSavedPayments(): List<SavedPaymentMethod> {
        val saved = container?.savedPayments?.takeIf { it.isNotEmpty() }
        val paymentMethods = container?.restaurant?.paymentMethods.orEmpty()
        return saved?.filter { it.baseType in paymentMethods }.orEmpty()
    }

    // Shows nothing when there is no container or the restaurant has no method list.
    private fun displayRestaurantsPaymentMethods(showSavedPaymentsButton: Boolean = false) {
        val restaurantMethods = container?.restaurant?.paymentMethods?.toList()
        val current = container?.currentOrder?.paymentMethod
        restaurantMethods?.let {
            view.showRestaurantPaymentMethods(restaurantMethods, current, showSavedPaymentsButton)
        }
    }

    override fun onShowSavedPaymentsClicked() {
        val savedPayments = acceptedSavedPayments()
        val current = container?.currentOrder?.paymentMethod
        view.showSavedPaymentMethods(savedPayments, current)
    }

    override fun onShowRestaurantPaymentsClicked() {
        displayRestaurantsPaymentMethods(true)
    }

    // Dialogs close and subscriptions are cleared before the final save, so that save is started
    // after the clear rather than being cancelled by it.
    override fun unbind() {
        view.hidePaymentMethodsDialogs()
        bus.unregister(this)
        disposables.clear()
        container?.currentOrder?.let { updateOrder(it) }
    }

    // Shows progress and saves to the server, and only a successful save goes on to the overview;
    // on failure the progress dialog is hidden and the user stays on this screen.
    override fun onGoForwardButtonClicked() {
        container?.currentOrder?.run {
            view.displayProgressDialog()
            updateOrder(this) { view.goToCheckoutOverview() }
        }
    }

    // Follows the lose-voucher dialog: sets the chosen offline method, clears the code, tracks the
    // choice and saves, then shows the no-voucher card.
    override fun onDiscardVoucherClicked(selectedMethod: PaymentMethod) {
        container?.let {
            view.displaySelectedPaymentMethod(selectedMethod)
            it.currentOrder.paymentMethod = selectedMethod
            it.currentOrder.applyCouponCode("")
            trackPaymentMethodSelection(it)
            updateOrder(it.currentOrder)
            view.renderVoucherCard(VoucherMode.NoVoucher)
        }
    }

    // Shows the method still in effect, or Paypal when no data is loaded, in place of the method
    // that opened the dialog.
    override fun onKeepVoucherClicked() {
        val paymentMethod = container?.currentOrder?.paymentMethod ?: Paypal
        view.displaySelectedPaymentMethod(paymentMethod)
    }

    // Removes and saves the coupon, then picks the card with the same online-payment and login
    // rules used when the screen loads.
    override fun onConfirmRemoveVoucher() {
        container?.let {
            removeCouponFromOrder(it)
            if (supportsOnlinePayment(it.restaurant)) {
                if (it.session.isLoggedIn) {
                    view.renderVoucherCard(VoucherMode.NoVoucher)
                } else {
                    view.renderVoucherCard(VoucherMode.Guest)
                }
            } else {
                view.hideVoucherContainer()
            }
        }
    }

    // Rechecks only the proceed state and banners, not the payment, voucher or Payback blocks.
    override fun updateView() {
        container?.let { updateViewState(it) }
    }

    // Picking an offline method while a voucher code is set asks first through the lose-voucher
    // dialog, which leads to onDiscardVoucherClicked or onKeepVoucherClicked. Otherwise the method
    // is stored, tracked, shown and saved.
    override fun onPaymentSelected(paymentMethod: PaymentMethod) {
        container?.let {
            if (!it.currentOrder.coupon?.code.isNullOrBlank() && !paymentMethod.isOnline) {
                view.displayLoseVoucherDialog(paymentMethod)
            } else {
                it.currentOrder.paymentMethod = paymentMethod
                trackPaymentMethodSelection(it)
                view.displaySelectedPaymentMethod(paymentMethod)
                updateOrder(it.currentOrder)
            }
        }
    }


    // Tracks the deletion, then removes the number and refreshes the Payback block through
    // schedule.
    override fun onDeletePaybackCardClicked() {
        marketingTracker.trackPaybackNumberDeleted()
        schedule(removePaybackNumberForUser())
    }

    // On success the progress dialog stays up until requestUpdatedPaybackState hides it; on
    // failure it is hidden here and a generic error is shown.
    private fun schedule(completable: Completable) {
        view.displayProgressDialog()
        disposables += completable
                .compose(transformer.applyCompletableSchedulers())
                .subscribe({ requestUpdatedPaybackState() }) { e ->
                    view.hideProgressDialog()
                    view.displayGenericErrorDialog()
                    Timber.e(e, "Updating payback number failed")
                }
    }

    // Replaces container with freshly loaded data but redraws only the Payback block; the other
    // blocks keep showing earlier data, while handlers from now on work on the new order object.
    private fun requestUpdatedPaybackState() {
        disposables += fetchData().compose(transformer.applySingleSchedulers()).subscribe(
                { data ->
                    container = data
                    view.hideProgressDialog()
                    updatePaybackBlock(data.paybackConfig, data.currentOrder, data.session)
                },
                {
                    view.hideProgressDialog()
                    view.displayGenericErrorDialog()
                }
        )
    }

    override fun onAddPaybackCardClicked() {
        view.goToPaybackScreen()
    }

    // A cancel event, sticky or live, closes the voucher dialog.
    @Suppress("UNUSED_PARAMETER")
    fun onEvent(event: EnterVoucherCanceledEvent) {
        view.dismissEnterVoucherDialog()
    }

    // Checks the code entered in the dialog and tracks it on success; ignored while no data is
    // loaded.
    fun onEvent(event: EnterVoucherValidateEvent) {
        container?.let {
            disposables += validateCouponCode(it, event.code)
                    .compose(transformer.applySingleSchedulers())
                    .subscribe(
                            { coupon -> onCouponValidated(it, coupon, true) },
                            { error -> onCouponValidationError(it, event.code, error) }
                    )
        }
    }

    companion object {
        /**
         * Screen name and content type sent with the screen-view event in bind.
         */
        private const val ANALYTICS_SCREEN_NAME = "checkout2"
        private const val ANALYTICS_CONTENT_TYPE = "checkout"
    }
}
