/*
 * Shows one order item in the cart as a card with edit and remove buttons. bind passes the
 * OrderItem to the card's cart_item view and wires both buttons to the wrapper's callbacks. Edit
 * calls onEdit at once. Remove first opens a MaterialDialog built from the constructor context and
 * calls onRemove only on the positive button.
 */
package com.taltedex.acid.presentation.screens.cart.delegates

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate

import kotlinx.android.synthetic.main.cart_item_card_view.view.*

class OrderItemItemDelegate(private val context: Context) : ItemDelegate<OrderItemWrapper> {
    override val associatedDataType: Class<OrderItemWrapper> = OrderItemWrapper::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        return ItemDelegate.Holder(layoutInflater.inflate(R.layout.cart_item_card_view, parent, false))
    }

    override fun bind(view: View, data: OrderItemWrapper) {
        view.cart_item.bindData(data.orderItem)
        // Setting a listener on each bind replaces the old one, so a recycled view fires the
        // callbacks of the wrapper bound last.
        view.edit_item.setOnClickListener { data.onEdit.invoke(data.orderItem) }
        view.remove_item.setOnClickListener { displayConfirmationDialog(data) }
    }

    private fun displayConfirmationDialog(orderItemWrapper: OrderItemWrapper) {
        MaterialDialog.Builder(context)
                .title(R.string.dialog_delete_cart_confirmation)
                .positiveText(R.string.delete)
                .positiveColorRes(R.color.accent_primary)
                .onPositive { _, _ -> orderItemWrapper.onRemove.invoke(orderItemWrapper.orderItem) }
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.accent_primary)
                .show()
    }
}
