/*
 * Shows the cart's order summary card. create inflates cart_summary_card_view, and bind hands the
 * wrapper's data to the card's cart_summary view. As an object it keeps no state, so one instance
 * serves every summary row.
 */
package com.taltedex.acid.presentation.screens.cart.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate

import kotlinx.android.synthetic.main.cart_summary_card_view.view.*

object OrderSummaryItemDelegate : ItemDelegate<OrderSummaryWrapper> {
    override val associatedDataType: Class<OrderSummaryWrapper> = OrderSummaryWrapper::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        return ItemDelegate.Holder(layoutInflater.inflate(R.layout.cart_summary_card_view, parent, false))
    }

    override fun bind(view: View, data: OrderSummaryWrapper) {
        // bindData takes order before restaurant, unlike the wrapper's declared order, and
        // receives the coupon even when it is null.
        view.cart_summary.bindData(data.order, data.restaurant, data.coupon)
    }
}
