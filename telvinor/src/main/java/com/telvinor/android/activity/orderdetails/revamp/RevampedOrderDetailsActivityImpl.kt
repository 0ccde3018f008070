/*
 * Shows one order as a scrolling vertical list built in code and driven by
 * RevampedOrderDetailsViewModel. onCreate injects dependencies, gives the view model the intent's
 * order number, referral screen and flags, attaches observers and calls init. Every uiState then
 * clears the list and its container fragments and rebuilds one view per item; fragment-backed
 * items get FrameLayout containers whose transactions are posted. One-shot streams open other
 * screens, bottom sheets and share or email choosers. Back and up either close to the restaurant
 * list or just finish, depending on how the screen was reached.
 */
package com.telvinor.android.activity.orderdetails.revamp

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.LoyaltyPointsActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl
import com.telvinor.android.activity.support.OrderDetailsContactSupportFragment
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.data.Dataset
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.notification.NotificationHelper
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.RevampedReorderUiModel
import com.telvinor.android.tipping.TipDriverInfoViewModel
import com.telvinor.android.ui.widget.OrderNumberView
import javax.inject.Inject

/**
 * The order after checkout and from the order history (RevampedOrderDetailsViewModel): tracker or
 * order number, promotion, tipping, delivery or pickup information, receipt, support and loyalty.
 */
