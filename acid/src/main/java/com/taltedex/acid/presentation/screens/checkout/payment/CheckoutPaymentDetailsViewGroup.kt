/*
 * The checkout payment step's view is a LinearLayout that gets its presenter, payment dialogs and
 * price formatter injected from a scoped graph in consume. It binds the presenter when attached to
 * a window and unbinds it when detached. User input reaches the presenter two ways: direct calls
 * from click listeners and dialog callbacks, and the merged events() stream, which combines a
 * private subject with events from the voucher entry and pre-order picker child views. The
 * presenter drives the screen back through the contract's View methods, which toggle banners,
 * cards, dialogs and toasts and navigate with Flow. The canProceedToNextPage flag gates the
 * forward button's clicks separately from its enabled state.
 */
package com.taltedex.acid.presentation.screens.checkout.payment

import android.app.Dialog
import android.content.Context
import android.support.annotation.StringRes
import android.support.v7.widget.CardView
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.StackingBehavior
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.PriceFormatter
import com.taltedex.acid.presentation.screens.AuthenticationScreen
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.checkout.overview.CheckoutOverviewScreen
import com.taltedex.acid.presentation.screens.checkout.payment.paymentselection.DefaultPaymentsDialog
import com.taltedex.acid.presentation.screens.checkout.payment.paymentselection.SavedPaymentsDialog
import com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerContract
import com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker.PreOrderTimePickerView
import com.taltedex.acid.presentation.screens.checkout.payment.widget.PaymentMethodSelector
import com.taltedex.acid.presentation.screens.checkout.payment.widget.VoucherEntryView
import com.taltedex.acid.presentation.screens.checkout.payment.widget.VoucherMode
import com.taltedex.acid.presentation.screens.payback.PaybackScreen
import com.taltedex.acid.presentation.view.getString
import com.taltedex.acid.presentation.views.activities.ScopedGraphBuilder
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import com.taltedex.acid.utils.tracking.LoginContext
import com.taltedex.acid.utils.tracking.PaybackContext
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.PaymentMethod
import com.taltedex.redpill.model.restaurant.Restaurant

import flow.Flow

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import timber.log.Timber

class CheckoutPaymentDetailsViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CheckoutPaymentDetailsContract.View, ScopedGraphConsumer {

    /**
     * Set only by inject in consume; reading it before that, as onAttachedToWindow does, throws
     * UninitializedPropertyAccessException, so consume has to run before the view is attached.
     */
    @Inject
    lateinit var presenter: CheckoutPaymentDetailsContract.Presenter

    /**
     * Lists saved payment methods; its "other payment" action switches to defaultPaymentsDialog,
     * and the two dialogs report a pick through the same presenter method.
     */
    @Inject
    lateinit var savedPaymentsDialog: SavedPaymentsDialog
    @Inject
    lateinit var defaultPaymentsDialog: DefaultPaymentsDialog

    @Inject
    lateinit var priceFormatter: PriceFormatter

    /**
     * Looks up both child views on every call, so it only works once the layout is inflated, and
     * each call returns a fresh merged stream that the caller subscribes to.
     */
    override fun events(): Observable<CheckoutPaymentDetailsContract.Event> =
            Observable.merge(_events,
                    findViewById<VoucherEntryView>(R.id.checkout_payment_voucher_entry).events().asViewEvents(),
                    findViewById<PreOrderTimePickerView>(R.id.checkout_payment_preorder).events().mapToViewEvents())

    /**
     * Private source of events for events(); nothing in this class emits into it.
     */
    private val _events = PublishSubject.create<CheckoutPaymentDetailsContract.Event>()
    /**
     * Holds the last shown progress dialog so hideProgressDialog can dismiss it; it stays null
     * until displayProgressDialog runs.
     */
    private var progressDialog: MaterialDialog? = null
    /**
     * Created once per attach in initVoucherDialog; null in edit mode or before attach, which is
     * why its callers use safe calls.
     */
    private var voucherDialog: Dialog? = null

