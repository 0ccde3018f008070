/*
 * Renders one past order as a card and passes each user action to an injected
 * OrderListItem.Presenter, which calls back into the View methods here to change what is shown.
 * Setup happens in onFinishInflate: click listeners are set first, then, outside the layout
 * editor, a scoped graph injects the presenter and helpers and the rating dialog is built around
 * the presenter. bindData only hands the model to the presenter, which then sets the text, logo,
 * rating row and reorder button. The reorder flow opens reorderProgressDialog, and the reorder
 * outcome methods dismiss it before showing their own dialog or navigating with Flow.
 */
package com.taltedex.acid.presentation.screens.pastorders

import android.content.Context
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.PriceFormatter
import com.taltedex.acid.presentation.helpers.images.ImageLoader
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.acid.presentation.models.orderlist.OrderListItemModel
import com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationScreen
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuScreen
import com.taltedex.acid.presentation.views.rating.RatingBarView
import com.taltedex.redpill.model.restaurant.Restaurant

import flow.Flow

import javax.inject.Inject

class OrderItemCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr), OrderListItem.View {

    /**
     * Set by scopedGraph.inject in onFinishInflate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: OrderListItem.Presenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var priceFormatter: PriceFormatter

    /**
     * Stays null when inflated in edit mode, which is why displayRatingDialog uses a safe call.
     */
    private var orderRatingDialog: OrderRatingDialog? = null

    /**
     * Holds the dialog from displaySendingFeedback so dismissSendingFeedback can close it; a
     * second display call overwrites the reference.
     */
    private var ratingProgressDialog: MaterialDialog? = null

    /**
     * Set by displayReorderProgressDialog and dismissed by whichever reorder outcome the presenter
     * reports.
     */
    private var reorderProgressDialog: MaterialDialog? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The listeners read presenter only inside their lambdas, so setting them before injection
        // is fine as long as no click comes first.
        setUpListeners()

