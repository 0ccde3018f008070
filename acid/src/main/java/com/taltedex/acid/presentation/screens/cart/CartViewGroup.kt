/*
 * Cart screen view: an Android CoordinatorLayout that implements Cart.View and is driven by an
 * injected Cart.Presenter. When attached to a window it injects its dependencies from a graph
 * scoped by CartModule(this), wires up the item list, toolbar and buttons, and then binds the
 * presenter. User taps go to the presenter, which calls back into display, the dialog methods and
 * the navigation methods. Navigation goes through the Flow instance found from the context, and
 * the screen slides in and out from the bottom. Detaching unbinds the presenter.
 */
package com.taltedex.acid.presentation.screens.cart

import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.widget.Button

import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.DrawableTinter
import com.taltedex.acid.presentation.helpers.PriceFormatter
import com.taltedex.acid.presentation.helpers.images.ImageLoader
import com.taltedex.acid.presentation.path.animation.ScreenAnimation
import com.taltedex.acid.presentation.path.animation.SlideInFromBottomAnimation
import com.taltedex.acid.presentation.path.animation.SlideOutToBottomAnimation
import com.taltedex.acid.presentation.screens.checkout.user.CheckoutUserDetailsScreen
import com.taltedex.acid.presentation.screens.dishdetails.DishDetailsScreen
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuScreen
import com.taltedex.acid.presentation.view.getString
import com.taltedex.acid.presentation.views.components.BannerHelper
import com.taltedex.acid.presentation.views.viewgroups.CustomAnimatable
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem

import flow.Flow
import flow.History

import javax.inject.Inject

@Suppress("MemberVisibilityCanPrivate")
class CartViewGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : CoordinatorLayout(context, attrs, defStyleAttr), Cart.View, CustomAnimatable {

    /**
     * Lazy because presenter and imageLoader are lateinit fields set only by injection in
     * onAttachedToWindow; reading this property before injection would throw
     * UninitializedPropertyAccessException.
     */
    private val cartRecyclerAdapter: CartRecyclerAdapter by lazy { CartRecyclerAdapter(context, presenter, imageLoader) }

    @Inject lateinit var drawableTinter: DrawableTinter
    @Inject lateinit var  imageLoader: ImageLoader
    @Inject lateinit var presenter: Cart.Presenter
    @Inject lateinit var priceFormatter: PriceFormatter