    // Flag used to track if all pre-requisites for proceeding to next page are fulfilled.
    private var canProceedToNextPage = false

    /**
     * Maps each voucher entry event one-to-one; the when has no else branch, so a new
     * VoucherEntryView event subtype will not compile until it gets a mapping here.
     */
    private fun Observable<VoucherEntryView.Event>.asViewEvents(): Observable<CheckoutPaymentDetailsContract.Event> =
            map {
                when (it) {
                    is VoucherEntryView.Event.LoginClicked ->
                        CheckoutPaymentDetailsContract.Event.LoginForUsingVoucherClicked
                    is VoucherEntryView.Event.EnterVoucherClicked ->
                        CheckoutPaymentDetailsContract.Event.EnterVoucherClicked
                    is VoucherEntryView.Event.RemoveVoucherClicked ->
                        CheckoutPaymentDetailsContract.Event.RemoveVoucherClicked
                }
            }

    /**
     * Only time changes pass the filter, and every other picker event is dropped, so the throwing
     * else branch is never reached by filtered items.
     */
    private fun Observable<PreOrderTimePickerContract.Event>.mapToViewEvents() : Observable<CheckoutPaymentDetailsContract.Event> {
        return filter {
            it is PreOrderTimePickerContract.Event.PreOrderTimeChanged
        }.map {
            when (it) {
                is PreOrderTimePickerContract.Event.PreOrderTimeChanged ->
                    CheckoutPaymentDetailsContract.Event.PreOrderTimeChanged(it.deliveryTime)
                else -> throw IllegalStateException("Received $it which shouldn't be passed to the event stream")
            }
        }
    }

    /**
     * The toolbar is set up even in the layout editor; the dialogs, listeners and presenter need
     * injection, so they run only at runtime. bind comes last so the voucher dialog and listener
     * wiring exist before the presenter starts pushing state.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupToolbar()
        if (!isInEditMode) {
            initVoucherDialog()
            initClickListeners()

            presenter.bind()
        }
    }

    /**
     * Listener wiring needs the injected dialogs, so it runs after consume and before
     * presenter.bind.
     */
    private fun initClickListeners() {
        findViewById<Button>(R.id.checkout_payment_go_forward_button).setOnClickListener {
            // A click is ignored unless allowProceedToNextPage has run since the last
            // preventProceedToNextPage, even when the button itself is enabled.
            if (canProceedToNextPage) {
                presenter.onGoForwardButtonClicked()
            }
        }

        findViewById<PaymentMethodSelector>(R.id.checkout_payment_method).changePaymentOptionButtonClicks.subscribe {
            presenter.onChangePaymentClicked()
        }

        // One bound reference serves both dialogs, so a pick from either list reaches the same
        // presenter method.
        val onPaymentSelected = presenter::onPaymentSelected
        defaultPaymentsDialog.onItemClick = onPaymentSelected
        savedPaymentsDialog.onItemClick = onPaymentSelected

        // Each dialog's "other payment" action asks the presenter for the opposite list, which
        // lets the user toggle between saved and restaurant methods.
        savedPaymentsDialog.onSelectOtherPaymentClick { presenter.onShowRestaurantPaymentsClicked() }
        defaultPaymentsDialog.onSelectOtherPaymentClick { presenter.onShowSavedPaymentsClicked() }
    }

    /**
     * Loads the list and the preselected entry (null means none) before show, so the dialog opens
     * with current data.
     */
    override fun showRestaurantPaymentMethods(paymentMethods: List<PaymentMethod>, selectedMethod: PaymentMethod?, showSavedPaymentsButton: Boolean) {
        defaultPaymentsDialog.setPaymentMethods(paymentMethods, selectedMethod)
        defaultPaymentsDialog.showSavedPaymentsButton(showSavedPaymentsButton)
        defaultPaymentsDialog.show()
    }

    override fun showSavedPaymentMethods(savedPayments: List<PaymentMethod>, selectedMethod: PaymentMethod?) {
        savedPaymentsDialog.setPaymentMethods(savedPayments, selectedMethod)
        savedPaymentsDialog.show()
    }

