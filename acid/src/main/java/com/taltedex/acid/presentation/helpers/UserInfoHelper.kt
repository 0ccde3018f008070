/*
 * Fills an order's address into a user-info view: a name line from first and last name, a company
 * line shown only when it is non-blank, and the formatted delivery address. The view must contain
 * the user_name, company_name and address_street text views. The user_name view must sit in a
 * RelativeLayout, because its layout params are cast to RelativeLayout.LayoutParams.
 */
package com.taltedex.acid.presentation.helpers

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.view.getString
import com.taltedex.acid.utils.address.AddressFormatter
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.order.Order
import javax.inject.Inject

class UserInfoHelper @Inject constructor(
        private val addressFormatter: AddressFormatter) {

    fun bindData(view: View, order: Order) {
        view.displayAddressFields(order.address)
    }

    private fun View.displayAddressFields(address: Address) {
        this.displayUserName(address)
        this.displayCompanyName(address)
        this.displayDeliveryAddress(address)
    }

    private fun View.displayUserName(address: Address) {
        this.findViewById<TextView>(R.id.user_name).text = this.getString(R.string.checkout_user_detail_user_name, address.name, address.lastName)
    }

    private fun View.displayCompanyName(address: Address) {
        // A whitespace-only company counts as empty; otherwise surrounding spaces are trimmed, so
        // " ab " shows as "ab".
        if (address.company.isNotBlank()) {
            this.findViewById<TextView>(R.id.company_name).text = address.company.trim()
            this.findViewById<TextView>(R.id.company_name).visibility = View.VISIBLE
        } else {
            // With no company line, the lone name line is centred vertically in its parent.
            this.findViewById<TextView>(R.id.company_name).visibility = View.GONE
            (this.findViewById<TextView>(R.id.user_name).layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_VERTICAL)
        }
    }

    private fun View.displayDeliveryAddress(address: Address) {
        this.findViewById<TextView>(R.id.address_street).text = addressFormatter.format(address)
    }

}
