/*
 * Shows and edits the basket of the restaurant whose id arrives in the intent; all data is held in
 * a view model created from the injected factory. Actions in the list adapter go straight to
 * view-model methods. The view model answers through observed streams: the basket state redraws
 * the list, title and order button. Errors, snackbars, order-mode warnings and item-limit events
 * open a dialog, an undo snackbar, SwitchOrderModeActivity or a toast. Notes and order-mode
 * switches return as activity results that are passed to the view model. The order button either
 * returns to the checkout that opened this screen or starts the contact form.
 */
package com.telvinor.android.activity.basket

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.basket.note.NoteActivity
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.ui.util.SwipeableItemTouchHelper
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import javax.inject.Inject

/**
 * The basket of one restaurant (BasketViewModel): change quantities, swipe a product away (with
 * undo), add a note, switch from pickup to delivery, and go on to the checkout.
 */
class BasketActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var basketRepository: BasketRepository

    @Inject
    lateinit var deliveryTypeMapper: AnalyticsDeliveryTypeMapper

    private val viewModel by lazy { ViewModelProvider(this, factory)[BasketViewModel::class.java] }
    private lateinit var adapter: BasketAdapter
    /**
     * Read from the intent on every access; a missing extra gives an empty string.
     */
    private val restaurantId get() = intent.getStringExtra(EXTRA_RESTAURANT_ID) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate; the lazy view model needs factory to be set before its
        // first use in this method.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket)
        setSupportActionBar(requireViewById<Toolbar>(R.id.basketToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The total is not known yet, so the $total placeholder is removed. The basket observer
        // later puts the formatted total in its place.
        title = TextProviderImpl.get("basket", "cta", "gotobasket").replace("\$total", "")

        // Created before subscribe runs, because the basket observer submits lists to it. The
        // saved bundle lets it restore the state that onSaveInstanceState writes.
        adapter = BasketAdapter(
            onProductQuantityIncremented = viewModel::incrementProductQuantity,
            onProductQuantityDecremented = viewModel::decrementProductQuantity,
            onDeleted = viewModel::deleteProduct,
            onNoteButtonClicked = { product ->
                startActivityForResult(NoteActivity.starterIntent(this, product.id, product.title, product.note), REQUEST_NOTE)
            },
            onSwitchToDelivery = viewModel::requestSwitchToDelivery,
            restoreState = savedInstanceState
        )
        requireViewById<RecyclerView>(R.id.basketRecyclerView).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            // No drag directions and left swipes only; the adapter receives the swipe events.
            ItemTouchHelper(SwipeableItemTouchHelper(0, ItemTouchHelper.LEFT, adapter)).attachToRecyclerView(it)
        }
        requireViewById<Button>(R.id.basketOrderButton).setOnClickListener { goToCheckout() }
        // Shows a long toast only when the starter intent set reorderFailed.
        if (intent.getBooleanExtra(EXTRA_REORDER_FAILED, false)) {
            Toast.makeText(this, TextProviderImpl.get("menu", "menu", "product_unavailable_for_order_type"), Toast.LENGTH_LONG).show()
        }
        // Observers are attached before the view model gets its restaurant id and starts loading.
        subscribe()
        viewModel.setRestaurantId(restaurantId)
        viewModel.init()
    }

    private fun subscribe() {
        val orderButton = requireViewById<Button>(R.id.basketOrderButton)
        val emptyText = requireViewById<TextView>(R.id.basketEmptyText)
        viewModel.basketUiState.observe(this) { basket ->
            adapter.submitList(basket.listItems)
            // Example: a total text of "€12.50" turns the placeholder into "(€12.50)" in the
            // title.
            title = TextProviderImpl.get("basket", "cta", "gotobasket").replace("\$total", "(${basket.totalPriceText})")
            emptyText.text = TextProviderImpl.get("basket", "empty_state", "title")
            // The empty text is shown only when the basket has no list items.
            emptyText.visibility = if (basket.listItems.isEmpty()) View.VISIBLE else View.GONE
            // HIDE hides the button. ADD_MORE_ITEMS leaves it visible but disabled, with the
            // minimum-order warning. ORDER_ENABLED enables it with the view model's text. Any
            // other state shows that text on a disabled button.
            orderButton.visibility = if (basket.orderButtonState == BasketUiModel.OrderButtonState.HIDE) View.GONE else View.VISIBLE
            orderButton.isEnabled = basket.orderButtonState == BasketUiModel.OrderButtonState.ORDER_ENABLED
            orderButton.text = when (basket.orderButtonState) {
                BasketUiModel.OrderButtonState.ADD_MORE_ITEMS -> TextProviderImpl.get("basket", "bottom", "minimum_warning")
                else -> basket.orderButtonText
            }
        }
        // Every error event shows the same connection dialog, whatever the error value.
        viewModel.error.observe(this) {
            TakeawayAlertDialog(this).setConnectionErrorMessage().setOkButtonAsPositive().show()
        }
        viewModel.snackbar.observe(this) { snackbar ->
            snackbar ?: return@observe
            // A null snackbar is ignored. The switch-to-delivery notice has no action; any other
            // type offers undo, which hands the basket carried by the event back to the view
            // model.
            if (snackbar.type == BasketSnackbarUiModel.Type.SWITCH_TO_DELIVERY) {
                Snackbar.make(requireViewById(R.id.basketRecyclerView), TextProviderImpl.get("takeaway", "header", "switched_to_delivery"), Snackbar.LENGTH_LONG).show()
                return@observe
            }
            Snackbar.make(requireViewById(R.id.basketRecyclerView), TextProviderImpl.get("basket", "snackbar", "snackbar_message"), Snackbar.LENGTH_LONG)
                .setAction(TextProviderImpl.get("basket", "snackbar", "snackbar_action")) { viewModel.undo(snackbar.basket) }
                .show()
        }
        // Opens SwitchOrderModeActivity with the products whose prices change, the unavailable
        // products, and the country and language. Its RESULT_SWITCH_OK returns through
        // onActivityResult.
        viewModel.orderModeChangeWarning.observe(this) { warning ->
            warning ?: return@observe
            startActivityForResult(
                SwitchOrderModeActivity.starterIntent(
                    this, warning.productsWithChangedPrices, warning.unavailableProducts, viewModel.country.isoCode,
                    viewModel.country.defaultLanguage, viewModel.language
                ),
                REQUEST_SWITCH_ORDER_MODE
            )
        }
        viewModel.maxItemCountReached.observe(this) {
            // The $num placeholder becomes the view model's upper limit; for example, a limit of
            // 50 puts 50 in the message.
            Toast.makeText(this, TextProviderImpl.get("groceries", "partner_page", "upper_limit_message").replace("\$num", viewModel.remoteGroceryItemUpperLimit.toString()), Toast.LENGTH_SHORT).show()
        }
    }

    private fun goToCheckout() {
        // When the basket was opened from the checkout, finishing returns to it instead of
        // starting a second contact form.
        if (intent.getBooleanExtra(EXTRA_FROM_CHECKOUT, false)) {
            finish()
        } else {
            startActivity(ContactFormActivity.starterIntent(this, restaurantId, intent.getBooleanExtra(EXTRA_IS_REORDER, false)))
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning from the note or switch screen is counted again.
        viewModel.trackScreenName(analyticsScreenNameManager.basket)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the adapter write its own state into the bundle that onCreate later passes back as
        // restoreState.
        adapter.saveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_NOTE && resultCode == Activity.RESULT_OK && data != null) {
            // A result without a product id is ignored; the remark itself may be null.
            data.getStringExtra(NoteActivity.RESULT_PRODUCT_ID)?.let { viewModel.setRemark(it, data.getStringExtra(NoteActivity.RESULT_REMARK)) }
        } else if (requestCode == REQUEST_SWITCH_ORDER_MODE && resultCode == SwitchOrderModeActivity.RESULT_SWITCH_OK) {
            // Only RESULT_SWITCH_OK switches to delivery; any other result leaves the order mode
            // unchanged.
            viewModel.setOrderMode(OrderMode.DELIVERY, true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routing the toolbar's up arrow through onBackPressed makes it record the basket
            // close as well.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Tracked before the default handling finishes the activity.
        viewModel.trackHasClosedBasket()
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_RESTAURANT_ID = "restaurant_id"
        private const val EXTRA_CUISINE_IDS = "cuisineIds"
        private const val EXTRA_REORDER_FAILED = "reorder_failed"
        private const val EXTRA_FROM_CHECKOUT = "from_checkout"
        private const val EXTRA_PARTNER_TYPE = "partnerType"
        private const val EXTRA_IS_REORDER = "extra_is_reorder"
        /**
         * Request codes that tell the note result and the switch-order-mode result apart in
         * onActivityResult.
         */
        private const val REQUEST_NOTE = 1
        private const val REQUEST_SWITCH_ORDER_MODE = 2

        @JvmStatic
        fun starterIntent(
            context: Context,
            restaurantId: String,
            cuisineIds: String?,
            reorderFailed: Boolean,
            fromCheckout: Boolean,
            partnerType: PartnerType?,
            isReorder: Boolean
        ): Intent = Intent(context, BasketActivity::class.java)
            .putExtra(EXTRA_RESTAURANT_ID, restaurantId)
            .putExtra(EXTRA_CUISINE_IDS, cuisineIds)
            .putExtra(EXTRA_REORDER_FAILED, reorderFailed)
            .putExtra(EXTRA_FROM_CHECKOUT, fromCheckout)
            .putExtra(EXTRA_PARTNER_TYPE, partnerType)
            .putExtra(EXTRA_IS_REORDER, isReorder)
    }
}
