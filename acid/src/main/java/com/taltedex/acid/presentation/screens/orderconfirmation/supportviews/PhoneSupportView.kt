/*
 * Inflates a phone-support layout and wires its action button to place a call through the injected
 * MakePhoneCall action. Callers choose one of the two setters, each of which sets the caption text
 * and the number to dial.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.supportviews

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.screens.common.actions.MakePhoneCall

class PhoneSupportView(private val makePhoneCall: MakePhoneCall, context: Context) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_phone_support, this)
    }

    fun setForRestaurant(phoneNumber: String) {
        findViewById<TextView>(R.id.support_view_small_text).setText(R.string.order_confirmation_got_questions_restaurant)
        setupListeners(phoneNumber)
    }

    fun setForCustomerCare() {
        // The customer care number is read from string resources rather than passed in by the
        // caller.
        val phoneNumber = resources.getString(R.string.customer_care_phone)
        findViewById<TextView>(R.id.support_view_small_text).setText(R.string.order_confirmation_got_questions_customer_care)
        setupListeners(phoneNumber)
    }

    /**
     * setOnClickListener replaces any earlier listener, so only the most recently set number is
     * dialled.
     */
    private fun setupListeners(phoneNumber: String) {
        findViewById<Button>(R.id.support_view_action).setOnClickListener {
            makePhoneCall(phoneNumber)
        }
    }
}
