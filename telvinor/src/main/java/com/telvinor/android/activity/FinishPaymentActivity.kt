/*
 * Turns a Google Pay verification status from checkout into one payment status request, then
 * reacts to the reply. newIntent packs the order number, invoice key, token, verification flags
 * and tracking labels into intent extras under the companion's keys, and finishPayment reads them
 * back. On a fresh launch, addFragments shows FinishPaymentDialog and sends the request at once. A
 * success clears the selected payment method and replaces the whole task with the order details
 * screen. An error is tracked, shown as a toast and closes this screen, leaving the user on
 * whatever the task held below it.
 */
package com.telvinor.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.TakeawayContent
import com.telvinor.android.activity.dialog.FinishPaymentDialog
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsPaymentStatus
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.requests.RequestHelper
import com.telvinor.android.requests.parameters.OnlinePaymentStatusRequestParameter
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.requests.result.RequestResult
import javax.inject.Inject

/**
 * Completes a Google Pay payment the backend asked to verify: sends the payment token of the
 * order's invoice (payment method 30) and then shows the order.
 */
class FinishPaymentActivity : TakeawayActivity<TakeawayContent<*>>() {

    @Inject
    lateinit var restaurantRepository: RestaurantRepository

    @Inject
    lateinit var serverTimeRepository: ServerTimeRepository

    /**
     * Maps the Google Pay id to an analytics payment method. Its name becomes the first field of
     * the request, and the same mapping labels the tracked error.
     */
    @Inject
    lateinit var analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper

    /**
     * Its selected payment method id is reset only after the backend accepts the payment status.
     */
    @Inject
    lateinit var paymentRepository: PaymentMethodRepository

    /**
     * Injection happens here, through the order flow component. That call also sets the inherited
     * trackingManager and analyticsTitleManager, which the error callback relies on.
     */
    override fun initViewModel() {
        TakeawayApplication.getOrderFlowComponent().inject(this)
    }

    /**
     * The screen has no content of its own; FinishPaymentDialog is all the user sees while the
     * request runs.
     */
    override fun initContent(savedInstanceState: Bundle?) = Unit

    override fun addFragments(savedInstanceState: Bundle?) {
        // After recreation, for example on rotation, savedInstanceState is non-null. The fragment
        // manager then restores the dialog itself, and the request is not sent a second time for
        // the same invoice.
        if (savedInstanceState == null) {
            FinishPaymentDialog().show(supportFragmentManager, FinishPaymentDialog.TAG)
            finishPayment()
        }
    }

    private fun finishPayment() {
        // A missing token extra becomes an empty string. Missing flags default to false, so a bare
        // intent sends an empty token with both flags off.
        val googlePayData = OnlinePaymentStatusRequestParameter.GooglePayData(
            intent.getStringExtra(EXTRA_TOKEN).orEmpty(),
            intent.getBooleanExtra(EXTRA_CARD_HOLDER_AUTHENTICATED, false),
            intent.getBooleanExtra(EXTRA_ACCOUNT_VERIFIED, false)
        )
        // Arguments in order: the mapped method's name, the invoice key (empty if absent), the raw
        // id "30", and the Google Pay data built above.
        val parameter = OnlinePaymentStatusRequestParameter(
            analyticsPaymentMethodMapper.map(GOOGLE_PAY).name, intent.getStringExtra(EXTRA_INVOICE_KEY).orEmpty(), GOOGLE_PAY, googlePayData
        )
        // The anonymous handler captures this activity, and both callbacks finish it. Either way,
        // this screen never outlives the reply.
        dataset.requestHelper.sendOnlinePaymentStatusRequest(parameter, object : RequestHelper.RequestEventHandler {
            override fun onRequestSuccess(requestResult: RequestResult) {
                paymentRepository.setSelectedPaymentMethodId(null)
                // NEW_TASK together with CLEAR_TASK drops checkout and this screen from the back
                // stack, so pressing back on order details cannot return to the payment flow. A
                // missing order number is passed as an empty string, and the reorder flag defaults
                // to false.
                startActivity(
                    RevampedOrderDetailsActivityImpl.newIntent(
                        this@FinishPaymentActivity, intent.getStringExtra(EXTRA_ORDER_NUMBER).orEmpty(),
                        OrderDetailsReferralScreen.CHECKOUT, intent.getBooleanExtra(EXTRA_IS_REORDER, false)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            }

            override fun onRequestError(requestError: RequestError) {
                // The error code becomes the tracked payment status. The delivery and partner
                // types fall back to empty strings because newIntent accepts null for both.
                trackingManager.trackPaymentError(
                    analyticsTitleManager.paymentError, analyticsPaymentMethodMapper.map(GOOGLE_PAY),
                    AnalyticsPaymentStatus(requestError.errorCode), intent.getStringExtra(EXTRA_DELIVERY_TYPE).orEmpty(),
                    AnalyticsCheckoutType.V2, intent.getStringExtra(EXTRA_PARTNER_TYPE).orEmpty()
                )
                Toast.makeText(this@FinishPaymentActivity, TextProviderImpl.get("takeaway", "general", "error_message"), Toast.LENGTH_LONG).show()
                // No navigation happens here; closing returns the user to the activity below in
                // the task.
                finish()
            }
        })
    }

    companion object {
        /**
         * Serves both as the payment method id sent to the backend and as the key given to the
         * analytics mapper.
         */
        private const val GOOGLE_PAY = "30"
        /**
         * Each key is written by newIntent and read in finishPayment, so renaming a constant keeps
         * both sides matched.
         */
        private const val EXTRA_ORDER_NUMBER = "order_number"
        private const val EXTRA_INVOICE_KEY = "invoice_key"
        private const val EXTRA_TOKEN = "google_pay_token"
        private const val EXTRA_CARD_HOLDER_AUTHENTICATED = "card_holder_authenticated"
        private const val EXTRA_ACCOUNT_VERIFIED = "account_verified"
        private const val EXTRA_IS_REORDER = "extra_is_reorder"
        private const val EXTRA_DELIVERY_TYPE = "delivery_type"
        private const val EXTRA_PARTNER_TYPE = "partner_type"

        /**
         * Null deliveryType or partnerType is stored as a null extra, which getStringExtra returns
         * as null and orEmpty turns into "". For example, partnerType = null is tracked as "" on
         * error.
         */
        fun newIntent(
            context: Context,
            status: PaymentStatusUiModel.GooglePayVerificationRequired,
            isReorder: Boolean,
            deliveryType: String?,
            partnerType: String?
        ): Intent = Intent(context, FinishPaymentActivity::class.java)
            .putExtra(EXTRA_ORDER_NUMBER, status.orderNumber)
            .putExtra(EXTRA_INVOICE_KEY, status.invoiceKey)
            .putExtra(EXTRA_TOKEN, status.googlePayRequest.token)
            .putExtra(EXTRA_CARD_HOLDER_AUTHENTICATED, status.googlePayRequest.cardHolderAuthenticated)
            .putExtra(EXTRA_ACCOUNT_VERIFIED, status.googlePayRequest.accountVerified)
            .putExtra(EXTRA_IS_REORDER, isReorder)
            .putExtra(EXTRA_DELIVERY_TYPE, deliveryType)
            .putExtra(EXTRA_PARTNER_TYPE, partnerType)
    }
}
