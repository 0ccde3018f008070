/*
 * Shows one order number full screen as a single centred 64sp TextView built in code, reading the
 * number from the extra that newIntent writes. onCreate injects the factory and sets a title from
 * a localized text. onResume creates the view model on first use and reports the screen name
 * through its tracking objects.
 */
package com.telvinor.android.activity.orderdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ordernumber.OrderNumberViewModel
import javax.inject.Inject

/**
 * The order number in large print, to show at the counter for dine-in orders.
 */
class OrderNumberActivityImpl : AppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, factory)[OrderNumberViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        // Removes the literal $order placeholder and leaves the text around it; the dollar sign is
        // escaped so Kotlin does not read it as a template.
        title = TextProviderImpl.get("order_details", "details", "order_no").replace("\$order", "")
        setContentView(TextView(this).apply {
            // Without the extra the text is null and the screen stays blank.
            text = intent.getStringExtra(EXTRA_ORDER_NUMBER)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 64f)
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackingManager.trackScreenName(viewModel.analyticsScreenNameManager.orderNumber)
    }

    companion object {
        private const val EXTRA_ORDER_NUMBER = "order_number"

        fun newIntent(context: Context, orderNumber: String): Intent =
            Intent(context, OrderNumberActivityImpl::class.java).putExtra(EXTRA_ORDER_NUMBER, orderNumber)
    }
}
