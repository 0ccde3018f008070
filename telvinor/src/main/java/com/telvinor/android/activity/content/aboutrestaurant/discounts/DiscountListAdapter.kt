/*
 * Shows a fixed list of discounts in a RecyclerView, with one menu_card_discount_item row per
 * entry. Each row shows the discount's name and description. It also shows an order-mode label,
 * but only when the discount is limited to a mode other than the one passed in. The list and the
 * mode are set at construction and nothing here changes them later.
 */
package com.telvinor.android.activity.content.aboutrestaurant.discounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.R
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.ui.widget.TakeawayTextView

class DiscountListAdapter(
    private val discounts: List<DiscountAbstract>,
    val orderMode: OrderMode,
    ) : RecyclerView.Adapter<DiscountListAdapter.DiscountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself. Passing the
        // parent still lets the row's layout params resolve against it.
        return DiscountViewHolder(inflater.inflate(R.layout.menu_card_discount_item, parent, false))
    }

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        val discount = discounts[position]
        with(holder.itemView) {
            findViewById<TakeawayTextView>(R.id.discountInfo).text = discount.name

            findViewById<TakeawayTextView>(R.id.discountDescription).text = discount.description

            val orderModeView = findViewById<TakeawayTextView>(R.id.discountOrderMode)
            // The label is hidden when the discount covers both modes or matches the current mode.
            // For example, with orderMode DELIVERY and a PICKUP discount, the label stays visible
            // and reads the pickup_only text.
            orderModeView.isGone = discount.orderMode == OrderMode.DELIVERY_AND_PICKUP || discount.orderMode == orderMode
            // The text is set even when the label is hidden. Any mode other than DELIVERY or
            // PICKUP gets an empty string.
            orderModeView.text = when (discount.orderMode) {
                OrderMode.DELIVERY -> TextProviderImpl.get("restaurants", "restaurant", "delivery_only")
                OrderMode.PICKUP -> TextProviderImpl.get("restaurants", "restaurant", "pickup_only")
                else -> ""
            }
        }
    }

    override fun getItemCount(): Int {
        return discounts.size
    }

    inner class DiscountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
