/*
 * Shows the details of one dish as a presenter-driven screen and lets the user pick quantity,
 * sizes, extras and a comment before adding it to the cart. After inflation it injects its
 * dependencies and reads the restaurant id, item id and an optional order item from the screen
 * bundle. On attach it wires the click listeners and binds the presenter, which then calls back
 * into the View methods here. The view reports clicks, extras choices, size picks and debounced
 * comment text back to the presenter. It unbinds and drops its subscriptions on detach, and it
 * keeps both the original and the edited item across saved instance state.
 */
package com.taltedex.acid.presentation.screens.dishdetails

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v7.widget.Toolbar
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.DrawableTinter
import com.taltedex.acid.presentation.helpers.PriceFormatter
import com.taltedex.acid.presentation.helpers.images.ImageLoader
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.path.animation.SlideInFromBottomAnimation
import com.taltedex.acid.presentation.path.animation.SlideOutToBottomAnimation
import com.taltedex.acid.presentation.screens.dishdetails.extras.DishExtrasViewImpl
import com.taltedex.acid.presentation.screens.dishdetails.sizes.DishSizesView
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodsScreen
import com.taltedex.acid.presentation.screens.restaurant.MenuItemView
import com.taltedex.acid.presentation.screens.restaurant.NewMenuItemView
import com.taltedex.acid.presentation.view.getString
import com.taltedex.acid.presentation.views.viewgroups.CustomAnimatable
import com.taltedex.acid.utils.KeyboardUtil
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Extra
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.jakewharton.rxbinding2.widget.RxTextView
import flow.Flow
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import com.taltedex.redpill.model.order.Extra as OrderExtra

/**
 * Also implements CustomAnimatable, so the screen slides in from and out to the bottom.
 */
class DishDetailsView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CoordinatorLayout(context, attrs, defStyleAttr), DishDetails.View, CustomAnimatable {

