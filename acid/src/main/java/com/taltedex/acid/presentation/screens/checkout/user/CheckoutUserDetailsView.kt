/*
 * A checkout view that collects a customer's name, company, comments, email and phone, turns
 * clicks and edits into presenter events, and carries out the presenter's display and navigation
 * commands. On attach it wires listeners and the toolbar, then injects dependencies and binds the
 * presenter with the current form snapshot and the MOV difference taken from the screen bundle.
 * Outgoing events merge a debounced text-change stream with one-off events pushed into a subject,
 * and each event carries a fresh UserDetails built from the fields. The form text and the MOV
 * difference are saved to a Bundle, and restored values only fill fields that are empty.
 */
package com.taltedex.acid.presentation.screens.checkout.user

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.PriceFormatter
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.screens.AuthenticationScreen
import com.taltedex.acid.presentation.screens.checkout.payment.CheckoutPaymentDetailsScreen
import com.taltedex.acid.presentation.screens.map.MapScreen
import com.taltedex.acid.presentation.view.getString
import com.taltedex.acid.presentation.views.activities.ScopedGraphBuilder
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import com.taltedex.acid.presentation.views.components.AcidMaterialEditText
import com.taltedex.acid.utils.KeyboardUtil
import com.taltedex.acid.utils.tracking.LoginContext
import com.jakewharton.rxbinding2.widget.RxTextView
import com.rengwuxian.materialedittext.MaterialEditText
import flow.Flow
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CheckoutUserDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CheckoutUserDetailsContract.View,
        ScopedGraphConsumer {

    /**
     * Holds the dialog opened by showLoadingIndicator so that hideLoadingIndicator can dismiss it.
     * It stays null until the first show.
     */
    private var loadingIndicator: MaterialDialog? = null
    private var loginMenuItem: MenuItem? = null
    /**
     * Comes from the screen extras in initializeValues or from saved state, and is passed to
     * presenter.bind. It stays 0.0 when neither source supplies a value.
     */
    private var movDifference = 0.0

    @Inject
    lateinit var presenter: CheckoutUserDetailsContract.Presenter

    @Inject
    lateinit var priceFormatter: PriceFormatter

    @Inject
    lateinit var keyboardUtil: KeyboardUtil

    @Inject
    lateinit var screenBundle: ScreenBundle

    /**
     * These getters call findViewById on every access and never cache the result, so they only
     * work once the layout has been inflated into this view.
     */
    private val field_name: AcidMaterialEditText
        get() = findViewById(R.id.field_name)

    private val field_company: AcidMaterialEditText
        get() = findViewById(R.id.field_company)

    private val field_extras: AcidMaterialEditText
        get() = findViewById(R.id.field_extras)

    private val field_email: AcidMaterialEditText
        get() = findViewById(R.id.field_email)

    private val field_phone: AcidMaterialEditText
        get() = findViewById(R.id.field_phone)

    private val field_address: MaterialEditText
        get() = findViewById(R.id.field_address)

    private val button_next_step: TextView
        get() = findViewById(R.id.button_next_step)

    private val toolbar: Toolbar
        get() = findViewById(R.id.toolbar)

    private val icon_expose_hint: ImageView
        get() = findViewById(R.id.icon_expose_hint)

    private val get_rid_of_this_hack: RelativeLayout
        get() = findViewById(R.id.get_rid_of_this_hack)

    private val container_bottom_button: LinearLayout
        get() = findViewById(R.id.container_bottom_button)

    /**
     * Maps each field kind to its edit text for showErrors and viewWithFocus. The address field is
     * not in the map, so it is never flagged with an error or reported as focused.
     */
    private val fieldToViewRelation: Map<UserDetailField, AcidMaterialEditText> by lazy {
        mapOf(
            UserDetailField.FullName to field_name,
            UserDetailField.Company to field_company,
            UserDetailField.Comments to field_extras,
            UserDetailField.Email to field_email,
            UserDetailField.Phone to field_phone
        )
    }

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
     */
    companion object {
        private val USER_DETAILS_STATE =
            "screens.checkout.user.details.state"
        private val SUPER_STATE =
            "screens.checkout.user.super.state"
        private val MOV_DIFFERENCE_STATE =
            "screens.checkout.user.mov.difference.state"
    }

    /**
     * Listeners and the toolbar are set up before injection and binding, but they only read the
     * lazy views and the subject, not the injected fields.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setUpListeners()
        setupToolbar()
        bindPresenter()
    }

    private fun bindPresenter() {
        // In the layout preview nothing is injected, so the lateinit presenter and helpers stay
        // uninitialized there.
        if (!isInEditMode) {
            AcidApplication.getScopedGraph(CheckoutUserDetailsModule(this))
                    .inject(this)

            // Runs before bind so the presenter receives the extras' value. If the extras are
            // missing or of another type, the safe cast yields null and movDifference keeps its
            // current value.
            initializeValues()

            presenter.bind(createUserDetails(), movDifference)
        }
    }

    private fun initializeValues() {
        val extraWrapper = screenBundle
                .getExtras(CheckoutUserDetailsScreen::class.java.simpleName) as? CheckoutUserDetailsScreen.ExtraWrapper
        extraWrapper?.let { movDifference = it.movDifference }
    }

    private fun setupToolbar() {
        toolbar.inflateMenu(R.menu.checkout_user_menu);
        loginMenuItem = toolbar.menu.findItem(R.id.checkout_user_login)
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        toolbar.setNavigationOnClickListener {
            _events.onNext(CheckoutUserDetailsContract.Event.ToolbarBackPressed)
        }
        // Returning true marks the login item as handled, and every other item is reported as
        // unhandled.
        toolbar.setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.checkout_user_login -> {
                    emit { CheckoutUserDetailsContract.Event.LoginClicked(it) }
                    return@OnMenuItemClickListener true
                }
                else -> return@OnMenuItemClickListener false
            }
        })
    }


    override fun navigateToLogin() {
        val screen = AuthenticationScreen.Tab.LOGIN.asScreen(
            LoginContext.CHECKOUT_USER_DETAILS
        )
        Flow.get(context).set(screen)
    }

    override fun showLoginMenuItem() {
        loginMenuItem?.isVisible = true
    }

    override fun hideLoginMenuItem() {
        loginMenuItem?.isVisible = false
    }

    /**
     * Unbinds the presenter before detaching. Only the navigation listener is cleared here.
     */
    override fun onDetachedFromWindow() {
        presenter.unbind()
        toolbar.setNavigationOnClickListener(null)
        super.onDetachedFromWindow()

    }

    override fun showLoadingIndicator() {
        loadingIndicator = MaterialDialog.Builder(context)
                .content(R.string.please_wait)
                .progress(true, 0)
                .cancelable(false).show()
    }

    override fun hideLoadingIndicator() {
        loadingIndicator?.dismiss()
    }

    override fun showCustomerName(fullName: String) {
        field_name.setText(fullName)
    }

    override fun showCompany(company: String) {
        field_company.setText(company)
    }

    override fun showExtraInfo(extraInfo: String) {
        field_extras.setText(extraInfo)
    }

    override fun showEmail(email: String) {
        field_email.setText(email)
    }

    override fun showPhone(phone: String) {
        field_phone.setText(phone)
    }

    override fun showAddress(name: String) {
        field_address.setText(name)
    }

    override fun hideKeyboard() {
        keyboardUtil.hideKeyboard(field_name)
    }

    override fun enableCheckoutButton() {
        button_next_step.isEnabled = true
    }

    override fun disableCheckoutButton() {
        button_next_step.isEnabled = false
    }

    override fun goBack() {
        Flow.get(context).goBack()
    }

    override fun navigateToCheckoutPaymentDetail() {
        Flow.get(context).set(CheckoutPaymentDetailsScreen.getInstance())
    }

    override fun navigateToMap() {
        Flow.get(context).set(MapScreen.getInstance())
    }

    override fun disableEmailInput() {
        // Disabling email and pointing the comments field's next-down focus at the phone field
        // means moving focus down from comments goes straight to phone.
        val emailView = field_email
        emailView.isEnabled = false
        val commentField = field_extras
        val phoneField = field_phone
        commentField.nextFocusDownId = phoneField.id
    }

    /**
     * The amount is shown with a currency symbol. Both buttons push events that carry no
     * UserDetails, and the dialog cannot be dismissed by touching outside it.
     */
    override fun showMovIsNotReachedDialog(movDifference: Double) {
        MaterialDialog.Builder(context)
            .title(
                R.string.checkout_user_details_mov_not_reached_dialog_title)
            .content(
                R.string.checkout_user_details_mov_not_reached_dialog_messsage,
                priceFormatter.formatWithCurrencySymbol(movDifference))
            .positiveText(
                R.string.checkout_user_details_mov_not_reached_dialog_cart_button)
            .positiveColorRes(R.color.accent_primary)
            .onPositive { dialog, which -> _events
                    .onNext(CheckoutUserDetailsContract.Event.GoToCartClicked) }
            .negativeText(
                R.string.checkout_user_details_mov_not_reached_dialog_cancel_button)
            .negativeColorRes(R.color.accent_primary)
            .onNegative { dialog, which -> _events
                    .onNext(CheckoutUserDetailsContract.Event.CancelChangingAddressClicked) }
            .canceledOnTouchOutside(false)
            .show()
    }

    /**
     * Sets an error message on each listed field, then focuses the withFocusOn field and opens the
     * keyboard on it. Listing Company or Comments throws through error().
     */
    override fun showErrors(fields: List<UserDetailField>, withFocusOn: UserDetailField) {
        fields.forEach { fieldToViewRelation[it]?.error = getString(error(it)) }
        fieldToViewRelation[withFocusOn]?.let {
            requestFocusOnView(it)
            showKeyboard(it)
        }
    }

    /**
     * Returns the first mapped field that holds focus, or null when none does.
     */
    private fun viewWithFocus(): UserDetailField? {
        return fieldToViewRelation.entries.firstOrNull { it.value.hasFocus() }?.key
    }

    /**
     * Only the three validated fields have messages. Any other field throws.
     */
    private fun error(field: UserDetailField) = when (field) {
        UserDetailField.FullName -> R.string.please_give_first_and_lastname
        UserDetailField.Email    -> R.string.invalid_email
        UserDetailField.Phone    -> R.string.please_provide_a_phone_number
        else                     -> throw IllegalStateException("This field is not validated")
    }

    override fun showErrorDialog() {
        MaterialDialog.Builder(context)
            .content(R.string.dialogue_generic_error_message)
            .positiveText(R.string.ok)
            .show()
    }

    private fun requestFocusOnView(view: View) {
        // Focus is cleared and then requested, so the view ends up focused whether or not it held
        // focus before.
        view.clearFocus()
        view.requestFocus()
    }

    private fun showKeyboard(view: MaterialEditText) {
        keyboardUtil.showKeyboard(view)
    }

    /**
     * A second injection path that uses a supplied scoped graph with the same module as
     * bindPresenter.
     */
    override fun consume(scopedGraphSupplier: ScopedGraphSupplier) {
        injectModule(scopedGraphSupplier)
    }

    private fun injectModule(scopedGraphSupplier: ScopedGraphSupplier) {
        ScopedGraphBuilder()
                .supplier(scopedGraphSupplier)
                .modules(CheckoutUserDetailsModule(this))
                .build()
                .inject(this)
    }

    /**
     * The superclass state is wrapped inside the Bundle so that onRestoreInstanceState can unwrap
     * it under SUPER_STATE.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
        bundle.putParcelable(USER_DETAILS_STATE, createUserDetails())
        bundle.putDouble(MOV_DIFFERENCE_STATE, movDifference)
        return bundle
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this view's own state is frozen, not its children's. The field text travels instead
        // inside USER_DETAILS_STATE.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * An empty field yields an empty string, so the snapshot never holds null.
     */
    override fun createUserDetails() = UserDetails(
        fullName = field_name.text.toString(),
        company = field_company.text.toString(),
        extraInfo = field_extras.text.toString(),
        email = field_email.text.toString(),
        phone = field_phone.text.toString()
    )

    override fun onRestoreInstanceState(state: Parcelable) {
        // Assumes the state came from onSaveInstanceState above. Any other Parcelable throws a
        // ClassCastException.
        val savedState = state as Bundle

        super.onRestoreInstanceState(savedState.getParcelable(SUPER_STATE))

        val userDetails = savedState.getParcelable<UserDetails>(USER_DETAILS_STATE)
        // getDouble returns 0.0 when the key is absent.
        movDifference = savedState.getDouble(MOV_DIFFERENCE_STATE)

        userDetails?.let {
            // only set values from the restored state into the view if the new state doesn't have one
            field_name.setIfEmpty(it.fullName)
            field_company.setIfEmpty(it.company)
            field_email.setIfEmpty(it.email)
            field_extras.setIfEmpty(it.extraInfo)
            field_phone.setIfEmpty(it.phone)
        }
    }

    /**
     * Keeps current text and otherwise writes the saved value. For example, a field holding "Ann"
     * with saved "Bob" keeps "Ann", while an empty field gets "Bob". setText is called in both
     * cases, so text-change listeners fire either way.
     */
    private fun TextView.setIfEmpty(content: String) {
        val currentText = this.text
        this.setText(if (currentText.isEmpty()) content else this.text)
    }

    private fun setUpListeners() {
        // The click target is the icon itself, so each click toggles the icon's own visibility.
        icon_expose_hint.setOnClickListener { it.toggleVisibility() }
        // A click here emits AddressFieldClicked carrying the current form snapshot.
        get_rid_of_this_hack.setOnClickListener {
            emit { CheckoutUserDetailsContract.Event.AddressFieldClicked(it) }
        }
        container_bottom_button.setOnClickListener {
            emit { CheckoutUserDetailsContract.Event.NextCheckoutPageButtonClicked(it) }
        }
        // The IME Done action on the phone field acts like the next-step button. Returning isDone
        // consumes only Done and leaves other actions to the default handling.
        field_phone.setOnEditorActionListener { _, actionId, _ ->
            val isDone = actionId == EditorInfo.IME_ACTION_DONE
            if (isDone) {
                emit { CheckoutUserDetailsContract.Event.NextCheckoutPageButtonClicked(it) }
            }
            isDone
        }
    }

    private fun View.toggleVisibility() {
        this.visibility = when (this.visibility) {
            View.GONE -> View.VISIBLE
            else      -> View.GONE
        }
    }

    /**
     * Builds the event from a snapshot taken at emit time, so the event reflects the fields as
     * they are when the click happens.
     */
    private fun <T : CheckoutUserDetailsContract.Event> emit(
        eventConstructor: (
            UserDetails) -> T ) {
        _events.onNext(eventConstructor(createUserDetails()))
    }

    /**
     * A PublishSubject, so a subscriber only receives the events pushed after it subscribes.
     */
    private val _events = PublishSubject.create<CheckoutUserDetailsContract.Event>()

    override fun events(): Observable<CheckoutUserDetailsContract.Event> {
        // Clicks, dialog answers and the toolbar reach the presenter through _events, while field
        // edits arrive through the combined stream.
        return Observable.merge(userDetailsChangesStream(), _events)
    }

    /**
     * combineLatest emits nothing until phone, email and name have each emitted once. After that,
     * any change in one of them yields a full snapshot plus the focused field. Edits to company or
     * comments alone trigger no update.
     */
    private fun userDetailsChangesStream(): Observable<CheckoutUserDetailsContract.Event.UserDetailsUpdated> {
        return Observable.combineLatest<CharSequence, CharSequence, CharSequence, CheckoutUserDetailsContract.Event.UserDetailsUpdated>(
            createTextChangedObservable(field_phone),
            createTextChangedObservable(field_email),
            createTextChangedObservable(field_name),
            Function3 { _, _, _ -> CheckoutUserDetailsContract.Event.UserDetailsUpdated(createUserDetails(),
                viewWithFocus()) })
    }

    /**
     * textChanges emits the current text on subscribe. skipWhile drops only the leading empty
     * values, so later clears still pass through. The debounce waits until 200 ms pass without a
     * change: typing "a", "ab", "abc" quickly yields a single "abc".
     */
    private fun createTextChangedObservable(editText: AcidMaterialEditText) = RxTextView.textChanges(
            editText).skipWhile { it.isEmpty() } // skip the leading empty-text emissions
            .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())


}
