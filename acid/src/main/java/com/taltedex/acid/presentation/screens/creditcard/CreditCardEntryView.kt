/*
 * Android form view that collects credit card details for one order and passes them to a presenter
 * as a single stream of Rx events. The presenter's results come back through the View interface,
 * which sets field errors, enables or disables the pay button, shows the warning and navigates
 * back. On attach it injects dependencies, reads the order id and price from the screen bundle,
 * and binds the presenter to that id. Only after that does it wire the keyboard, the toolbar and
 * the button label. The order id and price are also kept in saved instance state, and the
 * presenter is unbound on detach.
 */
package com.taltedex.acid.presentation.screens.creditcard

import android.content.Context
import android.os.Parcelable
import android.support.annotation.StringRes
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.path.BackHandler
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event.CreditCardFocusChanged
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event.CvcChanged
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event.ExpirationFocusChanged
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event.HolderFocusChanged
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event.InputFieldsFilled
import com.taltedex.acid.presentation.screens.creditcard.CreditCardEntry.Event.PayButtonClicked
import com.taltedex.acid.presentation.screens.creditcard.widgets.CreditCardExpirationEditText
import com.taltedex.acid.presentation.screens.creditcard.widgets.CreditCardNumberEditText
import com.taltedex.acid.presentation.view.onKeyDone
import com.taltedex.acid.presentation.views.components.AcidMaterialEditText
import com.taltedex.acid.utils.KeyboardUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import flow.Flow

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CreditCardEntryView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0 ) : LinearLayout(context, attrs, defStyleAttr),
    CreditCardEntry.View, BackHandler {

    @Inject
    lateinit var keyboardUtil: KeyboardUtil
    @Inject
    lateinit var presenter: CreditCardEntry.Presenter
    @Inject
    lateinit var screenBundle: ScreenBundle

    private var orderId: String = ""
    /**
     * Stays -1.0 when the bundle holds no ExtraWrapper, or in edit mode, and would then show in
     * the pay button label.
     */
    private var priceToPay: Double = -1.0

    /**
     * Lazy, so the field lookup happens only when the stream is first used, after inflation.
     */
    private val creditCardFocusChanged: Observable<CreditCardFocusChanged> by lazy {
        focusChanges(creditCardNumberField, ::CreditCardFocusChanged)
    }

    private val holderInputChanges: Observable<HolderFocusChanged> by lazy {
        focusChanges(holderField, ::HolderFocusChanged)
    }

    private val expirationInputChanges: Observable<ExpirationFocusChanged> by lazy {
        focusChanges(expirationField, ::ExpirationFocusChanged)
    }

    /**
     * Reads and trims all four fields at click time, so the event carries the text as it was when
     * tapped.
     */
    private val payButtonClicked: Observable<PayButtonClicked> by lazy {
        RxView.clicks(payButton).map {
            PayButtonClicked(creditCardNumberField.trimmed(), holderField.trimmed(),
                expirationField.trimmed(), cvcField.trimmed())
        }
    }

    /**
     * Each text change is delayed 400 ms on the main thread and then reads the field's current
     * text, not the emitted value. So typing "1", "2", "3" within 400 ms gives three events, each
     * carrying "123". share() lets events() and allFieldsUpdated use one upstream subscription.
     */
    private val cvcInputChanges: Observable<CvcChanged> by lazy {
        val textField = cvcField
        RxTextView.textChanges(textField)
            .skipInitialValue()
            .delay(400L, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread())
            .map {
                CvcChanged(textField.text.toString())
            }
            .share()
    }

    /**
     * These getters call findViewById on every access; nothing is cached.
     */
    private val creditCardNumberField: CreditCardNumberEditText
        get() = findViewById<CreditCardNumberEditText>(R.id.field_card_number)
    private val holderField: AcidMaterialEditText
        get() = findViewById<AcidMaterialEditText>(R.id.field_card_owner)
    private val expirationField: CreditCardExpirationEditText
        get() = findViewById<CreditCardExpirationEditText>(R.id.field_expiration)
    private val cvcField: AcidMaterialEditText
        get() = findViewById<AcidMaterialEditText>(R.id.field_cvc)
    private val payButton: Button
        get() = findViewById<Button>(R.id.button_pay)

    /**
     * combineLatest emits only after each of the three sources has emitted at least once, then
     * again on every later emission of any of them. Holder changes are not part of it.
     */
    private val allFieldsUpdated: Observable<InputFieldsFilled> by lazy {
        Observable.combineLatest(creditCardFocusChanged,
            expirationInputChanges,
            cvcInputChanges,
            CombineFunction
        )
    }

    /**
     * Order matters: setPayButtonText needs priceToPay, which is set inside setUpDependencies.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setUpDependencies()
        setUpInputs()
        setUpToolbar()
        setPayButtonText()
    }

    private fun setUpDependencies() {
        // Skipped in the layout editor preview, so nothing is injected or bound there.
        if (!isInEditMode) {
            AcidApplication.getScopedGraph(CreditCardModule(this)).inject(this)

            initializeValues()

            // Runs after initializeValues so the presenter receives the order id from the bundle
            // rather than the empty default.
            presenter.bind(orderId)
        }
    }

    override fun events(): Observable<CreditCardEntry.Event> {
        return Observable.mergeArray(
            creditCardFocusChanged,
            holderInputChanges,
            expirationInputChanges,
            cvcInputChanges,
            payButtonClicked,
            creditCardNumberField.events(),
            allFieldsUpdated
        )
    }

    private fun initializeValues() {
        // The extras are keyed by the screen class's simple name; a missing or differently typed
        // value leaves both defaults in place.
        val savedOrder = screenBundle.getExtras(CreditCardScreen::class.java.simpleName)

        if (savedOrder is CreditCardScreen.ExtraWrapper) {
            orderId = savedOrder.orderId
            priceToPay = savedOrder.orderPrice
        }
    }

    private fun setUpInputs() {
        // The keyboard Done action on the CVC field goes through the pay button's click handling.
        cvcField.onKeyDone { payButton.callOnClick() }
        creditCardNumberField.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                keyboardUtil.showKeyboard(v)
            }
        }
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.credit_card_toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        // Hands back navigation to the presenter, then hides the keyboard using the clicked
        // navigation view.
        toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
            keyboardUtil.hideKeyboard(it)
        }
    }

    private fun setPayButtonText() {
        // The price is passed as a Double format argument to the string resource.
        payButton.text = context.getString(R.string.credit_card_pay_button, priceToPay)
    }

    /**
     * Removes leading and trailing whitespace only, e.g. " 4111 " becomes "4111".
     */
    private fun EditText.trimmed(): String {
        return this.text.toString().trim()
    }

    /**
     * Unbinds before the superclass detaches the view.
     */
    override fun onDetachedFromWindow() {
        presenter.unbind()
        super.onDetachedFromWindow()
    }

    // Emits an event with the field's text whenever the field loses focus
    private fun <T : Any> focusChanges(editText: EditText, createEvent: (String) -> T): Observable<T> {
        // Focus changes fire on both gain and loss; the filter keeps only losses by checking
        // hasFocus at emission time, and skipInitialValue drops the value emitted on subscribe.
        return RxView.focusChanges(editText)
            .skipInitialValue()
            .filter { _ -> !editText.hasFocus() }
            .map { _ -> createEvent(editText.text.toString()) }
            .share()
    }

    /**
     * Carries the order id and price alongside the superclass state.
     */
    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).apply {
            id = orderId
            price = priceToPay
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A null state goes straight to the superclass, and the order values keep their current
        // contents.
        val savedState = state as SavedState?
        if (savedState != null) {
            super.onRestoreInstanceState(savedState.getSuperState())
            orderId = savedState.id
            priceToPay = savedState.price
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Always reports the back press as consumed; any navigation happens only if the presenter
        // calls goBack.
        return true
    }

    override fun enablePayButton() {
        payButton.isEnabled = true
    }

    override fun disablePayButton() {
        payButton.isEnabled = false
    }

    /**
     * Each validated field is paired with its own messages for empty and invalid input.
     */
    override fun displayFieldValidity(field: Field, state: State) {
        when (field) {
            Field.NUMBER -> displayState(
                creditCardNumberField,
                state,
                R.string.field_cant_be_empty,
                R.string.credit_card_number_validation_error
            )
            Field.EXPIRATION -> displayState(
                expirationField,
                state,
                R.string.field_cant_be_empty,
                R.string.credit_card_expiration_validation_error
            )
            Field.CVC -> displayState(
                cvcField,
                state,
                R.string.field_cant_be_empty,
                R.string.credit_card_cvc_validation_error
            )
            else -> {
                // the holder field shows no validation error
            }
        }
    }

    private fun displayState(
        forView: AcidMaterialEditText,
        state: State,
        @StringRes missingMessage: Int,
        @StringRes invalidMessage: Int
    ) {
        // VALID clears the error, and the other two states show their matching message.
        when (state) {
            State.VALID -> forView.error = null
            State.INVALID -> forView.error = context.getString(invalidMessage)
            State.MISSING -> forView.error = context.getString(missingMessage)
        }
    }

    override fun goBack() {
        // Navigates using the Flow instance found through this view.
        Flow.get(this).goBack()
    }

    override fun displayWarningMessage() {
        // Both this and hideWarningMessage look up the message view on each call.
        findViewById<TextView>(R.id.credit_card_message).visibility = View.VISIBLE
    }

    override fun hideWarningMessage() {
        findViewById<TextView>(R.id.credit_card_message).visibility = View.GONE
    }

    override fun scrollToWarningMessage() {
        // Uses the container's own bottom edge, a position within its parent, as the target y
        // offset.
        findViewById<ScrollView>(R.id.credit_card_scroll_container)
            .smoothScrollTo(0, findViewById<ScrollView>(R.id.credit_card_scroll_container).bottom)
    }
}