    /**
     * Hides both dialogs whichever one is open.
     */
    override fun hidePaymentMethodsDialogs() {
        defaultPaymentsDialog.hide()
        savedPaymentsDialog.hide()
    }

    /**
     * Navigates to the login tab and carries the tracking context and a message resource for that
     * screen.
     */
    override fun goToLogin(withContext: LoginContext, @StringRes message: Int) {
        AuthenticationScreen.Tab.LOGIN.asScreen(withContext, message).goTo()
    }

    /**
     * Hands the target screen to the Flow instance found from this view, which all navigation in
     * this class goes through.
     */
    private fun Screen.goTo() {
        Flow.get(this@CheckoutPaymentDetailsViewGroup).set(this)
    }

    /**
     * Removal happens only when the user confirms; the negative button just closes the dialog and
     * does not tell the presenter.
     */
    override fun displayRemoveVoucherDialog() {
        MaterialDialog.Builder(context)
                .title(R.string.voucher_entry_title)
                .content(R.string.remove_voucher_dialog_message)
                .positiveText(R.string.remove_voucher_dialog_confirm)
                .positiveColorRes(R.color.accent_primary)
                .onPositive { _, _ -> presenter.onConfirmRemoveVoucher() }
                .negativeText(R.string.remove_voucher_dialog_cancel)
                .negativeColorRes(R.color.accent_primary)
                .show()
    }