    @Inject lateinit var drawableTinter: DrawableTinter
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var priceFormatter: PriceFormatter
    @Inject lateinit var presenter: DishDetails.Presenter
    @Inject lateinit var keyboardUtil: KeyboardUtil
    @Inject lateinit var screenBundle: ScreenBundle
    @Inject lateinit var disposables: Disposables
    // Set either by extractExtras or by onRestoreInstanceState, and read in onAttachedToWindow.
    // One of the two must have run before attach, or reading it throws.
    private lateinit var restaurantItemId: String
    // The order item that came in the screen extras. It is null when the extras carry none. The
    // presenter reads it through originalItemState().
    private var originalItemState: OrderItem? = null
    // The presenter's working item captured at save time. When set, it wins over originalItemState
    // when the presenter is bound.
    private var restoredItemState: OrderItem? = null
    private lateinit var restaurantId: String

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!isInEditMode) {
            // The isInEditMode guard skips injection in the layout preview. Injection has to run
            // before extractExtras, because screenBundle is one of the injected fields.
            AcidApplication.getScopedGraph(DishDetailsModule(this)).inject(this)
            extractExtras()
        }
    }

    private fun extractExtras() {
        // The safe cast leaves every field untouched when the bundle has no entry under this key,
        // or holds a different type.
        val extras = screenBundle.getExtras(DishDetailsScreen::class.java.simpleName) as? DishDetailsScreen.ExtraWrapper
        extras?.let {
            restaurantId = it.restaurantId
            restaurantItemId = it.restaurantItemId
            originalItemState = it.orderItem
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners are attached before disableButtons runs. setOnClickListener marks a view
        // clickable, so the reverse order would undo the isClickable = false that disable sets.
        setUpListeners()
        if (!isInEditMode) {
            setupToolbar()
            // Both quantity buttons start disabled. They stay that way until the presenter calls
            // enableButtonClick and enableDecreaseQuantityButton.
            disableButtons()
            // Passes the saved working item if there is one. Otherwise it passes the result of
            // copy() on the original, so the field originalItemState is not the object handed
            // over.
            presenter.bind(restaurantId, restaurantItemId, restoredItemState ?: originalItemState?.copy())
        }
    }

    private fun setUpListeners() {
        findViewById<TextView>(R.id.dish_details_allergens_button).setOnClickListener {
            presenter.onDetailedProductInformationClicked()
        }

        findViewById<ImageView>(R.id.dish_details_decrease_quantity).setOnClickListener {
            presenter.onDecreaseQuantity()
        }

        findViewById<ImageView>(R.id.dish_details_increase_quantity).setOnClickListener {
            // Only increase checks isEnabled here. Decrease relies on disable() having made its
            // view unclickable.
            if (it.isEnabled) presenter.onIncreaseQuantity()
        }

        findViewById<FrameLayout>(R.id.dish_details_add_to_cart_button).setOnClickListener {
            presenter.onAddItemToCartClicked()
        }
    }

    private fun setupToolbar() = findViewById<Toolbar>(R.id.dish_details_toolbar).apply {
        navigationIcon = drawableTinter.getTintedNavIcon(R.drawable.ic_close)
        setNavigationOnClickListener { closeScreen() }
    }

    private fun disableButtons() {
        disable(findViewById<ImageView>(R.id.dish_details_increase_quantity))
        disableDecreaseQuantityButton()
    }

    // Clears both flags. A disabled view stops taking touches, and the clickable flag keeps it
    // consistent with enable().
    private fun disable(view: View) {
        view.isEnabled = false
        view.isClickable = false

    }

    private fun enable(view: View) {
        view.isEnabled = true
        view.isClickable = true
    }

    override fun disableDecreaseQuantityButton() {
        disable(findViewById<ImageView>(R.id.dish_details_decrease_quantity))
    }

    // Unbinds the presenter first, so it stops driving the view before the extras and size
    // subscriptions are disposed.
    public override fun onDetachedFromWindow() {
        presenter.unbind()
        disposables.clear()
        super.onDetachedFromWindow()
    }

    // Stores both the untouched original and the presenter's current edit. After a restore, the
    // user's unsaved choices come back through restoredItemState.
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val currentItemState = presenter.currentItemState()
        return ViewState(superState, restaurantId, restaurantItemId, originalItemState, currentItemState)
    }

    // Any state that is not a ViewState goes straight to super, and the fields are left as they
    // are.
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is ViewState) {
            super.onRestoreInstanceState(state.superState)
            restaurantId = state.restaurantId
            restaurantItemId = state.restaurantItemId
            originalItemState = state.originalItemState
            restoredItemState = state.currentItemState
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    // Parcel layout is superState, restaurantId, restaurantItemId, original item, current item.
    // The reading constructor must keep exactly this order. OrderItem has to be Serializable for
    // writeSerializable to work.
    private class ViewState : BaseSavedState {
        var restaurantId: String
        var restaurantItemId: String
        var originalItemState: OrderItem?
        var currentItemState: OrderItem?

        constructor(superState: Parcelable, restaurantId: String, restaurantItemId: String, originalItemState: OrderItem?, currentItemState: OrderItem?) : super(superState) {
            this.restaurantId = restaurantId
            this.restaurantItemId = restaurantItemId
            this.originalItemState = originalItemState
            this.currentItemState = currentItemState
        }

        /**
         * Reads the fields back in the same order writeToParcel wrote them. The nested super state
         * is loaded with CoordinatorLayout.SavedState's class loader.
         */
        private constructor(source: Parcel) : this(
                source.readParcelable<Parcelable>(CoordinatorLayout.SavedState::class.java.classLoader),
                source.readString(),
                source.readString(),
                source.readSerializable() as OrderItem?,
                source.readSerializable() as OrderItem?)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(superState, flags)
            dest.writeString(restaurantId)
            dest.writeString(restaurantItemId)
            dest.writeSerializable(originalItemState)
            dest.writeSerializable(currentItemState)
        }

        /**
         * A companion object named CREATOR is exposed as the static CREATOR field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(source: Parcel): ViewState {
                return ViewState(source)
            }

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Pushes the packaged-goods screen for the same restaurant and item onto the Flow history.
    override fun goToDetailedProductInformation(restaurantId: String, restaurantItemId: String) {
        val packagedGoodsScreen = PackagedGoodsScreen.instanceForItem(restaurantId, restaurantItemId)
        Flow.get(context).set(packagedGoodsScreen)
    }

    override fun originalItemState() = originalItemState

    // Hides the new-design block and shows the old one. Data is bound only if the shown view
    // really is a MenuItemView.
    override fun displayItemDetalis(item: RestaurantItem) {
        findViewById<View>(R.id.dish_details_item_description_new_design).visibility = View.GONE
        val itemView = findViewById<View>(R.id.dish_details_item_description_old_design)
        itemView.visibility = View.VISIBLE
        if (itemView is MenuItemView) {
            itemView.bindData(item)
        }
    }

    // Mirror of displayItemDetalis: it hides the old block and binds only if the view is a
    // NewMenuItemView.
    override fun displayItemDetalisInNewDesign(item: RestaurantItem) {
        findViewById<View>(R.id.dish_details_item_description_old_design).visibility = View.GONE
        val itemView = findViewById<View>(R.id.dish_details_item_description_new_design)
        itemView.visibility = View.VISIBLE
        if (itemView is NewMenuItemView) {
            itemView.bindData(item)
        }
    }

    override fun setItemQuantity(quantity: Int) {
        findViewById<TextView>(R.id.dish_details_quantity).text = quantity.toString()
    }

    override fun setItemComment(comments: String) {
        findViewById<EditText>(R.id.dish_details_comment).setText(comments)
    }

    override fun enableDecreaseQuantityButton() {
        enable(findViewById<ImageView>(R.id.dish_details_decrease_quantity))
    }

    // Enables increase and makes the add-to-cart frame clickable. Decrease is controlled
    // separately through enableDecreaseQuantityButton.
    override fun enableButtonClick() {
        enable(findViewById<ImageView>(R.id.dish_details_increase_quantity))
        findViewById<FrameLayout>(R.id.dish_details_add_to_cart_button).isClickable = true
    }

    // Only greys the text and price children. The frame keeps its clickable state, so taps still
    // reach presenter.onAddItemToCartClicked.
    override fun disableAddToCartButton() {
        findViewById<TextView>(R.id.dish_details_add_to_cart_text).isEnabled = false
        findViewById<TextView>(R.id.dish_details_total_price).isEnabled = false
    }

    // Unlike disableAddToCartButton, this makes the frame unclickable, hides the price and swaps
    // the label to the closed text.
    override fun updateAddToCartButtonForClosedRestaurants() {
        findViewById<FrameLayout>(R.id.dish_details_add_to_cart_button).isClickable = false
        findViewById<TextView>(R.id.dish_details_add_to_cart_text).isEnabled = false
        findViewById<TextView>(R.id.dish_details_total_price).visibility = View.GONE
        findViewById<TextView>(R.id.dish_details_add_to_cart_text).text = getString(R.string.dish_details_restaurant_closed_button_text)
    }

    // Not cancelable, so the only way out is OK, which closes the whole screen.
    override fun showGeneralError() {
        MaterialDialog.Builder(context)
                .content(R.string.dish_details_error_dialog_content)
                .negativeColorRes(R.color.accent_primary)
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.accent_primary)
                .onPositive { _, _ -> closeScreen() }
                .cancelable(false)
                .show()
    }

    override fun showLoadingError() {
        Toast.makeText(context, R.string.dish_details_loading_error, Toast.LENGTH_SHORT).show()
    }

    // Hides the keyboard from the comment field before leaving, so it does not stay up over the
    // previous screen.
    override fun closeScreen() {
        dismissKeyboard()
        Flow.get(this).goBack()
    }

    override fun dismissKeyboard() {
        keyboardUtil.hideKeyboard(findViewById<EditText>(R.id.dish_details_comment))
    }

    override fun enableAddToCartButton() {
        findViewById<TextView>(R.id.dish_details_add_to_cart_text).isEnabled = true
        findViewById<TextView>(R.id.dish_details_total_price).isEnabled = true
    }

    // Not cancelable, so the presenter always hears back through either the clear-cart callback or
    // the cancel callback.
    override fun showOverwritingCartWarning() {
        MaterialDialog.Builder(context)
                .title(R.string.dish_details_dialog_clear_cart_title)
                .content(R.string.dish_details_dialog_clear_cart_content)
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.accent_primary)
                .positiveText(R.string.dish_details_dialog_clear_cart)
                .positiveColorRes(R.color.accent_primary)
                .onPositive { _, _ -> presenter.onClearCartForNewOrderClicked() }
                .onNegative { _, _ -> presenter.onCancelClearCartClicked() }
                .cancelable(false)
                .show()
    }

    override fun showMandatoryExtrasNotSelectedWarning() {
        Snackbar.make(this, R.string.dish_details_please_select_mandatory_option, Snackbar.LENGTH_SHORT).show()
    }

    // Scrolls the single-choice extras to just below the toolbar. For example, extras top at 900
    // px on screen, toolbar 168 and status bar 72 gives smoothScrollBy(0, 660).
    override fun scrollToExtras() {
        val x = intArrayOf(0, 0)
        findViewById<DishExtrasViewImpl>(R.id.dish_details_single_choice_extras).getLocationOnScreen(x)
        val screenTop = x[1]
        val finalScrollY = screenTop - findViewById<Toolbar>(R.id.dish_details_toolbar).measuredHeight - statusBarHeight
        findViewById<ScrollView>(R.id.dish_details_scroll).smoothScrollBy(0, finalScrollY)
    }

    override fun getOutAnimation() = SlideOutToBottomAnimation()
    override fun getInAnimation() = SlideInFromBottomAnimation()

    override fun displayMandatorySelections(selections: List<Extra>) = display(findViewById(R.id.dish_details_single_choice_extras), selections)

    // Each call adds one subscription to disposables. Every emitted choice goes to
    // presenter.onChoice, and errors are only logged.
    private fun display(dishExtrasView: DishExtrasViewImpl, selections: List<Extra>) {
        dishExtrasView.show(restaurantId, selections)
        val disposable = dishExtrasView.getChanges().subscribe(
                { presenter.onChoice(it) },
                { Timber.w(it, "Error when listening on selections")
                }
        )
        disposables += disposable

    }

    override fun displayOptionalSelections(selections: List<Extra>) = display(findViewById(R.id.dish_details_multiple_choice_extras), selections)

    // Swaps the detailed-information button for the allergens link, which opens the URL string in
    // a browser intent.
    override fun showMcDonaldsAllergens() {
        findViewById<TextView>(R.id.dish_details_allergens_mcdonalds).visibility = View.VISIBLE
        findViewById<TextView>(R.id.dish_details_allergens_button).visibility = View.GONE
        findViewById<TextView>(R.id.dish_details_allergens_mcdonalds).setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.dish_details_mcdonalds_allergen_url))))
        }
        val allergens = SpannableString(context.getString(R.string.dish_details_mcdonalds_allergen_text))
        // The span offsets are fixed character positions, so the allergen text string must be at
        // least 48 characters long, or setSpan throws.
        allergens.setSpan(TextAppearanceSpan(context, R.style.Text_Light14), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        allergens.setSpan(UnderlineSpan(), 10, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        allergens.setSpan(TextAppearanceSpan(context, R.style.Text_Light14), 37, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.dish_details_allergens_mcdonalds).setText(allergens, TextView.BufferType.SPANNABLE)
    }

    // Reverse of showMcDonaldsAllergens: it hides the link and shows the button that leads to
    // goToDetailedProductInformation.
    override fun displayDetailedProductInformationButton() {
        findViewById<TextView>(R.id.dish_details_allergens_mcdonalds).visibility = View.GONE
        findViewById<TextView>(R.id.dish_details_allergens_button).visibility = View.VISIBLE
    }

    // The same list goes to both extras views, and each one matches the entries it holds.
    override fun select(selectedOrderExtras: List<OrderExtra>) {
        findViewById<DishExtrasViewImpl>(R.id.dish_details_single_choice_extras).select(selectedOrderExtras)
        findViewById<DishExtrasViewImpl>(R.id.dish_details_multiple_choice_extras).select(selectedOrderExtras)
    }

    // Emits the comment only after 400 ms without a change. Debounce emits on RxJava's computation
    // scheduler unless the caller moves it.
    override fun commentChanges(): Observable<CharSequence> =
            RxTextView.textChanges(findViewById<EditText>(R.id.dish_details_comment))
                    .debounce(400L, TimeUnit.MILLISECONDS)

    override fun setTotalPrice(price: Double) {
        findViewById<TextView>(R.id.dish_details_total_price).text = priceFormatter.formatWithCurrencySymbol(price)
    }

    // Builds a DishSizesView in code, adds it to the container, then binds it with the preselected
    // item id. Taps go to presenter.onDishSizeSelected, and the subscription is disposed on
    // detach.
    override fun displaySizes(item: RestaurantItem, preselectedItemId: String?) {
        val dishSizesView = DishSizesView(context)
        findViewById<FrameLayout>(R.id.dish_details_sizes_container).addView(dishSizesView)
        dishSizesView.bind(item, preselectedItemId)
        val disposable = dishSizesView.clicks.subscribe(
                { onDishSizeSelected(it) },
                { Timber.w(it, "Error when listening to sizes selection") }
        )
        disposables += disposable
    }

    // Hides the separator, the field and the header together, so no empty comment section is left
    // behind.
    override fun hideComments() {
        findViewById<View>(R.id.dish_details_separator).visibility = View.GONE
        findViewById<EditText>(R.id.dish_details_comment).visibility = View.GONE
        findViewById<TextView>(R.id.dish_details_comment_header).visibility = View.GONE
    }

    // Single-choice selections come first, followed by the multiple-choice ones.
    override fun selectedOptions(): List<OrderExtra> {
        return findViewById<DishExtrasViewImpl>(R.id.dish_details_single_choice_extras).getSelected() +
                findViewById<DishExtrasViewImpl>(R.id.dish_details_multiple_choice_extras).getSelected()
    }

    // Both extras groups must report fulfilled. The && skips the multiple-choice check once the
    // single-choice group fails.
    override fun areSelectionsFulfilled() =
            findViewById<DishExtrasViewImpl>(R.id.dish_details_single_choice_extras).isFulfilled() &&
                    findViewById<DishExtrasViewImpl>(R.id.dish_details_multiple_choice_extras).isFulfilled()

    private fun onDishSizeSelected(restaurantItem: RestaurantItem) {
        presenter.onDishSizeSelected(restaurantItem)
    }

    // Cancelable and without a positive callback, so dismissing it leaves the screen open.
    override fun showGenericErrorMessage() {
        MaterialDialog.Builder(context)
                .content(R.string.dialogue_generic_error_message)
                .positiveText(R.string.ok)
                .show()
    }

    // Not cancelable, and OK closes the screen.
    override fun showItemDeletedError() {
        MaterialDialog.Builder(context)
                .content(R.string.dialog_item_deleted_message)
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.accent_primary)
                .cancelable(false)
                .onPositive { _, _ -> closeScreen() }
                .show()
    }

    // Passes a group index straight through to the single-choice extras view.
    override fun expandMandatorySelection(at: Int) {
        findViewById<DishExtrasViewImpl>(R.id.dish_details_single_choice_extras).expandGroup(at)
    }

    // Same as expandMandatorySelection, but for the multiple-choice extras view.
    override fun expandOptionalSelection(at: Int) {
        findViewById<DishExtrasViewImpl>(R.id.dish_details_multiple_choice_extras).expandGroup(at)
    }

    // Looked up once by the platform dimen name and cached. It falls back to 0 when the identifier
    // is not found, and then scrollToExtras subtracts only the toolbar.
    private val statusBarHeight: Int by lazy {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }
}