    /**
     * The !! means a Flow without a history throws NullPointerException instead of returning null.
     */
    override fun getHistory() = Flow.get(context).history!!

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor preview, where the application graph and presenter are not
        // available.
        if (!isInEditMode) {
            // Order matters: injection must come first because the init steps use presenter and
            // drawableTinter, and bind runs last so presenter callbacks find the list and buttons
            // ready.
            AcidApplication.getScopedGraph(CartModule(this)).inject(this)
            initCartList()
            initToolBar()
            initListeners()

            presenter.bind()
        }
    }

    private fun initListeners() {
        findViewById<Button>(R.id.cart_button_goToMenu).setOnClickListener { presenter.onGoToRestaurantMenuClicked() }
        findViewById<Button>(R.id.cart_button_goToCheckout).setOnClickListener { presenter.onGoToCheckoutClicked() }
    }

    private fun initToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.cart)
        toolbar.setOnMenuItemClickListener {
            // Returns true only for the delete item, which marks the click as handled; any other
            // item returns false and is left to other handlers.
            return@setOnMenuItemClickListener when(it.itemId) {
                R.id.menu_delete_cart -> {
                    showConfirmDeleteCartDialog()
                    true
                }
                else -> false
            }
        }
        // The navigation icon is a tinted close icon, and tapping it leaves the screen the same
        // way as goBack.
        toolbar.navigationIcon = drawableTinter.getTintedNavIcon(R.drawable.ic_close)
        toolbar.setNavigationOnClickListener { goBack() }
    }

    override fun goBack() {
        Flow.get(context).goBack()
    }

    private fun initCartList() {
        findViewById<RecyclerView>(R.id.cart_items).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cartRecyclerAdapter
        }
    }

    /**
     * Both navigation buttons are always toggled together; enableNavigationButtons reverses
     * exactly this pair.
     */
    override fun disableNavigationButtons() {
        findViewById<Button>(R.id.cart_button_goToCheckout).isEnabled = false
        findViewById<Button>(R.id.cart_button_goToMenu).isEnabled = false
    }

    override fun enableNavigationButtons() {
        findViewById<Button>(R.id.cart_button_goToCheckout).isEnabled = true
        findViewById<Button>(R.id.cart_button_goToMenu).isEnabled = true
    }

    override fun updateGoToCheckoutButtonText() {
        findViewById<Button>(R.id.cart_button_goToCheckout).text = getString(R.string.cart_preorder_button_text)
    }

    override fun onDetachedFromWindow() {
        // The navigation listener is cleared and the presenter unbound before calling super, so no
        // presenter calls are triggered from this view once it is detached.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(null)
        presenter.unbind()
        super.onDetachedFromWindow()
    }

    override fun display(data: Cart.Container) {
        // The adapter is refreshed first, then the banner is rebuilt from data.restaurant using
        // the banner text and container views.
        cartRecyclerAdapter.updateItems(data)
        val context = context
        BannerHelper.setupBanner(BannerHelper.Component(context, findViewById(R.id.cart_banner_text), findViewById(R.id.cart_banner_container)), data.restaurant)
    }

    override fun showItemNotAvailableMessage() {
        // Not cancelable, so the only way out is OK, which leaves the screen.
        MaterialDialog.Builder(context)
            .content(R.string.dialog_item_deleted_message)
            .positiveText(R.string.ok)
            .positiveColorRes(R.color.accent_primary)
            .cancelable(false)
            .onPositive { _, _ -> goBack() }
            .show()
    }

    override fun showConfirmProceedWithoutExceedingMovDialog(movDifference: Double) {
        // movDifference appears in the message formatted with a currency symbol. Checkout passes
        // true to onGoToCheckoutClicked, unlike the plain button click, and the neutral button
        // returns to the menu.
        MaterialDialog.Builder(context)
                .title(R.string.cart_screen_dialog_under_mov_title)
                .content(R.string.cart_screen_dialog_under_mov_message, priceFormatter.formatWithCurrencySymbol(movDifference))
                .positiveText(R.string.cart_screen_dialog_under_mov_checkout_button)
                .positiveColorRes(R.color.accent_primary)
                .onPositive { _, _ -> presenter.onGoToCheckoutClicked(true) }
                .neutralText(R.string.cart_screen_dialog_under_mov_menu_button)
                .neutralColorRes(R.color.accent_primary)
                .onNeutral { _, _ -> presenter.onGoToRestaurantMenuClicked() }
                .show()
    }

    override fun showMovNotReachedMessage() {
        Snackbar.make(this, R.string.cart_mov_not_reached, Snackbar.LENGTH_SHORT).show()
    }

    override fun goToCheckout(movDifference: Double) {
        // movDifference is forwarded unchanged to the checkout user details screen.
        Flow.get(context).set(CheckoutUserDetailsScreen.getInstance(movDifference = movDifference))
    }

    override fun goToRestaurantMenu(restaurant: Restaurant, builder: History.Builder) {
        // Pushes the menu screen onto the caller's history builder and applies it as a BACKWARD
        // move, so the change animates like a return.
        builder.push(RestaurantMenuScreen.getInstanceFromCart(restaurant))
        Flow.get(context).setHistory(builder.build(), Flow.Direction.BACKWARD)
    }

    override fun goToDishDetails(restaurant: Restaurant, item: RestaurantItem, orderItem: OrderItem) {
        Flow.get(context).set(DishDetailsScreen.getInstance(item, orderItem, restaurant))
    }

    private fun showConfirmDeleteCartDialog() {
        MaterialDialog.Builder(context)
                .title(R.string.cart_review_dialogue_delete_all_title)
                .content(R.string.cart_review_dialogue_delete_all_description)
                .positiveText(R.string.cart_review_dialogue_delete_all_button_delete)
                .positiveColorRes(R.color.accent_primary)
                .onPositive { _, _ ->  presenter.onClearCartClicked() }
                .negativeText(R.string.cart_review_dialogue_delete_item_button_cancel)
                .negativeColorRes(R.color.accent_primary)
                .show()
    }

    /**
     * The slide animations match how a bottom-sheet-style screen enters and leaves.
     */
    override fun getOutAnimation(): ScreenAnimation = SlideOutToBottomAnimation()

    override fun getInAnimation(): ScreenAnimation = SlideInFromBottomAnimation()

    override fun hideGoToMenuButton() {
        // GONE also removes the button from layout, unlike INVISIBLE, and nothing in this view
        // shows it again.
        findViewById<Button>(R.id.cart_button_goToMenu).visibility = GONE
    }
}
