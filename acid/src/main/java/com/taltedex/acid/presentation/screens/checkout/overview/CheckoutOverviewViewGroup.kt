/*
 * Implements the checkout overview screen as an Android view that the presenter drives through the
 * CheckoutOverview.View contract. It shows order, restaurant and Payback details, the agreement
 * links, several dialogs and a progress spinner, and it moves between screens with Flow.
 * Dependencies arrive through consume, which has to run before the view is attached, because
 * onAttachedToWindow reads the lateinit fields. On attach the view lays itself out, passes any
 * restored payment process state to the presenter and then binds it; on detach it unbinds and
 * dismisses the spinner. A custom saved-state parcel carries the presenter's payment state across
 * process or view recreation.
 */
package com.taltedex.acid.presentation.screens.checkout.overview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.StringRes
import android.support.v7.widget.CardView
import android.support.v7.widget.Toolbar
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.R
import com.taltedex.acid.domain.payment.OrderValidationResult
import com.taltedex.acid.domain.payment.PaymentProcessState
import com.taltedex.acid.presentation.helpers.OrderInfoHelper
import com.taltedex.acid.presentation.helpers.UserInfoHelper
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.common.asPaybackCard
import com.taltedex.acid.presentation.screens.common.PaybackTextView
import com.taltedex.acid.presentation.screens.creditcard.CreditCardScreen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationScreen
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuScreen
import com.taltedex.acid.presentation.view.getString
import com.taltedex.acid.presentation.views.activities.ScopedGraphBuilder
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import com.taltedex.acid.presentation.wrappers.FallbackScenario
import com.taltedex.acid.presentation.wrappers.WebsiteDelegate
import com.taltedex.acid.utils.SpannableTextUtils
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

import flow.Flow
import flow.History

import javax.inject.Inject

import rx.functions.Action0

/**
 * The presenter calls these override methods to render results and trigger navigation, and the
 * view reports user input back to it through presenter methods.
 */
class CheckoutOverviewViewGroup(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), CheckoutOverview.View, ScopedGraphConsumer {

