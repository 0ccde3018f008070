/*
 * Shows the confirmation screen for one placed order: its status, restaurant details, support
 * options, live tracking, delivery details, item summary and loyalty points block. consume()
 * builds a scoped graph with OrderConfirmationModule and injects the fields, so it must run before
 * the view is attached, because attaching reads the lateinit presenter. On attach the order id is
 * taken from saved state or from the screen bundle and passed to presenter.bind; on detach the
 * presenter is unbound. The presenter then calls the contract's display, show and hide methods,
 * and user actions go back to it as OrderConfirmationContract.Event values emitted through the
 * delegated ViewEventEmitter. Navigation works on the Flow history, and only currentOrderId is
 * saved across state restoration.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.support.design.widget.Snackbar
import android.support.v7.widget.CardView
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.R
import com.taltedex.acid.domain.helpers.DeliveryTimeHelper
import com.taltedex.acid.domain.models.Campaign
import com.taltedex.acid.presentation.common.EventEmitter
import com.taltedex.acid.presentation.common.ViewEventEmitter
import com.taltedex.acid.presentation.helpers.images.ImageLoader
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.path.BackHandler
import com.taltedex.acid.presentation.path.animation.SlideInFromBottomAnimation
import com.taltedex.acid.presentation.path.animation.SlideOutToBottomAnimation
import com.taltedex.acid.presentation.screens.checkout.payment.toResources
import com.taltedex.acid.presentation.screens.common.PaybackTextView
import com.taltedex.acid.presentation.screens.common.databundle.OrderBundle
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderawaitsconfirmation.OrderAwaitsConfirmationView
import com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderconfirmed.OrderConfirmedView
import com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderfailed.OrderFailedView
import com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder.PastOrderStatusView
import com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign.PromotionCampaign
import com.taltedex.acid.presentation.screens.orderconfirmation.promocampaign.PromotionCampaignView
import com.taltedex.acid.presentation.screens.orderconfirmation.supportviews.FoodoraSupportView
import com.taltedex.acid.presentation.screens.orderconfirmation.supportviews.PhoneSupportView
import com.taltedex.acid.presentation.screens.pastorders.OrderListScreen
import com.taltedex.acid.presentation.screens.selfservice.entrypoint.SelfServiceEntryPointScreen
import com.taltedex.acid.presentation.view.getString
import com.taltedex.acid.presentation.views.activities.ScopedGraphBuilder
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import com.taltedex.acid.presentation.views.adapters.ocp.OCPItemContainerAdapter
import com.taltedex.acid.presentation.views.components.CampaignBannerViewGroup
import com.taltedex.acid.presentation.views.viewgroups.CustomAnimatable
import com.taltedex.acid.presentation.views.viewgroups.OCPOrderItemsContainerViewGroup
import com.taltedex.acid.presentation.views.viewgroups.OrderConfirmationViewState
import com.taltedex.acid.presentation.views.viewgroups.OrderSummaryLayout
import com.taltedex.acid.presentation.wrappers.FallbackScenario
import com.taltedex.acid.presentation.wrappers.WebsiteDelegate
import com.taltedex.acid.utils.KeyboardUtil
import com.taltedex.acid.utils.address.AddressFormatter
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.campaign.PromoCampaign
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.Restaurant

import flow.Flow
import flow.History

import javax.inject.Inject

class OrderConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    context, attrs, defStyleAttr
), OrderConfirmationContract.View, EventEmitter<OrderConfirmationContract.Event> by ViewEventEmitter(), BackHandler,
    CustomAnimatable, ScopedGraphConsumer {

    /**
     * Bound with currentOrderId in onAttachedToWindow and unbound in onDetachedFromWindow; reading
     * it before consume() has injected it throws, since it is lateinit.
     */
    @Inject lateinit var presenter: OrderConfirmationContract.Presenter
    /**
     * A single injected instance that is added to the hotline container at most once, while that
     * container is empty.
     */
    @Inject lateinit var phoneSupportView: PhoneSupportView
    @Inject lateinit var foodoraSupportView: FoodoraSupportView
    /**
     * Configured and added to the live tracking container only on the first
     * displayLiveTrackingView call.
     */
    @Inject lateinit var liveTrackingView: LiveTrackingView
    @Inject lateinit var screenBundle: ScreenBundle
    @Inject lateinit var addressFormatter: AddressFormatter
    @Inject lateinit var keyboardUtil: KeyboardUtil
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var websiteDelegate: WebsiteDelegate

    /**
     * Pairs each contract status with its child view, so show() can make exactly one of them
     * visible. It is lazy so that findViewById runs only after the layout is inflated. The
     * past-order view is not in this list, so show() leaves it as it is.
     */
    private val orderStatuses by lazy {
        listOf(
            OrderConfirmationContract.View.OrderStatus.AwaitsConfirmation to findViewById<OrderAwaitsConfirmationView>(
                R.id.ocp_status_awaiting_confirmation
            ),
            OrderConfirmationContract.View.OrderStatus.Confirmed to findViewById<OrderConfirmedView>(
                R.id.ocp_status_confirmed
            ),
            OrderConfirmationContract.View.OrderStatus.Failed to findViewById<OrderFailedView>(R.id.ocp_status_failed)
        )
    }

    /**
     * Built once on first use and reused by showLoading/hideLoading. It shows an indeterminate
     * spinner, and cancelling it tells the presenter through LoadingCancelled.
     */
    private val progressDialog by lazy {
        MaterialDialog.Builder(context)
            .progress(true, 0)
            .content(R.string.please_wait)
            .cancelListener {
                OrderConfirmationContract.Event.LoadingCancelled.emit()
            }
            .build()
    }

    /**
     * An empty string means no id is known yet; it is filled from restored state or from the
     * screen bundle extras.
     */
    private var currentOrderId: String = ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout previews have no injected graph, so touching the presenter there would throw.
        if (!isInEditMode) {
            extractOrderId()
            presenter.bind(currentOrderId)
        }
    }

    private fun extractOrderId() {
        // Extras are stored under OrderConfirmationScreen's simple class name; the cast only
        // allows an ExtraWrapper or null.
        val extras = screenBundle.getExtras(OrderConfirmationScreen::class.java.simpleName) as OrderConfirmationScreen.ExtraWrapper?
        if (currentOrderId.isEmpty() && extras != null) {
            currentOrderId = extras.orderId
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupToolbar()
        findViewById<Button>(R.id.ocp_restaurant_info_button).setOnClickListener { toggleRestaurantInfoCard() }
    }

    override fun consume(scopedGraphSupplier: ScopedGraphSupplier?) {
        // Combines the supplier's graph with a module built around this view, then injects every
        // @Inject field above.
        val scopedGraph = ScopedGraphBuilder()
            .supplier(scopedGraphSupplier)
            .modules(OrderConfirmationModule(this))
            .build()
        scopedGraph.inject(this)
    }

    private fun toggleRestaurantInfoCard() {
        // Starts from GONE. Only a GONE card is opened, and the button label becomes the close
        // text; a VISIBLE or INVISIBLE card is set to GONE and the label goes back to "more".
        var newVisibility = GONE
        val detailsContainer = findViewById<LinearLayout>(R.id.restaurant_general_info_container)
        detailsContainer.let {
            if (detailsContainer.visibility == GONE) {
                findViewById<Button>(R.id.ocp_restaurant_info_button).setText(R.string.close_restaurant_info)
                newVisibility = VISIBLE
            } else {
                findViewById<Button>(R.id.ocp_restaurant_info_button).setText(R.string.more)
            }
        }
        detailsContainer.visibility = newVisibility
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).let { toolbar ->
            toolbar.setNavigationIcon(R.drawable.ic_close)
            toolbar.setTitle(R.string.order_confirmation_title)
            // The close icon acts like the back button and goes through the same closeScreen()
            // choice.
            toolbar.setNavigationOnClickListener { closeScreen() }
        }
    }

    /**
     * For example, Confirmed makes the confirmed view VISIBLE and the awaiting and failed views
     * GONE.
     */
    private fun show(orderStatus: OrderConfirmationContract.View.OrderStatus) {
        orderStatuses.forEach { (status, view) ->
            view.visibility = if (status == orderStatus) VISIBLE else GONE
        }
    }

    override fun displayOrderStatus(order: Order, restaurant: Restaurant, orderStatus: OrderConfirmationContract.View.OrderStatus) {
        val orderStatusTextView = findViewById<TextView>(R.id.order_confirmation_order_status)
        orderStatusTextView.visibility = View.VISIBLE
        // Switches visibility first, then binds data only into the view that is now shown.
        show(orderStatus)
        when (orderStatus) {
            OrderConfirmationContract.View.OrderStatus.AwaitsConfirmation -> showAwaitsConfirmation(
                order,
                restaurant
            )
            OrderConfirmationContract.View.OrderStatus.Confirmed -> showConfirmedStatus(order, restaurant)
            OrderConfirmationContract.View.OrderStatus.Failed -> showFailedStatus(order, restaurant)
        }
    }

    override fun displayPastOrderStatus(
        order: Order,
        restaurant: Restaurant,
        orderStatus: OrderConfirmationContract.View.OrderStatus
    ) {
        findViewById<PastOrderStatusView>(R.id.ocp_past_order_status_details).visibility = VISIBLE
        findViewById<TextView>(R.id.ocp_past_order_status_title).visibility = VISIBLE
        // Maps the contract enum one to one onto PastOrderStatusView's own enum. The when is
        // exhaustive, so any new contract status needs a branch here.
        val pastOrderStatus = when(orderStatus) {
            OrderConfirmationContract.View.OrderStatus.AwaitsConfirmation -> PastOrderStatusView.OrderStatus.AwaitsConfirmation
            OrderConfirmationContract.View.OrderStatus.Confirmed -> PastOrderStatusView.OrderStatus.Confirmed
            OrderConfirmationContract.View.OrderStatus.Failed -> PastOrderStatusView.OrderStatus.Failed
        }
        findViewById<PastOrderStatusView>(R.id.ocp_past_order_status_details).bind(
            order, restaurant, pastOrderStatus
        )
    }

    private fun showConfirmedStatus(order: Order, restaurant: Restaurant) {
        findViewById<OrderConfirmedView>(R.id.ocp_status_confirmed).bind(order, restaurant)
    }

    private fun showFailedStatus(order: Order, restaurant: Restaurant) {
        findViewById<OrderFailedView>(R.id.ocp_status_failed).apply {
            bind(order, restaurant)
            // Of the failed view's events, only FindAnotherRestaurantClicked is forwarded, as the
            // screen-level event of the same name.
            events().subscribe { event -> if (event is OrderFailedView.Event.FindAnotherRestaurantClicked) OrderConfirmationContract.Event.FindAnotherRestaurantClicked.emit() }
        }
        // A failed order keeps its details visible at half opacity, and the order details title
        // and section are hidden.
        findViewById<View>(R.id.order_details_container).alpha = 0.5f
        findViewById<TextView>(R.id.ocp_order_details_title).visibility = View.GONE
        findViewById<View>(R.id.ocp_order_details_container).visibility = View.GONE
    }

    private fun showAwaitsConfirmation(order: Order, restaurant: Restaurant) {
        findViewById<OrderAwaitsConfirmationView>(R.id.ocp_status_awaiting_confirmation).apply { bind(order, restaurant) }
    }

    override fun displayPromotionalLayout(campaign: PromoCampaign, callback: PromotionCampaign.Callback, order: Order) {
        val promotionalLayout = PromotionCampaignView(context).apply {
            // A generated id gives the dynamically created card its own identity in the view
            // hierarchy.
            id = View.generateViewId()
            init(campaign, callback, order)
        }

        val promotionalLayoutContainer = findViewById<FrameLayout>(R.id.ocp_promotional_card_container)
        // Appends to the container without clearing it, so each call adds one more card.
        promotionalLayoutContainer.addView(promotionalLayout)
    }

    override fun hidePromotionalLayout() {
        // Removes the whole container from its parent instead of hiding it, so the card area
        // leaves the layout entirely.
        val promotionalLayoutParent = findViewById<FrameLayout>(R.id.ocp_promotional_card_container).parent
        if (promotionalLayoutParent is ViewGroup) {
            promotionalLayoutParent.removeView(findViewById<FrameLayout>(R.id.ocp_promotional_card_container))
            promotionalLayoutParent.invalidate()
        }
    }

    override fun hideKeyboard() {
        // The toolbar is passed only as a view attached to this window, for the keyboard helper to
        // use.
        keyboardUtil.hideKeyboard(findViewById<Toolbar>(R.id.toolbar))
    }

    override fun goToCategoryDashboard() {
        // Replaces the whole back stack with a single category dashboard entry, animated as a
        // backward move.
        val newHistory =
            History.emptyBuilder()
                .push(CategoryDashboardScreen.getInstance())
                .build()
        Flow.get(this)
            .setHistory(newHistory, Flow.Direction.BACKWARD)
    }

    private fun closeScreen() {
        val flow = Flow.get(this)
        // The code treats the second history entry as the screen beneath this one. If that is the
        // order list, it simply goes back; if it is any other screen, or there are fewer than two
        // entries, the stack is reset to the dashboard.
        val stack = flow.history.toList()
        if (stack.size < 2) {
            goToCategoryDashboard()
        } else {
            stack.drop(1).first().apply {
                if (this is OrderListScreen) { flow.goBack() } else goToCategoryDashboard()
            }
        }
    }

    override fun displayRestaurantName(name: String) {
        findViewById<TextView>(R.id.ocp_restaurant_name).text = name
    }

    override fun showSelfServiceMenuOption(actionContext: String, orderBundle: OrderBundle) {
        findViewById<Toolbar>(R.id.toolbar).apply {
            // Each call inflates the menu resource into the toolbar again. The listener returns
            // true only for the self-service item, which emits SelfServiceClicked carrying this
            // call's context and bundle.
            inflateMenu(R.menu.overview_toolbar_menu)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.toolbar_self_service -> return@setOnMenuItemClickListener true.also {
                        OrderConfirmationContract.Event.SelfServiceClicked(actionContext, orderBundle).emit()
                    }
                    else -> return@setOnMenuItemClickListener false
                }
            }

            // The safe call leaves the menu unchanged if the item is not found.
            menu.findItem(R.id.toolbar_self_service)?.isVisible = true
        }

    }

    override fun displayRestaurantLogo(logoUri: String) {
        val imgHolder: ImageView = findViewById(R.id.ocp_restaurant_logo)
        // The placeholder drawable id is handed to the image loader together with the URI and the
        // target view.
        imageLoader.loadImage(logoUri, imgHolder, R.drawable.restaurant_logo_placeholder)
    }

    override fun displayRestaurantCompany(company: String) {
        findViewById<TextView>(R.id.company_name).text = company
    }

    override fun hideRestaurantCompanyContainer() {
        findViewById<RelativeLayout>(R.id.restaurant_company_container).visibility = GONE
    }

    override fun displayRestaurantOwner(owner: String) {
        findViewById<TextView>(R.id.owner_name).text = owner
    }

    override fun hideRestaurantOwnerContainer() {
        findViewById<RelativeLayout>(R.id.owner_container).visibility = GONE
    }

    override fun displayRestaurantAddress(address: Address) {
        findViewById<TextView>(R.id.restaurant_address).text = addressFormatter.format(address)
    }

    override fun displayRestaurantClosed() {
        findViewById<TextView>(R.id.restaurant_opening_times).setText(R.string.closed)
    }

    override fun displayRestaurantOpeningTimes(openingTimes: String) {
        findViewById<TextView>(R.id.restaurant_opening_times).text = openingTimes
    }

    override fun displayRestaurantOpeningTimesForTomorrow(openingTimes: String) {
        // Fills the tomorrow_at template with the given opening times text.
        findViewById<TextView>(R.id.restaurant_opening_times).text = context.getString(R.string.tomorrow_at, openingTimes)
    }

    /**
     * An empty hotline container means no support view is shown yet. The two phone variants
     * therefore never replace one another, and the first to arrive stays.
     */
    private fun isSupportViewAbsent() = findViewById<FrameLayout>(R.id.ocp_hotline_container).childCount == 0

    override fun showRestaurantPhoneSupportView(phoneNumber: String) {
        if (isSupportViewAbsent()) {
            phoneSupportView.setForRestaurant(phoneNumber)
            findViewById<FrameLayout>(R.id.ocp_hotline_container).addView(phoneSupportView)
        }
    }

    override fun showPhoneSupportView() {
        if (isSupportViewAbsent()) {
            phoneSupportView.setForCustomerCare()
            findViewById<FrameLayout>(R.id.ocp_hotline_container).addView(phoneSupportView)
        }
    }

    /**
     * Clears the container before adding the chat view, so it replaces any phone or self-service
     * view. Afterwards the container is no longer empty, so the later phone calls do nothing.
     */
    override fun showFoodoraSupportView(chatUrl: String) {
        findViewById<FrameLayout>(R.id.ocp_hotline_container).apply {
            removeAllViews()
            foodoraSupportView.show(chatUrl)
            addView(foodoraSupportView)
        }
    }

    override fun showSelfServiceCard(actionContext: String, orderBundle: OrderBundle){
        findViewById<FrameLayout>(R.id.ocp_hotline_container).apply {
            removeAllViews()
            // Inflated without attaching so it gets layout params from the container; it is then
            // added explicitly after its click listener is set.
            val view = LayoutInflater.from(context).inflate(R.layout.view_self_service_support,this,false)
            view.setOnClickListener{OrderConfirmationContract.Event.SelfServiceClicked(actionContext, orderBundle).emit()}
            addView(view)
        }
    }

    override fun displayLiveTrackingView(trackingUrl: String, isFoodora: Boolean) {
        // Only the first call sets the URL and the flag; later calls leave the view already in
        // place unchanged.
        if (!wasLiveTrackingViewAdded()) {
            val liveTrackingContainer = findViewById<FrameLayout>(R.id.ocp_live_tracking_container)
            liveTrackingView.apply {
                setTrackingUrl(trackingUrl)
                if (isFoodora) setFoodora()
            }
            liveTrackingContainer.addView(liveTrackingView)
        }
    }

    private fun wasLiveTrackingViewAdded(): Boolean =
        findViewById<FrameLayout>(R.id.ocp_live_tracking_container).childCount != 0

    override fun displayUserName(name: String) {
        findViewById<TextView>(R.id.user_details_user_name).text = name
    }

    override fun displayUserCompanyName(name: String) {
        findViewById<TextView>(R.id.user_details_company).text = name
    }

    override fun showUserCompanyName() {
        findViewById<TextView>(R.id.user_details_company).visibility  = VISIBLE
    }

    override fun hideUserCompanyName() {
        findViewById<TextView>(R.id.user_details_company).visibility  = GONE

        val nameContainer = findViewById<TextView>(R.id.user_details_user_name)
        // The cast requires the name text's parent to be a RelativeLayout. Centring it vertically
        // fills the space left by the hidden company line.
        val params = nameContainer.layoutParams as LayoutParams
        params.addRule(CENTER_VERTICAL)
    }

    override fun displayDeliveryAddress(address: Address) {
        findViewById<TextView>(R.id.user_details_address_street).text = addressFormatter.format(address)
    }

    override fun displayDeliveryTime(order: Order) {
        findViewById<TextView>(R.id.ocp_delivery_time).text = DeliveryTimeHelper.formatForCheckout(context, order)
    }

    override fun displayPaymentMethod(paymentMethod: PaymentMethod) {
        // The payment method's toResources extension supplies both the icon resource and the label
        // text.
        val paymentResources = paymentMethod.toResources(context)

        findViewById<ImageView>(R.id.img_ocp_overview_payment).setImageResource(paymentResources.iconId)
        findViewById<TextView>(R.id.tv_ocp_overview_payment_text).text = paymentResources.text
    }

    override fun setOrderItemsAdapter(adapter: OCPItemContainerAdapter) {
        findViewById<OCPOrderItemsContainerViewGroup>(R.id.order_card_info_order_items).setAdapter(adapter)
    }

    override fun displayOrderItems(items: List<OrderItem>) {
        findViewById<OCPOrderItemsContainerViewGroup>(R.id.order_card_info_order_items).displayItems(items)
    }

    override fun displayOrderSummary(order: Order, restaurant: Restaurant, coupon: Coupon?) {
        findViewById<OrderSummaryLayout>(R.id.order_summary).bindData(order, restaurant, coupon)
    }

    /**
     * Reads the live Flow history each time it is accessed, never a stored copy.
     */
    override val history: History
        get() = Flow.get(this).history

    override fun onDetachedFromWindow() {
        // The presenter is unbound before the view finishes detaching.
        presenter.unbind()
        super.onDetachedFromWindow()
    }

    override fun onBackPressed(): Boolean {
        closeScreen()
        // Always reports back as handled, so closeScreen() alone decides the navigation.
        return true
    }

    override fun showCampaignBanner(campaign: Campaign) {
        findViewById<View>(R.id.footer_bar).visibility = VISIBLE
        findViewById<CampaignBannerViewGroup>(R.id.footer_bar).show(campaign)
        // The footer is brought in front of its RelativeLayout siblings so that overlapping
        // content does not cover it.
        findViewById<View>(R.id.footer_bar).bringToFront()
    }

    override fun showPromotionalToastMessage(message: String) {
        // The message is dropped when the view is not shown.
        if (isShown) Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
    }

    override fun getOutAnimation(): SlideOutToBottomAnimation = SlideOutToBottomAnimation()

    override fun getInAnimation(): SlideInFromBottomAnimation = SlideInFromBottomAnimation()

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // Only the order id is stored beside the superclass state.
        return OrderConfirmationViewState(superState, currentOrderId)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // State of any other type goes to the superclass unchanged, and the order id keeps its
        // current value.
        if (state is OrderConfirmationViewState) {
            super.onRestoreInstanceState(state.superState)
            currentOrderId = state.orderId
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Hides the label and the points card together through the shared setter.
     */
    override fun hidePayback() = setPaybackBlockVisibility(GONE)

    private fun setPaybackBlockVisibility(visibility: Int) {
        findViewById<TextView>(R.id.checkout_order_payback_label).visibility = visibility
        findViewById<CardView>(R.id.payback_points_card).visibility = visibility
    }

    override fun showPayback(number: String, withCollectedPoints: Int) {
        setPaybackBlockVisibility(VISIBLE)

        // Number formatting is added here and removed in the encouragement variant, because the
        // same text view holds either a number or a sentence.
        findViewById<PaybackTextView>(R.id.order_payback_hint).addPaybackNumberFormatting()
        findViewById<PaybackTextView>(R.id.order_payback_hint).text = number
        findViewById<TextView>(R.id.order_payback_points).text = getString(R.string.payback_point_template, withCollectedPoints)
        // Full opacity marks points that were collected; the encouragement variant shows assumed
        // points at 0.5.
        findViewById<TextView>(R.id.order_payback_points).alpha = 1f
    }

    override fun showPaybackEncouragementMessage(withAssumedPoints: Int) {
        setPaybackBlockVisibility(VISIBLE)

        findViewById<PaybackTextView>(R.id.order_payback_hint).removePaybackNumberFormatting()
        findViewById<PaybackTextView>(R.id.order_payback_hint).setText(R.string.payback_encouragement_message)
        findViewById<TextView>(R.id.order_payback_points).text = getString(R.string.payback_point_template, withAssumedPoints)
        findViewById<TextView>(R.id.order_payback_points).alpha = 0.5f
    }

    override fun displayBackendPaybackError() {
        setPaybackBlockVisibility(VISIBLE)
        findViewById<PaybackTextView>(R.id.order_payback_hint).setText(R.string.payback_backend_error)
        // The error variant shows only the message and hides the points line.
        findViewById<TextView>(R.id.order_payback_points).visibility = GONE
    }

    override fun goToSelfService(orderBundle: OrderBundle) {
        // Pushes the self-service entry screen onto the current history, found through the
        // context.
        Flow.get(context).set(SelfServiceEntryPointScreen.getInstance(orderBundle))
    }

    /**
     * Hides rather than dismisses, so the same lazily built dialog can be shown again.
     */
    override fun hideLoading() = progressDialog.hide()

    override fun showLoading() = progressDialog.show()

    /**
     * A new one-off dialog with a generic error text and an OK button on each call.
     */
    override fun showSelfServiceErrorDialog() {
        MaterialDialog.Builder(context)
            .content(R.string.dialogue_generic_error_message)
            .positiveText(R.string.ok)
            .show()
    }

    override fun openLink(url: String) {
        val uri = Uri.parse(url)
        // The URL is parsed into a Uri and passed with the BROWSER fallback scenario.
        websiteDelegate.launch(uri, FallbackScenario.BROWSER)
    }
}
