/*
 * Runs one online payment for a placed order. addFragments opens the redirect URL in the browser
 * or in a JavaScript-enabled WebView. The return link with the app's scheme comes back through the
 * WebView's URL hook or through onNewIntent, and both hand it to onPaymentReturn. From there the
 * payment is either confirmed with the backend, which leads to order details in a fresh task, or
 * sent to onPaymentFailed, which tracks the error, shows a toast and closes the screen. Every
 * value these steps need comes from extras that newIntent writes.
 */
package com.telvinor.android.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.TakeawayContent
import com.telvinor.android.activity.dialog.FinishPaymentDialog
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsPaymentStatus
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.requests.RequestHelper
import com.telvinor.android.requests.parameters.OnlinePaymentStatusRequestParameter
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.requests.result.RequestResult
import javax.inject.Inject

/**
 * Pays an order online: opens the payment provider's page (in the browser for external payments,
 * else in a web view) and waits for its return link (the app scheme with "ec", the error code).
 * A successful return is confirmed with the backend before the order is shown.
 */
class ReservePaymentActivity : TakeawayActivity<TakeawayContent<*>>() {

    /**
     * Set by ReservePaymentActivity_MembersInjector during initViewModel. Used both for the status
     * request and for error tracking.
     */
    @Inject
    lateinit var paymentMethodMapper: AnalyticsPaymentMethodMapper

    /**
     * Read from the intent on every access. An absent extra gives an empty string, not null.
     */
    private val paymentMethodId get() = intent.getStringExtra(EXTRA_PAYMENT_METHOD_ID).orEmpty()

    override fun initViewModel() {
        // Must run before any payment step, because paymentMethodMapper and trackingManager are
        // only set by this injection.
        TakeawayApplication.getOrderFlowComponent().inject(this)
    }

    override fun initContent(savedInstanceState: Bundle?) = Unit

    @SuppressLint("SetJavaScriptEnabled")
    override fun addFragments(savedInstanceState: Bundle?) {
        // When the activity is recreated during an external payment, the browser was already
        // opened once and is not opened again. The web view case falls through, and its page is
        // built and loaded again.
        if (savedInstanceState != null && intent.getBooleanExtra(EXTRA_EXTERNAL, false)) return
        val redirectUrl = intent.getStringExtra(EXTRA_REDIRECT_URL).orEmpty()
        if (intent.getBooleanExtra(EXTRA_EXTERNAL, false)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)))
        } else {
            setContentView(WebView(this).apply {
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        val uri = Uri.parse(url)
                        // Returning true keeps the WebView from loading an app-scheme link and
                        // handles that link here. Any other URL returns false and loads in the web
                        // view.
                        return (uri.scheme == getString(R.string.scheme)).also { if (it) onPaymentReturn(uri) }
                    }
                }
                loadUrl(redirectUrl)
            })
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Links with any other scheme are ignored. setIntent is not called here, so the extras
        // that later steps read through intent are still those of the launching intent.
        intent.data?.takeIf { it.scheme == getString(R.string.scheme) }?.let { onPaymentReturn(it) }
    }

    private fun onPaymentReturn(uri: Uri) {
        val errorCode = uri.getQueryParameter("ec")
        // A missing, empty or "0" ec counts as success. For example, "?ec=0" confirms the payment,
        // while "?ec=12" fails with the code "12".
        if (errorCode.isNullOrEmpty() || errorCode == "0") {
            confirmPayment()
        } else {
            onPaymentFailed(errorCode)
        }
    }

    private fun confirmPayment() {
        FinishPaymentDialog().show(supportFragmentManager, FinishPaymentDialog.TAG)
        // The parameter holds the mapped method's name, the invoice id and the raw method id.
        // Missing extras are sent as empty strings.
        val parameter = OnlinePaymentStatusRequestParameter(
            paymentMethodMapper.map(paymentMethodId).name, intent.getStringExtra(EXTRA_INVOICE_ID).orEmpty(), paymentMethodId
        )
        dataset.requestHelper.sendOnlinePaymentStatusRequest(parameter, object : RequestHelper.RequestEventHandler {
            override fun onRequestSuccess(requestResult: RequestResult) {
                // NEW_TASK together with CLEAR_TASK empties the current task, so pressing back in
                // order details does not return to this screen.
                startActivity(
                    RevampedOrderDetailsActivityImpl.newIntent(
                        this@ReservePaymentActivity, intent.getStringExtra(EXTRA_ORDER_NUMBER).orEmpty(),
                        OrderDetailsReferralScreen.CHECKOUT, intent.getBooleanExtra(EXTRA_IS_REORDER, false)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            }

            // A backend error takes the same path as a failed return, with the request's error
            // code used in place of ec.
            override fun onRequestError(requestError: RequestError) = onPaymentFailed(requestError.errorCode)
        })
    }

    private fun onPaymentFailed(errorCode: String) {
        // Delivery and partner types are tracked as empty strings when newIntent was given null
        // for them.
        trackingManager.trackPaymentError(
            analyticsTitleManager.paymentError, paymentMethodMapper.map(paymentMethodId), AnalyticsPaymentStatus(errorCode),
            intent.getStringExtra(EXTRA_DELIVERY_TYPE).orEmpty(), AnalyticsCheckoutType.V2, intent.getStringExtra(EXTRA_PARTNER_TYPE).orEmpty()
        )
        Toast.makeText(this, TextProviderImpl.get("takeaway", "general", "error_message"), Toast.LENGTH_LONG).show()
        finish()
    }

    companion object {
        private const val EXTRA_PAYMENT_METHOD_ID = "payment_method_id"
        private const val EXTRA_INVOICE_ID = "invoice_id"
        private const val EXTRA_REDIRECT_URL = "redirect_url"
        private const val EXTRA_EXTERNAL = "external_payment"
        private const val EXTRA_ORDER_NUMBER = "order_number"
        private const val EXTRA_IS_REORDER = "extra_is_reorder"
        private const val EXTRA_DELIVERY_TYPE = "delivery_type"
        private const val EXTRA_PARTNER_TYPE = "partner_type"

        /**
         * Copies the checkout's online-payment status into extras. deliveryType and partnerType
         * may be null, and are read back with orEmpty.
         */
        fun newIntent(
            context: Context,
            status: PaymentStatusUiModel.OnlinePaymentRequired,
            isReorder: Boolean,
            deliveryType: String?,
            partnerType: String?
        ): Intent = Intent(context, ReservePaymentActivity::class.java)
            .putExtra(EXTRA_PAYMENT_METHOD_ID, status.paymentMethodId)
            .putExtra(EXTRA_INVOICE_ID, status.invoiceId)
            .putExtra(EXTRA_REDIRECT_URL, status.redirectUrl)
            .putExtra(EXTRA_EXTERNAL, status.isExternalPayment)
            .putExtra(EXTRA_ORDER_NUMBER, status.orderNumber)
            .putExtra(EXTRA_IS_REORDER, isReorder)
            .putExtra(EXTRA_DELIVERY_TYPE, deliveryType)
            .putExtra(EXTRA_PARTNER_TYPE, partnerType)
    }
}