    /**
     * Set by onRestoreInstanceState and handed to the presenter on the next attach; it stays null
     * when no CheckoutOverviewSavedState was restored.
     */
    private var restoredProcessState: PaymentProcessState? = null
    /**
     * These lateinit fields are filled only by inject in consume, and reading one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var spannableTextUtils: SpannableTextUtils
    @Inject lateinit var orderInfoHelper: OrderInfoHelper
    @Inject lateinit var userInfoHelper: UserInfoHelper
    @Inject lateinit var presenter: CheckoutOverview.Presenter
    @Inject lateinit var websiteDelegate: WebsiteDelegate

    /**
     * The three info dialogs stay null until the presenter supplies their HTML, and errorDialog
     * stays null until onFailureGettingData runs; attemptToShow depends on this.
     */
    private var tosDialog: MaterialDialog? = null
    private var errorDialog: MaterialDialog? = null
    private var privacyPolicyDialog: MaterialDialog? = null
    private var withdrawalRightsDialog: MaterialDialog? = null
    private var loadingIndicator: MaterialDialog? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The click is only forwarded; the presenter decides whether payment starts and calls back
        // through setToPaymentInProgressState or the error dialogs.
        val placeOrderButton: Button = findViewById(R.id.button_finalize_order)
        placeOrderButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                presenter.onPayClicked()
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupView()
        // In the layout preview, injection never happens, so the presenter must not be touched.
        if (!isInEditMode) {
            // The restore comes before bind so the presenter begins from the saved payment state
            // rather than a fresh one.
            restoredProcessState?.let { presenter.onRestoreInstanceState(it) }
            presenter.bind()
        }
    }

    private fun setupView() {
        setupToolbar()

        if (!isInEditMode) {
            orderInfoHelper.initForCheckout(this)
        }

        // Taking focus lets key events, including back, reach dispatchKeyEventPreIme on this view.
        isFocusableInTouchMode = true
        requestFocus()
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)

        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                goBack()
            }
        })
    }

    override fun goBack() {
        // Back navigation, from the toolbar or the key handler's callback, is ignored while the
        // presenter reports that checkout is in progress.
        if (!presenter.isUserCheckingOut()) {
            Flow.get(context).goBack()
        }
    }

    override fun displayCheckoutAgreement() {
        val agreementText = context.getString(R.string.checkout_agreement)
        makeClickable(agreementText)
    }

    private fun makeClickable(agreementText: String) {
        val agreementTextView: TextView = findViewById(R.id.checkout_agreement)
        // Without LinkMovementMethod, clickable spans would not respond to taps.
        agreementTextView.movementMethod = LinkMovementMethod.getInstance()
        // The SPANNABLE buffer type is what makes the cast to Spannable below valid.
        agreementTextView.setText(agreementText, TextView.BufferType.SPANNABLE)

        // spannableTextUtils is not injected in edit mode, so the preview shows plain text only.
        if (isInEditMode)
            return

        val spannable = agreementTextView.text as Spannable
        // Each call ties the part of the agreement named by one string resource to a presenter
        // callback, giving terms, privacy and withdrawal links.
        spannableTextUtils.setClickable(spannable, agreementText, R.string.checkout_agb, object : Action0 {
            override fun call() {
                presenter.onTermsOfServiceClicked()
            }
        })
        spannableTextUtils.setClickable(spannable, agreementText, R.string.checkout_privacy, object : Action0 {
            override fun call() {
                presenter.onPrivacyPolicyClicked()
            }
        })
        spannableTextUtils.setClickable(spannable, agreementText, R.string.checkout_withdrawal, object : Action0 {
            override fun call() {
                presenter.onWithdrawalRightsClicked()
            }
        })
    }

    /**
     * Uses the same link wiring as displayCheckoutAgreement with different text, so that text must
     * contain the same three link strings.
     */
    override fun displayFoodoraCheckoutAgreement() {
        makeClickable(context.getString(R.string.checkout_foodora_agreement))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unbinding first stops presenter callbacks from reaching a detached view; the spinner is
        // dismissed and the toolbar listener cleared so nothing stays wired to this instance.
        presenter.unbind()
        hideProgress()
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener(null)
    }

    override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
        // The presenter's return value decides whether the event is consumed before the keyboard
        // sees it.
        return presenter.handleBackButton(event)
    }

    override fun displayOrderDetails(order: Order, restaurant: Restaurant, coupon: Coupon?) {
        userInfoHelper.bindData(this, order)
        orderInfoHelper.addOrderData(order, restaurant, coupon)
    }

    /**
     * The presenter's payment state is saved next to the normal view state so it survives
     * recreation.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val presenterState = presenter.onSaveInstanceState()
        return CheckoutOverviewSavedState(superState, presenterState)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // State not produced by this view goes straight to the superclass.
        if (state is CheckoutOverviewSavedState) {
            restoredProcessState = state.paymentProcessState
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Parcel layout is the superclass fields followed by paymentProcessState, and the Parcel
     * constructor must read them back in that same order.
     */
    private class CheckoutOverviewSavedState : View.BaseSavedState {
        val paymentProcessState: PaymentProcessState

        constructor(superState: Parcelable, paymentProcessState: PaymentProcessState) : super(superState) {
            this.paymentProcessState = paymentProcessState
        }

        constructor(source: Parcel) : super(source) {
            this.paymentProcessState = source.readParcelable<PaymentProcessState>(CheckoutOverviewSavedState::class.java.classLoader)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeParcelable(paymentProcessState, flags)
        }

        /**
         * Android finds this CREATOR by its field name to rebuild the state from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<CheckoutOverviewSavedState> {
            override fun createFromParcel(parcel: Parcel) = CheckoutOverviewSavedState(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CheckoutOverviewSavedState>(size)
        }
    }

    /**
     * Shows both Payback containers, formats the card number with asPaybackCard and fills the
     * points template; for example, assumedPoints 120 is passed as the template argument.
     */
    override fun displayPayback(number: String, assumedPoints: Int) {
        val paybackLabel: TextView = findViewById(R.id.checkout_overview_payback_label)
        paybackLabel.setVisibility(View.VISIBLE)
        val paybackPointsCard: CardView = findViewById(R.id.payback_points_card)
        paybackPointsCard.setVisibility(View.VISIBLE)
        val cardNumberTxt: PaybackTextView = findViewById(R.id.order_payback_hint)
        cardNumberTxt.setText(number.asPaybackCard())
        val pointsTxt: TextView = findViewById(R.id.order_payback_points)
        pointsTxt.text = getString(R.string.payback_point_template, assumedPoints)
    }

    /**
     * Shows the same containers as displayPayback, but the card hint shows the error message and
     * the points text is left as it was.
     */
    override fun displayPaybackError() {
        val paybackLabel: TextView = findViewById(R.id.checkout_overview_payback_label)
        paybackLabel.setVisibility(View.VISIBLE)
        val paybackPointsCard: CardView = findViewById(R.id.payback_points_card)
        paybackPointsCard.setVisibility(View.VISIBLE)
        val paybackOrderPaybackHint: PaybackTextView = findViewById(R.id.order_payback_hint)
        paybackOrderPaybackHint.setText(R.string.payback_error_message)
    }

    override fun hidePayback() {
        val paybackLabel: TextView = findViewById(R.id.checkout_overview_payback_label)
        // GONE, unlike INVISIBLE, also removes the space these views take up.
        paybackLabel.setVisibility(View.GONE)
        val paybackPointsCard: CardView = findViewById(R.id.payback_points_card)
        paybackPointsCard.setVisibility(View.GONE)
    }

    override fun displayRestaurantDetails(restaurant: Restaurant) {
        orderInfoHelper.addRestaurantData(restaurant)
    }

    override fun setTermsOfService(htmlText: String) {
        tosDialog = buildInfoDialog(R.string.tos, htmlText)
    }

    /**
     * Builds the dialog without showing it; the single-argument Html.fromHtml is deprecated, hence
     * the suppression.
     */
    @Suppress("DEPRECATION")
    private fun buildInfoDialog(@StringRes titleRes: Int, htmlString: String) = MaterialDialog.Builder(context).title(titleRes).content(
            Html.fromHtml(htmlString)).positiveText(R.string.ok).positiveColorRes(R.color.accent_primary).build()

    override fun setPrivacyPolicy(htmlText: String) {
        privacyPolicyDialog = buildInfoDialog(R.string.privacy_policy, htmlText)
    }

    override fun setWithdrawalRights(htmlText: String) {
        withdrawalRightsDialog = buildInfoDialog(R.string.checkout_withdrawal, htmlText)
    }

    override fun goToOrderConfirmation(orderId: String) {
        goTo(OrderConfirmationScreen.getInstance(orderId))
    }

    private fun goTo(screen: Screen) {
        Flow.get(this).set(screen)
    }

    override fun displayPrivacyPolicy() {
        // If neither the policy dialog nor the error dialog exists yet, the tap does nothing.
        attemptToShow(privacyPolicyDialog)
    }

    // Shows the given dialog, or the error dialog if it hasn't been built.
    private fun attemptToShow(dialog: MaterialDialog?): Unit? = (dialog ?: errorDialog)?.show()

    override fun displayFoodoraPrivacyPolicy() {
        // The policy page opens in whichever external app handles ACTION_VIEW for the URL from
        // resources.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.delivery_privacy_url)))
        context.startActivity(intent)
    }

    override fun displayTermsOfService() {
        attemptToShow(tosDialog)
    }

    override fun displayFoodoraTermsOfService() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.delivery_terms_url)))
        context.startActivity(intent)
    }

    override fun displayWithdrawalRights() {
        attemptToShow(withdrawalRightsDialog)
    }

    /**
     * The dialog cannot be cancelled, so its button, which opens the full restaurant menu, is the
     * only way out.
     */
    override fun showItemNotInMenuDialog(restaurant: Restaurant) {
        MaterialDialog.Builder(context)
                .content(R.string.dialog_item_deleted_message)
                .positiveText(R.string.dialog_deleted_item_button)
                .positiveColorRes(R.color.accent_primary)
                .cancelable(false)
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        goTo(RestaurantMenuScreen.getInstance(restaurant, ListingContent.ALL))
                    }
                }).show()
    }

    override fun onFailureGettingData() {
        // The dialog is only built here; it is shown later by attemptToShow in place of any info
        // dialog that was never supplied.
        errorDialog = MaterialDialog.Builder(context)
                .title(R.string.dialogue_generic_error_update_title)
                .content(R.string.dialogue_generic_error_message)
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.accent_primary)
                .build()
    }

    override fun goToCategoryDashboard() {
        // The history becomes a single dashboard entry, so back cannot return to checkout;
        // BACKWARD sets the transition direction.
        val history = History.emptyBuilder().push(CategoryDashboardScreen.getInstance()).build()
        Flow.get(context).setHistory(history, Flow.Direction.BACKWARD)
    }

    override fun goToCreditCardPayment(order: Order) {
        goTo(CreditCardScreen.getInstance(order))
    }

    override fun openTab(url: String) {
        val uri = url.toUri()
        // BROWSER names the fallback that websiteDelegate should use for this URL.
        websiteDelegate.launch(uri, FallbackScenario.BROWSER)
    }

    private fun String.toUri() = Uri.parse(this)

    override fun hideProgress() {
        // The safe call makes this a no-op when no spinner was ever created.
        loadingIndicator?.dismiss()
    }

    override fun enableFinalizeButton() {
        val finalizeButton: Button = findViewById(R.id.button_finalize_order)
        finalizeButton.isEnabled = true
    }

    override fun showProgress() {
        // Each call builds a new dialog and overwrites the reference, so an earlier one left
        // showing could no longer be dismissed; setToPaymentInProgressState guards against this.
        loadingIndicator = MaterialDialog.Builder(context)
                .content(R.string.please_wait)
                .progress(true, 0)
                .cancelable(false)
                .show()
    }

    override fun setToPaymentInProgressState() {
        // Comparing with true treats a null indicator as not showing.
        if (loadingIndicator?.isShowing != true) {
            showProgress()
        }
        val finalizeButton: Button = findViewById(R.id.button_finalize_order)
        // The button is disabled here, and only restoreFinalizeButtonState or enableFinalizeButton
        // turns it back on.
        finalizeButton.isEnabled = false
        finalizeButton.setText(R.string.checkout_button_loading_external_payment)
    }

    override fun restoreFinalizeButtonState() {
        val finalizeButton: Button = findViewById(R.id.button_finalize_order)
        finalizeButton.isEnabled = true
        finalizeButton.setText(R.string.checkout_button_order_and_pay)
    }

    override fun showValidationErrorDialog(failureResult: OrderValidationResult.Failure) {
        // The text comes from userMessage on the failure result, and the dialog can only be closed
        // with its button.
        MaterialDialog.Builder(context)
                .content(failureResult.userMessage)
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.primary)
                .cancelable(false)
                .build()
                .show()
    }

    override fun showPaymentErrorDialog(messageId: Int) {
        MaterialDialog.Builder(context)
                .title(R.string.payment_error_title)
                .content(messageId)
                .positiveText(R.string.ok)
                .build()
                .show()
    }

    override fun consume(scopedGraphSupplier: ScopedGraphSupplier) {
        // The module receives this view, then inject fills the lateinit fields from the supplied
        // scoped graph.
        ScopedGraphBuilder()
                .supplier(scopedGraphSupplier)
                .modules(CheckoutOverviewModule(this))
                .build()
                .inject(this)
    }
}
