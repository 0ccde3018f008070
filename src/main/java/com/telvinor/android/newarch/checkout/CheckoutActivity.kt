/*
 * Hosts the checkout screen: it reads the restaurant, delivery type and location from its launch
 * intent, hands them once to a CheckoutViewModel, and wires the views to that model. The model's
 * streams drive the order button's product count, price, minimum order text and enabled state,
 * plus the newsletter checkbox visibility. Clicks on the order button and checkbox flow back into
 * the model. An order result paid in cash ends the checkout task and opens the success screen with
 * the same three launch values plus the order id.
 */
package com.telvinor.android.newarch.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.telvinor.android.R
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.checkout.CheckoutViewModel
import com.telvinor.android.data.Dataset
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.BundleConst
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.customViews.TakeawayTextView
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.success.SuccessActivity
import com.telvinor.android.newarch.tracking.EventTrackerManager
import com.telvinor.android.notification.NotificationHelper
import com.telvinor.android.repositories.cart.model.Cart
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.PaymentMethodType
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.order.model.Order

import java.math.BigDecimal

import javax.inject.Inject

class CheckoutActivity : TakeawayActivity() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory
    @Inject
    lateinit var notificationHelper: NotificationHelper

    /**
     * Built lazily from the injected factory, so no code may touch viewModel before inject() has
     * filled factory in onCreate.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, factory)[CheckoutViewModel::class.java] }

    private lateinit var cartFragment: CartFragment
    private lateinit var deliveryInfoFragment: DeliveryInfoFragment
    private lateinit var paymentFragment: PaymentFragment

    /**
     * These three launch values are kept for the whole lifetime because they are passed again to
     * SuccessActivity when a cash order completes.
     */
    private lateinit var restaurantId: String
    private lateinit var deliveryType: DeliveryType
    private lateinit var location: RestaurantListLocation

    companion object {

        /**
         * The extra keys used here are the ones onCreate reads back; deliveryType and location are
         * read with getSerializableExtra and cast, so they must arrive under these exact keys.
         */
        fun starterIntent(context: Context, restaurantId: String, deliveryType: DeliveryType, location: RestaurantListLocation): Intent{
            return Intent(context, CheckoutActivity::class.java).apply {
                putExtra(BundleConst.RESTAURANT_ID, restaurantId)
                putExtra(BundleConst.RESTAURANT_DELIVERY_METHOD, deliveryType)
                putExtra(BundleConst.LOCATION, location)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.checkout_activity)

        // Must run before the first viewModel access at the initialized check; if
        // orderFlowComponent is null nothing is injected and reading factory throws.
        TakeawayApplication.orderFlowComponent?.inject(this)

        restaurantId = intent.getStringExtra(BundleConst.RESTAURANT_ID)
        deliveryType = intent.getSerializableExtra(BundleConst.RESTAURANT_DELIVERY_METHOD) as DeliveryType
        location = intent.getSerializableExtra(BundleConst.LOCATION) as RestaurantListLocation

        // The ViewModel is retained across configuration changes, so init and the checkout page
        // tracking event happen once per ViewModel, not on each recreation.
        if (!viewModel.initialized) {
            viewModel.init(restaurantId, deliveryType, location, "de.pizza", notificationHelper.getFirebaseToken(this))
            EventTrackerManager.trackCheckoutPage()
        }
        // The subscriptions below look up views and rely on the checkbox listener set in initUI,
        // so initUI has to come first.
        initUI()
        subscribeNewsletterCheckbox()
        subscribeCart()
        subscribeRestaurantInfo()
        subscribeOrderButton()
        subscribeOrderResult()
    }


    override fun initUI() {
        setupToolbar()
        setupNewsletterCheckbox()

        // The casts require the layout to declare these three fragment ids with exactly these
        // fragment types.
        cartFragment = supportFragmentManager.findFragmentById(R.id.orderFragment) as CartFragment
        deliveryInfoFragment = supportFragmentManager.findFragmentById(R.id.deliveryInfoFragment) as DeliveryInfoFragment
        paymentFragment = supportFragmentManager.findFragmentById(R.id.paymentFragment) as PaymentFragment

        findViewById<View>(R.id.orderConfirmationButton).setOnClickListener { viewModel.finishCheckout() }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar_checkout))
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val backArrow = VectorDrawableCompat.create(resources, R.drawable.ic_arrow_back_white_24dp, null)
        supportActionBar?.setHomeAsUpIndicator(backArrow)
    }

    private fun setupNewsletterCheckbox() {
        findViewById<TextView>(R.id.privacyText).text = TextProvider.get(this, R.string.takeaway_page, R.string.personal_info_section, R.string.personal_info_order_info_message)
        // The checkbox label switches to the _dh message when Dataset reports isTalteDex; the
        // privacy text above is the same in both cases.
        val messageResourceId = if (Dataset.instance().isTalteDex()) {
            R.string.personal_info_checkout_message_dh
        } else {
            R.string.personal_info_checkout_message
        }
        findViewById<CheckBox>(R.id.newsletterCheckbox).text = TextProvider.get(this, R.string.takeaway_page, R.string.personal_info_section, messageResourceId)
        findViewById<CheckBox>(R.id.newsletterCheckbox).setOnCheckedChangeListener { _, isChecked ->
            viewModel.selectNewsletter(isChecked)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(menuItem)
            }
        }
    }

    private fun subscribeNewsletterCheckbox() {
        viewModel.getNewsletterCheckboxVisible().observe(this, Observer<Boolean> {
            // When the model says visible the box is shown and unchecked; when hidden it is set
            // checked, and because the listener from setupNewsletterCheckbox is already attached,
            // that change also calls selectNewsletter(true).
            findViewById<CheckBox>(R.id.newsletterCheckbox).visibility = if (it == true) View.VISIBLE else View.GONE
            findViewById<CheckBox>(R.id.newsletterCheckbox).isChecked = it != true
        })
    }

    private fun subscribeCart() {
        viewModel.getCart().observe(this, object : Observer<Cart> {
            override fun onChanged(cart: Cart?) {
                // A null cart shows count 0 and a zero amount, so the button never keeps stale
                // figures.
                if (cart == null) {
                    findViewById<View>(R.id.orderConfirmationButton).findViewById<TakeawayTextView>(R.id.productCount).text = 0.toString()
                    findViewById<View>(R.id.orderConfirmationButton).findViewById<TakeawayTextView>(R.id.cartPrice).text = BigDecimal.ZERO.asCurrencyString("nl", "NL")
                } else {
                    findViewById<View>(R.id.orderConfirmationButton).findViewById<TakeawayTextView>(R.id.productCount).text = cart.totalProducts.toString()
                    findViewById<View>(R.id.orderConfirmationButton).findViewById<TakeawayTextView>(R.id.cartPrice).text = (cart.totalPrice).asCurrencyString("nl", "NL")
                }
            }
        })
    }

    private fun subscribeRestaurantInfo() {
        viewModel.getMinimumOrderAmount().observe(this, object : Observer<BigDecimal> {
            override fun onChanged(minimumOrderAmount: BigDecimal?) {
                // The minimum order amount is shown with BigDecimal.toString, without the currency
                // formatting used for the cart price.
                findViewById<View>(R.id.orderConfirmationButton).findViewById<TakeawayTextView>(R.id.toolbarMinOrderValue).text = minimumOrderAmount!!.toString()
            }
        })
    }

    private fun subscribeOrderButton() {
        viewModel.getOrderButtonEnabled().observe(this, Observer<Boolean> {
            // Only an explicit true enables the button; null or false disable it.
            findViewById<View>(R.id.orderConfirmationButton).isEnabled = it == true
        })
    }

    private fun subscribeOrderResult() {
        viewModel.getOrderResult().observe(this, object : Observer<Order> {
            override fun onChanged(order: Order?) {
                // Only cash orders navigate from here; any other payment method or a null order
                // leaves the screen as it is.
                if (order != null && order.paymentMethod == PaymentMethodType.CASH.id) {
                    // finishAffinity closes this activity and those below it in the task first, so
                    // back from the success screen does not return to checkout.
                    finishAffinity()
                    startActivity(SuccessActivity.starterIntent(this@CheckoutActivity, restaurantId, deliveryType, location, order.id))
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.data != null) {
            val uri = intent.data
            if (uri.scheme == getString(R.string.scheme)) {
                if (uri.scheme == getString(R.string.scheme) || uri.scheme == "intent" && uri.fragment.contains("scheme=" + getString(R.string.scheme))) {
                    uri.getQueryParameter("ec")
                    if (uri.getQueryParameter("reference") != null) {
                        uri.getQueryParameter("reference")
                    }
                }
            }
        }
    }
}