class RevampedOrderDetailsActivityImpl : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dataset: Dataset

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    /**
     * Created on first read in onCreate, after injection. Both view models use the injected
     * factory and are scoped to this activity, so they outlive a configuration change.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[RevampedOrderDetailsViewModel::class.java] }
    private val tipDriverInfoViewModel by lazy { ViewModelProvider(this, viewModelFactory)[TipDriverInfoViewModel::class.java] }
    private lateinit var list: LinearLayout
    /**
     * Read from the launching intent on every access. onNewIntent does not call setIntent, so a
     * later intent never changes this value. A missing extra gives an empty string.
     */
    private val orderNumber get() = intent.getStringExtra(EXTRA_ORDER_ID).orEmpty()
    /**
     * A missing or mistyped extra falls back to ORDER_HISTORY.
     */
    private val referralScreen
        get() = intent.getSerializableExtra(EXTRA_REFERRAL_SCREEN) as? OrderDetailsReferralScreen ?: OrderDetailsReferralScreen.ORDER_HISTORY

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        // Arguments are set before the observers are attached and before init, so init already has
        // the order and its flags.
        viewModel.setArguments(
            orderNumber,
            referralScreen,
            intent.getBooleanExtra(EXTRA_IS_REORDER, false),
            intent.getBooleanExtra(EXTRA_RECURRING, false)
        )
        subscribe()
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenName()
    }

    private fun subscribe() {
        // uiState is destructured by position into a header, the list items and an optional
        // customer-support entry.
        viewModel.uiState.observe(this) { (header, items, customerSupport) ->
            title = header.title
            // Fragments already committed into the containers are added before these go, and then removed with them, as
            // are those restored into the containers of a recreated screen.
            supportFragmentManager.executePendingTransactions()
            list.removeAllViews()
            // Only fragments with a non-zero id, meaning those placed in a container, are removed.
            // Sheets shown with show(manager, tag) have no container and keep id 0, so they stay
            // open when a new uiState arrives.
            supportFragmentManager.beginTransaction().apply { supportFragmentManager.fragments.filter { it.id != 0 }.forEach { remove(it) } }.commit()
            // Views are rebuilt after the removal is committed; fragment-backed items get their
            // fragments later, from the post in container.
            items.forEach { list.addView(itemView(it)) }
            customerSupport?.let {
                // The support block always comes after all items. It gets a fresh id from
                // generateViewId, so it never clashes with a container from an earlier render.
                list.addView(container(View.generateViewId()) { id ->
                    OrderDetailsContactSupportFragment.newInstance(
                        it.orderNumber, it.userFullName, it.userEmail, it.restaurantId, it.orderMode,
                        AnalyticsClickedSupportLink.ReferralScreen.ORDER_DETAIL
                    ).let { fragment -> supportFragmentManager.beginTransaction().replace(id, fragment).commit() }
                })
            }
        }
        viewModel.shareFoodTracker.observe(this) {
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it.shareUrlMessage), it.shareFoodTrackerLinkText))
        }
        viewModel.openOrderNumber.observe(this) { startActivity(OrderNumberActivityImpl.newIntent(this, it)) }
        viewModel.openMap.observe(this) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        // The receipt sheet takes the order number and referral screen from the intent, not from
        // the event's value.
        viewModel.openReceipt.observe(this) { ReceiptFragmentImpl.newInstance(orderNumber, referralScreen).show(supportFragmentManager, ReceiptFragmentImpl.TAG) }
        viewModel.openLoyaltyShop.observe(this) { startActivity(Intent(this, LoyaltyPointsActivity::class.java)) }
        viewModel.openLoyaltyBottomSheet.observe(this) { LoyaltyFragmentImpl().show(supportFragmentManager, LoyaltyFragmentImpl.TAG) }
        // Products are encoded for the menu as a product id followed by its addition ids, joined
        // by commas, with products joined by semicolons. For example, product 12 with additions 3
        // and 4 plus product 20 with none gives 12,3,4;20. Any other result shows its toString in
        // a plain dialog.
        viewModel.reorder.observe(this) { reorder ->
            when (reorder) {
                is RevampedReorderUiModel.Success -> startActivity(
                    MenuCardActivity.starterIntent(
                        this, reorder.reorderData.restaurantId, null,
                        reorder.reorderData.orderProducts.joinToString(";") { product ->
                            (listOf(product.productId) + product.additions.map { it.additionId }).joinToString(",")
                        },
                        null, null, null, null, null, null, null
                    )
                )
                else -> AlertDialog.Builder(this).setMessage(reorder.toString()).setPositiveButton(android.R.string.ok, null).show()
            }
        }
        viewModel.close.observe(this) {
            // If a RestaurantListActivity already exists in the task, CLEAR_TOP removes the
            // activities above it; finish also closes this screen.
            startActivity(Intent(this, RestaurantListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
        }
        viewModel.navigateUp.observe(this) { finish() }
        // The tip info email event opens a chooser for a SENDTO intent with the given uri.
        tipDriverInfoViewModel.openEmail.observe(this) {
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.parse(it.uri)), it.chooserTitle))
        }
    }

    /** The tip's payment page returns to the app (scheme://tipping, taken by the manifest); the tip card reads the result. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Every TipDriverFragmentImpl in the manager receives the intent; when no tip card is
        // present, the intent is ignored.
        supportFragmentManager.fragments.filterIsInstance<TipDriverFragmentImpl>().forEach { it.onNewIntent(intent) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up follows the same rule as back.
        onBackPressed()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Reads the raw extra rather than referralScreen. Only CHECKOUT closes to the restaurant
        // list through close; any other value, or none, goes through navigateUp, which finishes.
        if (intent.getSerializableExtra(EXTRA_REFERRAL_SCREEN) == OrderDetailsReferralScreen.CHECKOUT) viewModel.close() else viewModel.navigateUp()
    }

    /**
     * Maps each list item to a view, and types not matched here show a ProgressBar. Delivery info
     * joins the address, extra details and optional note with newlines: Main St 1, Floor 2 and a
     * null note give two lines. The short receipt lists rows such as "2x Pizza  9.50" and ends
     * with the total label and amount.
     */
    private fun itemView(item: ListItemUiModel): View = when (item) {
        is ListItemUiModel.EmptyScreen -> section(item.title, item.subtitle, item.buttonText) { item.onRetry() }
        // The number to show at the counter; its full-screen button opens the number in large print.
        is ListItemUiModel.OrderNumber -> OrderNumberView(this).apply {
            setOrderNumber(item.orderNumber)
            setDescription(item.restaurantName)
            setFullScreenButtonListener { item.onClick() }
        }
        // The live tracker page, with its error and retry when it cannot load, and the button that shares it.
        is ListItemUiModel.FoodTracker -> LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val tracker = WebView(context)
            // lateinit lets the retry lambda refer to the section it belongs to; retry hides the
            // error and reloads the tracker.
            lateinit var error: View
            error = section(item.title, item.subtitle, item.buttonText) {
                error.visibility = View.GONE
                tracker.reload()
            }.apply { visibility = View.GONE }
            // Set before loadUrl so an error on the first load is caught. Only main-frame failures
            // show the error section, so a failed image or script on the page does not.
            tracker.webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView, request: WebResourceRequest, webError: WebResourceError) {
                    if (request.isForMainFrame) error.visibility = View.VISIBLE
                }
            }
            tracker.loadUrl(item.url)
            // A fixed height of 800 pixels, since LayoutParams take raw pixels, so the size on
            // screen varies with density.
            addView(tracker, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800))
            addView(error)
            addView(Button(context).apply {
                text = TextProviderImpl.get("order_details", "details", "button_share_foodtracker")
                setOnClickListener { item.shareOrder() }
            })
        }
        is ListItemUiModel.DeliveryInfo -> section(item.title, (listOf(item.deliveryAddress) + item.deliveryExtraDetails + listOfNotNull(item.deliveryNote)).joinToString("\n"), null) {}
        is ListItemUiModel.PickUpInfo -> section(item.title, item.address, item.buttonText) { item.onClickMapButton() }
        is ListItemUiModel.DineInInfo -> section(item.title, "${item.subtitle}\n${item.tableName}", null) {}
        is ListItemUiModel.ShortReceipt.Card -> section(
            "${item.restaurantName}\n${item.receiptTitle}",
            item.orderItems.joinToString("\n") { "${it.itemQuantity}x ${it.productName}  ${it.price}" } + "\n${item.totalPrice}: ${item.totalAmount}",
            item.viewReceipt
        ) { item.openDetailReceipt() }.apply {
            // The order-again button is appended below the view-receipt button only when reorder
            // is present.
            item.reorder?.let { reorder -> addView(Button(context).apply { text = reorder.orderAgain; setOnClickListener { reorder.onClick() } }) }
        }
        is ListItemUiModel.LoyaltyBannerUiModel -> section(item.title.text, item.subtitle.text, null) { item.onClick() }
        ListItemUiModel.PromotionBannerContainer -> container(View.generateViewId()) { id ->
            supportFragmentManager.beginTransaction().replace(
                id, PromotionBannerFragmentImpl.newInstance(
                    SCREEN_NAME, AnalyticsCampaignBanner.BannerReferralScreen.ORDER_DETAILS, AnalyticsCampaignBanner.BannerType.TOP
                )
            ).commit()
        }
        ListItemUiModel.TippingContainer -> container(View.generateViewId()) { id ->
            val tipDriverFragment = TipDriverFragmentImpl.create().apply { onInfoIconClickListener = ::showTippingInfo }
            // The info icon calls showTippingInfo through a property set on this fragment
            // instance.
            supportFragmentManager.beginTransaction().replace(id, tipDriverFragment).commit()
        }
        else -> ProgressBar(this)
    }

    /**
     * Sets the info view model's arguments and reports its screen before the sheet is shown under
     * TIPPING_INFO_TAG.
     */
    private fun showTippingInfo() {
        tipDriverInfoViewModel.setArguments(orderNumber, referralScreen)
        tipDriverInfoViewModel.trackScreenName()
        TipDriverInfoFragmentImpl().show(supportFragmentManager, TIPPING_INFO_TAG)
    }

    /**
     * The title is always shown; the text and button appear only when non-null. onClick is wired
     * only to the button, so with no buttonText it is never called.
     */
    private fun section(title: String, text: String?, buttonText: String?, onClick: () -> Unit) = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply { this.text = title })
        text?.let { addView(TextView(context).apply { this.text = it }) }
        buttonText?.let { addView(Button(context).apply { this.text = it; setOnClickListener { onClick() } }) }
    }

    /**
     * The transaction is posted because replace needs a view with this id when it runs, and the
     * FrameLayout joins the list only after itemView returns and the caller adds it.
     */
    private fun container(id: Int, addFragment: (Int) -> Unit): View = FrameLayout(this).apply {
        this.id = id
        // A container removed before the post runs gets no fragment.
        list.post { if (parent != null) addFragment(id) }
    }

    companion object {
        private const val SCREEN_NAME = "OrderDetails"
        private const val TIPPING_INFO_TAG = "tipping_info"
        private const val EXTRA_ORDER_ID = "order_id"
        private const val EXTRA_REFERRAL_SCREEN = "referral_screen"
        private const val EXTRA_IS_REORDER = "is_reorder"
        private const val EXTRA_RECURRING = "recurring"

        /**
         * JvmOverloads gives Java callers versions with three, four or five parameters; isReorder
         * and recurring default to false.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            orderId: String,
            referralScreen: OrderDetailsReferralScreen,
            isReorder: Boolean = false,
            recurring: Boolean = false
        ): Intent = Intent(context, RevampedOrderDetailsActivityImpl::class.java)
            .putExtra(EXTRA_ORDER_ID, orderId)
            .putExtra(EXTRA_REFERRAL_SCREEN, referralScreen)
            .putExtra(EXTRA_IS_REORDER, isReorder)
            .putExtra(EXTRA_RECURRING, recurring)
    }
}
