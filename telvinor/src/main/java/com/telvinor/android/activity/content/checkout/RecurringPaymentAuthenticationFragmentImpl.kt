/*
 * Binds the recurring payment authentication screen to this app. The view model factory comes from
 * the order-flow component, and the forgot-password link opens ForgotPasswordActivity.
 */
package com.telvinor.android.activity.content.checkout

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationFragment
import javax.inject.Inject

class RecurringPaymentAuthenticationFragmentImpl : RecurringPaymentAuthenticationFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory
    override val forgotPasswordActivityType: Class<out Activity> = ForgotPasswordActivity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so factory is assigned before the base onCreate.
        // If no order-flow component exists, factory stays uninitialized and reading it throws.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