    /**
     * The dialog has no title bar and asks for the soft keyboard when shown, so the code form
     * opens ready for typing.
     */
    private fun initVoucherDialog() {
        voucherDialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.voucher_code_form)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    /**
     * The back arrow pops the Flow history; onDetachedFromWindow clears this listener again.
     */
    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.checkout_payment_toolbar).setNavigationIcon(R.drawable.ic_nav_back)
        findViewById<Toolbar>(R.id.checkout_payment_toolbar).setNavigationOnClickListener { Flow.get(this).goBack() }
    }

    /**
     * The presenter is unbound before the navigation listener is removed and before super, so it
     * stops driving the view while the children are still reachable.
     */
    override fun onDetachedFromWindow() {
        presenter.unbind()
        findViewById<Toolbar>(R.id.checkout_payment_toolbar).setNavigationOnClickListener(null)
        super.onDetachedFromWindow()
    }

    /**
     * Also hides the banner, since a closed or pre-order notice no longer applies once proceeding
     * is allowed.
     */
    override fun allowProceedToNextPage() {
        // This is done so that button is clickable only when all required conditions for moving forward are met.
        canProceedToNextPage = true

        findViewById<View>(R.id.checkout_payment_banner).hide()
    }

    /**
     * Only clears the flag; the banner and the button's enabled state are left as they are.
     */
    override fun preventProceedToNextPage() {
        canProceedToNextPage = false
    }

    private fun View.hide() {
        visibility = View.GONE
    }

    private fun View.show() {
        visibility = View.VISIBLE
    }

    /**
     * Both banner methods write to the same banner_text, so the most recent call decides the
     * message.
     */
    override fun displayRestaurantClosedBanner() {
        findViewById<TextView>(R.id.banner_text).setText(R.string.cart_review_banner_just_closed)
        findViewById<View>(R.id.checkout_payment_banner).show()
    }

    override fun displayRestaurantAcceptsPreOrdersBanner() {
        findViewById<TextView>(R.id.banner_text).setText(R.string.checkout_payment_preorder_banner)
        findViewById<View>(R.id.checkout_payment_banner).show()
    }

    /**
     * Enabled state is separate from canProceedToNextPage; a click goes through only when both
     * allow it.
     */
    override fun enableProceedButton() {
        findViewById<Button>(R.id.checkout_payment_go_forward_button).isEnabled = true
    }

    override fun disableProceedButton() {
        findViewById<Button>(R.id.checkout_payment_go_forward_button).isEnabled = false
    }

    override fun goToCheckoutOverview() {
        CheckoutOverviewScreen.instance.goTo()
    }

    override fun goToPaybackScreen() {
        PaybackScreen.getInstance(true, PaybackContext.CHECKOUT).goTo()
    }

    /**
     * Shows the voucher card and passes the mode to the entry view, which decides which voucher
     * actions it offers.
     */
    override fun renderVoucherCard(mode: VoucherMode) {
        findViewById<CardView>(R.id.checkout_payment_voucher_container).show()
        findViewById<VoucherEntryView>(R.id.checkout_payment_voucher_entry).setMode(mode)
    }

    override fun displayVoucherNotForRestaurantMessage() =
            showCouponError(R.string.voucher_validation_error_invalid_restaurant)

    /**
     * Every voucher validation error below is a short toast with a fixed string resource.
     */
    private fun showCouponError(@StringRes msgId: Int) {
        Toast.makeText(context, msgId, Toast.LENGTH_SHORT).show()
    }

    override fun displayVoucherErrorUnderMov() =
        showCouponError(R.string.voucher_validation_error_min_order_value)

    override fun displayVoucherCampaignNotRunningError() =
        showCouponError(R.string.voucher_validation_error_campaign_not_running)

    /**
     * Unlike the other voucher errors, this one uses server-supplied title and text in a dialog
     * with a single OK button.
     */
    override fun displayVoucherForReturningUsersError(title: String, description: String) {
        val dialog = MaterialDialog.Builder(context)
                .title(title)
                .content(description)
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.accent_primary)
                .build()

        dialog.show()
    }

    override fun displayVoucherInvalidatedError() =
        showCouponError(R.string.voucher_validation_error_invalid)

    override fun displayVoucherCashLimitReachedError() =
        showCouponError(R.string.voucher_validation_error_limit_reached)

    override fun displayVoucherAlreadyUsedError() =
            showCouponError(R.string.voucher_validation_error_voucher_used)

    override fun displayVoucherApiError() =
            showCouponError(R.string.voucher_validation_error_api_issue)

    override fun displayVoucherServerError() =
            showCouponError(R.string.voucher_validation_error_server_issue)

    override fun displayEnterVoucherDialog() {
        voucherDialog?.show()
    }

    /**
     * Dismisses only a dialog that is showing; a null or already hidden dialog is left alone.
     */
    override fun dismissEnterVoucherDialog() {
        voucherDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun displaySelectOnlinePaymentMessage() {
        Toast.makeText(context, R.string.voucher_entry_select_online_payment, Toast.LENGTH_SHORT).show()
    }

    override fun hideVoucherContainer() {
        findViewById<CardView>(R.id.checkout_payment_voucher_container).hide()
    }

    /**
     * Each call subscribes to the selector's save-option changes again and forwards every checked
     * state to the presenter; stream errors are only logged.
     */
    override fun displaySelectedPaymentMethod(paymentMethod: PaymentMethod) {
        val selector = findViewById<PaymentMethodSelector>(R.id.checkout_payment_method)

        selector.setPaymentMethod(paymentMethod)
        selector.savePaymentOptionStateChanges.subscribe({
            presenter.onSavePaymentChecked(it)
        }, {
            Timber.w("Unexpected error on payment option states")
        })
    }

    override fun uncheckSavePaymentOption() {
        findViewById<PaymentMethodSelector>(R.id.checkout_payment_method).setSavePaymentOptionChecked(false)
    }

    /**
     * Not cancelable, so the user has to choose: discarding passes the newly chosen payment method
     * to the presenter, keeping reports that the voucher stays.
     */
    override fun displayLoseVoucherDialog(paymentMethod: PaymentMethod) {
        MaterialDialog.Builder(context)
                .title(R.string.lose_voucher_dialog_title)
                .content(R.string.lose_voucher_dialog_message)
                .positiveText(R.string.lose_voucher_dialog_confirm)
                .positiveColorRes(R.color.accent_primary)
                .onPositive { _, _ ->
                    presenter.onDiscardVoucherClicked(paymentMethod)
                }
                .negativeText(R.string.lose_voucher_dialog_cancel)
                .negativeColorRes(R.color.accent_primary)
                .onNegative { _, _ ->
                    presenter.onKeepVoucherClicked()
                }
                .stackingBehavior(StackingBehavior.ALWAYS)
                .cancelable(false)
                .show()
    }

    /**
     * Swaps the toolbar title to the pay-only wording when pre-ordering is not offered.
     */
    override fun updateTitleForNoPreOrdering() {
        findViewById<Toolbar>(R.id.checkout_payment_toolbar).setTitle(R.string.checkout_payment_toolbar_title_pay)
    }

    /**
     * The picker needs the restaurant and current order before it can emit PreOrderTimeChanged
     * events into events().
     */
    override fun setPreOrderDialogData(restaurant: Restaurant, currentOrder: Order) {
        findViewById<PreOrderTimePickerView>(R.id.checkout_payment_preorder).setData(restaurant, currentOrder)
    }

    override fun displayPreOrderComponent() {
        findViewById<CardView>(R.id.checkout_payment_preorder_container).show()
    }

    override fun hidePreOrderComponent() {
        findViewById<CardView>(R.id.checkout_payment_preorder_container).hide()
    }

    override fun consume(scopedGraphSupplier: ScopedGraphSupplier?) {
        ScopedGraphBuilder()
                .supplier(scopedGraphSupplier)
                .modules(CheckoutPaymentDetailsModule(this))
                .build()
                .inject(this@CheckoutPaymentDetailsViewGroup)
    }

    /**
     * Not cancelable; the dialog text includes the card number, and both buttons report the user's
     * choice back to the presenter.
     */
    override fun displayDeletePaybackDialog(paybackNumber: String) {
        MaterialDialog.Builder(context)
                .title(R.string.payback_invalid_card_title)
                .content(getString(R.string.payback_delete_dialog_content, paybackNumber))
                .positiveText(R.string.payback_dialog_delete)
                .positiveColorRes(R.color.accent_primary)
                .onPositive { _, _ ->
                    presenter.onDeletePaybackCardClicked()
                }
                .negativeText(R.string.payback_dialog_cancel)
                .negativeColorRes(R.color.accent_primary)
                .onNegative { _, _ ->
                    presenter.onCancelPaybackCardDeletionClicked()
                }
                .cancelable(false)
                .show()
    }

    override fun hidePaybackBlock() {
        findViewById<PaybackCardView>(R.id.checkout_payment_payback_container).visibility = View.GONE
    }

    /**
     * The mode is applied before the action listener is replaced; only DeleteCard and AddCard
     * requests are forwarded, and any other request is ignored.
     */
    override fun showPaybackBlock(inMode: DisplayMode) {
        findViewById<PaybackCardView>(R.id.checkout_payment_payback_container).visibility = View.VISIBLE
        findViewById<PaybackCardView>(R.id.checkout_payment_payback_container).set(inMode)
        findViewById<PaybackCardView>(R.id.checkout_payment_payback_container).onActionRequested = {
            if (it == ActionRequest.DeleteCard) {
                presenter.onDeletePaybackCardClicked()
            } else if (it == ActionRequest.AddCard) {
                presenter.onAddPaybackCardClicked()
            }
        }
    }

    /**
     * Shows an indeterminate spinner and overwrites the stored reference, so a second call without
     * hiding loses track of the first dialog.
     */
    override fun displayProgressDialog() {
        progressDialog = MaterialDialog.Builder(context)
                .progress(true, 0)
                .content(R.string.please_wait)
                .show()
    }

    /**
     * Does nothing if no progress dialog was ever shown.
     */
    override fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * A plain message with an OK button; closing it does not call the presenter.
     */
    override fun displayGenericErrorDialog() {
        MaterialDialog.Builder(context)
                .content(R.string.dialogue_generic_error_message)
                .positiveText(R.string.ok)
                .show()
    }
}