        // isInEditMode is true in the layout preview, where the application graph cannot be built.
        if (!isInEditMode) {
            // The module is given this view, so the graph is scoped to this card instance.
            val scopedGraph = AcidApplication.getScopedGraph(OrderItemCardViewModule(this))
            scopedGraph.inject(this)
            // Built after inject because the dialog takes the presenter.
            orderRatingDialog = OrderRatingDialog(context, presenter)
        }
    }

    private fun setUpListeners() {
        findViewById<RelativeLayout>(R.id.order_item_container).setOnClickListener { presenter.onOrderDetailsClicked() }
        findViewById<Button>(R.id.order_reorder).setOnClickListener { presenter.onReorderClicked() }
        findViewById<Button>(R.id.order_rate_button).setOnClickListener { presenter.onRatingClicked() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The presenter is told before super runs, while the view is still attached.
        presenter.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    override fun setRestaurantName(expectedTitle: String) {
        findViewById<TextView>(R.id.restaurant_name).text = expectedTitle
    }

    override fun displayRestaurantLogo(logoUrl: String) {
        imageLoader.loadImage(logoUrl, findViewById<ImageView>(R.id.restaurant_logo), R.drawable.restaurant_logo_placeholder)
    }

    override fun setOrderPrice(orderPrice: Double?) {
        // A null price clears the text instead of showing a formatted value.
        findViewById<TextView>(R.id.order_price).text = (orderPrice?.let { priceFormatter.formatWithCurrencySymbol(it) } ?: "")
    }

    override fun setOrderStatus(orderStatus: String) {
        findViewById<TextView>(R.id.order_status).text = orderStatus
    }

    override fun bindData(order: OrderListItemModel) {
        // Rendering is left to the presenter, which answers with the setter and display calls
        // below.
        presenter.onBindData(order)
    }

    override fun displayRestaurantLogoPlaceHolder() {
        findViewById<ImageView>(R.id.restaurant_logo).setImageResource(R.drawable.restaurant_logo_placeholder)
    }

    override fun displayRatingAction() {
        // The rate button and the rating bar take turns in the same row; the separator is shown
        // for either.
        findViewById<View>(R.id.order_actions_separator).visibility = View.VISIBLE
        findViewById<Button>(R.id.order_rate_button).visibility = View.VISIBLE
        findViewById<RatingBarView>(R.id.order_rating).visibility = View.GONE
    }

    override fun displayRating(rating: Int) {
        findViewById<View>(R.id.order_actions_separator).visibility = View.VISIBLE
        findViewById<RatingBarView>(R.id.order_rating).visibility = View.VISIBLE
        findViewById<RatingBarView>(R.id.order_rating).setRating(rating)
        findViewById<Button>(R.id.order_rate_button).visibility = View.GONE
    }

    override fun hideRatings() {
        // The separator is shared with the reorder button, so it is hidden only when reorder is
        // also GONE; for example, if reorder is VISIBLE the separator stays.
        if (findViewById<Button>(R.id.order_reorder).visibility == View.GONE) {
            findViewById<View>(R.id.order_actions_separator).visibility = View.GONE
        }
        findViewById<Button>(R.id.order_rate_button).visibility = View.GONE
        findViewById<RatingBarView>(R.id.order_rating).visibility = View.GONE
    }

    override fun displayRatingDialog() {
        orderRatingDialog?.show()
    }

    override fun displaySendingFeedback() {
        // Indeterminate and not cancelable, so only dismissSendingFeedback closes it.
        ratingProgressDialog = MaterialDialog.Builder(context)
                .progress(true, 0)
                .cancelable(false)
                .content(R.string.past_orders_rating_loading_message)
                .show()
    }

    override fun dismissSendingFeedback() {
        ratingProgressDialog?.dismiss()
    }

    override fun displayRatingError() {
        // The Snackbar is anchored on this card view.
        Snackbar.make(this, R.string.rating_dialog_error, Snackbar.LENGTH_LONG).show()
    }

    override fun displayRatingSuccessful() {
        Snackbar.make(this, R.string.rating_dialog_success, Snackbar.LENGTH_SHORT).show()
    }

    override fun showReorderButton() {
        findViewById<View>(R.id.order_actions_separator).visibility = View.VISIBLE
        findViewById<Button>(R.id.order_reorder).visibility = View.VISIBLE
    }

    override fun hideReorderButton() {
        // Mirror of hideRatings: the separator goes only if the rate button is already GONE.
        if (findViewById<Button>(R.id.order_rate_button).visibility == View.GONE) {
            findViewById<View>(R.id.order_actions_separator).visibility = View.GONE
        }
        findViewById<Button>(R.id.order_reorder).visibility = View.GONE
    }

    override fun displayReorderProgressDialog() {
        // Left cancelable, and cancelling it tells the presenter through onCancelReorderClicked.
        reorderProgressDialog = MaterialDialog.Builder(context)
                .progress(true, 0)
                .content(R.string.past_orders_reorder_validation_loading_message)
                .cancelListener({ presenter.onCancelReorderClicked() })
                .show()
    }

    override fun displayPartialReorderDialog() {
        // The progress dialog is closed first so the choice dialog is not stacked over it;
        // positive continues, negative cancels the reorder.
        reorderProgressDialog?.dismiss()
        MaterialDialog.Builder(context)
                .title(R.string.past_orders_no_reorder_possible_title)
                .content(R.string.past_orders_menu_changed_content)
                .positiveText(R.string.past_orders_menu_changed_ok_action)
                .negativeText(R.string.cancel)
                .onPositive { _, _ -> presenter.onContinueWithReorderClicked() }
                .onNegative { _, _ -> presenter.onCancelReorderClicked() }
                .canceledOnTouchOutside(false)
                .show()
    }

    override fun displayRestaurantClosed() {
        // Only an OK button with no callback, so the presenter gets no further event from this
        // dialog.
        reorderProgressDialog?.dismiss()
        MaterialDialog.Builder(context)
                .title(R.string.past_orders_restaurant_closed_dialog_title)
                .content(R.string.past_orders_restaurant_closed_dialog_content)
                .positiveText(R.string.ok)
                .show()
    }

    override fun displayReorderNotPossible(restaurant: Restaurant) {
        reorderProgressDialog?.dismiss()

        // Only the positive button has an action, goToMenu; the negative button just closes the
        // dialog without notifying the presenter.
        MaterialDialog.Builder(context)
                .title(R.string.past_orders_no_reorder_possible_title)
                .content(R.string.past_orders_no_reorder_possible_content)
                .positiveText(R.string.past_orders_no_reorder_possible_ok_action)
                .negativeText(R.string.past_orders_no_reorder_possible_cancel_action)
                .onPositive { _, _ -> goToMenu(restaurant) }
                .show()
    }

    override fun goToMenu(restaurant: Restaurant) {
        // Dismissing again also covers the presenter calling goToMenu directly rather than through
        // the dialog.
        reorderProgressDialog?.dismiss()
        // Navigates with Flow to the restaurant's menu using ListingContent.ALL.
        Flow.get(context).set(RestaurantMenuScreen.getInstance(restaurant, ListingContent.ALL))
    }

    override fun displayReorderErrorDialog() {
        reorderProgressDialog?.dismiss()

        MaterialDialog.Builder(context)
                .title(R.string.dialogue_generic_error_update_title)
                .content(R.string.dialogue_generic_error_message)
                .positiveText(R.string.ok)
                .show()
    }

    override fun displayCartExists() {
        // Asks before reordering; positive continues the reorder, negative cancels it, and touches
        // outside are ignored.
        reorderProgressDialog?.dismiss()

        MaterialDialog.Builder(context)
                .title(R.string.past_orders_minicart_replacement_confirmation_dialog_title)
                .content(R.string.past_orders_minicart_replacement_confirmation_dialog_content)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive { _, _ -> presenter.onContinueWithReorderClicked() }
                .onNegative { _, _ -> presenter.onCancelReorderClicked() }
                .canceledOnTouchOutside(false)
                .show()
    }

    override fun displayOnlyPreorderPossible(openingTime: String) {
        // Shares displayPreorderOnly with the tomorrow case; only the message template differs.
        displayPreorderOnly(R.string.past_orders_preorder_only_dialog_message, openingTime)
    }

    private fun displayPreorderOnly(@StringRes template: Int, restaurantOpensAt: String) {
        reorderProgressDialog?.dismiss()

        // getString with a format argument puts restaurantOpensAt into the template's placeholder.
        val content = context.getString(template, restaurantOpensAt)
        MaterialDialog.Builder(context)
                .title(R.string.past_orders_preorder_only_dialog_title)
                .content(content)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive { _, _ -> presenter.onContinueWithReorderClicked() }
                .onNegative { _, _ -> presenter.onCancelReorderClicked() }
                .canceledOnTouchOutside(false)
                .show()
    }

    override fun displayCanPreorderForTommorow(openingTime: String) {
        displayPreorderOnly(R.string.past_orders_tomorrow_at, openingTime)
    }

    override fun goToOrderDetails(orderId: String) {
        // Not part of the reorder flow, so no progress dialog is dismissed here.
        Flow.get(context).set(OrderConfirmationScreen.getInstance(orderId))
    }

    override fun displayDeliveryNotPossible(address: String) {
        reorderProgressDialog?.dismiss()

        // The address is formatted into the message text.
        val content = context.getString(R.string.past_orders_delivery_area_dialog_content, address)
        MaterialDialog.Builder(context)
                .title(R.string.past_orders_delivery_area_dialog_title)
                .content(content)
                .positiveText(R.string.ok)
                .show()
    }
}
